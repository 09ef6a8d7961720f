/*
 * Binds the contact-button settings layout: one button, an arrow Group and ImageView, and six text
 * views under a QMUIConstraintLayout root. Callers get the views either from inflate, which
 * creates the tree and passes its root on, or from bind on a tree already built. Both paths end in
 * the same ordered lookup of nine ids. A binding is returned only when all nine are found;
 * otherwise the first missing id, in field order, is named in a NullPointerException.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class LayoutContactButtonSettingBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSettingContact;

  /**
   * A ConstraintLayout Group is itself a View, so it is found and held like the others. It
   * controls the visibility of the views it references rather than drawing anything.
   */
  @NonNull
  public final Group groupArrow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvConfiguredLabel;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvSettingLabel;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private LayoutContactButtonSettingBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnSettingContact, @NonNull Group groupArrow,
      @NonNull ImageView ivArrow, @NonNull TextView tvConfiguredLabel,
      @NonNull TextView tvContactEmail, @NonNull TextView tvContactName,
      @NonNull TextView tvContactPhone, @NonNull TextView tvSettingLabel,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnSettingContact = btnSettingContact;
    this.groupArrow = groupArrow;
    this.ivArrow = ivArrow;
    this.tvConfiguredLabel = tvConfiguredLabel;
    this.tvContactEmail = tvContactEmail;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvSettingLabel = tvSettingLabel;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactButtonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactButtonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is false so the inflated root comes back for
    // bind. Any attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_contact_button_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactButtonSettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_setting_contact;
      MaterialButton btnSettingContact = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingContact == null) {
        break missingId;
      }

      id = R.id.group_arrow;
      // The Group is looked up like any other child, so a tree without group_arrow fails here even
      // if iv_arrow exists.
      Group groupArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_configured_label;
      TextView tvConfiguredLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfiguredLabel == null) {
        break missingId;
      }

      // If tv_contact_email and tv_warning are both missing, the block exits at this step and only
      // tv_contact_email appears in the message.
      id = R.id.tv_contact_email;
      TextView tvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_setting_label;
      TextView tvSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLabel == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException for a root
      // of another type.
      return new LayoutContactButtonSettingBinding((QMUIConstraintLayout) rootView,
          btnSettingContact, groupArrow, ivArrow, tvConfiguredLabel, tvContactEmail, tvContactName,
          tvContactPhone, tvSettingLabel, tvWarning);
    }
    // Turns the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
