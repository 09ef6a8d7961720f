/*
 * Holds typed references to the popup_spring_block layout: a QMUIConstraintLayout root, one
 * TextInputLayout and one TextView. inflate inflates that layout and passes the root to bind,
 * which checks til_store_url and then tv_label and throws naming the first one absent.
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

/**
 * Only bind creates instances, so both fields are non-null views from the same tree.
 */
public final class PopupSpringBlockBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final TextInputLayout tilStoreUrl;

  @NonNull
  public final TextView tvLabel;

  private PopupSpringBlockBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextInputLayout tilStoreUrl, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tilStoreUrl = tilStoreUrl;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSpringBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSpringBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; a given parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.popup_spring_block, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSpringBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.til_store_url;
      TextInputLayout tilStoreUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilStoreUrl == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a QMUIConstraintLayout.
      return new PopupSpringBlockBinding((QMUIConstraintLayout) rootView, tilStoreUrl, tvLabel);
    }
    // If both views are missing, only til_store_url is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
