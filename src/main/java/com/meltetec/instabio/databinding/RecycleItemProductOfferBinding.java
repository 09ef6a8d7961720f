/*
 * Inflates the product-offer row and binds its ConstraintLayout root, a get-link MaterialButton,
 * checkbox and delete ImageViews, and an ImageFilterView for the product image. It also binds
 * eight TextViews for commission, commission rate, their two labels, product name, price, shop
 * name and sold count. The root doubles as itemView, while bind looks up the twelve children by ID
 * in field order. The first missing ID aborts bind with an exception naming that resource, so
 * every binding that exists has all thirteen fields filled.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class RecycleItemProductOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetLink;

  /**
   * Same object as rootView; bind takes it from the root instead of finding it by ID.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivDelete;

  /**
   * ImageFilterView comes from ConstraintLayout's utils package, so the layout's iv_image must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionLabel;

  @NonNull
  public final TextView tvCommissionRate;

  @NonNull
  public final TextView tvCommissionRateLabel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSoldCount;

  /**
   * Private; bind is the only caller and passes every argument non-null, with itemView and
   * rootView being the same view.
   */
  private RecycleItemProductOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetLink, @NonNull ConstraintLayout itemView,
      @NonNull ImageView ivCheckBox, @NonNull ImageView ivDelete, @NonNull ImageFilterView ivImage,
      @NonNull TextView tvCommission, @NonNull TextView tvCommissionLabel,
      @NonNull TextView tvCommissionRate, @NonNull TextView tvCommissionRateLabel,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvShopName, @NonNull TextView tvSoldCount) {
    this.rootView = rootView;
    this.btnGetLink = btnGetLink;
    this.itemView = itemView;
    this.ivCheckBox = ivCheckBox;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.tvCommission = tvCommission;
    this.tvCommissionLabel = tvCommissionLabel;
    this.tvCommissionRate = tvCommissionRate;
    this.tvCommissionRateLabel = tvCommissionRateLabel;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvShopName = tvShopName;
    this.tvSoldCount = tvSoldCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemProductOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemProductOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so parent contributes only layout params; the optional attach
    // follows.
    View root = inflater.inflate(R.layout.recycle_item_product_offer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemProductOfferBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_get_link;
      MaterialButton btnGetLink = ViewBindings.findChildViewById(rootView, id);
      if (btnGetLink == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException before any
      // further child is checked.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      // The ID is iv_checkBox in mixed case, so the layout must use exactly that spelling for the
      // lookup to find the view.
      id = R.id.iv_checkBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_commission_label;
      TextView tvCommissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionLabel == null) {
        break missingId;
      }

      id = R.id.tv_commission_rate;
      TextView tvCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionRate == null) {
        break missingId;
      }

      id = R.id.tv_commission_rate_label;
      TextView tvCommissionRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionRateLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_sold_count;
      // This is the last lookup. If only tv_sold_count is missing, id equals R.id.tv_sold_count
      // when control leaves the block, and the message names that ID.
      TextView tvSoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldCount == null) {
        break missingId;
      }

      // Once the earlier itemView cast has succeeded, the cast of rootView here cannot fail.
      return new RecycleItemProductOfferBinding((ConstraintLayout) rootView, btnGetLink, itemView,
          ivCheckBox, ivDelete, ivImage, tvCommission, tvCommissionLabel, tvCommissionRate,
          tvCommissionRateLabel, tvProductName, tvProductPrice, tvShopName, tvSoldCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the output of getResourceName; for example, a
    // missing shop name gives a message ending in tv_shop_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
