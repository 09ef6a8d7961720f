/*
 * Binds the popup_rich_text_block layout, whose QMUIConstraintLayout root holds one required
 * RelativeLayout container. inflate builds the tree and passes it to bind, which checks that
 * single child and returns the binding or throws; this class adds nothing to rlWebContainer.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupRichTextBlockBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlWebContainer;

  private PopupRichTextBlockBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull RelativeLayout rlWebContainer) {
    this.rootView = rootView;
    this.rlWebContainer = rlWebContainer;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRichTextBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRichTextBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root, so bind searches and casts
    // that view rather than parent.
    View root = inflater.inflate(R.layout.popup_rich_text_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRichTextBlockBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block; the check and the throw sit inline.
    int id = R.id.rl_web_container;
    RelativeLayout rlWebContainer = ViewBindings.findChildViewById(rootView, id);
    if (rlWebContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root is a QMUIConstraintLayout and throws ClassCastException
    // otherwise.
    return new PopupRichTextBlockBinding((QMUIConstraintLayout) rootView, rlWebContainer);
  }
}
