/*
 * Wires ExploreFragment to its inflated layout: it stores eight views in the fragment's fields and
 * attaches click listeners to four views that all forward to onViewClicked. The views that get
 * listeners are also kept here, because the fragment does not hold most of them and unbind has to
 * detach their listeners. unbind clears the fields and the listeners and may run only once.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public class ExploreFragment_ViewBinding implements Unbinder {
  private ExploreFragment target;

  /**
   * Kept only so unbind can remove the click listener; three of these four views have no field in
   * the fragment.
   */
  private View ivTryProView;

  private View tvMoreExploreView;

  private View tvMoreAddonsView;

  private View llExploreContainerView;

  @UiThread
  public ExploreFragment_ViewBinding(final ExploreFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MaterialToolbar.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mRvExplore = Utils.findRequiredViewAsType(source, R.id.rv_explores, "field 'mRvExplore'", RecyclerView.class);
    target.mRvAddons = Utils.findRequiredViewAsType(source, R.id.rv_addons, "field 'mRvAddons'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCenteredTitle = Utils.findRequiredViewAsType(source, R.id.tv_centered_title, "field 'mTvCenteredTitle'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // iv_try_pro is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_try_pro, "field 'mIvTryPro' and method 'onViewClicked'");
    target.mIvTryPro = Utils.castView(view, R.id.iv_try_pro, "field 'mIvTryPro'", ImageView.class);
    ivTryProView = view;
    // The debouncing listener collapses rapid repeated taps into one onViewClicked call, so a
    // double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookup fails with an exception if the layout lacks this id, even though the fragment
    // keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_more_explore, "method 'onViewClicked'");
    tvMoreExploreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_addons, "method 'onViewClicked'");
    tvMoreAddonsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_explore_container, "method 'onViewClicked'");
    llExploreContainerView = view;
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
    ExploreFragment target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mNestedScrollView = null;
    target.mRvExplore = null;
    target.mRvAddons = null;
    target.mTvTitle = null;
    target.mTvCenteredTitle = null;
    target.mAppBarLayout = null;
    target.mIvTryPro = null;

    // Removing the listeners drops the anonymous listener objects that captured the final target
    // parameter, so the views no longer keep the fragment reachable.
    ivTryProView.setOnClickListener(null);
    ivTryProView = null;
    tvMoreExploreView.setOnClickListener(null);
    tvMoreExploreView = null;
    tvMoreAddonsView.setOnClickListener(null);
    tvMoreAddonsView = null;
    llExploreContainerView.setOnClickListener(null);
    llExploreContainerView = null;
  }
}
