/*
 * Binds the five child views of the popup_add_digital_form_field layout to typed fields: three
 * buttons, a close button and a title, on an object rooted in a QMUIConstraintLayout. Both inflate
 * methods inflate that layout and pass the result to bind, which can also be called on an existing
 * view. bind checks each ID in turn and throws at the first one that is absent, so a returned
 * instance has every field set.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupAddDigitalFormFieldBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCustom;

  @NonNull
  public final MaterialButton btnLocation;

  @NonNull
  public final MaterialButton btnPhone;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each view has been found.
   */
  private PopupAddDigitalFormFieldBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnCustom, @NonNull MaterialButton btnLocation,
      @NonNull MaterialButton btnPhone, @NonNull ImageButton ibClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCustom = btnCustom;
    this.btnLocation = btnLocation;
    this.btnPhone = btnPhone;
    this.ibClose = ibClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddDigitalFormFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent without attaching lets the root take layout parameters from it; passing
   * attachToParent true with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static PopupAddDigitalFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_add_digital_form_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddDigitalFormFieldBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.btn_custom;
      // Assigning the generic result casts it, so a view of another type with this ID throws
      // ClassCastException here.
      MaterialButton btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.btn_location;
      MaterialButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      MaterialButton btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupAddDigitalFormFieldBinding((QMUIConstraintLayout) rootView, btnCustom,
          btnLocation, btnPhone, ibClose, tvTitle);
    }
    // id still holds the ID whose lookup failed, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
