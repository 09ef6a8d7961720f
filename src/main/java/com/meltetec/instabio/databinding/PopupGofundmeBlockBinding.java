/*
 * Wraps the popup_gofundme_block layout with typed references to its text input layout and label.
 * inflate builds the tree and passes its root to bind, which finds both children by id and throws
 * if either is absent. Only then does bind call the private constructor, and bind also works alone
 * on a tree inflated elsewhere.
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

@SuppressWarnings("unused")
public final class PopupGofundmeBlockBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final TextInputLayout tilGofundmeUrl;

  @NonNull
  public final TextView tvLabel;

  private PopupGofundmeBlockBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextInputLayout tilGofundmeUrl, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tilGofundmeUrl = tilGofundmeUrl;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGofundmeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGofundmeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so the parent only lends layout params and
    // the binding wraps the inflated view.
    View root = inflater.inflate(R.layout.popup_gofundme_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGofundmeBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // til_gofundme_url is checked before tv_label, so if both are missing the error names
    // til_gofundme_url.
    missingId: {
      id = R.id.til_gofundme_url;
      TextInputLayout tilGofundmeUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilGofundmeUrl == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a QMUIConstraintLayout.
      return new PopupGofundmeBlockBinding((QMUIConstraintLayout) rootView, tilGofundmeUrl,
          tvLabel);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception text says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
