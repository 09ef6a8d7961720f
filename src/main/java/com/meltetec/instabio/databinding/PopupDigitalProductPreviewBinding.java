/*
 * Inflates the popup_digital_product_preview layout, or wraps a view already inflated from it, and
 * keeps typed references to its root and eleven required child views. Both inflate overloads end
 * in bind, which is the only caller of the private constructor. So an instance exists only after
 * every child lookup has succeeded, and all public fields are non-null. Callers then read the
 * fields directly and show getRoot; the binding holds no other state and does no work after
 * construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;
import com.youth.banner.Banner;

public final class PopupDigitalProductPreviewBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final QMUIFrameLayout flHintContainer;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so the referenced views are shown or hidden together.
   */
  @NonNull
  public final Group groupImage;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvDiscountPrice;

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

  private PopupDigitalProductPreviewBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Banner banner, @NonNull QMUIFrameLayout flHintContainer,
      @NonNull Group groupImage, @NonNull ImageButton ibClose, @NonNull TextView tvDescLabel,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvHint, @NonNull TextView tvIndicator,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.flHintContainer = flHintContainer;
    this.groupImage = groupImage;
    this.ibClose = ibClose;
    this.tvDescLabel = tvDescLabel;
    this.tvDiscountPrice = tvDiscountPrice;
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
  public static PopupDigitalProductPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDigitalProductPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout parameters that suit
    // parent, and the code then attaches it by hand; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_digital_product_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDigitalProductPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Views are checked in alphabetical order of ID, so when several are absent the first in
      // that order is named: with tv_hint and tv_indicator both missing, the message reports
      // tv_hint.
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

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a QMUIConstraintLayout, even if
      // every child was found.
      return new PopupDigitalProductPreviewBinding((QMUIConstraintLayout) rootView, banner,
          flHintContainer, groupImage, ibClose, tvDescLabel, tvDiscountPrice, tvHint, tvIndicator,
          tvOriginalPrice, tvProductDesc, tvProductTitle);
    }
    // Only a break reaches here, so id still holds the ID whose lookup returned null;
    // getResourceName turns it into a name of the form package:type/entry, such as one ending in
    // id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
