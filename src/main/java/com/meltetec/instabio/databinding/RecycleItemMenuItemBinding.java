/*
 * Binds the views of a menu-item row: a drag handle, an item image, and text views for the name,
 * the price range and the variant count. Both inflate overloads end in bind, which finds the five
 * children in a fixed order and stops at the first one that is absent. When that happens it throws
 * a NullPointerException that carries the missing view's resource name, so callers either receive
 * a complete binding or an exception.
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

public final class RecycleItemMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDragHandle;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvVariantCount;

  /**
   * This constructor is private, and only bind calls it, after every lookup has returned a
   * non-null view.
   */
  private RecycleItemMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDragHandle, @NonNull ImageView ivItemImage, @NonNull TextView tvItemName, @NonNull TextView tvPriceRange, @NonNull TextView tvVariantCount) {
    this.rootView = rootView;
    this.ivDragHandle = ivDragHandle;
    this.ivItemImage = ivItemImage;
    this.tvItemName = tvItemName;
    this.tvPriceRange = tvPriceRange;
    this.tvVariantCount = tvVariantCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the row is built without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; parent only supplies layout params, and
    // attaching, when requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemMenuItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of lookups decides which id is reported when several are absent; for example, if
    // both the image and the name are missing, the block exits at the image, and id keeps the
    // image's id.
    missingId: {
      id = R.id.iv_drag_handle;
      ImageView ivDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivDragHandle == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_price_range;
      TextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_variant_count;
      TextView tvVariantCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantCount == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type surfaces as ClassCastException
      // only after all five children were found.
      return new RecycleItemMenuItemBinding((ConstraintLayout) rootView, ivDragHandle, ivItemImage, tvItemName, tvPriceRange, tvVariantCount);
    }
    // getResourceName converts the stored int id into its name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
