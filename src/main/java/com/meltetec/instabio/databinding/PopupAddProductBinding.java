/*
 * Holds typed references to the views of the popup_add_product layout, so callers reach them
 * without repeated id lookups. Callers can use either inflate overload, which builds the layout
 * and hands the new tree to bind, or call bind directly on a tree that is already built. bind
 * looks up each of the 22 required children by id in a fixed order. It then either builds an
 * instance holding all of them or throws, naming the first id it could not find. An instance holds
 * no state beyond these final references, each set once in the private constructor.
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

public final class PopupAddProductBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it as the QMUI layout
   * type rather than as a plain View.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * The five container layouts; like every other public field, each is final, set once by the
   * constructor, and never null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clCustomContainer;

  @NonNull
  public final ConstraintLayout clDigitalContainer;

  @NonNull
  public final ConstraintLayout clPhysicalContainer;

  @NonNull
  public final ConstraintLayout clQaContainer;

  @NonNull
  public final ConstraintLayout clRequestContainer;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivCustomProduct;

  @NonNull
  public final ImageView ivDigitalProduct;

  @NonNull
  public final ImageView ivPhysicalGoods;

  @NonNull
  public final ImageView ivQaProduct;

  @NonNull
  public final ImageView ivRequestProduct;

  @NonNull
  public final TextView tvCustomDescription;

  @NonNull
  public final TextView tvCustomLabel;

  @NonNull
  public final TextView tvDigitalProduct;

  @NonNull
  public final TextView tvDigitalProductDescription;

  @NonNull
  public final TextView tvPhysicalGoods;

  @NonNull
  public final TextView tvPhysicalGoodsDescription;

  @NonNull
  public final TextView tvQaDescription;

  @NonNull
  public final TextView tvQaLabel;

  @NonNull
  public final TextView tvRequestDescription;

  @NonNull
  public final TextView tvRequestLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance; the arguments arrive in the same order in
   * which bind looks the views up.
   */
  private PopupAddProductBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ConstraintLayout clCustomContainer, @NonNull ConstraintLayout clDigitalContainer,
      @NonNull ConstraintLayout clPhysicalContainer, @NonNull ConstraintLayout clQaContainer,
      @NonNull ConstraintLayout clRequestContainer, @NonNull ImageButton ibClose,
      @NonNull ImageView ivCustomProduct, @NonNull ImageView ivDigitalProduct,
      @NonNull ImageView ivPhysicalGoods, @NonNull ImageView ivQaProduct,
      @NonNull ImageView ivRequestProduct, @NonNull TextView tvCustomDescription,
      @NonNull TextView tvCustomLabel, @NonNull TextView tvDigitalProduct,
      @NonNull TextView tvDigitalProductDescription, @NonNull TextView tvPhysicalGoods,
      @NonNull TextView tvPhysicalGoodsDescription, @NonNull TextView tvQaDescription,
      @NonNull TextView tvQaLabel, @NonNull TextView tvRequestDescription,
      @NonNull TextView tvRequestLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCustomContainer = clCustomContainer;
    this.clDigitalContainer = clDigitalContainer;
    this.clPhysicalContainer = clPhysicalContainer;
    this.clQaContainer = clQaContainer;
    this.clRequestContainer = clRequestContainer;
    this.ibClose = ibClose;
    this.ivCustomProduct = ivCustomProduct;
    this.ivDigitalProduct = ivDigitalProduct;
    this.ivPhysicalGoods = ivPhysicalGoods;
    this.ivQaProduct = ivQaProduct;
    this.ivRequestProduct = ivRequestProduct;
    this.tvCustomDescription = tvCustomDescription;
    this.tvCustomLabel = tvCustomLabel;
    this.tvDigitalProduct = tvDigitalProduct;
    this.tvDigitalProductDescription = tvDigitalProductDescription;
    this.tvPhysicalGoods = tvPhysicalGoods;
    this.tvPhysicalGoodsDescription = tvPhysicalGoodsDescription;
    this.tvQaDescription = tvQaDescription;
    this.tvQaLabel = tvQaLabel;
    this.tvRequestDescription = tvRequestDescription;
    this.tvRequestLabel = tvRequestLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view that was passed to bind, already cast to the QMUI layout type.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call passes false even when attachToParent is true, so the inflater returns the layout
    // root itself rather than the parent; the parent is still passed so the root's layout params
    // can be generated from it.
    View root = inflater.inflate(R.layout.popup_add_product, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly; with false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing it throws while the root is already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static PopupAddProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; reaching the
    // return inside it means every view was found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this order is reported.
      id = R.id.cl_custom_container;
      ConstraintLayout clCustomContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCustomContainer == null) {
        break missingId;
      }

      id = R.id.cl_digital_container;
      ConstraintLayout clDigitalContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDigitalContainer == null) {
        break missingId;
      }

      id = R.id.cl_physical_container;
      ConstraintLayout clPhysicalContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPhysicalContainer == null) {
        break missingId;
      }

      id = R.id.cl_qa_container;
      ConstraintLayout clQaContainer = ViewBindings.findChildViewById(rootView, id);
      if (clQaContainer == null) {
        break missingId;
      }

      id = R.id.cl_request_container;
      ConstraintLayout clRequestContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRequestContainer == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_custom_product;
      ImageView ivCustomProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomProduct == null) {
        break missingId;
      }

      id = R.id.iv_digital_product;
      ImageView ivDigitalProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitalProduct == null) {
        break missingId;
      }

      id = R.id.iv_physical_goods;
      ImageView ivPhysicalGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivPhysicalGoods == null) {
        break missingId;
      }

      id = R.id.iv_qa_product;
      ImageView ivQaProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivQaProduct == null) {
        break missingId;
      }

      id = R.id.iv_request_product;
      ImageView ivRequestProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestProduct == null) {
        break missingId;
      }

      id = R.id.tv_custom_description;
      TextView tvCustomDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDescription == null) {
        break missingId;
      }

      id = R.id.tv_custom_label;
      TextView tvCustomLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomLabel == null) {
        break missingId;
      }

      id = R.id.tv_digital_product;
      TextView tvDigitalProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalProduct == null) {
        break missingId;
      }

      id = R.id.tv_digital_product_description;
      TextView tvDigitalProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_physical_goods;
      TextView tvPhysicalGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicalGoods == null) {
        break missingId;
      }

      id = R.id.tv_physical_goods_description;
      TextView tvPhysicalGoodsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicalGoodsDescription == null) {
        break missingId;
      }

      id = R.id.tv_qa_description;
      TextView tvQaDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQaDescription == null) {
        break missingId;
      }

      id = R.id.tv_qa_label;
      TextView tvQaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQaLabel == null) {
        break missingId;
      }

      id = R.id.tv_request_description;
      TextView tvRequestDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDescription == null) {
        break missingId;
      }

      id = R.id.tv_request_label;
      TextView tvRequestLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestLabel == null) {
        break missingId;
      }

      // tv_title is the last required view; finding it means all 22 lookups succeeded.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a QMUIConstraintLayout; a root of any other type
      // throws ClassCastException here, after all lookups have passed.
      return new PopupAddProductBinding((QMUIConstraintLayout) rootView, clCustomContainer,
          clDigitalContainer, clPhysicalContainer, clQaContainer, clRequestContainer, ibClose,
          ivCustomProduct, ivDigitalProduct, ivPhysicalGoods, ivQaProduct, ivRequestProduct,
          tvCustomDescription, tvCustomLabel, tvDigitalProduct, tvDigitalProductDescription,
          tvPhysicalGoods, tvPhysicalGoodsDescription, tvQaDescription, tvQaLabel,
          tvRequestDescription, tvRequestLabel, tvTitle);
    }
    // This line is reached only through a break, when id still holds the id whose lookup returned
    // null; getResourceName turns it into the package:type/entry form, such as
    // com.meltetec.instabio:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers get an unchecked runtime
    // failure rather than a checked exception or a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
