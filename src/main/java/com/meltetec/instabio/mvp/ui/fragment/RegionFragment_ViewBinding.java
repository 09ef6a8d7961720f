/*
 * Looks up a RegionFragment's region list, region-count text and total-visit text by id under the
 * given root and assigns them to its fields. findRequiredViewAsType fails at bind time when a view
 * is absent or of another type. unbind nulls all three fields, and unbinding twice throws.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class RegionFragment_ViewBinding implements Unbinder {
  private RegionFragment target;

  @UiThread
  public RegionFragment_ViewBinding(RegionFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_regions, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvRegionCount = Utils.findRequiredViewAsType(source, R.id.tv_region_count, "field 'mTvRegionCount'", TextView.class);
    target.mTvTotalVisit = Utils.findRequiredViewAsType(source, R.id.tv_total_visit, "field 'mTvTotalVisit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionFragment target = this.target;
    // Clearing target first makes a repeated unbind fail fast rather than touch a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvRegionCount = null;
    target.mTvTotalVisit = null;
  }
}
