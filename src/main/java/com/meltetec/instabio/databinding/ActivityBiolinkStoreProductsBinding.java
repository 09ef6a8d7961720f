/*
 * Binds the activity_biolink_store_products layout: its CoordinatorLayout root plus a refresh
 * layout, a product list, a state layout, a search field layout and a toolbar. inflate turns the
 * layout into a view tree and calls bind, which looks up the five views in a fixed order. The
 * views go to the private constructor only when all are found. A missing view stops the lookups at
 * that point and raises a NullPointerException naming its ID.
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
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class ActivityBiolinkStoreProductsBinding implements ViewBinding {
  /**
   * Returned by getRoot, so callers reach the whole tree through it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextInputLayout tilSearchBar;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityBiolinkStoreProductsBinding(@NonNull CoordinatorLayout rootView, @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvProducts, @NonNull StateLayout stateLayout, @NonNull TextInputLayout tilSearchBar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvProducts = rvProducts;
    this.stateLayout = stateLayout;
    this.tilSearchBar = tilSearchBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiolinkStoreProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiolinkStoreProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the inflated root because attachToRoot is false; parent, when given, only
    // shapes its layout params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_biolink_store_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiolinkStoreProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order refresh_layout, rv_products, state_layout, til_search_bar, toolbar;
    // if several are missing, only the first in that order is reported.
    missingId: {
      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.til_search_bar;
      TextInputLayout tilSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a layout whose root has another type fails here
      // with ClassCastException.
      return new ActivityBiolinkStoreProductsBinding((CoordinatorLayout) rootView, refreshLayout, rvProducts, stateLayout, tilSearchBar, toolbar);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, e.g.
    // package:id/state_layout when only the state layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
