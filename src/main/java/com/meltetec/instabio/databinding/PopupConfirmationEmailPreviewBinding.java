/*
 * Maps the popup_confirmation_email_preview layout onto twenty final, non-null fields under a
 * QMUIConstraintLayout root: three ConstraintLayout Groups, a close button, a file RecyclerView,
 * fourteen TextViews for order, price, link, body and tip content, and three dividers. inflate
 * creates the tree and passes its root to bind, which may also be called on an existing tree. bind
 * walks the ids in a fixed order and returns a binding only if every one resolves. On the first
 * null it throws NullPointerException with that id's resource name. Once built, the binding is a
 * plain holder that callers fill and toggle through these fields.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

/**
 * The type holds no logic beyond lookup; text, visibility and the RecyclerView's adapter are all
 * set by the code that owns the binding.
 */
public final class PopupConfirmationEmailPreviewBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is itself a view in the tree, so it is looked up like any other
   * child. Setting its visibility applies to every view it references, which lets one call show or
   * hide a whole block.
   */
  @NonNull
  public final Group groupDiscountPrice;

  @NonNull
  public final Group groupEmailBody;

  @NonNull
  public final Group groupTips;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountPriceLabel;

  @NonNull
  public final TextView tvEmailBody;

  @NonNull
  public final TextView tvExtraContent;

  @NonNull
  public final TextView tvOrderDetailsLabel;

  @NonNull
  public final TextView tvOrderLabel;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPurchaseLink;

  @NonNull
  public final TextView tvPurchaseLinkLabel;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final MaterialDivider viewDivider;

  @NonNull
  public final MaterialDivider viewDivider2;

  @NonNull
  public final MaterialDivider viewDivider3;

  /**
   * Only bind calls this, and it does so after confirming all twenty views, so no field can hold
   * null.
   */
  private PopupConfirmationEmailPreviewBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Group groupDiscountPrice, @NonNull Group groupEmailBody, @NonNull Group groupTips,
      @NonNull ImageButton ibClose, @NonNull RecyclerView rvFiles, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvDiscountPriceLabel, @NonNull TextView tvEmailBody,
      @NonNull TextView tvExtraContent, @NonNull TextView tvOrderDetailsLabel,
      @NonNull TextView tvOrderLabel, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvPurchaseLink, @NonNull TextView tvPurchaseLinkLabel,
      @NonNull TextView tvTips, @NonNull MaterialDivider viewDivider,
      @NonNull MaterialDivider viewDivider2, @NonNull MaterialDivider viewDivider3) {
    this.rootView = rootView;
    this.groupDiscountPrice = groupDiscountPrice;
    this.groupEmailBody = groupEmailBody;
    this.groupTips = groupTips;
    this.ibClose = ibClose;
    this.rvFiles = rvFiles;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountPriceLabel = tvDiscountPriceLabel;
    this.tvEmailBody = tvEmailBody;
    this.tvExtraContent = tvExtraContent;
    this.tvOrderDetailsLabel = tvOrderDetailsLabel;
    this.tvOrderLabel = tvOrderLabel;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPurchaseLink = tvPurchaseLink;
    this.tvPurchaseLinkLabel = tvPurchaseLinkLabel;
    this.tvTips = tvTips;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  /**
   * Returns the same QMUIConstraintLayout that bind received. The narrowed return type avoids a
   * cast when callers need that layout class.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). Without a parent, the layout_ attributes on the
   * XML root are not turned into layout params.
   */
  @NonNull
  public static PopupConfirmationEmailPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConfirmationEmailPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach=false so the root comes back detached. Attachment happens
    // only through addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_confirmation_email_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConfirmationEmailPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookup order decides which id is reported when more than one is absent. For example, if both
    // group_tips and tv_tips are missing, only group_tips appears in the message, because the
    // block exits before tv_tips is checked.
    missingId: {
      // Each lookup searches below rootView for the id, and every find reuses the one id variable
      // so the failure path can tell which lookup ran last.
      id = R.id.group_discount_price;
      Group groupDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscountPrice == null) {
        break missingId;
      }

      id = R.id.group_email_body;
      Group groupEmailBody = ViewBindings.findChildViewById(rootView, id);
      if (groupEmailBody == null) {
        break missingId;
      }

      id = R.id.group_tips;
      Group groupTips = ViewBindings.findChildViewById(rootView, id);
      if (groupTips == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_price_label;
      TextView tvDiscountPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_email_body;
      TextView tvEmailBody = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailBody == null) {
        break missingId;
      }

      id = R.id.tv_extra_content;
      TextView tvExtraContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraContent == null) {
        break missingId;
      }

      id = R.id.tv_order_details_label;
      TextView tvOrderDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailsLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_label;
      TextView tvOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_purchase_link;
      TextView tvPurchaseLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseLink == null) {
        break missingId;
      }

      id = R.id.tv_purchase_link_label;
      TextView tvPurchaseLinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseLinkLabel == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_divider;
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      MaterialDivider viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider3;
      MaterialDivider viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. Fourteen of them are TextViews
      // and three are MaterialDividers, so a reordering would compile yet bind fields to the wrong
      // views. The cast also needs rootView to be a QMUIConstraintLayout, or it throws
      // ClassCastException.
      return new PopupConfirmationEmailPreviewBinding((QMUIConstraintLayout) rootView,
          groupDiscountPrice, groupEmailBody, groupTips, ibClose, rvFiles, tvDiscountPrice,
          tvDiscountPriceLabel, tvEmailBody, tvExtraContent, tvOrderDetailsLabel, tvOrderLabel,
          tvOrderNumber, tvOriginalPrice, tvPriceLabel, tvPurchaseLink, tvPurchaseLinkLabel, tvTips,
          viewDivider, viewDivider2, viewDivider3);
    }
    // Only a break reaches this line, so id names the failed view. For example, with every view
    // present except view_divider3, id is R.id.view_divider3, and its package:id/view_divider3
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
