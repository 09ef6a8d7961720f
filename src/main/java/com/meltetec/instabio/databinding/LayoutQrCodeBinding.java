/*
 * Binds the QR-code layout to typed fields for its save button, QR image, card container and link
 * text under a ConstraintLayout root. inflate creates the tree and delegates to bind. bind checks
 * the four ids in a fixed order and builds the binding only if every one resolves. The first
 * missing id ends the search and is reported by name.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class LayoutQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final CardView llQrcodeContainer;

  @NonNull
  public final TextView tvLink;

  private LayoutQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ImageView ivQrCode,
      @NonNull CardView llQrcodeContainer, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivQrCode = ivQrCode;
    this.llQrcodeContainer = llQrcodeContainer;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the method returns the layout's root instead of the parent.
    // Attaching, when asked for, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookups run btn_save, iv_qr_code, ll_qrcode_container, tv_link. If both the image and the
    // link were missing, only iv_qr_code would be reported, because the break happens at the first
    // null.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_qrcode_container;
      CardView llQrcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llQrcodeContainer == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      return new LayoutQrCodeBinding((ConstraintLayout) rootView, btnSave, ivQrCode,
          llQrcodeContainer, tvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
