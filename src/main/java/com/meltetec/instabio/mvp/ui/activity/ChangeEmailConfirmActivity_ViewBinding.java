/*
 * Connects ChangeEmailConfirmActivity's annotated fields to views found under a root view, and
 * sends clicks on tv_resend and btn_confirm to onViewClicked. The one-argument constructor uses
 * the activity window's decor view as that root. unbind reverses the work by nulling the fields,
 * detaching the listeners, and throwing if called a second time.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public class ChangeEmailConfirmActivity_ViewBinding implements Unbinder {
  private ChangeEmailConfirmActivity target;

  private View view7f0a0b0f;

  private View view7f0a00e9;

  @UiThread
  public ChangeEmailConfirmActivity_ViewBinding(ChangeEmailConfirmActivity target) {
    // The window's decor view is used as the search root when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeEmailConfirmActivity_ViewBinding(final ChangeEmailConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing or the view
    // has the wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MaterialToolbar.class);
    target.mTvCheckLabel = Utils.findRequiredViewAsType(source, R.id.tv_check_label, "field 'mTvCheckLabel'", TextView.class);
    target.mTvEmailLabel = Utils.findRequiredViewAsType(source, R.id.tv_email_label, "field 'mTvEmailLabel'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    // tv_resend is both a field and a click target, so it is found once, cast into the field, and
    // kept in view7f0a0b0f so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'mTvResend' and method 'onViewClicked'");
    target.mTvResend = Utils.castView(view, R.id.tv_resend, "field 'mTvResend'", TextView.class);
    view7f0a0b0f = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    // btn_confirm has no field and gets only a click listener, which is kept in view7f0a00e9.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view7f0a00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeEmailConfirmActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvCheckLabel = null;
    target.mTvEmailLabel = null;
    target.mTvEmail = null;
    target.mTvResend = null;
    target.mEtVerifyCode = null;

    // Removing the listeners means the views no longer hold a reference to the activity through
    // them.
    view7f0a0b0f.setOnClickListener(null);
    view7f0a0b0f = null;
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
  }
}
