/*
 * Connects the activity's annotated fields to views in its layout. The constructor finds each
 * required view by id and assigns it, failing if a view is missing or has the wrong type. The
 * operation button is looked up once, stored as the activity's button field, and given a click
 * listener that calls onViewClicked. unbind reverses all of this: it clears every field and the
 * button listener, and a second call throws.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public class MailchimpSettingsActivity_ViewBinding implements Unbinder {
  private MailchimpSettingsActivity target;

  private View view7f0a0117;

  @UiThread
  public MailchimpSettingsActivity_ViewBinding(MailchimpSettingsActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailchimpSettingsActivity_ViewBinding(MailchimpSettingsActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MaterialToolbar.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'mStatusView'", MultipleStatusView.class);
    target.mRgAuthWay = Utils.findRequiredViewAsType(source, R.id.rg_auth_way, "field 'mRgAuthWay'", RadioGroup.class);
    target.mEtApiKey = Utils.findRequiredViewAsType(source, R.id.et_api_key, "field 'mEtApiKey'", EditText.class);
    target.mGroupNotConnected = Utils.findRequiredViewAsType(source, R.id.group_not_connected, "field 'mGroupNotConnected'", Group.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.viewStub, "field 'mViewStub'", ViewStub.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    // The same lookup serves both the button field and the click handler, which is why it is kept
    // in a local before the cast.
    view = Utils.findRequiredView(source, R.id.btn_operation, "field 'mBtnOperation' and method 'onViewClicked'");
    target.mBtnOperation = Utils.castView(view, R.id.btn_operation, "field 'mBtnOperation'", Button.class);
    view7f0a0117 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start two
    // connects or purchases.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_upgrade, "field 'mTvUpgrade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailchimpSettingsActivity target = this.target;
    // The cleared target marks the binding as already undone, which makes a repeated unbind fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mStatusView = null;
    target.mRgAuthWay = null;
    target.mEtApiKey = null;
    target.mGroupNotConnected = null;
    target.mViewStub = null;
    target.mTvTips = null;
    target.mBtnOperation = null;
    target.mTvUpgrade = null;

    // Removing the listener means the button no longer holds a reference that reaches the
    // activity.
    view7f0a0117.setOnClickListener(null);
    view7f0a0117 = null;
  }
}
