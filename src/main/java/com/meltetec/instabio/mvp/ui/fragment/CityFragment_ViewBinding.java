/*
 * Binds the city statistics fragment's list, city count text and total visit text from the layout
 * by id. unbind clears those three fields and throws if it is called a second time.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class CityFragment_ViewBinding implements Unbinder {
  private CityFragment target;

  @UiThread
  public CityFragment_ViewBinding(CityFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_cities, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvCityCount = Utils.findRequiredViewAsType(source, R.id.tv_city_count, "field 'mTvCityCount'", TextView.class);
    target.mTvTotalVisit = Utils.findRequiredViewAsType(source, R.id.tv_total_visit, "field 'mTvTotalVisit'", TextView.class);
  }

  @Override
  public void unbind() {
    CityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvCityCount = null;
    target.mTvTotalVisit = null;
  }
}
