/*
 * Binds ShopeeOfferLibraryFragment's list and refresh layout fields to views in its inflated
 * layout, and clears them again on unbind.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopeeOfferLibraryFragment_ViewBinding implements Unbinder {
  private ShopeeOfferLibraryFragment target;

  public ShopeeOfferLibraryFragment_ViewBinding(ShopeeOfferLibraryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the quoted field in the error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_offers, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopeeOfferLibraryFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
