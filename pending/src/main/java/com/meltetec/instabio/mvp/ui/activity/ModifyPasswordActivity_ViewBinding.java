/*
 * Finds the password change screen's top bar and its current, new and confirm password fields, and
 * assigns them to the activity. No clicks are bound, so unbind only nulls the four fields.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Searching starts at the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    // Each required lookup throws if the id is missing or not an EditText, which stops the screen
    // from running with an incomplete layout.
    target.mEtCurrentPassword = Utils.findRequiredViewAsType(source, R.id.et_current_password, "field 'mEtCurrentPassword'", EditText.class);
    target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mEtNewPassword'", EditText.class);
    target.mEtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'mEtConfirmPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // Target is cleared first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mEtCurrentPassword = null;
    target.mEtNewPassword = null;
    target.mEtConfirmPassword = null;
  }
}
