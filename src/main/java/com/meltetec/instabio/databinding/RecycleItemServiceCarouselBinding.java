/*
 * Gives typed access to the views of the recycle_item_service_carousel layout, whose root is a
 * MaterialCardView. The inflate overloads create the tree and pass its root to bind. bind casts
 * the root, looks up four children in a fixed order and returns a new instance holding them. The
 * first child not found ends the lookup with an exception naming its id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.meltetec.instabio.R;

/**
 * Use the RecycleItemServiceCarouselBinding.inflate(...) factory method.
 */
public final class RecycleItemServiceCarouselBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, taken from the single cast of the root in bind.
   */
  @NonNull
  public final MaterialCardView itemView;

  @NonNull
  public final ImageButton ivMore;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvProductUrl;

  private RecycleItemServiceCarouselBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView itemView, @NonNull ImageButton ivMore,
      @NonNull ImageView ivProductImage, @NonNull TextView tvProductTitle,
      @NonNull TextView tvProductUrl) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivMore = ivMore;
    this.ivProductImage = ivProductImage;
    this.tvProductTitle = tvProductTitle;
    this.tvProductUrl = tvProductUrl;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemServiceCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout parameters have no parent to resolve against, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemServiceCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_service_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemServiceCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another class throws ClassCastException
      // before a missing child could be reported.
      MaterialCardView itemView = (MaterialCardView) rootView;

      id = R.id.iv_more;
      // findChildViewById is generic, so the view found under this id is cast to ImageButton on
      // assignment, and a view of another class throws ClassCastException here.
      ImageButton ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_url;
      TextView tvProductUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvProductUrl == null) {
        break missingId;
      }

      return new RecycleItemServiceCarouselBinding((MaterialCardView) rootView, itemView, ivMore,
          ivProductImage, tvProductTitle, tvProductUrl);
    }
    // Example: if iv_more and iv_product_image are found but tv_product_title is not, id still
    // holds R.id.tv_product_title and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
