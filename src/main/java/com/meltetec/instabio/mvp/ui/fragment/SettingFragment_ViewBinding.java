/*
 * Connects the settings layout to the settings fragment. The constructor resolves each required
 * view by id and stores the ten views the fragment declares as fields. It gives twelve clickable
 * views a debounced listener that forwards to the fragment's single onViewClicked switch.
 * References to those twelve views are kept here so unbind can later remove the listeners and null
 * every fragment field. Unbinding is one-shot: a second unbind throws.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.SettingItem;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * These twelve view fields exist only for unbind. Views such as item_rate are never stored on
   * the fragment, so these fields are the only references through which their listeners can be
   * removed.
   */
  private View switchButtonView;

  private View clProfileView;

  private View itemEmailAccountView;

  private View itemRateView;

  private View itemFbView;

  private View itemInsView;

  private View itemMessengerView;

  private View itemTermsView;

  private View itemPrivacyPolicyView;

  private View itemShareView;

  private View itemMembershipView;

  private View itemDomainView;

  /**
   * Lookups run in the order shown. findRequiredView fails with an exception that carries the
   * given description when an id is missing from the source hierarchy, so binding stops there and
   * every later field stays unset.
   */
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    target.mCivAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mCivAvatar'", CircleImageView.class);
    // One local is reused for each clickable view. It is resolved untyped, cast when the fragment
    // also needs it as a field, remembered for unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.switchButton, "field 'mSwitchButton' and method 'onViewClicked'");
    target.mSwitchButton = Utils.castView(view, R.id.switchButton, "field 'mSwitchButton'", ImageButton.class);
    switchButtonView = view;
    // The debounced listener ignores a further click on any debounced view until a re-enable,
    // posted to the main thread after the first click, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSourceImage = Utils.findRequiredViewAsType(source, R.id.source_image, "field 'mSourceImage'", CircleImageView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvAccountStatus = Utils.findRequiredViewAsType(source, R.id.tv_account_status, "field 'mTvAccountStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_profile, "field 'mClProfile' and method 'onViewClicked'");
    target.mClProfile = Utils.castView(view, R.id.cl_profile, "field 'mClProfile'", ConstraintLayout.class);
    clProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_email_account, "field 'mItemEmailAccount' and method 'onViewClicked'");
    target.mItemEmailAccount = Utils.castView(view, R.id.item_email_account, "field 'mItemEmailAccount'", SettingItem.class);
    itemEmailAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These items have no fragment field, so the description names only the method, and the view
    // is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.item_rate, "method 'onViewClicked'");
    itemRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_fb, "method 'onViewClicked'");
    itemFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_ins, "method 'onViewClicked'");
    itemInsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_messenger, "method 'onViewClicked'");
    itemMessengerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_terms, "method 'onViewClicked'");
    itemTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy_policy, "method 'onViewClicked'");
    itemPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_share, "method 'onViewClicked'");
    itemShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_membership, "method 'onViewClicked'");
    itemMembershipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_domain, "method 'onViewClicked'");
    itemDomainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and cleared before anything else, so a second unbind finds null and
    // throws instead of touching fields that are already nulled.
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFakeStatusBar = null;
    target.mTopBar = null;
    target.mTvEmail = null;
    target.mCivAvatar = null;
    target.mSwitchButton = null;
    target.mSourceImage = null;
    target.mTvUsername = null;
    target.mTvAccountStatus = null;
    target.mClProfile = null;
    target.mItemEmailAccount = null;

    // Listeners are removed before the references are dropped because each listener captures the
    // fragment, which the view would otherwise keep reachable.
    switchButtonView.setOnClickListener(null);
    switchButtonView = null;
    clProfileView.setOnClickListener(null);
    clProfileView = null;
    itemEmailAccountView.setOnClickListener(null);
    itemEmailAccountView = null;
    itemRateView.setOnClickListener(null);
    itemRateView = null;
    itemFbView.setOnClickListener(null);
    itemFbView = null;
    itemInsView.setOnClickListener(null);
    itemInsView = null;
    itemMessengerView.setOnClickListener(null);
    itemMessengerView = null;
    itemTermsView.setOnClickListener(null);
    itemTermsView = null;
    itemPrivacyPolicyView.setOnClickListener(null);
    itemPrivacyPolicyView = null;
    itemShareView.setOnClickListener(null);
    itemShareView = null;
    itemMembershipView.setOnClickListener(null);
    itemMembershipView = null;
    itemDomainView.setOnClickListener(null);
    itemDomainView = null;
  }
}
