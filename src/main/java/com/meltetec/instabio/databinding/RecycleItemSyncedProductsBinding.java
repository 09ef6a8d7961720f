/*
 * Gives typed access to an ImageView and two TextViews inside the ConstraintLayout root of
 * recycle_item_synced_products. The inflate overloads create the tree and delegate to bind. bind
 * looks up iv_product_image, tv_product_price and tv_product_title in that order and returns a
 * binding only when all three exist. Otherwise it throws with the first missing resource name.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

/**
 * Instances are fixed holders: every field is final and set once in the private constructor that
 * only bind calls.
 */
public final class RecycleItemSyncedProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  private RecycleItemSyncedProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductImage, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSyncedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container resolves the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSyncedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; whether the root joins parent depends only on attachToParent below.
    View root = inflater.inflate(R.layout.recycle_item_synced_products, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSyncedProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // findChildViewById returns null when rootView is not a ViewGroup, so a bare view as root
      // fails at this first check.
      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The cast comes last, so a root of the wrong type is reported as ClassCastException only
      // after every child is found.
      return new RecycleItemSyncedProductsBinding((ConstraintLayout) rootView, ivProductImage,
          tvProductPrice, tvProductTitle);
    }
    // For example, a missing price text gives "Missing required view with ID:
    // com.meltetec.instabio:id/tv_product_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
