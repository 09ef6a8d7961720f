/*
 * Binds a layout whose root is a StateLayout and holds a MaterialButton, a RecyclerView and the
 * root itself. Both inflate overloads pass the inflated view to bind. bind looks up btn_add and
 * then rv_products under the root and throws a NullPointerException naming the first one missing.
 * The stateLayout field needs no lookup because it is the root.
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

public final class FragmentNewProductContentBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final StateLayout stateLayout;

  private FragmentNewProductContentBinding(@NonNull StateLayout rootView,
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
  public static FragmentNewProductContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProductContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned, and addView attaches it when asked; a
    // non-null parent is then required.
    View root = inflater.inflate(R.layout.fragment_new_product_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewProductContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      // findChildViewById only searches below the root, so the root is taken by cast instead;
      // stateLayout and getRoot() are the same object.
      StateLayout stateLayout = (StateLayout) rootView;

      // Both arguments come from casting the same view, so a root that is not a StateLayout throws
      // ClassCastException one line earlier.
      return new FragmentNewProductContentBinding((StateLayout) rootView, btnAdd, rvProducts,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
