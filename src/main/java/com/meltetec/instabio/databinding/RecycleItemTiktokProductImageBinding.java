/*
 * Binds a product image tile: a ConstraintLayout root with the product image, a remove icon and a
 * main-image label. bind looks up the three children in a fixed order and throws naming the first
 * absent one; otherwise it casts the root and builds the binding. The inflate overloads inflate
 * the layout and delegate to bind.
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

public final class RecycleItemTiktokProductImageBinding implements ViewBinding {
  /**
   * Unlike the three child fields, this is not looked up: it is the cast view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvMainImageLabel;

  private RecycleItemTiktokProductImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductImage, @NonNull ImageView ivRemove,
      @NonNull TextView tvMainImageLabel) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.ivRemove = ivRemove;
    this.tvMainImageLabel = tvMainImageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTiktokProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTiktokProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. Attaching only happens through the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_tiktok_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTiktokProductImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Lookups run in the order product image, remove icon, label. If both the remove icon and the
    // label are missing, the break happens at iv_remove and that id is reported.
    missingId: {
      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_main_image_label;
      TextView tvMainImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMainImageLabel == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // even when the root type is wrong.
      return new RecycleItemTiktokProductImageBinding((ConstraintLayout) rootView, ivProductImage,
          ivRemove, tvMainImageLabel);
    }
    // Converts the id left by the failing lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
