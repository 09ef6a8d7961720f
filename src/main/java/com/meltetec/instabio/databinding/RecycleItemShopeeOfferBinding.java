/*
 * Gives typed access to the eight child views of the recycle_item_shopee_offer layout, rooted in a
 * ConstraintLayout. The inflate overloads create the tree and pass its root to bind. bind checks
 * each id in a fixed order, from btn_get_link to tv_title, and builds the instance through the
 * private constructor only when all eight are found. The search stops at the first gap, so the
 * exception reports one missing id even when several are absent, and fixing one may reveal the
 * next.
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

/**
 * Use the RecycleItemShopeeOfferBinding.inflate(...) factory method.
 */
public final class RecycleItemShopeeOfferBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the same root view that bind searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetLink;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Declared as ImageFilterView rather than ImageView, so the layout must use that class under
   * iv_image or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final TextView tvCommissionRate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  private RecycleItemShopeeOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetLink, @NonNull ImageView ivCheckBox, @NonNull ImageView ivDelete,
      @NonNull ImageFilterView ivImage, @NonNull TextView tvCommissionRate,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGetLink = btnGetLink;
    this.ivCheckBox = ivCheckBox;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.tvCommissionRate = tvCommissionRate;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemShopeeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemShopeeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, lets the inflater resolve the root's layout parameters, while
    // attaching stays under the attachToParent flag; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycle_item_shopee_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemShopeeOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_get_link;
      MaterialButton btnGetLink = ViewBindings.findChildViewById(rootView, id);
      if (btnGetLink == null) {
        break missingId;
      }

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

      id = R.id.tv_commission_rate;
      TextView tvCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionRate == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is unchecked and assumes a ConstraintLayout; reaching here means all eight
      // lookups succeeded.
      return new RecycleItemShopeeOfferBinding((ConstraintLayout) rootView, btnGetLink, ivCheckBox,
          ivDelete, ivImage, tvCommissionRate, tvEndDate, tvStartDate, tvTitle);
    }
    // Example: with btn_get_link, iv_checkBox and iv_delete present but iv_image missing, id is
    // R.id.iv_image, and the message names it even if tv_title is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
