/*
 * Binds a CommonThemeListFragment's refresh layout and theme list to views found by id under a
 * source view, and fails if either view is missing. unbind clears both fields; a second unbind
 * throws, because the target reference was already nulled.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonThemeListFragment_ViewBinding implements Unbinder {
  private CommonThemeListFragment target;

  public CommonThemeListFragment_ViewBinding(CommonThemeListFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_themes, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommonThemeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
