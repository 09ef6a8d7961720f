/*
 * Binds the popup_open_sea_block layout, a QMUIConstraintLayout holding two required views: the
 * TextInputLayout tilOpenSeaUrl and the TextView tvLabel. inflate creates the tree and passes it
 * to bind, which resolves both IDs or throws a NullPointerException naming the first one that is
 * absent.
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

public final class PopupOpenSeaBlockBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Holds the TextInputLayout, not its EditText. The text field inside is reached through
   * getEditText().
   */
  @NonNull
  public final TextInputLayout tilOpenSeaUrl;

  @NonNull
  public final TextView tvLabel;

  private PopupOpenSeaBlockBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextInputLayout tilOpenSeaUrl, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tilOpenSeaUrl = tilOpenSeaUrl;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOpenSeaBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenSeaBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view below returns the inflated root
    // itself. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_open_sea_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpenSeaBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view breaks out with that ID.
    int id;
    missingId: {
      id = R.id.til_open_sea_url;
      TextInputLayout tilOpenSeaUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilOpenSeaUrl == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a QMUIConstraintLayout for the
      // cast.
      return new PopupOpenSeaBlockBinding((QMUIConstraintLayout) rootView, tilOpenSeaUrl, tvLabel);
    }
    // For example, without tv_label, id holds R.id.tv_label and the message ends with id/tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
