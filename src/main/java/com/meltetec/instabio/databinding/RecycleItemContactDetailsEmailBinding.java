/*
 * Binds the email row of the contact details editor: a delete button, a drag handle, a
 * PowerSpinner for the email type, a text input layout for the address and a label under a QMUI
 * constraint layout. inflate produces the view and sends it to bind. bind resolves the five ids
 * one after another and returns a holder only if all are present. The first id that is not found
 * is turned into its resource name and thrown in a NullPointerException.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class RecycleItemContactDetailsEmailBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageView ivDragHandle;

  @NonNull
  public final PowerSpinnerView spinnerEmailType;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvLabel;

  private RecycleItemContactDetailsEmailBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageButton ibDelete, @NonNull ImageView ivDragHandle,
      @NonNull PowerSpinnerView spinnerEmailType, @NonNull TextInputLayout tilEmail,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ibDelete = ibDelete;
    this.ivDragHandle = ivDragHandle;
    this.spinnerEmailType = spinnerEmailType;
    this.tilEmail = tilEmail;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemContactDetailsEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload creates a detached row; it is the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemContactDetailsEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item_contact_details_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemContactDetailsEmailBinding bind(@NonNull View rootView) {
    // id holds the required view that is looked up; on a miss it names the missing one.
    int id;
    // A break from this block skips construction and reaches the throw with id set to the view
    // that was not found.
    missingId: {
      id = R.id.ib_delete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.iv_drag_handle;
      ImageView ivDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivDragHandle == null) {
        break missingId;
      }

      id = R.id.spinner_email_type;
      // The spinner is looked up like the plain views. If its id resolves to another view class,
      // the cast throws instead of breaking out.
      PowerSpinnerView spinnerEmailType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEmailType == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      // This is the last check; reaching the return means all five views were found.
      if (tvLabel == null) {
        break missingId;
      }

      return new RecycleItemContactDetailsEmailBinding((QMUIConstraintLayout) rootView, ibDelete,
          ivDragHandle, spinnerEmailType, tilEmail, tvLabel);
    }
    // Example: with spinner_email_type absent but the two earlier ids present, id holds
    // R.id.spinner_email_type here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
