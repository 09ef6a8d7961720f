/*
 * Gives typed access to the seven child views of the activity_modify_password layout: three
 * password input fields, the three TextInputLayout wrappers around them, and a toolbar. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each child by ID and
 * either constructs the binding or throws, naming the first child it could not find. All
 * references are final, so one instance always describes the single tree returned by getRoot.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to CoordinatorLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etCurrentPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputLayout tilConfirmPwd;

  @NonNull
  public final TextInputLayout tilCurrentPwd;

  @NonNull
  public final TextInputLayout tilNewPwd;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityModifyPasswordBinding(@NonNull CoordinatorLayout rootView, @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etCurrentPassword, @NonNull TextInputEditText etNewPassword, @NonNull TextInputLayout tilConfirmPwd, @NonNull TextInputLayout tilCurrentPwd, @NonNull TextInputLayout tilNewPwd, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.tilConfirmPwd = tilConfirmPwd;
    this.tilCurrentPwd = tilCurrentPwd;
    this.tilNewPwd = tilNewPwd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build the root's
    // layout params; attaching is done by hand below, which means attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id at the first
    // missing view; for example, if et_current_password is absent, the lookups after it never run
    // and the error names that ID.
    missingId: {
      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_current_password;
      TextInputEditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.til_confirm_pwd;
      TextInputLayout tilConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPwd == null) {
        break missingId;
      }

      id = R.id.til_current_pwd;
      TextInputLayout tilCurrentPwd = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrentPwd == null) {
        break missingId;
      }

      id = R.id.til_new_pwd;
      TextInputLayout tilNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPwd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityModifyPasswordBinding((CoordinatorLayout) rootView, etConfirmPassword, etCurrentPassword, etNewPassword, tilConfirmPwd, tilCurrentPwd, tilNewPwd, toolbar);
    }
    // getResourceName gives the readable package:type/entry form of the ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
