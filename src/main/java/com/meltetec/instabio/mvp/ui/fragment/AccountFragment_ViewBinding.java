/*
 * Wires AccountFragment's views once its layout exists: fourteen views are found, cast and stored
 * in the fragment's fields, and twenty-two views get debounced click listeners that all call
 * onViewClicked with the tapped view. Two views, the plan row and the upgrade banner, are both
 * stored and clickable. Each clickable view is also kept in a field of this binding so that
 * unbind() can detach its listener; unbind() then nulls the fragment's fields and these references
 * and may run only once.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds AccountFragment's views from fragment_account and routes its clickable rows to
 * onViewClicked, as ButterKnife's processor writes it.
 */
public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind() is detected.
   */
  private AccountFragment target;
  /**
   * These references exist only for unbind(): the click listeners capture the fragment, so each
   * listener must be removed from the view it was set on.
   */
  private View stvMyShopView;
  private View stvOrderView;
  private View stvMyPlanView;
  private View stvShareView;
  private View stvFeedbackView;
  private View stvRateView;
  private View stvInsView;
  private View stvFbView;
  private View stvMessengerView;
  private View stvHelpView;
  private View tvTermsView;
  private View clNotifyContainerView;
  private View stvMonetizationInsightsView;
  private View stvWalletView;
  private View stvMessageView;
  private View stvMediaView;
  private View stvNotificationView;
  private View stvSubdomainView;
  private View clAccountInfoView;
  private View clUpgradeBannerView;
  private View tvPrivacyView;
  private View ivLanguageView;

  /**
   * source is the root of the fragment's inflated view; every lookup below searches under it, and
   * an absent id or mismatched type throws before the remaining views are wired, leaving the
   * fields set so far in place.
   */
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view: found, optionally cast into a fragment field,
    // saved in its own binding field, then given a listener.
    View view;
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mCivAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mCivAvatar'", CircleImageView.class);
    target.mTvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'mTvVersionName'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MaterialToolbar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mCivSource = Utils.findRequiredViewAsType(source, R.id.civ_source, "field 'mCivSource'", CircleImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCenteredTitle = Utils.findRequiredViewAsType(source, R.id.tv_centered_title, "field 'mTvCenteredTitle'", TextView.class);
    // The description names both the field and the method, so the error for a missing view says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.stv_my_plan, "field 'mStvMyPlan' and method 'onViewClicked'");
    // castView checks the found view against SuperTextView and fails with the field description if
    // it is another type.
    target.mStvMyPlan = Utils.castView(view, R.id.stv_my_plan, "field 'mStvMyPlan'", SuperTextView.class);
    stvMyPlanView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a reset
    // it posts to the main thread runs, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view passed on is the one tapped, so onViewClicked can tell the twenty-two sources
        // apart only through it, such as by its id.
        target.onViewClicked(p0);
      }
    });
    // The dot is only stored, not clickable, so it gets no binding field and no listener.
    target.mIvDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'mIvDot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_upgrade_banner, "field 'mClUpgradeBanner' and method 'onViewClicked'");
    // The banner must be a ConstraintLayout; the cast fails if the layout gives this id to another
    // kind of view.
    target.mClUpgradeBanner = Utils.castView(view, R.id.cl_upgrade_banner, "field 'mClUpgradeBanner'", ConstraintLayout.class);
    clUpgradeBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStvBranding = Utils.findRequiredViewAsType(source, R.id.stv_branding, "field 'mStvBranding'", SuperTextView.class);
    // From here on the views are click targets only: the fragment holds no field for them, and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.stv_my_shop, "method 'onViewClicked'");
    stvMyShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_order, "method 'onViewClicked'");
    stvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_share, "method 'onViewClicked'");
    stvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_feedback, "method 'onViewClicked'");
    stvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_rate, "method 'onViewClicked'");
    stvRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_ins, "method 'onViewClicked'");
    stvInsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_fb, "method 'onViewClicked'");
    stvFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_messenger, "method 'onViewClicked'");
    stvMessengerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_help, "method 'onViewClicked'");
    stvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable text views and containers share the same handler as the SuperTextView rows.
    view = Utils.findRequiredView(source, R.id.tv_terms, "method 'onViewClicked'");
    tvTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_notify_container, "method 'onViewClicked'");
    clNotifyContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_monetization_insights, "method 'onViewClicked'");
    stvMonetizationInsightsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_wallet, "method 'onViewClicked'");
    stvWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_message, "method 'onViewClicked'");
    stvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_media, "method 'onViewClicked'");
    stvMediaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_notification, "method 'onViewClicked'");
    stvNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_subdomain, "method 'onViewClicked'");
    stvSubdomainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_account_info, "method 'onViewClicked'");
    clAccountInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last listener set; unbind() detaches it last as well, since unbind() follows the order
    // the fields are declared in.
    view = Utils.findRequiredView(source, R.id.iv_language, "method 'onViewClicked'");
    ivLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Callable once; after it every bound field of the fragment reads null.
   */
  @Override
  public void unbind() {
    // Reading the target into a local and clearing the field first makes a second call throw
    // IllegalStateException instead of working on a dropped fragment.
    AccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views go with the discarded layout while the fragment
    // object lives on.
    target.mAppBarLayout = null;
    target.mTvEmail = null;
    target.mTvUsername = null;
    target.mCivAvatar = null;
    target.mTvVersionName = null;
    target.mToolbar = null;
    target.mScrollView = null;
    target.mCivSource = null;
    target.mTvTitle = null;
    target.mTvCenteredTitle = null;
    // mStvMyPlan and mClUpgradeBanner are nulled here as fields, yet their listeners are removed
    // further down through stvMyPlanView and clUpgradeBannerView, which hold the same views.
    target.mStvMyPlan = null;
    target.mIvDot = null;
    target.mClUpgradeBanner = null;
    target.mStvBranding = null;

    // Setting a null listener drops the anonymous DebouncingOnClickListener, which holds the
    // fragment; without it a view kept elsewhere would keep the fragment reachable.
    stvMyShopView.setOnClickListener(null);
    // Each reference is nulled right after its listener is removed, so the binding itself holds no
    // views once unbind() returns.
    stvMyShopView = null;
    stvOrderView.setOnClickListener(null);
    stvOrderView = null;
    stvMyPlanView.setOnClickListener(null);
    stvMyPlanView = null;
    stvShareView.setOnClickListener(null);
    stvShareView = null;
    stvFeedbackView.setOnClickListener(null);
    stvFeedbackView = null;
    stvRateView.setOnClickListener(null);
    stvRateView = null;
    stvInsView.setOnClickListener(null);
    stvInsView = null;
    stvFbView.setOnClickListener(null);
    stvFbView = null;
    stvMessengerView.setOnClickListener(null);
    stvMessengerView = null;
    stvHelpView.setOnClickListener(null);
    stvHelpView = null;
    tvTermsView.setOnClickListener(null);
    tvTermsView = null;
    clNotifyContainerView.setOnClickListener(null);
    clNotifyContainerView = null;
    stvMonetizationInsightsView.setOnClickListener(null);
    stvMonetizationInsightsView = null;
    stvWalletView.setOnClickListener(null);
    stvWalletView = null;
    stvMessageView.setOnClickListener(null);
    stvMessageView = null;
    stvMediaView.setOnClickListener(null);
    stvMediaView = null;
    stvNotificationView.setOnClickListener(null);
    stvNotificationView = null;
    stvSubdomainView.setOnClickListener(null);
    stvSubdomainView = null;
    clAccountInfoView.setOnClickListener(null);
    clAccountInfoView = null;
    clUpgradeBannerView.setOnClickListener(null);
    clUpgradeBannerView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    // All twenty-two saved views are detached by now, one for each listener set in the
    // constructor.
    ivLanguageView.setOnClickListener(null);
    ivLanguageView = null;
  }
}
