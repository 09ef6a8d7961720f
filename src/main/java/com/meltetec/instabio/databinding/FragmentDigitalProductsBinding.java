/*
 * Gives typed access to the digital products layout, whose root is a PageRefreshLayout containing
 * a RecyclerView. The inflate overloads and bind take the same path as other bindings: bind casts
 * the root, looks up the single required child, and either builds the binding or throws an
 * exception naming the missing id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.meltetec.instabio.R;

public final class FragmentDigitalProductsBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProducts;

  private FragmentDigitalProductsBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvProducts) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvProducts = rvProducts;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root; when asked, the root is attached
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_digital_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalProductsBinding bind(@NonNull View rootView) {
    // The root view itself is the refresh layout.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      // The cast above runs before this block, so a root that is not a PageRefreshLayout throws
      // ClassCastException before rv_products is looked up.
      int id;
      missingId: {
        id = R.id.rv_products;
        RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
        if (rvProducts == null) {
          break missingId;
        }

        return new FragmentDigitalProductsBinding((PageRefreshLayout) rootView, refreshLayout,
            rvProducts);
      }
      // Reached only when no view with id rv_products exists under the root.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
