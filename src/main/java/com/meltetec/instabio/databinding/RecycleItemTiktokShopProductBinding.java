/*
 * Binds a product row whose QMUIConstraintLayout root, also exposed as itemView, holds a drag
 * handle, cover, source and remove icons, and texts for the discount price, price and title. bind
 * casts the root first and then looks up the seven children in a fixed order, throwing with the id
 * of the first absent one. The inflate overloads inflate the layout and hand its root to bind.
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

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class RecycleItemTiktokShopProductBinding implements ViewBinding {
  /**
   * Holds the same object as itemView, because bind passes the one cast root for both.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Filled by casting the root, not by an id lookup, so it is the view getRoot returns.
   */
  @NonNull
  public final QMUIConstraintLayout itemView;

  @NonNull
  public final ImageView ivDragHandle;

  @NonNull
  public final ImageView ivProductCover;

  @NonNull
  public final ImageView ivProductSource;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * Private, so each instance is built by bind, only after all seven lookups have returned
   * non-null.
   */
  private RecycleItemTiktokShopProductBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout itemView, @NonNull ImageView ivDragHandle,
      @NonNull ImageView ivProductCover, @NonNull ImageView ivProductSource,
      @NonNull ImageView ivRemove, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivDragHandle = ivDragHandle;
    this.ivProductCover = ivProductCover;
    this.ivProductSource = ivProductSource;
    this.ivRemove = ivRemove;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTiktokShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout params are not taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTiktokShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does, only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.recycle_item_tiktok_shop_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTiktokShopProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id changes before each lookup, so the break leaves it at the first missing child. If the
    // cover and price are both absent, the drag handle passes and iv_product_cover is reported.
    missingId: {
      // Runs before any id is set, so a root that is not a QMUIConstraintLayout throws
      // ClassCastException here instead of the missing-view message.
      QMUIConstraintLayout itemView = (QMUIConstraintLayout) rootView;

      id = R.id.iv_drag_handle;
      ImageView ivDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivDragHandle == null) {
        break missingId;
      }

      id = R.id.iv_product_cover;
      ImageView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.iv_product_source;
      ImageView ivProductSource = ViewBindings.findChildViewById(rootView, id);
      if (ivProductSource == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      // The lookup is generic, so a view of another class at tv_discount_price fails with
      // ClassCastException on assignment.
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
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

      // rootView and itemView receive the same cast root, so the binding holds two references to
      // one view.
      return new RecycleItemTiktokShopProductBinding((QMUIConstraintLayout) rootView, itemView,
          ivDragHandle, ivProductCover, ivProductSource, ivRemove, tvDiscountPrice,
          tvProductPrice, tvProductTitle);
    }
    // Builds the exception text from the resource name of the id left by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
