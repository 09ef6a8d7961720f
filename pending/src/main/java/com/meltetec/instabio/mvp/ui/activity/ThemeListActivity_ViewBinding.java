/*
 * Binds four views of a ThemeListActivity layout into its fields: the top bar, the refresh layout,
 * the theme list and a view stub. Lookups happen once, in the constructor, and unbind clears them
 * again. ButterKnife's findRequiredViewAsType throws if an id is missing from the source view or
 * has an unexpected type.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ThemeListActivity_ViewBinding implements Unbinder {
  private ThemeListActivity target;

  public ThemeListActivity_ViewBinding(ThemeListActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ThemeListActivity_ViewBinding(ThemeListActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_themes, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.bio_template_list, "field 'mViewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    ThemeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call fail on the check above instead
    // of running twice.
    this.target = null;

    target.mTopBar = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mViewStub = null;
  }
}
