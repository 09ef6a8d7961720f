/*
 * Turns one inflated list row into an object whose fields point at its thumbnail, title,
 * count-and-date text, delete and sort icons and action group. inflate builds the view tree and
 * hands it to bind, and bind may also be called alone on a tree that already exists. bind resolves
 * all six children before the private constructor runs, so a returned instance never holds a null
 * field.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemTiktokVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupAction;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final TextView tvCountAndDate;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private RecycleItemTiktokVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAction, @NonNull ImageView ivDelete, @NonNull ImageView ivSort,
      @NonNull ImageView ivVideoThumbnail, @NonNull TextView tvCountAndDate,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.groupAction = groupAction;
    this.ivDelete = ivDelete;
    this.ivSort = ivSort;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.tvCountAndDate = tvCountAndDate;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTiktokVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTiktokVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the return value is the layout root, not the
    // parent. The parent still supplies layout params, and when attachToParent is true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.recycle_item_tiktok_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTiktokVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and set id first. So if group_action and iv_delete exist but
    // iv_sort does not, id still holds R.id.iv_sort when the block is left.
    missingId: {
      id = R.id.group_action;
      Group groupAction = ViewBindings.findChildViewById(rootView, id);
      if (groupAction == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_count_and_date;
      TextView tvCountAndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAndDate == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new RecycleItemTiktokVideoBinding((ConstraintLayout) rootView, groupAction, ivDelete,
          ivSort, ivVideoThumbnail, tvCountAndDate, tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
