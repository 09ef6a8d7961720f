/*
 * Binds recycle_item_drag_product_image: a ConstraintLayout root with a delete icon, a product
 * image and a cover-image text view. The inflate overloads create the root, attach it only when
 * asked and delegate to bind. bind finds the three children by ID in order and constructs the
 * holder only if all exist; otherwise it throws a NullPointerException naming the first missing
 * ID.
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

public final class RecycleItemDragProductImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final TextView tvCoverImage;

  private RecycleItemDragProductImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivProductImage,
      @NonNull TextView tvCoverImage) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivProductImage = ivProductImage;
    this.tvCoverImage = tvCoverImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemDragProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemDragProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout params only; a requested attach is done by
    // the addView below.
    View root = inflater.inflate(R.layout.recycle_item_drag_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemDragProductImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tv_cover_image;
      TextView tvCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException after the
      // three lookups succeed.
      return new RecycleItemDragProductImageBinding((ConstraintLayout) rootView, ivDelete,
          ivProductImage, tvCoverImage);
    }
    // For example, if iv_delete and iv_product_image exist but tv_cover_image does not, id is
    // R.id.tv_cover_image and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
