/*
 * Binds the Pinterest block popup layout, with a constraint Group, a text input wrapper, a label
 * and a ViewStub as fields. Callers create it through inflate, or call bind on a view tree they
 * already have. bind needs all four IDs present under the root, and the root must be a
 * QMUIConstraintLayout.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupPinterestBlockBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references,
   * not just its own.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final TextInputLayout tilPinterestUrl;

  @NonNull
  public final TextView tvLabel;

  /**
   * Holds the stub itself; once inflated, a ViewStub removes itself from its parent, so this field
   * then points to a detached view and the inflated content must come from inflate's return value.
   */
  @NonNull
  public final ViewStub viewStubStyle;

  private PopupPinterestBlockBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Group groupContent, @NonNull TextInputLayout tilPinterestUrl,
      @NonNull TextView tvLabel, @NonNull ViewStub viewStubStyle) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.tilPinterestUrl = tilPinterestUrl;
    this.tvLabel = tvLabel;
    this.viewStubStyle = viewStubStyle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPinterestBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPinterestBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, or addView below throws.
    View root = inflater.inflate(R.layout.popup_pinterest_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPinterestBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the block is left on the first null; the ViewStub is found
    // by its own ID, which works only while it has not yet been inflated.
    missingId: {
      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.til_pinterest_url;
      TextInputLayout tilPinterestUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilPinterestUrl == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.view_stub_style;
      ViewStub viewStubStyle = ViewBindings.findChildViewById(rootView, id);
      if (viewStubStyle == null) {
        break missingId;
      }

      return new PopupPinterestBlockBinding((QMUIConstraintLayout) rootView, groupContent,
          tilPinterestUrl, tvLabel, viewStubStyle);
    }
    // Builds the exception message from the resource name of the one ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
