/*
 * Holds typed references to the two ImageViews of the recycle_item_square_gallery layout under a
 * ConstraintLayout root. inflate builds the layout detached, adds it to the parent only when
 * attachToParent is true, and passes the root to bind. bind requires both children. If iv_delete
 * or iv_gallery_image cannot be found, it throws a NullPointerException with that view's resource
 * name. Otherwise it returns the binding.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemSquareGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGalleryImage;

  private RecycleItemSquareGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivGalleryImage) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivGalleryImage = ivGalleryImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSquareGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSquareGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; a non-null parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.recycle_item_square_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSquareGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // With two required children, a missing iv_delete is reported first, and iv_gallery_image is
    // checked only if iv_delete was found.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_gallery_image;
      ImageView ivGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RecycleItemSquareGalleryBinding((ConstraintLayout) rootView, ivDelete,
          ivGalleryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
