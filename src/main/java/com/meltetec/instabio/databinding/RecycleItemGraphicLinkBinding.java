/*
 * Binds the recycle_item_graphic_link layout, whose root is a MaterialCardView that holds an
 * ImageView, link and title TextViews, and a BLTextView warning. Callers inflate through this
 * class or pass a ready view to bind. bind casts the root once for itemView and then looks up the
 * four children in a fixed order, throwing on the first that is absent. The root is exposed twice,
 * as getRoot and as the itemView field, so both names refer to one view.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.noober.background.view.BLTextView;
import com.meltetec.instabio.R;

public final class RecycleItemGraphicLinkBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; it is kept as a separate public field and is not a child view.
   */
  @NonNull
  public final MaterialCardView itemView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvLinkUrl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BLTextView tvWarning;

  private RecycleItemGraphicLinkBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView itemView, @NonNull ImageView ivImage, @NonNull TextView tvLinkUrl,
      @NonNull TextView tvTitle, @NonNull BLTextView tvWarning) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivImage = ivImage;
    this.tvLinkUrl = tvLinkUrl;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemGraphicLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemGraphicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and adding the root is done by hand below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item_graphic_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemGraphicLinkBinding bind(@NonNull View rootView) {
    // itemView comes from casting the root, not from a lookup, because the child lookup searches
    // below the root and would not find the root itself.
    MaterialCardView itemView = (MaterialCardView) rootView;

    int id;
    missingId: {
      // Lookups run image, link URL, title, then warning; when several are missing, the earliest
      // in this order is reported.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_link_url;
      TextView tvLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkUrl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      // The warning view must be a BLTextView; a plain TextView with this id fails the assignment
      // with a ClassCastException.
      BLTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // rootView is cast a second time here, giving the same reference that itemView already
      // holds.
      return new RecycleItemGraphicLinkBinding((MaterialCardView) rootView, itemView, ivImage,
          tvLinkUrl, tvTitle, tvWarning);
    }
    // id still holds the id whose lookup failed, for example R.id.tv_title if only the title is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
