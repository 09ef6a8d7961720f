/*
 * Fills the RecyclerView and SmartRefreshLayout fields of a ProductOfferLibraryFragment from its
 * inflated view, and clears them again on unbind.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProductOfferLibraryFragment_ViewBinding implements Unbinder {
  private ProductOfferLibraryFragment target;

  @UiThread
  public ProductOfferLibraryFragment_ViewBinding(ProductOfferLibraryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, so the layout
    // must contain both views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_offers, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductOfferLibraryFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
