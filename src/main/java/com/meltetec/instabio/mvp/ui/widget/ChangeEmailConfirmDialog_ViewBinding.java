/*
 * Connects ChangeEmailConfirmDialog to its layout: the constructor finds the password field and
 * the three clickable views in the source view. Clicks on the forgotten-password link, Cancel and
 * Submit all go to one onViewClicked method, which tells them apart by view id. Each clickable
 * view is kept in a field so unbind can remove its listener, and unbind also nulls the password
 * field and refuses to run twice.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class ChangeEmailConfirmDialog_ViewBinding implements Unbinder {
  private ChangeEmailConfirmDialog target;

  /**
   * The forgotten-password link, kept only so unbind can remove its listener.
   */
  private View view2131364417;

  /**
   * The Cancel button, kept for unbind.
   */
  private View view2131362019;

  /**
   * The Submit button, kept for unbind.
   */
  private View view2131362108;

  public ChangeEmailConfirmDialog_ViewBinding(ChangeEmailConfirmDialog target) {
    this(target, target);
  }

  public ChangeEmailConfirmDialog_ViewBinding(final ChangeEmailConfirmDialog target, View source) {
    this.target = target;

    View view;
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forgotten_password, "method 'onViewClicked'");
    view2131364417 = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // runs its next posted task, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view2131362019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131362108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeEmailConfirmDialog target = this.target;
    // A null target means unbind has already run, and calling it again is a usage error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPwd = null;

    // Removing the listeners means the views no longer hold references to the dialog.
    view2131364417.setOnClickListener(null);
    view2131364417 = null;
    view2131362019.setOnClickListener(null);
    view2131362019 = null;
    view2131362108.setOnClickListener(null);
    view2131362108 = null;
  }
}
