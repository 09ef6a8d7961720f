/*
 * Holds typed references to the views of the layout_image_style_customize layout, so callers can
 * reach its sliders, radio buttons, labels and constraint groups without repeated id lookups.
 * Callers get an instance only through inflate or bind. inflate expands the layout resource and
 * hands the root to bind. bind then finds each required child by id and throws a
 * NullPointerException naming the first absent id. Every reference is final and set once in the
 * private constructor, so an instance stays tied to the one view tree it was bound from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;

/**
 * Implements ViewBinding so generic code can take the root through getRoot; the root must be a
 * ConstraintLayout or bind fails on its cast.
 */
public final class LayoutImageStyleCustomizeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.corner_slider; like every public field here it is non-null, because bind
   * refuses to build the binding when any lookup misses.
   */
  @NonNull
  public final Slider cornerSlider;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references, so one
   * call can show or hide a whole set of controls.
   */
  @NonNull
  public final Group groupAlign;

  @NonNull
  public final Group groupCorner;

  @NonNull
  public final Group groupHeight;

  @NonNull
  public final Group groupMargin;

  @NonNull
  public final Group groupShape;

  @NonNull
  public final Group groupSize;

  @NonNull
  public final Group groupWidth;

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
  public final RadioButton rbCircle;

  @NonNull
  public final RadioButton rbRect;

  @NonNull
  public final RadioGroup rgAlign;

  @NonNull
  public final RadioGroup rgShape;

  @NonNull
  public final Slider sizeSlider;

  /**
   * Label views are bound like any other child, so removing one from the layout makes bind throw
   * even if no code reads the field.
   */
  @NonNull
  public final TextView tvAlignLabel;

  @NonNull
  public final TextView tvCornerLabel;

  @NonNull
  public final TextView tvHeightLabel;

  @NonNull
  public final TextView tvMarginLabel;

  @NonNull
  public final TextView tvShapeLabel;

  @NonNull
  public final TextView tvSizeLabel;

  @NonNull
  public final TextView tvWidthLabel;

  @NonNull
  public final Slider widthSlider;

  /**
   * Private so that an instance can only come from bind, which has already found every argument;
   * the constructor stores references without checking them.
   */
  private LayoutImageStyleCustomizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Slider cornerSlider, @NonNull Group groupAlign, @NonNull Group groupCorner,
      @NonNull Group groupHeight, @NonNull Group groupMargin, @NonNull Group groupShape,
      @NonNull Group groupSize, @NonNull Group groupWidth, @NonNull Slider heightSlider,
      @NonNull Slider marginSlider, @NonNull RadioButton rbAlignCenter,
      @NonNull RadioButton rbAlignLeft, @NonNull RadioButton rbAlignRight,
      @NonNull RadioButton rbCircle, @NonNull RadioButton rbRect, @NonNull RadioGroup rgAlign,
      @NonNull RadioGroup rgShape, @NonNull Slider sizeSlider, @NonNull TextView tvAlignLabel,
      @NonNull TextView tvCornerLabel, @NonNull TextView tvHeightLabel,
      @NonNull TextView tvMarginLabel, @NonNull TextView tvShapeLabel, @NonNull TextView tvSizeLabel,
      @NonNull TextView tvWidthLabel, @NonNull Slider widthSlider) {
    this.rootView = rootView;
    this.cornerSlider = cornerSlider;
    this.groupAlign = groupAlign;
    this.groupCorner = groupCorner;
    this.groupHeight = groupHeight;
    this.groupMargin = groupMargin;
    this.groupShape = groupShape;
    this.groupSize = groupSize;
    this.groupWidth = groupWidth;
    this.heightSlider = heightSlider;
    this.marginSlider = marginSlider;
    this.rbAlignCenter = rbAlignCenter;
    this.rbAlignLeft = rbAlignLeft;
    this.rbAlignRight = rbAlignRight;
    this.rbCircle = rbCircle;
    this.rbRect = rbRect;
    this.rgAlign = rgAlign;
    this.rgShape = rgShape;
    this.sizeSlider = sizeSlider;
    this.tvAlignLabel = tvAlignLabel;
    this.tvCornerLabel = tvCornerLabel;
    this.tvHeightLabel = tvHeightLabel;
    this.tvMarginLabel = tvMarginLabel;
    this.tvShapeLabel = tvShapeLabel;
    this.tvSizeLabel = tvSizeLabel;
    this.tvWidthLabel = tvWidthLabel;
    this.widthSlider = widthSlider;
  }

  /**
   * Returns the same view bind received, so attaching it to a window or dialog brings every bound
   * child along.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static LayoutImageStyleCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root afterwards. That way bind receives
   * this layout's own root, not the parent that LayoutInflater returns when it attaches. A given
   * parent still supplies layout params, and attachToParent true requires a non-null parent.
   */
  @NonNull
  public static LayoutImageStyleCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_style_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 26 children in field order. Each must exist below rootView and match its declared
   * type; a mismatched type fails with ClassCastException when the found view is assigned.
   */
  @NonNull
  public static LayoutImageStyleCustomizeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // The labeled block is the single exit for every failed lookup: a break skips the constructor
    // and falls through to the throw, so no partly filled binding is built. For example, if
    // group_height is absent, id holds R.id.group_height at the break and the error names it, even
    // if later views are missing too.
    missingId: {
      id = R.id.corner_slider;
      Slider cornerSlider = ViewBindings.findChildViewById(rootView, id);
      if (cornerSlider == null) {
        break missingId;
      }

      id = R.id.group_align;
      Group groupAlign = ViewBindings.findChildViewById(rootView, id);
      if (groupAlign == null) {
        break missingId;
      }

      id = R.id.group_corner;
      Group groupCorner = ViewBindings.findChildViewById(rootView, id);
      if (groupCorner == null) {
        break missingId;
      }

      id = R.id.group_height;
      Group groupHeight = ViewBindings.findChildViewById(rootView, id);
      if (groupHeight == null) {
        break missingId;
      }

      id = R.id.group_margin;
      Group groupMargin = ViewBindings.findChildViewById(rootView, id);
      if (groupMargin == null) {
        break missingId;
      }

      id = R.id.group_shape;
      Group groupShape = ViewBindings.findChildViewById(rootView, id);
      if (groupShape == null) {
        break missingId;
      }

      id = R.id.group_size;
      Group groupSize = ViewBindings.findChildViewById(rootView, id);
      if (groupSize == null) {
        break missingId;
      }

      id = R.id.group_width;
      Group groupWidth = ViewBindings.findChildViewById(rootView, id);
      if (groupWidth == null) {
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

      id = R.id.rb_circle;
      RadioButton rbCircle = ViewBindings.findChildViewById(rootView, id);
      if (rbCircle == null) {
        break missingId;
      }

      id = R.id.rb_rect;
      RadioButton rbRect = ViewBindings.findChildViewById(rootView, id);
      if (rbRect == null) {
        break missingId;
      }

      id = R.id.rg_align;
      RadioGroup rgAlign = ViewBindings.findChildViewById(rootView, id);
      if (rgAlign == null) {
        break missingId;
      }

      id = R.id.rg_shape;
      RadioGroup rgShape = ViewBindings.findChildViewById(rootView, id);
      if (rgShape == null) {
        break missingId;
      }

      id = R.id.size_slider;
      Slider sizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (sizeSlider == null) {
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

      id = R.id.tv_shape_label;
      TextView tvShapeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShapeLabel == null) {
        break missingId;
      }

      id = R.id.tv_size_label;
      TextView tvSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeLabel == null) {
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

      // Reached only when all 26 lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LayoutImageStyleCustomizeBinding((ConstraintLayout) rootView, cornerSlider,
          groupAlign, groupCorner, groupHeight, groupMargin, groupShape, groupSize, groupWidth,
          heightSlider, marginSlider, rbAlignCenter, rbAlignLeft, rbAlignRight, rbCircle, rbRect,
          rgAlign, rgShape, sizeSlider, tvAlignLabel, tvCornerLabel, tvHeightLabel, tvMarginLabel,
          tvShapeLabel, tvSizeLabel, tvWidthLabel, widthSlider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; restoring it may reveal the next missing view on the
    // following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
