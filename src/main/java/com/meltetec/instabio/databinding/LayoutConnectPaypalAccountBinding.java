/*
 * Binds the PayPal account connection layout. inflate builds the view tree under an optional
 * parent, and bind looks up twelve child views by id and stores them, along with the
 * ConstraintLayout root, in final fields for callers. The lookups run in a fixed order and stop at
 * the first view not found, whose resource name is reported in a NullPointerException. The
 * constructor is private, so a binding exists only through bind, and every field is non-null once
 * one is returned.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.ClearEditText;

public final class LayoutConnectPaypalAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAuth;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ClearEditText etClientId;

  @NonNull
  public final ClearEditText etTitle;

  @NonNull
  public final Group groupInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbApiKey;

  @NonNull
  public final RadioButton rbMerchantId;

  @NonNull
  public final RadioButton rbOauth2;

  @NonNull
  public final RadioGroup rgAuthWay;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvLabel;

  /**
   * Only stores references, because bind has already checked every argument for null.
   */
  private LayoutConnectPaypalAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAuth, @NonNull MaterialButton btnSave,
      @NonNull ClearEditText etClientId, @NonNull ClearEditText etTitle,
      @NonNull Group groupInput, @NonNull ImageView ivClose, @NonNull RadioButton rbApiKey,
      @NonNull RadioButton rbMerchantId, @NonNull RadioButton rbOauth2,
      @NonNull RadioGroup rgAuthWay, @NonNull TextView tvBack, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnSave = btnSave;
    this.etClientId = etClientId;
    this.etTitle = etTitle;
    this.groupInput = groupInput;
    this.ivClose = ivClose;
    this.rbApiKey = rbApiKey;
    this.rbMerchantId = rbMerchantId;
    this.rbOauth2 = rbOauth2;
    this.rgAuthWay = rgAuthWay;
    this.tvBack = tvBack;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectPaypalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectPaypalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout's own root rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.layout_connect_paypal_account, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectPaypalAccountBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Checks follow the field order, so when several views are missing the message names the
      // earliest. For example, if btn_save and tv_label are both absent, only btn_save is
      // reported.
      id = R.id.btn_auth;
      MaterialButton btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_client_id;
      ClearEditText etClientId = ViewBindings.findChildViewById(rootView, id);
      if (etClientId == null) {
        break missingId;
      }

      id = R.id.et_title;
      ClearEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.group_input;
      Group groupInput = ViewBindings.findChildViewById(rootView, id);
      if (groupInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_api_key;
      RadioButton rbApiKey = ViewBindings.findChildViewById(rootView, id);
      if (rbApiKey == null) {
        break missingId;
      }

      id = R.id.rb_merchant_id;
      RadioButton rbMerchantId = ViewBindings.findChildViewById(rootView, id);
      if (rbMerchantId == null) {
        break missingId;
      }

      id = R.id.rb_oauth2;
      RadioButton rbOauth2 = ViewBindings.findChildViewById(rootView, id);
      if (rbOauth2 == null) {
        break missingId;
      }

      id = R.id.rg_auth_way;
      RadioGroup rgAuthWay = ViewBindings.findChildViewById(rootView, id);
      if (rgAuthWay == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutConnectPaypalAccountBinding((ConstraintLayout) rootView, btnAuth, btnSave,
          etClientId, etTitle, groupInput, ivClose, rbApiKey, rbMerchantId, rbOauth2, rgAuthWay,
          tvBack, tvLabel);
    }
    // getResourceName returns the full package:type/entry form, such as a name ending in
    // :id/btn_auth, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
