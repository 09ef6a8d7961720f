/*
 * Wires a product image screen's views into its activity. The constructor looks up the top bar,
 * image banner, indicator text and list in the given view tree and stores them in the activity's
 * fields. unbind clears those fields again. Each lookup needs its view to exist already, and
 * unbind may run only once per binding.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class ProductImageActivity_ViewBinding implements Unbinder {
  private ProductImageActivity target;

  @UiThread
  public ProductImageActivity_ViewBinding(ProductImageActivity target) {
    // With no root given, the window's decor view is the search root, so the whole activity layout
    // is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductImageActivity_ViewBinding(ProductImageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mConvenientBanner'", ConvenientBanner.class);
    target.mProductImageTvIndicator = Utils.findRequiredViewAsType(source, R.id.product_image_tv_indicator, "field 'mProductImageTvIndicator'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_image_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductImageActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mConvenientBanner = null;
    target.mProductImageTvIndicator = null;
    target.mRecyclerView = null;
  }
}
