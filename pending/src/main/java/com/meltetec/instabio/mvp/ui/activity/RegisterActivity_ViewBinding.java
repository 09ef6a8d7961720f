/*
 * Binds a RegisterActivity to its layout. The constructor fills nine view fields by id and
 * attaches debouncing click listeners to seven views, all of which call the same onViewClicked
 * with the clicked view. unbind must run once after binding. It nulls the fields and removes every
 * listener, and a second call throws.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * view2 through view8 keep the seven clickable views so unbind can detach their listeners,
   * including views that have no field on the activity.
   */
  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  /**
   * Uses the decor view as the lookup root, so setContentView must already have run.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", AutoCompleteTextView.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'mEtConfirmPwd'", EditText.class);
    // A single required lookup serves both the mBtnCreate field and the click handler. A required
    // lookup fails instead of returning null when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnCreate' and method 'onViewClicked'");
    target.mBtnCreate = Utils.castView(view, R.id.btn_register, "field 'mBtnCreate'", Button.class);
    view2 = view;
    // Each anonymous listener captures target, so it keeps the activity reachable until unbind
    // clears it. Passing p0 lets the shared onViewClicked tell the seven views apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_toggle, "field 'mTogglePwd' and method 'onViewClicked'");
    target.mTogglePwd = Utils.castView(view, R.id.iv_pwd_toggle, "field 'mTogglePwd'", ImageView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm_pwd_toggle, "field 'mToggleConfirm' and method 'onViewClicked'");
    target.mToggleConfirm = Utils.castView(view, R.id.iv_confirm_pwd_toggle, "field 'mToggleConfirm'", ImageView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_register_agreement, "field 'mTvAgreement'", TextView.class);
    target.mTvLastGoogle = Utils.findRequiredViewAsType(source, R.id.tv_last_google, "field 'mTvLastGoogle'", TextView.class);
    target.mTvLastFacebook = Utils.findRequiredViewAsType(source, R.id.tv_last_facebook, "field 'mTvLastFacebook'", TextView.class);
    // The back icon, the two cards and the login text are bound only for clicks, with no activity
    // field, so only the saved view reference can reach them later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_facebook, "method 'onViewClicked'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_google, "method 'onViewClicked'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing this.target first makes any later unbind call fail here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtEmail = null;
    target.mEtPwd = null;
    target.mEtConfirmPwd = null;
    target.mBtnCreate = null;
    target.mTogglePwd = null;
    target.mToggleConfirm = null;
    target.mTvAgreement = null;
    target.mTvLastGoogle = null;
    target.mTvLastFacebook = null;

    // Removing the listeners drops their captured reference to the activity. Nulling the saved
    // views releases the layout.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
  }
}
