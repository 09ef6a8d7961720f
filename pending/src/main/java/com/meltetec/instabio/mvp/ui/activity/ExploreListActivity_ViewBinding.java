/*
 * Looks up the top bar, refresh layout and explore list by id in a view tree and stores them in
 * the fields of an ExploreListActivity. On unbind it sets those fields back to null. The
 * one-argument constructor searches the window's decor view. Each lookup names its field for the
 * error Butter Knife raises when a view is absent or has another type. Unbind may run once per
 * binding, and a second call throws.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExploreListActivity_ViewBinding implements Unbinder {
  private ExploreListActivity target;

  public ExploreListActivity_ViewBinding(ExploreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExploreListActivity_ViewBinding(ExploreListActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_explores, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExploreListActivity target = this.target;
    // The target is cleared before the fields, so any later unbind call fails here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
