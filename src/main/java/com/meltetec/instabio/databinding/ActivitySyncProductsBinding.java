/*
 * Wraps the inflated sync products layout and gives callers typed access to its CoordinatorLayout
 * root, a PageRefreshLayout, the links RecyclerView and the toolbar. The inflate overloads build
 * the view and pass it to bind, which finds the three children by id in a fixed order and throws
 * on the first one missing.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public final class ActivitySyncProductsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed with PageRefreshLayout from the BRV library. The view under refresh_layout must be that
   * type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySyncProductsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvLinks,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvLinks = rvLinks;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attachToParent only decides whether to call addView afterwards,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sync_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncProductsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, ahead of rv_links and toolbar. If refresh_layout and rv_links are both
      // absent, the error names refresh_layout.
      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_links;
      RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvLinks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast to CoordinatorLayout to satisfy getRoot's return type; a layout with a different
      // outer view throws ClassCastException here.
      return new ActivitySyncProductsBinding((CoordinatorLayout) rootView, refreshLayout, rvLinks,
          toolbar);
    }
    // id is left at the failed lookup's value, so the exception names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
