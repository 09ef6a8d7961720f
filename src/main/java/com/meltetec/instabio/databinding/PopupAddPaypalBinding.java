/*
 * Binds the popup_add_paypal layout, which holds a next button, a constraint Group, a close icon,
 * a content LinearLayout, three text views and three ViewStubs. The two inflate overloads share
 * one path: inflate the layout detached, optionally add it to the parent, then call bind. bind
 * checks all ten children in field order and returns a populated instance only if every one
 * exists. If any is missing, it throws naming the first missing ID. The stubs are bound in their
 * uninflated state; turning them into real views is left to whoever holds this binding.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupAddPaypalBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * A ConstraintLayout Group has no content of its own; setting its visibility applies that
   * visibility to every view it references.
   */
  @NonNull
  public final Group groupTransaction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvInstabioFees;

  @NonNull
  public final TextView tvPaypalPricing;

  @NonNull
  public final TextView tvTitle;

  /**
   * These fields keep pointing at the ViewStub objects; once a stub is inflated it is replaced in
   * the hierarchy, so the inflated content must be taken from the stub's inflate return value, and
   * a second inflate on the same stub throws.
   */
  @NonNull
  public final ViewStub viewStubAgreement;

  @NonNull
  public final ViewStub viewStubConnectAccount;

  @NonNull
  public final ViewStub viewStubCreateAccount;

  /**
   * Private, so only bind can construct it, after all ten lookups succeed.
   */
  private PopupAddPaypalBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull Group groupTransaction, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull TextView tvInstabioFees,
      @NonNull TextView tvPaypalPricing, @NonNull TextView tvTitle,
      @NonNull ViewStub viewStubAgreement, @NonNull ViewStub viewStubConnectAccount,
      @NonNull ViewStub viewStubCreateAccount) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.groupTransaction = groupTransaction;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvInstabioFees = tvInstabioFees;
    this.tvPaypalPricing = tvPaypalPricing;
    this.tvTitle = tvTitle;
    this.viewStubAgreement = viewStubAgreement;
    this.viewStubConnectAccount = viewStubConnectAccount;
    this.viewStubCreateAccount = viewStubCreateAccount;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddPaypalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root, which bind and getRoot depend
    // on; parent still supplies layout params.
    View root = inflater.inflate(R.layout.popup_add_paypal, parent, false);
    // attachToParent true requires a non-null parent because of the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddPaypalBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, on break, it identifies the first absent view out
    // of the ten checked in order.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.group_transaction;
      Group groupTransaction = ViewBindings.findChildViewById(rootView, id);
      if (groupTransaction == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_instabio_fees;
      TextView tvInstabioFees = ViewBindings.findChildViewById(rootView, id);
      if (tvInstabioFees == null) {
        break missingId;
      }

      id = R.id.tv_paypal_pricing;
      TextView tvPaypalPricing = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypalPricing == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The stubs are found by their own IDs while still uninflated; if one were inflated before
      // bind runs, its stub would have left the hierarchy and this lookup would return null.
      id = R.id.view_stub_agreement;
      ViewStub viewStubAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewStubAgreement == null) {
        break missingId;
      }

      id = R.id.view_stub_connect_account;
      ViewStub viewStubConnectAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewStubConnectAccount == null) {
        break missingId;
      }

      id = R.id.view_stub_create_account;
      ViewStub viewStubCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewStubCreateAccount == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless the root element is a
      // QMUIConstraintLayout.
      return new PopupAddPaypalBinding((QMUIConstraintLayout) rootView, btnNext, groupTransaction,
          ivClose, llContent, tvInstabioFees, tvPaypalPricing, tvTitle, viewStubAgreement,
          viewStubConnectAccount, viewStubCreateAccount);
    }
    // Reached only via break; the resource name of the failing id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
