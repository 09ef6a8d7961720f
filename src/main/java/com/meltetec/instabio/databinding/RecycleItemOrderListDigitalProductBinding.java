/*
 * Binds the views of an order-list row for a digital product: a shaped preview image and text
 * views for the customer name, the order price, the order status, the product title and the
 * product type. The root is exposed twice, through getRoot and through itemView, which refer to
 * the same object. Each inflate overload ends in bind, which checks the six children in order and
 * throws a NullPointerException naming the first one that is absent, so any instance that is
 * returned holds only non-null views.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.meltetec.instabio.R;

public final class RecycleItemOrderListDigitalProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root; setting a
   * listener or a property on it affects the whole row.
   */
  @NonNull
  public final ConstraintLayout itemView;

  /**
   * A ShapeableImageView, so the lookup's generic result is cast to this Material class on
   * assignment; an ordinary ImageView with this id would throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivDigitalPreview;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvProductType;

  /**
   * This constructor is private; bind passes the root twice, once as rootView and once as
   * itemView.
   */
  private RecycleItemOrderListDigitalProductBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemView, @NonNull ShapeableImageView ivDigitalPreview, @NonNull TextView tvCustomerName, @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderStatus, @NonNull TextView tvProductTitle, @NonNull TextView tvProductType) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivDigitalPreview = ivDigitalPreview;
    this.tvCustomerName = tvCustomerName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvProductTitle = tvProductTitle;
    this.tvProductType = tvProductType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemOrderListDigitalProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemOrderListDigitalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.recycle_item_order_list_digital_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemOrderListDigitalProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is searched for.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so a break leaves id set to the view that was
      // missing; for example, if the status view is absent, the preview, name and price checks
      // pass, and id ends at the status id.
      id = R.id.iv_digital_preview;
      ShapeableImageView ivDigitalPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitalPreview == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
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

      // At this point all six children have been found; rootView and itemView receive the same
      // object.
      return new RecycleItemOrderListDigitalProductBinding((ConstraintLayout) rootView, itemView, ivDigitalPreview, tvCustomerName, tvOrderPrice, tvOrderStatus, tvProductTitle, tvProductType);
    }
    // This point is reached only by a break, and getResourceName turns the stored id into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
