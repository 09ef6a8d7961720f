/*
 * Holds direct references to the views of one inflated recycle_item_button_category layout: a
 * card, a group, the category image and name, three flag images and an opacity mask. An instance
 * comes either from inflate, which builds the layout and then passes its root to bind, or from
 * bind on a view already inflated elsewhere. bind checks every view it looks up by id against null
 * before calling the private constructor, and getRoot returns the same root bind was given.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemButtonCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardElevation;

  @NonNull
  public final Group groupMask;

  /**
   * Same object as the root: bind fills it by casting rootView, not by an id lookup, so it can
   * never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivCategoryImage;

  @NonNull
  public final ImageView ivNewFlag;

  @NonNull
  public final ImageView ivProFlag;

  @NonNull
  public final ImageView ivSelectedFlag;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final View viewOpacityMask;

  private RecycleItemButtonCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardElevation, @NonNull Group groupMask,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivCategoryImage,
      @NonNull ImageView ivNewFlag, @NonNull ImageView ivProFlag,
      @NonNull ImageView ivSelectedFlag, @NonNull TextView tvCategoryName,
      @NonNull View viewOpacityMask) {
    this.rootView = rootView;
    this.cardElevation = cardElevation;
    this.groupMask = groupMask;
    this.itemView = itemView;
    this.ivCategoryImage = ivCategoryImage;
    this.ivNewFlag = ivNewFlag;
    this.ivProFlag = ivProFlag;
    this.ivSelectedFlag = ivSelectedFlag;
    this.tvCategoryName = tvCategoryName;
    this.viewOpacityMask = viewOpacityMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemButtonCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemButtonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root; attaching happens through addView below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.recycle_item_button_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemButtonCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are searched in a fixed order, and the first null exits the block with id still naming
    // that view, so later views are not searched. Example: card_elevation and group_mask are found
    // but iv_category_image is absent, which leaves id = R.id.iv_category_image.
    missingId: {
      id = R.id.card_elevation;
      CardView cardElevation = ViewBindings.findChildViewById(rootView, id);
      if (cardElevation == null) {
        break missingId;
      }

      id = R.id.group_mask;
      Group groupMask = ViewBindings.findChildViewById(rootView, id);
      if (groupMask == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout; the
      // same root is cast again for rootView.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.iv_category_image;
      ImageView ivCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryImage == null) {
        break missingId;
      }

      id = R.id.iv_new_flag;
      ImageView ivNewFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivNewFlag == null) {
        break missingId;
      }

      id = R.id.iv_pro_flag;
      ImageView ivProFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivProFlag == null) {
        break missingId;
      }

      id = R.id.iv_selected_flag;
      ImageView ivSelectedFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedFlag == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.view_opacity_mask;
      View viewOpacityMask = ViewBindings.findChildViewById(rootView, id);
      if (viewOpacityMask == null) {
        break missingId;
      }

      return new RecycleItemButtonCategoryBinding((ConstraintLayout) rootView, cardElevation,
          groupMask, itemView, ivCategoryImage, ivNewFlag, ivProFlag, ivSelectedFlag,
          tvCategoryName, viewOpacityMask);
    }
    // getResourceName converts the int id to its package:id/entry form, giving a message ending in
    // id/iv_category_image for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
