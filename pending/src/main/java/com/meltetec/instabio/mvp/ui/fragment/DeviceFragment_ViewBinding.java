/*
 * Wires a DeviceFragment to views found under a source view: the constructor looks up the sort
 * label, the two total labels and the device list by id and stores them in the fragment's fields.
 * It also gives the sort label a debounced click handler that forwards to onViewClicked. unbind
 * reverses this by nulling the fragment fields and detaching that listener, and works only once
 * per binding.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class DeviceFragment_ViewBinding implements Unbinder {
  private DeviceFragment target;

  /**
   * Kept so unbind can still reach the sort label and remove its click listener after the
   * fragment's own field is cleared.
   */
  private View tvSortView;

  public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'mTvSort' and method 'onViewClicked'");
    target.mTvSort = Utils.castView(view, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTotalCategory = Utils.findRequiredViewAsType(source, R.id.tv_total_category, "field 'mTvTotalCategory'", TextView.class);
    target.mTvTotalVisit = Utils.findRequiredViewAsType(source, R.id.tv_total_visit, "field 'mTvTotalVisit'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSort = null;
    target.mTvTotalCategory = null;
    target.mTvTotalVisit = null;
    target.mRecyclerView = null;

    tvSortView.setOnClickListener(null);
    tvSortView = null;
  }
}
