/*
 * Binds the fragment_physical_products layout, a LinearLayout root holding a category RecyclerView
 * and a ViewPager2. inflate creates the tree and passes it to bind, which finds rv_categories and
 * then view_pager among the root's children. A binding is returned only when both exist; otherwise
 * a NullPointerException names the first missing ID.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.meltetec.instabio.R;

public final class FragmentPhysicalProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPhysicalProductsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategories, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rvCategories = rvCategories;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhysicalProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional for inflation but required when attachToParent is true, since the root is
   * then added with parent.addView.
   */
  @NonNull
  public static FragmentPhysicalProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_physical_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The two lookups run in order: a missing rv_categories stops bind before view_pager is
   * searched, so only that ID is reported.
   */
  @NonNull
  public static FragmentPhysicalProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only with both children found; the root cast to LinearLayout throws
      // ClassCastException if the layout root is another type.
      return new FragmentPhysicalProductsBinding((LinearLayout) rootView, rvCategories, viewPager);
    }
    // Converts the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
