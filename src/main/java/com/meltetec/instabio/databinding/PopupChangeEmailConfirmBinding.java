/*
 * Gives typed access to the views of the popup_change_email_confirm layout: a QMUIConstraintLayout
 * root holding two MaterialButtons, a ClearEditText and two TextViews. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up every child by id and either
 * returns a fully filled instance or throws, naming the first id it could not find. Every field is
 * final and set once, so callers can use each view without null checks.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.ClearEditText;

public final class PopupChangeEmailConfirmBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final TextView tvForgottenPassword;

  @NonNull
  public final TextView tvTitle;

  private PopupChangeEmailConfirmBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSubmit,
      @NonNull ClearEditText etPwd, @NonNull TextView tvForgottenPassword,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etPwd = etPwd;
    this.tvForgottenPassword = tvForgottenPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeEmailConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root's layout_ attributes, so the
    // caller must set layout params before adding the root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeEmailConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params while attach=false keeps the root detached.
    // Attaching is done by addView instead, so attachToParent true needs a non-null parent, or
    // this throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_change_email_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeEmailConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      ClearEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tv_forgotten_password;
      TextView tvForgottenPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgottenPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a QMUIConstraintLayout; any other root fails
      // here with ClassCastException.
      return new PopupChangeEmailConfirmBinding((QMUIConstraintLayout) rootView, btnCancel,
          btnSubmit, etPwd, tvForgottenPassword, tvTitle);
    }
    // This is reached only through a break, so id still holds the failed lookup. For example, if
    // btn_cancel is found and btn_submit is absent, id is R.id.btn_submit and the message ends in
    // its package:id/btn_submit resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
