/*
 * Wraps the popup_bonfire_block layout as two final fields plus getRoot: a QMUIConstraintLayout
 * root with one TextInputLayout and one TextView. inflate creates the tree and passes it to bind,
 * which looks up both ids and throws on the first one not found.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupBonfireBlockBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * A TextInputLayout wraps its text field; the field is reached through the layout's getEditText,
   * since this class stores no separate reference to it.
   */
  @NonNull
  public final TextInputLayout tilBonfireUrl;

  @NonNull
  public final TextView tvLabel;

  private PopupBonfireBlockBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextInputLayout tilBonfireUrl, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tilBonfireUrl = tilBonfireUrl;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBonfireBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true value calls parent.addView
   * on the inflated root.
   */
  @NonNull
  public static PopupBonfireBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_bonfire_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBonfireBlockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // til_bonfire_url is looked up first, so if both views are absent the error names it; tv_label
    // is reported only when the first lookup succeeded.
    missingId: {
      id = R.id.til_bonfire_url;
      TextInputLayout tilBonfireUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilBonfireUrl == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a QMUIConstraintLayout, or this cast throws ClassCastException.
      return new PopupBonfireBlockBinding((QMUIConstraintLayout) rootView, tilBonfireUrl, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name of whichever id failed, taken from id as it stood at
    // the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
