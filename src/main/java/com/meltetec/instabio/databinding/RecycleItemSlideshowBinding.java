/*
 * Gives typed access to the three image views of the recycle_item_slideshow layout. The inflate
 * overloads create the tree and pass its root to bind. bind finds iv_drag, iv_more and
 * iv_slide_image in that order and wraps them with the root in a new instance, or throws naming
 * the first id it could not find.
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

/**
 * Use the RecycleItemSlideshowBinding.inflate(...) factory method.
 */
public final class RecycleItemSlideshowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSlideImage;

  private RecycleItemSlideshowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDrag,
      @NonNull ImageView ivMore, @NonNull ImageView ivSlideImage) {
    this.rootView = rootView;
    this.ivDrag = ivDrag;
    this.ivMore = ivMore;
    this.ivSlideImage = ivSlideImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without a parent to resolve layout parameters against and
    // returns it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSlideshowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_drag;
      // All three fields are ImageView, so any ImageView subclass under these ids binds, while
      // other view classes throw ClassCastException on assignment.
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_slide_image;
      ImageView ivSlideImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideImage == null) {
        break missingId;
      }

      return new RecycleItemSlideshowBinding((ConstraintLayout) rootView, ivDrag, ivMore,
          ivSlideImage);
    }
    // Example: if iv_drag is present and iv_more is not, id stays R.id.iv_more and iv_slide_image
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
