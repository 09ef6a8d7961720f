/*
 * Binds the thumbnail media row: a ConstraintLayout root, also exposed as itemThumbnailMedia, and
 * one required image. bind casts the root, looks up iv_image, and throws naming it when it is
 * absent. The inflate overloads only inflate the layout and delegate to bind.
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

public final class RecycleItemThumbnailMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases the root, because bind fills it by casting the view it is given, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemThumbnailMedia;

  @NonNull
  public final ImageView ivImage;

  private RecycleItemThumbnailMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemThumbnailMedia, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.itemThumbnailMedia = itemThumbnailMedia;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemThumbnailMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemThumbnailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the check below does, and only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_thumbnail_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemThumbnailMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Runs before id is first set, so a root of the wrong type throws ClassCastException here
      // and never reaches the missing-view message.
      ConstraintLayout itemThumbnailMedia = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      // A view of another class at iv_image throws ClassCastException on assignment, because the
      // lookup is generic.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new RecycleItemThumbnailMediaBinding((ConstraintLayout) rootView, itemThumbnailMedia,
          ivImage);
    }
    // iv_image is the only lookup, so any break reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
