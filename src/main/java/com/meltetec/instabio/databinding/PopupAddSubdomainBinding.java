/*
 * Gives typed access to the views of the popup_add_subdomain layout: two buttons, a text field, a
 * PowerSpinnerView dropdown and four text views. inflate builds the layout and passes it to bind,
 * or bind can be called on an existing tree. bind looks up all eight views by id in order and
 * either returns a binding holding them or throws, naming the first missing id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class PopupAddSubdomainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as the QMUI layout type.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText etRecord;

  @NonNull
  public final PowerSpinnerView spinner;

  @NonNull
  public final TextView tvDomain;

  @NonNull
  public final TextView tvDomain2;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every view is found, so no field is ever null.
   */
  private PopupAddSubdomainBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave,
      @NonNull EditText etRecord, @NonNull PowerSpinnerView spinner, @NonNull TextView tvDomain,
      @NonNull TextView tvDomain2, @NonNull TextView tvRecord, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etRecord = etRecord;
    this.spinner = spinner;
    this.tvDomain = tvDomain;
    this.tvDomain2 = tvDomain2;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddSubdomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddSubdomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call passes false here, so the returned view stays the layout root, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.popup_add_subdomain, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddSubdomainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw below; the order of lookups here
    // decides which missing view is named.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_record;
      EditText etRecord = ViewBindings.findChildViewById(rootView, id);
      if (etRecord == null) {
        break missingId;
      }

      id = R.id.spinner;
      PowerSpinnerView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      TextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tv_domain2;
      TextView tvDomain2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain2 == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a QMUIConstraintLayout.
      return new PopupAddSubdomainBinding((QMUIConstraintLayout) rootView, btnCancel, btnSave,
          etRecord, spinner, tvDomain, tvDomain2, tvRecord, tvTitle);
    }
    // id holds the failed lookup's id here, resolved for the message to a name such as
    // com.meltetec.instabio:id/spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
