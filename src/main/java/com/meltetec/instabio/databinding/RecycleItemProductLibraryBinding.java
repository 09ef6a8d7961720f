/*
 * Inflates the product-library row and exposes its ConstraintLayout root together with ten more
 * views. These are an edit TextView, an error banner and its hint text, a checked mark, a more
 * ImageButton, a cover image, TextViews for discount price, price and title, and itemView. bind
 * resolves nine of them by ID and reuses the root itself as itemView, so getRoot and itemView
 * return the same object. Any absent ID makes bind throw before a binding exists, so callers never
 * see a partly filled instance.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class RecycleItemProductLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final QMUIConstraintLayout clErrorBanner;

  /**
   * Refers to the same view as rootView and is not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Typed as ImageButton, so the layout must declare iv_more as an ImageButton or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton ivMore;

  @NonNull
  public final ImageView ivProductCover;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  private RecycleItemProductLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEdit, @NonNull QMUIConstraintLayout clErrorBanner,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivChecked, @NonNull ImageButton ivMore,
      @NonNull ImageView ivProductCover, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvErrorHint, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.clErrorBanner = clErrorBanner;
    this.itemView = itemView;
    this.ivChecked = ivChecked;
    this.ivMore = ivMore;
    this.ivProductCover = ivProductCover;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvErrorHint = tvErrorHint;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemProductLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemProductLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is handled on the next lines and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.recycle_item_product_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemProductLibraryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cl_error_banner;
      // The banner must be a QMUIConstraintLayout or a subclass; a plain ConstraintLayout with
      // this ID makes the assignment fail with ClassCastException.
      QMUIConstraintLayout clErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (clErrorBanner == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException if the layout's root is not
      // a ConstraintLayout, before the remaining children are checked.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      // id keeps its previous value until here, which has no effect because no break can occur
      // between the last lookup and this reassignment.
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageButton ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_product_cover;
      ImageView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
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

      // Passes rootView and itemView separately even though they are the same object, so both
      // fields are non-null.
      return new RecycleItemProductLibraryBinding((ConstraintLayout) rootView, btnEdit,
          clErrorBanner, itemView, ivChecked, ivMore, ivProductCover, tvDiscountPrice, tvErrorHint,
          tvProductPrice, tvProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
