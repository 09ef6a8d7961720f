/*
 * Binds one wish list row: drag indicator, more icon, wish image, price and title, with the row
 * container reachable as itemView. inflate creates the row and passes it to bind, which takes
 * itemView from the root and looks up the five children in a fixed order. The instance is built
 * only when all five exist; otherwise bind throws with the first absent id instead of returning a
 * partial object.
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

public final class RecycleItemWishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as the root returned by getRoot; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivDragIndicator;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivWishImage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private RecycleItemWishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivDragIndicator,
      @NonNull ImageView ivMore, @NonNull ImageView ivWishImage, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivDragIndicator = ivDragIndicator;
    this.ivMore = ivMore;
    this.ivWishImage = ivWishImage;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and returned. When attachToParent is true the parent must be
    // non-null because addView runs on it.
    View root = inflater.inflate(R.layout.recycle_item_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemWishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root by cast, not by id, so it is never the reported missing view; a
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.iv_drag_indicator;
      ImageView ivDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivDragIndicator == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_wish_image;
      ImageView ivWishImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWishImage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecycleItemWishBinding((ConstraintLayout) rootView, itemView, ivDragIndicator,
          ivMore, ivWishImage, tvPrice, tvTitle);
    }
    // If iv_drag_indicator is the missing view, the break happens on the first lookup, id equals
    // R.id.iv_drag_indicator, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
