/*
 * Inflates the popup_text_customize layout and binds its EditText, its label, a ConstraintLayout
 * Group and a ViewStub. inflate builds the tree and passes its root to bind, which finds the four
 * children by id and constructs the binding only if all exist. The ViewStub is bound as the stub
 * itself, so bind has to run before the stub is inflated.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupTextCustomizeBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final EditText etText;

  /**
   * A Group applies its visibility to the views it references, so toggling groupContent can hide
   * or show several views at once.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final TextView tvTextLabel;

  /**
   * Holds the stub, not the view it inflates; ViewStub.inflate removes the stub from the tree, so
   * a second inflate call on this field throws IllegalStateException.
   */
  @NonNull
  public final ViewStub viewStubTextStyle;

  private PopupTextCustomizeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull EditText etText, @NonNull Group groupContent, @NonNull TextView tvTextLabel,
      @NonNull ViewStub viewStubTextStyle) {
    this.rootView = rootView;
    this.etText = etText;
    this.groupContent = groupContent;
    this.tvTextLabel = tvTextLabel;
    this.viewStubTextStyle = viewStubTextStyle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout root rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_text_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTextCustomizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.tv_text_label;
      TextView tvTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLabel == null) {
        break missingId;
      }

      id = R.id.view_stub_text_style;
      // After ViewStub.inflate the stub leaves the tree, so bind on such a tree no longer finds it
      // here.
      ViewStub viewStubTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (viewStubTextStyle == null) {
        break missingId;
      }

      return new PopupTextCustomizeBinding((QMUIConstraintLayout) rootView, etText, groupContent,
          tvTextLabel, viewStubTextStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
