/*
 * Binds one carousel card row: a platform icon, a more button, a video title and a video URL, with
 * the card itself available as both root and itemView. inflate creates the card and passes it to
 * bind, which casts the root and then finds the four children in order. Construction happens only
 * once all four are present; the first absent one ends binding with an exception.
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

public final class RecycleItemVideoCarouselBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same MaterialCardView object that getRoot returns; no lookup backs it.
   */
  @NonNull
  public final MaterialCardView itemView;

  @NonNull
  public final ImageButton ivMore;

  @NonNull
  public final ImageView ivPlatformIcon;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoUrl;

  private RecycleItemVideoCarouselBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView itemView, @NonNull ImageButton ivMore,
      @NonNull ImageView ivPlatformIcon, @NonNull TextView tvVideoTitle,
      @NonNull TextView tvVideoUrl) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivMore = ivMore;
    this.ivPlatformIcon = ivPlatformIcon;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoUrl = tvVideoUrl;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemVideoCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemVideoCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card is returned. addView then attaches it, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item_video_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemVideoCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException first.
      MaterialCardView itemView = (MaterialCardView) rootView;

      id = R.id.iv_more;
      // Declared as ImageButton, so the view with iv_more must be an ImageButton or a subclass, or
      // the cast in the lookup fails.
      ImageButton ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_platform_icon;
      ImageView ivPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformIcon == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_url;
      TextView tvVideoUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoUrl == null) {
        break missingId;
      }

      return new RecycleItemVideoCarouselBinding((MaterialCardView) rootView, itemView, ivMore,
          ivPlatformIcon, tvVideoTitle, tvVideoUrl);
    }
    // For a card holding iv_more and iv_platform_icon but not tv_video_title, id names
    // tv_video_title and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
