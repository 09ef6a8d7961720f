/*
 * Binds a product content screen's top bar and product list into its activity, and forwards clicks
 * on the delete-content view to the activity's no-argument onViewClicked. unbind clears the
 * activity fields, then detaches the click listener from the stored view. Calling unbind a second
 * time throws.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;

public class ProductContentActivity_ViewBinding implements Unbinder {
  private ProductContentActivity target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View tvDeleteContentView;

  @UiThread
  public ProductContentActivity_ViewBinding(ProductContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductContentActivity_ViewBinding(final ProductContentActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_delete_content, "method 'onViewClicked'");
    tvDeleteContentView = view;
    // Debounced, so repeated taps in quick succession trigger a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;

    // Detaching the listener releases the listener's hold on the activity through the view.
    tvDeleteContentView.setOnClickListener(null);
    tvDeleteContentView = null;
  }
}
