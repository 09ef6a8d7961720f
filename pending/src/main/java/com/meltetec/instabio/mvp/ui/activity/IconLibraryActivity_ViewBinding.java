/*
 * Binds the icon library screen's top bar, two RecyclerViews and SmartRefreshLayout to fields of
 * an IconLibraryActivity, and nulls them again on unbind. The one-argument constructor searches
 * the activity window's decor view, and the two-argument one searches any given root. Each lookup
 * throws if its id is missing or has another type, so the layout must be in place first.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IconLibraryActivity_ViewBinding implements Unbinder {
  private IconLibraryActivity target;

  public IconLibraryActivity_ViewBinding(IconLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IconLibraryActivity_ViewBinding(IconLibraryActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mRvTypes = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'mRvTypes'", RecyclerView.class);
    target.mRvIcons = Utils.findRequiredViewAsType(source, R.id.rv_icons, "field 'mRvIcons'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IconLibraryActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRvTypes = null;
    target.mRvIcons = null;
    target.mRefreshLayout = null;
  }
}
