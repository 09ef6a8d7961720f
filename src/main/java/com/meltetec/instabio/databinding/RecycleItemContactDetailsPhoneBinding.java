/*
 * Binds the phone row of the contact details editor: a delete button, a drag handle, a
 * PowerSpinner for the phone type, a text input layout for the number and a label under a QMUI
 * constraint layout. inflate builds the row and passes it to bind, which can also take a view
 * inflated elsewhere. bind resolves the five ids in a fixed order and returns the holder only when
 * all are present. Otherwise it throws, naming the first id that was missing.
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

public final class RecycleItemContactDetailsPhoneBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageView ivDragHandle;

  @NonNull
  public final PowerSpinnerView spinnerPhoneType;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextView tvLabel;

  private RecycleItemContactDetailsPhoneBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageButton ibDelete, @NonNull ImageView ivDragHandle,
      @NonNull PowerSpinnerView spinnerPhoneType, @NonNull TextInputLayout tilPhoneNumber,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ibDelete = ibDelete;
    this.ivDragHandle = ivDragHandle;
    this.spinnerPhoneType = spinnerPhoneType;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemContactDetailsPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // This produces a detached row with no parent layout params, the same as calling the
    // three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemContactDetailsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching fixes the root's layout params. addView then
    // attaches only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_contact_details_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemContactDetailsPhoneBinding bind(@NonNull View rootView) {
    // id holds the required view that is looked up; on a miss it names the missing one.
    int id;
    // The labelled block turns each miss into a jump to the throw, keeping the failing id in id.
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

      id = R.id.spinner_phone_type;
      // The spinner's id must resolve to a PowerSpinnerView. A view of another class with that id
      // throws ClassCastException rather than being reported as missing.
      PowerSpinnerView spinnerPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPhoneType == null) {
        break missingId;
      }

      id = R.id.til_phone_number;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed, so none of the constructor's arguments is
      // null.
      return new RecycleItemContactDetailsPhoneBinding((QMUIConstraintLayout) rootView, ibDelete,
          ivDragHandle, spinnerPhoneType, tilPhoneNumber, tvLabel);
    }
    // Example: if til_phone_number is absent, the three checks before it pass, the fourth breaks,
    // and its resource name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
