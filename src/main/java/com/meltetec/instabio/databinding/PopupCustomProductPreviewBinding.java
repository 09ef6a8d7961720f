/*
 * Binds the popup_custom_product_preview layout to typed references for a product preview: an
 * image banner with an indicator label, a hint container, title and description text, original and
 * discount prices, and a list of extra choices. The inflate overloads inflate the layout and hand
 * its root to bind. bind looks up thirteen children in a fixed order; if one is absent, it throws
 * a NullPointerException naming that resource. When all are present, bind stores them with the
 * root in one immutable holder. Callers fill the preview through the public final fields and place
 * it via getRoot, which returns the same root that was bound.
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

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;
import com.youth.banner.Banner;

public final class PopupCustomProductPreviewBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final QMUIFrameLayout flHintContainer;

  /**
   * groupImage is a ConstraintLayout Group, so its visibility setting is applied to each view it
   * references, which lets the image area be shown or hidden with one call.
   */
  @NonNull
  public final Group groupImage;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvExtraChoices;

  @NonNull
  public final TextView tvDescLabel;

  /**
   * tvOriginalPrice and tvDiscountPrice are distinct views, so any styling that contrasts the two
   * prices has to be applied to each field separately.
   */
  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvExtraChoicesLabel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductTitle;

  private PopupCustomProductPreviewBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Banner banner, @NonNull QMUIFrameLayout flHintContainer,
      @NonNull Group groupImage, @NonNull ImageButton ibClose,
      @NonNull RecyclerView rvExtraChoices, @NonNull TextView tvDescLabel,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvExtraChoicesLabel,
      @NonNull TextView tvHint, @NonNull TextView tvIndicator, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvProductDesc, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.flHintContainer = flHintContainer;
    this.groupImage = groupImage;
    this.ibClose = ibClose;
    this.rvExtraChoices = rvExtraChoices;
    this.tvDescLabel = tvDescLabel;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvExtraChoicesLabel = tvExtraChoicesLabel;
    this.tvHint = tvHint;
    this.tvIndicator = tvIndicator;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductDesc = tvProductDesc;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomProductPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root, so the caller must assign them
    // when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomProductPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view equal to the layout root while still using the
    // parent for layout params; the addView below then attaches it and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_custom_product_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomProductPreviewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Every lookup sets id first and breaks on null, so leaving the block always carries the id
    // that failed. Example: if tv_hint is missing, the eight lookups from banner through
    // tv_extra_choices_label succeed, the ninth breaks, and the four later ids are never looked
    // up.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_hint_container;
      QMUIFrameLayout flHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHintContainer == null) {
        break missingId;
      }

      id = R.id.group_image;
      Group groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rv_extra_choices;
      RecyclerView rvExtraChoices = ViewBindings.findChildViewById(rootView, id);
      if (rvExtraChoices == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_extra_choices_label;
      TextView tvExtraChoicesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraChoicesLabel == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      // Example: tv_product_title is the last lookup; if only it is missing, all twelve earlier
      // views are found and then discarded when the exception is thrown.
      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The root is cast to QMUIConstraintLayout, so a root of another type throws
      // ClassCastException here after all thirteen lookups have passed.
      return new PopupCustomProductPreviewBinding((QMUIConstraintLayout) rootView, banner,
          flHintContainer, groupImage, ibClose, rvExtraChoices, tvDescLabel, tvDiscountPrice,
          tvExtraChoicesLabel, tvHint, tvIndicator, tvOriginalPrice, tvProductDesc,
          tvProductTitle);
    }
    // The local reuses the block label's name, which Java allows because labels and variables do
    // not clash. getResourceName expands the failed numeric id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
