/*
 * Binds an agreement layout whose ConstraintLayout root holds two MaterialButtons, an ImageView
 * and three TextViews, each exposed as a public final field. inflate produces the root detached,
 * attaches it if asked, and passes it to bind. bind looks up the six children in a fixed order and
 * builds the binding only when every one is present. A failed lookup ends the search at once, so
 * only the first missing id is reported.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class LayoutPaypalAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final MaterialButton btnNoAccount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * All six children are required. The constructor is private, so a binding can only come from
   * bind, whose null checks keep every one of these fields non-null.
   */
  private LayoutPaypalAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConnect, @NonNull MaterialButton btnNoAccount,
      @NonNull ImageView ivClose, @NonNull TextView tvBack, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnNoAccount = btnNoAccount;
    this.ivClose = ivClose;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaypalAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaypalAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_paypal_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaypalAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order. For example, if btn_connect exists but btn_no_account does
      // not, id equals R.id.btn_no_account when the block breaks, and the later four views are
      // never searched.
      id = R.id.btn_connect;
      MaterialButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_no_account;
      MaterialButton btnNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnNoAccount == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPaypalAgreementBinding((ConstraintLayout) rootView, btnConnect, btnNoAccount,
          ivClose, tvBack, tvDesc, tvTitle);
    }
    // Reached only through a break, since the block's last statement returns; id holds the first
    // id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
