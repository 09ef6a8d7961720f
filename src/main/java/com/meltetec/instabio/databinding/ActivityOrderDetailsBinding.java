/*
 * Binds the views of the order details layout to typed fields, so callers reach each widget
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds every required child by id, stops at the first one that is absent and throws, and
 * otherwise passes all the found views to the private constructor. The resulting object holds only
 * final references to views in one tree, so callers change the views themselves rather than the
 * fields. getRoot returns the same CoordinatorLayout that bind was given, so callers can install
 * the whole tree through it.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.meltetec.instabio.R;

/**
 * Each public field is one widget found under the root, and all of them are non-null because bind
 * refuses to build an instance when any of them is missing.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, whose return type is narrowed from the View
   * that the ViewBinding interface declares to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnCompleteOrder;

  @NonNull
  public final MaterialDivider dividerCustomer;

  @NonNull
  public final MaterialDivider dividerOrder;

  @NonNull
  public final MaterialDivider dividerOrderTime;

  @NonNull
  public final MaterialDivider dividerProduct;

  @NonNull
  public final MaterialDivider dividerSummary;

  /**
   * This field and the four Group fields after it are ConstraintLayout Groups, which apply their
   * own visibility to every view they reference, so setting one of them shows or hides a whole
   * block of the screen at once.
   */
  @NonNull
  public final Group groupDigitalProduct;

  @NonNull
  public final Group groupExpiresTime;

  @NonNull
  public final Group groupExtraChoices;

  @NonNull
  public final Group groupFeeAndTotal;

  @NonNull
  public final Group groupReason;

  @NonNull
  public final ShapeableImageView ivDigitalPreview;

  /**
   * This list and rvExtraChoices are bound as empty containers, and items appear in them only
   * after a caller sets an adapter.
   */
  @NonNull
  public final RecyclerView rvCustomerInfo;

  @NonNull
  public final RecyclerView rvExtraChoices;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCustomerLabel;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvExpiresTime;

  @NonNull
  public final TextView tvExpiresTimeLabel;

  @NonNull
  public final TextView tvExtraChoicesLabel;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderLabel;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeLabel;

  @NonNull
  public final TextView tvPaymentValue;

  @NonNull
  public final TextView tvPlatformFee;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProcessingFee;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonLabel;

  @NonNull
  public final TextView tvRequestOption;

  @NonNull
  public final TextView tvSummaryLabel;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods that end in
   * it; it stores each reference as given without checks, because bind has already ruled out null
   * for every argument.
   */
  private ActivityOrderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnCompleteOrder, @NonNull MaterialDivider dividerCustomer,
      @NonNull MaterialDivider dividerOrder, @NonNull MaterialDivider dividerOrderTime,
      @NonNull MaterialDivider dividerProduct, @NonNull MaterialDivider dividerSummary,
      @NonNull Group groupDigitalProduct, @NonNull Group groupExpiresTime,
      @NonNull Group groupExtraChoices, @NonNull Group groupFeeAndTotal,
      @NonNull Group groupReason, @NonNull ShapeableImageView ivDigitalPreview,
      @NonNull RecyclerView rvCustomerInfo, @NonNull RecyclerView rvExtraChoices,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvCustomerLabel,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvExchangeRate,
      @NonNull TextView tvExpiresTime, @NonNull TextView tvExpiresTimeLabel,
      @NonNull TextView tvExtraChoicesLabel, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderLabel, @NonNull TextView tvOrderState,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTimeLabel,
      @NonNull TextView tvPaymentValue, @NonNull TextView tvPlatformFee,
      @NonNull TextView tvPrice, @NonNull TextView tvProcessingFee,
      @NonNull TextView tvProductLabel, @NonNull TextView tvProductTitle,
      @NonNull TextView tvProductType, @NonNull TextView tvReason,
      @NonNull TextView tvReasonLabel, @NonNull TextView tvRequestOption,
      @NonNull TextView tvSummaryLabel, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnCompleteOrder = btnCompleteOrder;
    this.dividerCustomer = dividerCustomer;
    this.dividerOrder = dividerOrder;
    this.dividerOrderTime = dividerOrderTime;
    this.dividerProduct = dividerProduct;
    this.dividerSummary = dividerSummary;
    this.groupDigitalProduct = groupDigitalProduct;
    this.groupExpiresTime = groupExpiresTime;
    this.groupExtraChoices = groupExtraChoices;
    this.groupFeeAndTotal = groupFeeAndTotal;
    this.groupReason = groupReason;
    this.ivDigitalPreview = ivDigitalPreview;
    this.rvCustomerInfo = rvCustomerInfo;
    this.rvExtraChoices = rvExtraChoices;
    this.toolbar = toolbar;
    this.tvCustomerLabel = tvCustomerLabel;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvExchangeRate = tvExchangeRate;
    this.tvExpiresTime = tvExpiresTime;
    this.tvExpiresTimeLabel = tvExpiresTimeLabel;
    this.tvExtraChoicesLabel = tvExtraChoicesLabel;
    this.tvOrderId = tvOrderId;
    this.tvOrderLabel = tvOrderLabel;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeLabel = tvOrderTimeLabel;
    this.tvPaymentValue = tvPaymentValue;
    this.tvPlatformFee = tvPlatformFee;
    this.tvPrice = tvPrice;
    this.tvProcessingFee = tvProcessingFee;
    this.tvProductLabel = tvProductLabel;
    this.tvProductTitle = tvProductTitle;
    this.tvProductType = tvProductType;
    this.tvReason = tvReason;
    this.tvReasonLabel = tvReasonLabel;
    this.tvRequestOption = tvRequestOption;
    this.tvSummaryLabel = tvSummaryLabel;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the root that was passed to bind rather than a new inflation, so repeated calls give
   * the same view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and stays
   * detached until the caller adds it somewhere, for example with an Activity's setContentView.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when it
   * is false, parent may be null or serves only to shape the root's LayoutParams.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // type from the layout's layout_ attributes, while the return value stays the inflated root;
    // with true, LayoutInflater would return the parent instead, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // Attaching by hand after inflation gives the same tree as attaching during inflation, but
    // root still points at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through the same checks as any other view passed to bind, so a layout
    // that lacks a required id fails here with bind's exception.
    return bind(root);
  }

  /**
   * Accepts any view whose tree already holds this layout, not only one from inflate; the root
   * itself must be a CoordinatorLayout, or the cast at the end throws ClassCastException after
   * every lookup has succeeded.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Lookups run in alphabetical order of field name, so when several views are missing only the
    // first is reported; for example, if both divider_summary and tv_price are absent, the
    // exception names divider_summary.
    missingId: {
      id = R.id.btn_complete_order;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; a view that has the right id but a different class ends in ClassCastException at
      // this assignment rather than in the missing-view error.
      MaterialButton btnCompleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteOrder == null) {
        break missingId;
      }

      id = R.id.divider_customer;
      MaterialDivider dividerCustomer = ViewBindings.findChildViewById(rootView, id);
      if (dividerCustomer == null) {
        break missingId;
      }

      id = R.id.divider_order;
      MaterialDivider dividerOrder = ViewBindings.findChildViewById(rootView, id);
      if (dividerOrder == null) {
        break missingId;
      }

      id = R.id.divider_order_time;
      MaterialDivider dividerOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (dividerOrderTime == null) {
        break missingId;
      }

      id = R.id.divider_product;
      MaterialDivider dividerProduct = ViewBindings.findChildViewById(rootView, id);
      if (dividerProduct == null) {
        break missingId;
      }

      id = R.id.divider_summary;
      MaterialDivider dividerSummary = ViewBindings.findChildViewById(rootView, id);
      if (dividerSummary == null) {
        break missingId;
      }

      id = R.id.group_digital_product;
      Group groupDigitalProduct = ViewBindings.findChildViewById(rootView, id);
      if (groupDigitalProduct == null) {
        break missingId;
      }

      id = R.id.group_expires_time;
      Group groupExpiresTime = ViewBindings.findChildViewById(rootView, id);
      if (groupExpiresTime == null) {
        break missingId;
      }

      id = R.id.group_extra_choices;
      Group groupExtraChoices = ViewBindings.findChildViewById(rootView, id);
      if (groupExtraChoices == null) {
        break missingId;
      }

      id = R.id.group_fee_and_total;
      Group groupFeeAndTotal = ViewBindings.findChildViewById(rootView, id);
      if (groupFeeAndTotal == null) {
        break missingId;
      }

      id = R.id.group_reason;
      Group groupReason = ViewBindings.findChildViewById(rootView, id);
      if (groupReason == null) {
        break missingId;
      }

      id = R.id.iv_digital_preview;
      ShapeableImageView ivDigitalPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitalPreview == null) {
        break missingId;
      }

      id = R.id.rv_customer_info;
      RecyclerView rvCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerInfo == null) {
        break missingId;
      }

      id = R.id.rv_extra_choices;
      RecyclerView rvExtraChoices = ViewBindings.findChildViewById(rootView, id);
      if (rvExtraChoices == null) {
        break missingId;
      }

      // The same toolbar id appears in the other activity bindings, which works because each bind
      // searches only the tree it is given.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_customer_label;
      TextView tvCustomerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerLabel == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rate;
      TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_expires_time;
      TextView tvExpiresTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresTime == null) {
        break missingId;
      }

      id = R.id.tv_expires_time_label;
      TextView tvExpiresTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_extra_choices_label;
      TextView tvExtraChoicesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraChoicesLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_label;
      TextView tvOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_label;
      TextView tvOrderTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_value;
      TextView tvPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentValue == null) {
        break missingId;
      }

      id = R.id.tv_platform_fee;
      TextView tvPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformFee == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_processing_fee;
      TextView tvProcessingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingFee == null) {
        break missingId;
      }

      id = R.id.tv_product_label;
      TextView tvProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_label;
      TextView tvReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonLabel == null) {
        break missingId;
      }

      id = R.id.tv_request_option;
      TextView tvRequestOption = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestOption == null) {
        break missingId;
      }

      id = R.id.tv_summary_label;
      TextView tvSummaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups found a view. The arguments must follow the
      // constructor's parameter order exactly, because many share the type TextView and a swap
      // would still compile.
      return new ActivityOrderDetailsBinding((CoordinatorLayout) rootView, btnCompleteOrder,
          dividerCustomer, dividerOrder, dividerOrderTime, dividerProduct, dividerSummary,
          groupDigitalProduct, groupExpiresTime, groupExtraChoices, groupFeeAndTotal, groupReason,
          ivDigitalPreview, rvCustomerInfo, rvExtraChoices, toolbar, tvCustomerLabel,
          tvDiscountPrice, tvExchangeRate, tvExpiresTime, tvExpiresTimeLabel, tvExtraChoicesLabel,
          tvOrderId, tvOrderLabel, tvOrderState, tvOrderTime, tvOrderTimeLabel, tvPaymentValue,
          tvPlatformFee, tvPrice, tvProcessingFee, tvProductLabel, tvProductTitle, tvProductType,
          tvReason, tvReasonLabel, tvRequestOption, tvSummaryLabel, tvTotalPrice);
    }
    // Only reached through a break, so id names the first missing view. getResourceName gives the
    // full "package:type/entry" form, e.g. "com.meltetec.instabio:id/tv_price". It throws
    // Resources.NotFoundException for an id unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what keeps every field of a returned binding
    // non-null, so callers never need to test them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
