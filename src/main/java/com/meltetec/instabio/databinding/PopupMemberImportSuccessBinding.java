/*
 * Wraps the popup_member_import_success layout. inflate builds the view tree, and bind resolves
 * six required views into final public fields: two MaterialButtons, a close ImageButton, a profile
 * ImageView and two TextViews. Lookups run in a fixed order, and the first absent ID ends binding
 * with a NullPointerException, so a returned binding never has a null field. getRoot returns the
 * QMUIConstraintLayout root that holds them all.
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

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

/**
 * Built only by bind. Callers read the public fields directly.
 */
public final class PopupMemberImportSuccessBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that are already resolved. No null checks are needed because bind passes only
   * non-null results.
   */
  private PopupMemberImportSuccessBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnEdit,
      @NonNull ImageButton ibClose, @NonNull ImageView ivProfile, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnEdit = btnEdit;
    this.ibClose = ibClose;
    this.ivProfile = ivProfile;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMemberImportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMemberImportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the inflated root, not the parent, and still
    // gives it the parent's LayoutParams when parent is non-null.
    View root = inflater.inflate(R.layout.popup_member_import_success, parent, false);
    // A true value requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMemberImportSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view breaks out with that ID.
    int id;
    missingId: {
      // Lookup order matches the constructor's parameter order. When several views are absent,
      // only the first one checked here is reported.
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a QMUIConstraintLayout.
      return new PopupMemberImportSuccessBinding((QMUIConstraintLayout) rootView, btnContinue,
          btnEdit, ibClose, ivProfile, tvName, tvTitle);
    }
    // Example: a layout without tv_name leaves R.id.tv_name in id, so the message ends with
    // id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
