/*
 * Binds BuyButtonHistoryActivity's top bar and recycler view to its fields by resource id,
 * throwing if either view is missing or of another type. unbind nulls both fields once, following
 * ButterKnife's Unbinder contract.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class BuyButtonHistoryActivity_ViewBinding implements Unbinder {
  private BuyButtonHistoryActivity target;

  public BuyButtonHistoryActivity_ViewBinding(BuyButtonHistoryActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BuyButtonHistoryActivity_ViewBinding(BuyButtonHistoryActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_channels, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BuyButtonHistoryActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
  }
}
