/*
 * Binds the fragment_physical_goods_products layout, whose root is a StateLayout holding an add
 * button and a product RecyclerView. bind looks up btn_add and then rv_products, throws a
 * NullPointerException naming the first absent ID, and otherwise builds the binding. The
 * stateLayout field is not a separate child: it is the root itself, so stateLayout and getRoot
 * return the same object.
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

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class FragmentPhysicalGoodsProductsBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Receives the root twice, once as rootView and once as stateLayout; bind passes the same object
   * for both.
   */
  private FragmentPhysicalGoodsProductsBinding(@NonNull StateLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull RecyclerView rvProducts,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rvProducts = rvProducts;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhysicalGoodsProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhysicalGoodsProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the explicit addView below is the only attach step and runs only
    // when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_physical_goods_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhysicalGoodsProductsBinding bind(@NonNull View rootView) {
    int id;
    // The break exits to the error code with id still set to the ID that failed, for example
    // btn_add when the button is absent, in which case rv_products is never searched.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      // No lookup is done for this field, because findChildViewById searches only children and the
      // root is the view with this role, so it cannot cause a missing-ID error.
      StateLayout stateLayout = (StateLayout) rootView;

      // Both casts are of the same view, so a root that is not a StateLayout throws
      // ClassCastException at the first cast.
      return new FragmentPhysicalGoodsProductsBinding((StateLayout) rootView, btnAdd, rvProducts,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
