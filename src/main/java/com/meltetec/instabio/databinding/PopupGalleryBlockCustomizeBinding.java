/*
 * Binds the popup_gallery_block_customize layout to eleven typed fields under a
 * QMUIConstraintLayout root: a MaterialDivider, an ImageButton, two Sliders, three
 * ShapeableImageViews and four TextViews. The inflate overloads build the tree and hand its root
 * to bind(), which resolves every id in field order. Only when all eleven are present does it
 * return a binding, whose getRoot() and public fields the caller then uses. A missing id ends the
 * lookup at once with a NullPointerException naming it.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupGalleryBlockCustomizeBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageButton ibDone;

  /**
   * PopupFaqsBlockCustomizeBinding also uses margin_slider, spacing_slider, siv_layout1,
   * siv_layout2, tv_margin_label and tv_spacing_label. Lookups are scoped to the given root, so
   * each binding resolves only views in its own layout.
   */
  @NonNull
  public final Slider marginSlider;

  @NonNull
  public final ShapeableImageView sivLayout1;

  @NonNull
  public final ShapeableImageView sivLayout2;

  @NonNull
  public final ShapeableImageView sivLayout3;

  @NonNull
  public final Slider spacingSlider;

  @NonNull
  public final TextView tvBlockLabel;

  @NonNull
  public final TextView tvLayoutsLabel;

  @NonNull
  public final TextView tvMarginLabel;

  @NonNull
  public final TextView tvSpacingLabel;

  /**
   * Private; reached only from bind() after all eleven lookups succeed.
   */
  private PopupGalleryBlockCustomizeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull ImageButton ibDone,
      @NonNull Slider marginSlider, @NonNull ShapeableImageView sivLayout1,
      @NonNull ShapeableImageView sivLayout2, @NonNull ShapeableImageView sivLayout3,
      @NonNull Slider spacingSlider, @NonNull TextView tvBlockLabel, @NonNull TextView tvLayoutsLabel,
      @NonNull TextView tvMarginLabel, @NonNull TextView tvSpacingLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.ibDone = ibDone;
    this.marginSlider = marginSlider;
    this.sivLayout1 = sivLayout1;
    this.sivLayout2 = sivLayout2;
    this.sivLayout3 = sivLayout3;
    this.spacingSlider = spacingSlider;
    this.tvBlockLabel = tvBlockLabel;
    this.tvLayoutsLabel = tvLayoutsLabel;
    this.tvMarginLabel = tvMarginLabel;
    this.tvSpacingLabel = tvSpacingLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGalleryBlockCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGalleryBlockCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; the parent supplies layout params and the
    // optional attach follows.
    View root = inflater.inflate(R.layout.popup_gallery_block_customize, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGalleryBlockCustomizeBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, with id left at the failed lookup; views
    // after the first missing one are never searched.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ib_done;
      ImageButton ibDone = ViewBindings.findChildViewById(rootView, id);
      if (ibDone == null) {
        break missingId;
      }

      id = R.id.margin_slider;
      Slider marginSlider = ViewBindings.findChildViewById(rootView, id);
      if (marginSlider == null) {
        break missingId;
      }

      id = R.id.siv_layout1;
      ShapeableImageView sivLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (sivLayout1 == null) {
        break missingId;
      }

      id = R.id.siv_layout2;
      ShapeableImageView sivLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (sivLayout2 == null) {
        break missingId;
      }

      id = R.id.siv_layout3;
      ShapeableImageView sivLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (sivLayout3 == null) {
        break missingId;
      }

      id = R.id.spacing_slider;
      Slider spacingSlider = ViewBindings.findChildViewById(rootView, id);
      if (spacingSlider == null) {
        break missingId;
      }

      id = R.id.tv_block_label;
      TextView tvBlockLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockLabel == null) {
        break missingId;
      }

      id = R.id.tv_layouts_label;
      TextView tvLayoutsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutsLabel == null) {
        break missingId;
      }

      id = R.id.tv_margin_label;
      TextView tvMarginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginLabel == null) {
        break missingId;
      }

      id = R.id.tv_spacing_label;
      TextView tvSpacingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpacingLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a QMUIConstraintLayout.
      return new PopupGalleryBlockCustomizeBinding((QMUIConstraintLayout) rootView, divider, ibDone,
          marginSlider, sivLayout1, sivLayout2, sivLayout3, spacingSlider, tvBlockLabel,
          tvLayoutsLabel, tvMarginLabel, tvSpacingLabel);
    }
    // Example: without siv_layout3, five lookups succeed and id equals R.id.siv_layout3. The
    // message then reads Missing required view with ID: followed by a resource name of the form
    // package:id/siv_layout3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
