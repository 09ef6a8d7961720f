/*
 * Binds the four required views of the order list layout to typed fields. inflate builds the
 * layout and hands its root to bind. bind looks up the refresh layout, the list, the search
 * field's TextInputLayout and the toolbar in that order and throws for the first one that is
 * absent; otherwise it builds the object around the CoordinatorLayout root.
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
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrders;

  /**
   * This is the TextInputLayout wrapper, not the text field; the EditText inside is reached
   * through getEditText, which returns null when the layout holds no such field.
   */
  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityOrderListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvOrders,
      @NonNull TextInputLayout tilSearch, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvOrders = rvOrders;
    this.tilSearch = tilSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // If refresh_layout and rv_orders are both absent, the message names refresh_layout, because
    // it is checked first.
    missingId: {
      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.til_search;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CoordinatorLayout; any other root type
      // throws ClassCastException even though every child was found.
      return new ActivityOrderListBinding((CoordinatorLayout) rootView, refreshLayout, rvOrders,
          tilSearch, toolbar);
    }
    // Only reached through a break. The message carries the full resource name, such as
    // "com.meltetec.instabio:id/rv_orders".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
