/*
 * Wires a SourceFragment to its inflated layout. The constructor finds the sort label, the source
 * and visit totals and the list, stores them in the fragment's fields, and routes sort-label
 * clicks to onViewClicked. unbind must run once afterwards to clear those fields and the listener,
 * so the fragment stops holding views.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class SourceFragment_ViewBinding implements Unbinder {
  private SourceFragment target;

  private View view7f0a0618;

  public SourceFragment_ViewBinding(final SourceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'mTvSort' and method 'onViewClicked'");
    target.mTvSort = Utils.castView(view, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    // The view is kept here because unbind clears mTvSort before it removes the listener.
    view7f0a0618 = view;
    // The ButterKnife debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTotalSource = Utils.findRequiredViewAsType(source, R.id.tv_total_source, "field 'mTvTotalSource'", TextView.class);
    target.mTvTotalVisit = Utils.findRequiredViewAsType(source, R.id.tv_total_visit, "field 'mTvTotalVisit'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sources, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SourceFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSort = null;
    target.mTvTotalSource = null;
    target.mTvTotalVisit = null;
    target.mRecyclerView = null;

    view7f0a0618.setOnClickListener(null);
    view7f0a0618 = null;
  }
}
