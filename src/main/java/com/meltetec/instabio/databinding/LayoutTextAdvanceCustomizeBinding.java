/*
 * Gives typed access to the advanced text customizing layout, a ConstraintLayout holding a weight
 * checkbox, a size ChipGroup with nine chips inside a horizontal scroll view, two sliders, a Group
 * and four labels. inflate builds the tree from the layout resource, then bind resolves all
 * nineteen views in a fixed order. bind returns a binding only when every lookup succeeds, and
 * otherwise throws naming the first missing one. Callers then read or change the controls through
 * the final fields and reach the root through getRoot.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;

public final class LayoutTextAdvanceCustomizeBinding implements ViewBinding {
  /**
   * The ConstraintLayout every field was found under, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbWeight;

  @NonNull
  public final ChipGroup cgSize;

  /**
   * Nine separate chip fields, chipSize12 through chipSize60, and bind requires each one; a layout
   * without any one of them cannot be bound.
   */
  @NonNull
  public final Chip chipSize12;

  @NonNull
  public final Chip chipSize14;

  @NonNull
  public final Chip chipSize16;

  @NonNull
  public final Chip chipSize18;

  @NonNull
  public final Chip chipSize24;

  @NonNull
  public final Chip chipSize30;

  @NonNull
  public final Chip chipSize36;

  @NonNull
  public final Chip chipSize48;

  @NonNull
  public final Chip chipSize60;

  @NonNull
  public final Group groupLineSpacing;

  /**
   * Held as its own field, apart from cgSize, so callers can reach the scroll view itself.
   */
  @NonNull
  public final HorizontalScrollView hsvSize;

  /**
   * Both sliders must be present in the layout for bind to succeed, even if the Group hides them.
   */
  @NonNull
  public final Slider letterSpacingSlider;

  @NonNull
  public final Slider lineSpacingSlider;

  @NonNull
  public final TextView tvLetterLabel;

  @NonNull
  public final TextView tvLineLabel;

  @NonNull
  public final TextView tvSizeLabel;

  @NonNull
  public final TextView tvWeightLabel;

  /**
   * Private, so instances exist only after bind has found all nineteen views.
   */
  private LayoutTextAdvanceCustomizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbWeight, @NonNull ChipGroup cgSize, @NonNull Chip chipSize12,
      @NonNull Chip chipSize14, @NonNull Chip chipSize16, @NonNull Chip chipSize18,
      @NonNull Chip chipSize24, @NonNull Chip chipSize30, @NonNull Chip chipSize36,
      @NonNull Chip chipSize48, @NonNull Chip chipSize60, @NonNull Group groupLineSpacing,
      @NonNull HorizontalScrollView hsvSize, @NonNull Slider letterSpacingSlider,
      @NonNull Slider lineSpacingSlider, @NonNull TextView tvLetterLabel,
      @NonNull TextView tvLineLabel, @NonNull TextView tvSizeLabel,
      @NonNull TextView tvWeightLabel) {
    this.rootView = rootView;
    this.cbWeight = cbWeight;
    this.cgSize = cgSize;
    this.chipSize12 = chipSize12;
    this.chipSize14 = chipSize14;
    this.chipSize16 = chipSize16;
    this.chipSize18 = chipSize18;
    this.chipSize24 = chipSize24;
    this.chipSize30 = chipSize30;
    this.chipSize36 = chipSize36;
    this.chipSize48 = chipSize48;
    this.chipSize60 = chipSize60;
    this.groupLineSpacing = groupLineSpacing;
    this.hsvSize = hsvSize;
    this.letterSpacingSlider = letterSpacingSlider;
    this.lineSpacingSlider = lineSpacingSlider;
    this.tvLetterLabel = tvLetterLabel;
    this.tvLineLabel = tvLineLabel;
    this.tvSizeLabel = tvSizeLabel;
    this.tvWeightLabel = tvWeightLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextAdvanceCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextAdvanceCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout root, while a non-null parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.layout_text_advance_customize, parent, false);
    // Needs a non-null parent when true; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, but its root must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static LayoutTextAdvanceCustomizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so after a break it names the first view not found, and later
    // views are skipped.
    missingId: {
      id = R.id.cb_weight;
      CheckBox cbWeight = ViewBindings.findChildViewById(rootView, id);
      if (cbWeight == null) {
        break missingId;
      }

      id = R.id.cg_size;
      // findChildViewById searches only beneath rootView. A view of a different class under this
      // id throws ClassCastException on assignment instead of breaking out.
      ChipGroup cgSize = ViewBindings.findChildViewById(rootView, id);
      if (cgSize == null) {
        break missingId;
      }

      // Example of the order: if chip_size_12 and chip_size_48 were both missing, cb_weight and
      // cg_size are found, id stops at R.id.chip_size_12, and the message names only that chip.
      id = R.id.chip_size_12;
      Chip chipSize12 = ViewBindings.findChildViewById(rootView, id);
      if (chipSize12 == null) {
        break missingId;
      }

      id = R.id.chip_size_14;
      Chip chipSize14 = ViewBindings.findChildViewById(rootView, id);
      if (chipSize14 == null) {
        break missingId;
      }

      id = R.id.chip_size_16;
      Chip chipSize16 = ViewBindings.findChildViewById(rootView, id);
      if (chipSize16 == null) {
        break missingId;
      }

      id = R.id.chip_size_18;
      Chip chipSize18 = ViewBindings.findChildViewById(rootView, id);
      if (chipSize18 == null) {
        break missingId;
      }

      id = R.id.chip_size_24;
      Chip chipSize24 = ViewBindings.findChildViewById(rootView, id);
      if (chipSize24 == null) {
        break missingId;
      }

      id = R.id.chip_size_30;
      Chip chipSize30 = ViewBindings.findChildViewById(rootView, id);
      if (chipSize30 == null) {
        break missingId;
      }

      id = R.id.chip_size_36;
      Chip chipSize36 = ViewBindings.findChildViewById(rootView, id);
      if (chipSize36 == null) {
        break missingId;
      }

      id = R.id.chip_size_48;
      Chip chipSize48 = ViewBindings.findChildViewById(rootView, id);
      if (chipSize48 == null) {
        break missingId;
      }

      id = R.id.chip_size_60;
      Chip chipSize60 = ViewBindings.findChildViewById(rootView, id);
      if (chipSize60 == null) {
        break missingId;
      }

      id = R.id.group_line_spacing;
      Group groupLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (groupLineSpacing == null) {
        break missingId;
      }

      id = R.id.hsv_size;
      HorizontalScrollView hsvSize = ViewBindings.findChildViewById(rootView, id);
      if (hsvSize == null) {
        break missingId;
      }

      id = R.id.letter_spacing_slider;
      Slider letterSpacingSlider = ViewBindings.findChildViewById(rootView, id);
      if (letterSpacingSlider == null) {
        break missingId;
      }

      id = R.id.line_spacing_slider;
      Slider lineSpacingSlider = ViewBindings.findChildViewById(rootView, id);
      if (lineSpacingSlider == null) {
        break missingId;
      }

      id = R.id.tv_letter_label;
      TextView tvLetterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterLabel == null) {
        break missingId;
      }

      id = R.id.tv_line_label;
      TextView tvLineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLineLabel == null) {
        break missingId;
      }

      id = R.id.tv_size_label;
      TextView tvSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeLabel == null) {
        break missingId;
      }

      id = R.id.tv_weight_label;
      TextView tvWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLabel == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutTextAdvanceCustomizeBinding((ConstraintLayout) rootView, cbWeight, cgSize,
          chipSize12, chipSize14, chipSize16, chipSize18, chipSize24, chipSize30, chipSize36,
          chipSize48, chipSize60, groupLineSpacing, hsvSize, letterSpacingSlider, lineSpacingSlider,
          tvLetterLabel, tvLineLabel, tvSizeLabel, tvWeightLabel);
    }
    // Maps the stored id back to its resource name so the failure names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
