/*
 * Gives typed access to the two child views of the popup_provecho_block layout, a TextInputLayout
 * and a TextView under a QMUIConstraintLayout root. inflate builds the tree and passes its root to
 * bind, which resolves both children or throws, so a returned instance has each field set.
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

public final class PopupProvechoBlockBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Any edit field inside tilProvechoUrl is reached through its getEditText method, since this
   * binding keeps no separate field for it.
   */
  @NonNull
  public final TextInputLayout tilProvechoUrl;

  @NonNull
  public final TextView tvLabel;

  private PopupProvechoBlockBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextInputLayout tilProvechoUrl, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tilProvechoUrl = tilProvechoUrl;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProvechoBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProvechoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root rather than parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_provecho_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProvechoBlockBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.til_provecho_url;
      TextInputLayout tilProvechoUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilProvechoUrl == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new PopupProvechoBlockBinding((QMUIConstraintLayout) rootView, tilProvechoUrl, tvLabel);
    }
    // Reached when either lookup returned null; id names the one that failed, checked in the order
    // til_provecho_url then tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
