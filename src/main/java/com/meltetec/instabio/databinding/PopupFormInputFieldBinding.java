/*
 * Binds the popup_form_input_field layout to nine typed fields under a QMUIConstraintLayout root:
 * two MaterialButtons, two CheckBoxes, a TextInputEditText, a TextInputLayout, a ConstraintLayout
 * Group, an ImageView and a TextView. The inflate overloads create the tree and may attach it to a
 * parent. bind() then resolves each id in turn, and a binding exists only when all nine are found;
 * otherwise a NullPointerException names the first missing id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupFormInputFieldBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CheckBox cbRequired;

  @NonNull
  public final CheckBox cbSyncData;

  @NonNull
  public final TextInputEditText etFieldTitle;

  /**
   * A ConstraintLayout Group is a helper, not a container: visibility set on it is applied to the
   * views it references in the layout, not to children of its own.
   */
  @NonNull
  public final Group groupSync;

  @NonNull
  public final ImageView ivSyncHelp;

  @NonNull
  public final TextInputLayout tilFieldTitle;

  @NonNull
  public final TextView tvInputType;

  private PopupFormInputFieldBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave,
      @NonNull CheckBox cbRequired, @NonNull CheckBox cbSyncData,
      @NonNull TextInputEditText etFieldTitle, @NonNull Group groupSync,
      @NonNull ImageView ivSyncHelp, @NonNull TextInputLayout tilFieldTitle,
      @NonNull TextView tvInputType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cbRequired = cbRequired;
    this.cbSyncData = cbSyncData;
    this.etFieldTitle = etFieldTitle;
    this.groupSync = groupSync;
    this.ivSyncHelp = ivSyncHelp;
    this.tilFieldTitle = tilFieldTitle;
    this.tvInputType = tvInputType;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFormInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFormInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate() returning the layout root; with true it would return the
    // parent, and bind() would search and cast the wrong view.
    View root = inflater.inflate(R.layout.popup_form_input_field, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFormInputFieldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out of this block with id still set to
    // that view's id, skipping the return below.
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

      id = R.id.cb_required;
      CheckBox cbRequired = ViewBindings.findChildViewById(rootView, id);
      if (cbRequired == null) {
        break missingId;
      }

      id = R.id.cb_sync_data;
      CheckBox cbSyncData = ViewBindings.findChildViewById(rootView, id);
      if (cbSyncData == null) {
        break missingId;
      }

      id = R.id.et_field_title;
      TextInputEditText etFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (etFieldTitle == null) {
        break missingId;
      }

      id = R.id.group_sync;
      // findChildViewById returns null when the id is absent under rootView; the Group is required
      // just like the visible widgets.
      Group groupSync = ViewBindings.findChildViewById(rootView, id);
      if (groupSync == null) {
        break missingId;
      }

      id = R.id.iv_sync_help;
      ImageView ivSyncHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncHelp == null) {
        break missingId;
      }

      id = R.id.til_field_title;
      TextInputLayout tilFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilFieldTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_type;
      TextView tvInputType = ViewBindings.findChildViewById(rootView, id);
      if (tvInputType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a QMUIConstraintLayout.
      return new PopupFormInputFieldBinding((QMUIConstraintLayout) rootView, btnCancel, btnSave,
          cbRequired, cbSyncData, etFieldTitle, groupSync, ivSyncHelp, tilFieldTitle, tvInputType);
    }
    // Example: a layout lacking iv_sync_help passes six lookups and fails the seventh, so the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
