/*
 * Attaches the top bar, status view, refresh layout and form list from FormHistoryActivity's
 * layout to the matching activity fields, and clears them in unbind. Each lookup is by id under a
 * root view and throws if the view is missing or has another type. Construction must precede
 * unbind, which may run once.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FormHistoryActivity_ViewBinding implements Unbinder {
  private FormHistoryActivity target;

  @UiThread
  public FormHistoryActivity_ViewBinding(FormHistoryActivity target) {
    // Uses the window's decor view as the lookup root when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormHistoryActivity_ViewBinding(FormHistoryActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'mStatusView'", MultipleStatusView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_forms, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FormHistoryActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mStatusView = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
