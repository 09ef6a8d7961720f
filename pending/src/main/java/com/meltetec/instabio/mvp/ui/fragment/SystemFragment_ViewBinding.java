/*
 * Wires a SystemFragment to its inflated layout. The sort label, category and visit totals and the
 * list are found by id and stored on the fragment, and clicks on the sort label go to
 * onViewClicked. Calling unbind once releases those references and removes the listener, and a
 * repeat call throws.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class SystemFragment_ViewBinding implements Unbinder {
  private SystemFragment target;

  private View view7f0a0618;

  public SystemFragment_ViewBinding(final SystemFragment target, View source) {
    this.target = target;

    View view;
    // If tv_sort is absent, binding fails at once with an error naming mTvSort and onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'mTvSort' and method 'onViewClicked'");
    target.mTvSort = Utils.castView(view, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    // The view is held separately because mTvSort is nulled in unbind before the listener is
    // removed.
    view7f0a0618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also fails if the view with this id is not a TextView.
    target.mTvTotalCategory = Utils.findRequiredViewAsType(source, R.id.tv_total_category, "field 'mTvTotalCategory'", TextView.class);
    target.mTvTotalVisit = Utils.findRequiredViewAsType(source, R.id.tv_total_visit, "field 'mTvTotalVisit'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_systems, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SystemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a later call hit the check above.
    this.target = null;

    target.mTvSort = null;
    target.mTvTotalCategory = null;
    target.mTvTotalVisit = null;
    target.mRecyclerView = null;

    view7f0a0618.setOnClickListener(null);
    view7f0a0618 = null;
  }
}
