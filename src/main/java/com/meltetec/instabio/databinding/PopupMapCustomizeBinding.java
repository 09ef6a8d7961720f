/*
 * Binds the popup_map_customize layout to typed view references under a QMUIConstraintLayout root.
 * The inflate overloads create the view tree, optionally attach it, and hand the root to bind.
 * bind looks up fifteen required views by ID: four sliders, the alignment RadioGroup and its three
 * RadioButtons, the font RecyclerView and six label TextViews. It either returns a binding whose
 * fields are all non-null or throws a NullPointerException naming the first ID it could not find.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding refers to one inflated tree for its whole life.
 */
public final class PopupMapCustomizeBinding implements ViewBinding {
  /**
   * The tree's root, kept private and exposed through getRoot with its concrete
   * QMUIConstraintLayout type.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final Slider cornerSlider;

  @NonNull
  public final Slider heightSlider;

  @NonNull
  public final Slider marginSlider;

  @NonNull
  public final RadioButton rbAlignCenter;

  @NonNull
  public final RadioButton rbAlignLeft;

  @NonNull
  public final RadioButton rbAlignRight;

  @NonNull
  public final RadioGroup rgAlign;

  /**
   * This class sets no adapter on the list, so any adapter is attached by the code using the
   * binding.
   */
  @NonNull
  public final RecyclerView rvFonts;

  @NonNull
  public final TextView tvAlignLabel;

  @NonNull
  public final TextView tvCornerLabel;

  @NonNull
  public final TextView tvFontLabel;

  @NonNull
  public final TextView tvHeightLabel;

  @NonNull
  public final TextView tvMarginLabel;

  @NonNull
  public final TextView tvWidthLabel;

  @NonNull
  public final Slider widthSlider;

  /**
   * Stores the resolved views without checks, because bind calls it only after every lookup
   * returned a view.
   */
  private PopupMapCustomizeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Slider cornerSlider, @NonNull Slider heightSlider, @NonNull Slider marginSlider,
      @NonNull RadioButton rbAlignCenter, @NonNull RadioButton rbAlignLeft,
      @NonNull RadioButton rbAlignRight, @NonNull RadioGroup rgAlign,
      @NonNull RecyclerView rvFonts, @NonNull TextView tvAlignLabel, @NonNull TextView tvCornerLabel,
      @NonNull TextView tvFontLabel, @NonNull TextView tvHeightLabel,
      @NonNull TextView tvMarginLabel, @NonNull TextView tvWidthLabel,
      @NonNull Slider widthSlider) {
    this.rootView = rootView;
    this.cornerSlider = cornerSlider;
    this.heightSlider = heightSlider;
    this.marginSlider = marginSlider;
    this.rbAlignCenter = rbAlignCenter;
    this.rbAlignLeft = rbAlignLeft;
    this.rbAlignRight = rbAlignRight;
    this.rgAlign = rgAlign;
    this.rvFonts = rvFonts;
    this.tvAlignLabel = tvAlignLabel;
    this.tvCornerLabel = tvCornerLabel;
    this.tvFontLabel = tvFontLabel;
    this.tvHeightLabel = tvHeightLabel;
    this.tvMarginLabel = tvMarginLabel;
    this.tvWidthLabel = tvWidthLabel;
    this.widthSlider = widthSlider;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMapCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMapCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from the root's
    // layout_ attributes, and it returns the inflated root itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.popup_map_customize, parent, false);
    // Attaching happens here instead, so a true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated by other means, as long as its root is a QMUIConstraintLayout
   * containing all fifteen IDs.
   */
  @NonNull
  public static PopupMapCustomizeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view breaks out with that ID.
    int id;
    // The return inside this labelled block means the code after it runs only when a lookup
    // failed.
    missingId: {
      id = R.id.corner_slider;
      // findChildViewById searches the views below rootView, so a match on the root's own ID is
      // never returned.
      Slider cornerSlider = ViewBindings.findChildViewById(rootView, id);
      if (cornerSlider == null) {
        break missingId;
      }

      id = R.id.height_slider;
      Slider heightSlider = ViewBindings.findChildViewById(rootView, id);
      if (heightSlider == null) {
        break missingId;
      }

      id = R.id.margin_slider;
      Slider marginSlider = ViewBindings.findChildViewById(rootView, id);
      if (marginSlider == null) {
        break missingId;
      }

      id = R.id.rb_align_center;
      RadioButton rbAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (rbAlignCenter == null) {
        break missingId;
      }

      id = R.id.rb_align_left;
      RadioButton rbAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbAlignLeft == null) {
        break missingId;
      }

      id = R.id.rb_align_right;
      RadioButton rbAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (rbAlignRight == null) {
        break missingId;
      }

      id = R.id.rg_align;
      RadioGroup rgAlign = ViewBindings.findChildViewById(rootView, id);
      if (rgAlign == null) {
        break missingId;
      }

      id = R.id.rv_fonts;
      RecyclerView rvFonts = ViewBindings.findChildViewById(rootView, id);
      if (rvFonts == null) {
        break missingId;
      }

      id = R.id.tv_align_label;
      TextView tvAlignLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlignLabel == null) {
        break missingId;
      }

      id = R.id.tv_corner_label;
      TextView tvCornerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerLabel == null) {
        break missingId;
      }

      id = R.id.tv_font_label;
      TextView tvFontLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFontLabel == null) {
        break missingId;
      }

      id = R.id.tv_height_label;
      TextView tvHeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightLabel == null) {
        break missingId;
      }

      id = R.id.tv_margin_label;
      TextView tvMarginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginLabel == null) {
        break missingId;
      }

      id = R.id.tv_width_label;
      TextView tvWidthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWidthLabel == null) {
        break missingId;
      }

      id = R.id.width_slider;
      Slider widthSlider = ViewBindings.findChildViewById(rootView, id);
      if (widthSlider == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a QMUIConstraintLayout or this throws
      // ClassCastException.
      return new PopupMapCustomizeBinding((QMUIConstraintLayout) rootView, cornerSlider,
          heightSlider, marginSlider, rbAlignCenter, rbAlignLeft, rbAlignRight, rgAlign, rvFonts,
          tvAlignLabel, tvCornerLabel, tvFontLabel, tvHeightLabel, tvMarginLabel, tvWidthLabel,
          widthSlider);
    }
    // Example: if only height_slider is absent, id still holds R.id.height_slider and the message
    // ends with id/height_slider. When several views are missing, only the first in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
