/*
 * Binds one product ranking row so callers reach its image, rank number, title, sale, view and
 * earnings counts and info container through typed fields. inflate creates the row and delegates
 * to bind. bind looks up all seven children in order and constructs the object only when each is
 * found. A missing child ends binding with an exception naming its id rather than a partly filled
 * object.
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

public final class RecycleItemTopSellingProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ConstraintLayout llProductInfo;

  @NonNull
  public final TextView tvEarningsAmount;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvViewCount;

  private RecycleItemTopSellingProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductImage, @NonNull ConstraintLayout llProductInfo,
      @NonNull TextView tvEarningsAmount, @NonNull TextView tvNo,
      @NonNull TextView tvProductTitle, @NonNull TextView tvSaleCount,
      @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.llProductInfo = llProductInfo;
    this.tvEarningsAmount = tvEarningsAmount;
    this.tvNo = tvNo;
    this.tvProductTitle = tvProductTitle;
    this.tvSaleCount = tvSaleCount;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTopSellingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTopSellingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the row as the return value. The manual addView then
    // attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item_top_selling_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTopSellingProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Seven lookups share one id variable, and the value it holds at a break is the first absent
    // view, which the code after the block reports.
    missingId: {
      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      // The lookup is generic, so the declared ConstraintLayout type sets the cast; a view with
      // this id of another class would raise ClassCastException here.
      id = R.id.ll_product_info;
      ConstraintLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.tv_earnings_amount;
      TextView tvEarningsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsAmount == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_sale_count;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // All seven children are non-null here, matching the constructor's @NonNull parameters.
      return new RecycleItemTopSellingProductBinding((ConstraintLayout) rootView, ivProductImage,
          llProductInfo, tvEarningsAmount, tvNo, tvProductTitle, tvSaleCount, tvViewCount);
    }
    // With tv_no absent after the first three succeed, id is R.id.tv_no, and getResourceName gives
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
