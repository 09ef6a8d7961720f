/*
 * Binds the views of a product statistics row: a product image, a linear progress indicator, and
 * text views named tvNo, tvPercentValue, tvProductDiscountPrice, tvProductPrice, tvProductTitle
 * and tvVisitCount. inflate creates the layout and passes the root to bind. bind resolves all
 * eight children in a fixed order and throws at the first one that is absent, naming its id. A
 * finished binding therefore never contains a null view.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.meltetec.instabio.R;

public final class RecycleItemProductStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * A Material LinearProgressIndicator; the generic lookup result is cast to this class on
   * assignment, so a view of a different type with this id throws ClassCastException.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPercentValue;

  @NonNull
  public final TextView tvProductDiscountPrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvVisitCount;

  /**
   * This constructor is private; bind calls it only after all eight lookups have returned non-null
   * views.
   */
  private RecycleItemProductStatsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProductImage, @NonNull LinearProgressIndicator progressIndicator, @NonNull TextView tvNo, @NonNull TextView tvPercentValue, @NonNull TextView tvProductDiscountPrice, @NonNull TextView tvProductPrice, @NonNull TextView tvProductTitle, @NonNull TextView tvVisitCount) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.progressIndicator = progressIndicator;
    this.tvNo = tvNo;
    this.tvPercentValue = tvPercentValue;
    this.tvProductDiscountPrice = tvProductDiscountPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvVisitCount = tvVisitCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemProductStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the row's root layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemProductStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false; attachment happens only through the addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.recycle_item_product_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemProductStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup stores its id before searching, and the block exits at the first null, so with
      // eight children the earliest missing one in this order is the one reported; for example, if
      // the price and the visit count are both absent, the price's id is reported.
      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      // findChildViewById searches below the given root, so the root view itself is never returned
      // as one of these children.
      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_percent_value;
      TextView tvPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentValue == null) {
        break missingId;
      }

      id = R.id.tv_product_discount_price;
      TextView tvProductDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_visit_count;
      TextView tvVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight children have been found; a root
      // of a different type throws ClassCastException here.
      return new RecycleItemProductStatsBinding((ConstraintLayout) rootView, ivProductImage, progressIndicator, tvNo, tvPercentValue, tvProductDiscountPrice, tvProductPrice, tvProductTitle, tvVisitCount);
    }
    // This point is reached only through a break, with id holding the id of the child that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message joins a fixed prefix with the resource name of that id, so it shows
    // which view was absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
