/*
 * Attaches a ServiceFragment's sort label, product-count text, click-total text and product list
 * to views found by id under the given root. Taps on the sort label are routed to onViewClicked
 * through a DebouncingOnClickListener, which suppresses rapid repeat taps. unbind nulls the four
 * fields and removes that listener, and a second unbind throws because the target is already
 * cleared.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  /**
   * Keeps the sort label so unbind can remove its listener after the fragment's fields are nulled.
   */
  private View view7f0a0618;

  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click binding; castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'mTvSort' and method 'onViewClicked'");
    target.mTvSort = Utils.castView(view, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    view7f0a0618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTotalProduct = Utils.findRequiredViewAsType(source, R.id.tv_total_product, "field 'mTvTotalProduct'", TextView.class);
    target.mTvTotalClick = Utils.findRequiredViewAsType(source, R.id.tv_total_click, "field 'mTvTotalClick'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSort = null;
    target.mTvTotalProduct = null;
    target.mTvTotalClick = null;
    target.mRecyclerView = null;

    // Removing the listener drops the anonymous listener's hold on the fragment.
    view7f0a0618.setOnClickListener(null);
    view7f0a0618 = null;
  }
}
