/*
 * Connects WebAppTabFragment's text views and list to the inflated root view, and routes taps on
 * the sort label to onViewClicked through a debouncing listener. unbind sets the fields and the
 * stored label view to null and removes its listener; it may run once.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class WebAppTabFragment_ViewBinding implements Unbinder {
  private WebAppTabFragment target;

  private View view2131363352;

  public WebAppTabFragment_ViewBinding(final WebAppTabFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mTvSort field and the click handler; castView then checks that
    // the view is a TextView and throws if it is not.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'mTvSort' and method 'onViewClicked'");
    target.mTvSort = Utils.castView(view, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    view2131363352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTotalTab = Utils.findRequiredViewAsType(source, R.id.tv_total_tab, "field 'mTvTotalTab'", TextView.class);
    target.mTvTotalClick = Utils.findRequiredViewAsType(source, R.id.tv_total_click, "field 'mTvTotalClick'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_tabs, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WebAppTabFragment target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSort = null;
    target.mTvTotalTab = null;
    target.mTvTotalClick = null;
    target.mRecyclerView = null;

    // Removing the listener drops the anonymous class that captured the fragment.
    view2131363352.setOnClickListener(null);
    view2131363352 = null;
  }
}
