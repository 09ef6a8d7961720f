/*
 * Holds direct references to the two images and four text views of the
 * recycle_item_products_component layout, so callers read fields instead of repeating id lookups.
 * Both inflate overloads build the view tree and pass it to bind, which resolves each child and is
 * the only path to the private constructor. A returned object therefore has every field non-null,
 * and a layout missing any of the six ids makes bind throw instead.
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

public final class RecycleItemProductsComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductCover;

  @NonNull
  public final ImageView ivProductSource;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvSampleHint;

  private RecycleItemProductsComponentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProductCover, @NonNull ImageView ivProductSource, @NonNull TextView tvDiscountPrice, @NonNull TextView tvProductPrice, @NonNull TextView tvProductTitle, @NonNull TextView tvSampleHint) {
    this.rootView = rootView;
    this.ivProductCover = ivProductCover;
    this.ivProductSource = ivProductSource;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvSampleHint = tvSampleHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemProductsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemProductsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent, while the parent still supplies layout params. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.recycle_item_products_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemProductsComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first missing view in
    // this order. For example, if the cover exists but the source image does not, the block exits
    // with id equal to R.id.iv_product_source.
    missingId: {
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

      id = R.id.tv_discount_price;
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

      id = R.id.tv_sample_hint;
      TextView tvSampleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleHint == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new RecycleItemProductsComponentBinding((ConstraintLayout) rootView, ivProductCover, ivProductSource, tvDiscountPrice, tvProductPrice, tvProductTitle, tvSampleHint);
    }
    // Converts the numeric id into its full resource name, such as
    // com.meltetec.instabio:id/iv_product_source, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
