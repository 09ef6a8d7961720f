/*
 * Binds PurchaseActivity's plan, price, feature-list, tab, banner and button views to its fields
 * by id under a source view. Clicks on the monthly and yearly plan layouts, the compare-plans
 * text, the pay button, the close icon, and the privacy, restore and terms texts all go to the
 * activity's single onViewClicked. The one-argument constructor uses the window's decor view.
 * unbind nulls the fields and detaches every click listener, and a second call throws.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;
import com.zhpan.bannerview.BannerViewPager;

public class PurchaseActivity_ViewBinding implements Unbinder {
  private PurchaseActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener; the close, privacy, restore and
   * terms views have no matching activity field.
   */
  private View mClMonthlyView;

  private View mClYearlyView;

  private View mTvComparePlansView;

  private View mBtnPayView;

  private View mIvCloseView;

  private View mTvPrivacyView;

  private View mTvRestoreView;

  private View mTvTermsView;

  @UiThread
  public PurchaseActivity_ViewBinding(PurchaseActivity target) {
    // The decor view is the source, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
    this.target = target;

    View view;
    // The two ImageViews for the monthly and yearly options are bound as fields only; clicks go
    // through the surrounding layouts bound next.
    target.mRbMonthly = Utils.findRequiredViewAsType(source, R.id.rb_monthly, "field 'mRbMonthly'", ImageView.class);
    target.mRbYearly = Utils.findRequiredViewAsType(source, R.id.rb_yearly, "field 'mRbYearly'", ImageView.class);
    // A missing id or a view of the wrong type makes binding throw, with a message naming the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.cl_monthly, "field 'mClMonthly' and method 'onViewClicked'");
    target.mClMonthly = Utils.castView(view, R.id.cl_monthly, "field 'mClMonthly'", QMUIConstraintLayout.class);
    mClMonthlyView = view;
    // The debouncing listener drops further clicks until the current one has been handled, across
    // all listeners of this kind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_yearly, "field 'mClYearly' and method 'onViewClicked'");
    target.mClYearly = Utils.castView(view, R.id.cl_yearly, "field 'mClYearly'", QMUIConstraintLayout.class);
    mClYearlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The feature and comparison lists, price texts, plan tabs and banner are bound without click
    // handling.
    target.mRvFeatures = Utils.findRequiredViewAsType(source, R.id.rv_features, "field 'mRvFeatures'", RecyclerView.class);
    target.mTvMonthlyPrice = Utils.findRequiredViewAsType(source, R.id.tv_monthly_price, "field 'mTvMonthlyPrice'", TextView.class);
    target.mRvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'mRvLeft'", RecyclerView.class);
    target.mRvMiddle = Utils.findRequiredViewAsType(source, R.id.rv_middle, "field 'mRvMiddle'", RecyclerView.class);
    target.mRvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'mRvRight'", RecyclerView.class);
    target.mTabLayoutPlan = Utils.findRequiredViewAsType(source, R.id.tab_layout_plan, "field 'mTabLayoutPlan'", TabLayout.class);
    target.mTvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'mTvDiscountPrice'", TextView.class);
    target.mTvPromote = Utils.findRequiredViewAsType(source, R.id.tv_promote, "field 'mTvPromote'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BannerViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_compare_plans, "field 'mTvComparePlans' and method 'onViewClicked'");
    target.mTvComparePlans = Utils.castView(view, R.id.tv_compare_plans, "field 'mTvComparePlans'", TextView.class);
    mTvComparePlansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onViewClicked'");
    target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", MaterialButton.class);
    mBtnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for clicks only: the activity keeps no field for the close icon, so it can tell this
    // view apart from the others only by the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    mIvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The privacy, restore and terms texts follow the same click-only pattern as the close icon.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    mTvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_restore, "method 'onViewClicked'");
    mTvRestoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terms, "method 'onViewClicked'");
    mTvTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseActivity target = this.target;
    // A cleared target means unbind already ran, so a repeated call fails instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields the constructor assigned are nulled here; the click-only views have no field on
    // the activity.
    target.mRbMonthly = null;
    target.mRbYearly = null;
    target.mClMonthly = null;
    target.mClYearly = null;
    target.mRvFeatures = null;
    target.mTvMonthlyPrice = null;
    target.mRvLeft = null;
    target.mRvMiddle = null;
    target.mRvRight = null;
    target.mTabLayoutPlan = null;
    target.mTvDiscountPrice = null;
    target.mTvPromote = null;
    target.mBanner = null;
    target.mTvComparePlans = null;
    target.mBtnPay = null;

    // Removing every listener keeps clicks from reaching the activity after unbind; each stored
    // view is then released.
    mClMonthlyView.setOnClickListener(null);
    mClMonthlyView = null;
    mClYearlyView.setOnClickListener(null);
    mClYearlyView = null;
    mTvComparePlansView.setOnClickListener(null);
    mTvComparePlansView = null;
    mBtnPayView.setOnClickListener(null);
    mBtnPayView = null;
    mIvCloseView.setOnClickListener(null);
    mIvCloseView = null;
    mTvPrivacyView.setOnClickListener(null);
    mTvPrivacyView = null;
    mTvRestoreView.setOnClickListener(null);
    mTvRestoreView = null;
    mTvTermsView.setOnClickListener(null);
    mTvTermsView = null;
  }
}
