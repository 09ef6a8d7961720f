/*
 * Binds the address row of the contact details editor: a delete button, a drag handle image, a
 * text input layout for the address and a label, all under a QMUI constraint layout. Callers
 * either inflate the row, with or without a parent, or pass an inflated view to bind. bind checks
 * the four ids in turn and throws on the first one that is absent, naming its resource. Only a
 * fully resolved row yields a holder, so every public field is non-null.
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

public final class RecycleItemContactDetailsAddressBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageView ivDragHandle;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextView tvLabel;

  private RecycleItemContactDetailsAddressBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageButton ibDelete, @NonNull ImageView ivDragHandle,
      @NonNull TextInputLayout tilAddress, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ibDelete = ibDelete;
    this.ivDragHandle = ivDragHandle;
    this.tilAddress = tilAddress;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    // The root comes back typed as QMUIConstraintLayout, so callers need no cast of their own.
    return rootView;
  }

  @NonNull
  public static RecycleItemContactDetailsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemContactDetailsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root that parent's layout params. Attaching
    // is done by addView only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_contact_details_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemContactDetailsAddressBinding bind(@NonNull View rootView) {
    // id holds the required view that is looked up; on a miss it names the missing one.
    int id;
    // Lookups run in declared order and stop at the first miss. For example, if ib_delete is
    // absent, nothing after it is searched.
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

      id = R.id.til_address;
      // The lookup result is cast to the declared type. A view with this id but another class
      // therefore throws ClassCastException rather than counting as missing.
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a QMUIConstraintLayout or the cast throws.
      return new RecycleItemContactDetailsAddressBinding((QMUIConstraintLayout) rootView, ibDelete,
          ivDragHandle, tilAddress, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
