/*
 * Binds the views of the support editing layout to typed fields. inflate expands
 * R.layout.activity_add_edit_support and hands the root to bind. bind finds ten views by ID, among
 * them two check boxes, two text fields, two TextInputLayouts, an amount-options RecyclerView and
 * a toolbar. All ten are required: the first one missing stops bind with a NullPointerException
 * naming its ID. Otherwise the views and the CoordinatorLayout root are fixed in final fields.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class ActivityAddEditSupportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAddOption;

  /**
   * Check boxes are bound here without reading or setting their checked state.
   */
  @NonNull
  public final CheckBox cbCustomAmount;

  @NonNull
  public final CheckBox cbThanksMsg;

  @NonNull
  public final TextInputEditText etDesc;

  @NonNull
  public final TextInputEditText etThanksMsg;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvAmountOptions;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilThanksMsg;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvOptionsLabel;

  /**
   * Private; reached only from bind once every lookup has succeeded.
   */
  private ActivityAddEditSupportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAddOption, @NonNull CheckBox cbCustomAmount,
      @NonNull CheckBox cbThanksMsg, @NonNull TextInputEditText etDesc,
      @NonNull TextInputEditText etThanksMsg, @NonNull RecyclerView rvAmountOptions,
      @NonNull TextInputLayout tilDescription, @NonNull TextInputLayout tilThanksMsg,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvOptionsLabel) {
    this.rootView = rootView;
    this.btnAddOption = btnAddOption;
    this.cbCustomAmount = cbCustomAmount;
    this.cbThanksMsg = cbThanksMsg;
    this.etDesc = etDesc;
    this.etThanksMsg = etThanksMsg;
    this.rvAmountOptions = rvAmountOptions;
    this.tilDescription = tilDescription;
    this.tilThanksMsg = tilThanksMsg;
    this.toolbar = toolbar;
    this.tvOptionsLabel = tvOptionsLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater itself never attaches. A given parent only shapes
    // layout parameters, and the explicit addView below requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_edit_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup and a null result breaks out of the block, so the error
    // path reports exactly the ID that failed. For example, if et_desc is missing, the later views
    // from et_thanks_msg through tv_options_label are never searched.
    missingId: {
      id = R.id.btn_add_option;
      MaterialButton btnAddOption = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOption == null) {
        break missingId;
      }

      id = R.id.cb_custom_amount;
      CheckBox cbCustomAmount = ViewBindings.findChildViewById(rootView, id);
      if (cbCustomAmount == null) {
        break missingId;
      }

      id = R.id.cb_thanks_msg;
      CheckBox cbThanksMsg = ViewBindings.findChildViewById(rootView, id);
      if (cbThanksMsg == null) {
        break missingId;
      }

      id = R.id.et_desc;
      TextInputEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_thanks_msg;
      TextInputEditText etThanksMsg = ViewBindings.findChildViewById(rootView, id);
      if (etThanksMsg == null) {
        break missingId;
      }

      id = R.id.rv_amount_options;
      RecyclerView rvAmountOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvAmountOptions == null) {
        break missingId;
      }

      id = R.id.til_description;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.til_thanks_msg;
      TextInputLayout tilThanksMsg = ViewBindings.findChildViewById(rootView, id);
      if (tilThanksMsg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_options_label;
      TextView tvOptionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityAddEditSupportBinding((CoordinatorLayout) rootView, btnAddOption,
          cbCustomAmount, cbThanksMsg, etDesc, etThanksMsg, rvAmountOptions, tilDescription,
          tilThanksMsg, toolbar, tvOptionsLabel);
    }
    // getResourceName yields the package-qualified name, such as package:id/et_desc, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
