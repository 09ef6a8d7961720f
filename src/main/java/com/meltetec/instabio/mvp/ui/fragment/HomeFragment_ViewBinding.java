/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required view in
 * the source view, casts it to the field's type and stores it on the fragment, and it wires four
 * image views to the fragment's onViewClicked through debounced listeners. unbind reverses this
 * exactly once: it clears the view fields and detaches the listeners, so the views no longer reach
 * the fragment.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so unbind can remove this view's click listener; the same holds for the other three view
   * fields below.
   */
  private View view7f0a04f3;

  private View view7f0a0501;

  private View view7f0a0524;

  private View view7f0a0471;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so the layout and the field types must stay in step.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_links, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'mStatusView'", MultipleStatusView.class);
    View view;
    // The description string appears in the error when the view is missing; the view is found
    // once, then cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    view7f0a04f3 = view;
    // DebouncingOnClickListener ignores clicks that arrive too close together, so rapid taps
    // produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each of the four listeners calls the same onViewClicked and passes it the view that was
        // clicked.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'mIvSort' and method 'onViewClicked'");
    target.mIvSort = Utils.castView(view, R.id.iv_sort, "field 'mIvSort'", ImageView.class);
    view7f0a0501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MaterialToolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCenteredTitle = Utils.findRequiredViewAsType(source, R.id.tv_centered_title, "field 'mTvCenteredTitle'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLlActionContainer = Utils.findRequiredViewAsType(source, R.id.ll_action_container, "field 'mLlActionContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_try_pro, "field 'mIvTryPro' and method 'onViewClicked'");
    target.mIvTryPro = Utils.castView(view, R.id.iv_try_pro, "field 'mIvTryPro'", ImageView.class);
    view7f0a0524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_create, "field 'mIvCreate' and method 'onViewClicked'");
    target.mIvCreate = Utils.castView(view, R.id.iv_create, "field 'mIvCreate'", ImageView.class);
    view7f0a0471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding no longer holds the fragment.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mIvSearch = null;
    target.mIvSort = null;
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvCenteredTitle = null;
    target.mAppBarLayout = null;
    target.mLlActionContainer = null;
    target.mIvTryPro = null;
    target.mIvCreate = null;

    // The anonymous listeners capture target, so removing them stops the retained views from
    // keeping the fragment alive.
    view7f0a04f3.setOnClickListener(null);
    view7f0a04f3 = null;
    view7f0a0501.setOnClickListener(null);
    view7f0a0501 = null;
    view7f0a0524.setOnClickListener(null);
    view7f0a0524 = null;
    view7f0a0471.setOnClickListener(null);
    view7f0a0471 = null;
  }
}
