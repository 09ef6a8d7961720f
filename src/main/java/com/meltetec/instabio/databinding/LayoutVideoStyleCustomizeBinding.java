package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;

/**
 * A view binding class for the layout `layout_video_style_customize.xml`.
 */
public final class LayoutVideoStyleCustomizeBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind() casts the given view to ConstraintLayout, so a root of another
   * type throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * The `@+id/corner_slider` view.
   */
  public final Slider cornerSlider;

  /**
   * The `@+id/group_margin` view.
   */
  public final Group groupMargin;

  /**
   * The `@+id/margin_slider` view.
   */
  public final Slider marginSlider;

  /**
   * The `@+id/rb_align_center` view.
   */
  public final RadioButton rbAlignCenter;

  /**
   * The `@+id/rb_align_left` view.
   */
  public final RadioButton rbAlignLeft;

  /**
   * The `@+id/rb_align_right` view.
   */
  public final RadioButton rbAlignRight;

  /**
   * The `@+id/rg_align` view.
   */
  public final RadioGroup rgAlign;

  /**
   * The `@+id/size_slider` view.
   */
  public final Slider sizeSlider;

  /**
   * The `@+id/tv_align_label` view.
   */
  public final TextView tvAlignLabel;

  /**
   * The `@+id/tv_corner_label` view.
   */
  public final TextView tvCornerLabel;

  /**
   * The `@+id/tv_margin_label` view.
   */
  public final TextView tvMarginLabel;

  /**
   * The `@+id/tv_size_label` view.
   */
  public final TextView tvSizeLabel;

  private LayoutVideoStyleCustomizeBinding(ConstraintLayout rootView, Slider cornerSlider,
      Group groupMargin, Slider marginSlider, RadioButton rbAlignCenter, RadioButton rbAlignLeft,
      RadioButton rbAlignRight, RadioGroup rgAlign, Slider sizeSlider, TextView tvAlignLabel,
      TextView tvCornerLabel, TextView tvMarginLabel, TextView tvSizeLabel) {
    this.rootView = rootView;
    this.cornerSlider = cornerSlider;
    this.groupMargin = groupMargin;
    this.marginSlider = marginSlider;
    this.rbAlignCenter = rbAlignCenter;
    this.rbAlignLeft = rbAlignLeft;
    this.rbAlignRight = rbAlignRight;
    this.rgAlign = rgAlign;
    this.sizeSlider = sizeSlider;
    this.tvAlignLabel = tvAlignLabel;
    this.tvCornerLabel = tvCornerLabel;
    this.tvMarginLabel = tvMarginLabel;
    this.tvSizeLabel = tvSizeLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this layout binding.
   *
   * @param inflater The layout inflater.
   * @return The new instance of this binding class.
   */
  public static LayoutVideoStyleCustomizeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this layout binding.
   *
   * @param inflater The layout inflater.
   * @param parent The layout's parent.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return The new instance of this binding class.
   */
  public static LayoutVideoStyleCustomizeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent. Adding
    // to the parent is a separate step, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_style_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy.
   *
   * @param rootView The root view of the provided view hierarchy.
   * @return The new instance of this binding class.
   */
  public static LayoutVideoStyleCustomizeBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // All twelve child lookups must succeed before the binding is built. Any null jumps past the
    // return with id naming the failed view.
    missingId: {
      id = R.id.corner_slider;
      Slider cornerSlider = ViewBindings.findChildViewById(rootView, id);
      if (cornerSlider == null) {
        break missingId;
      }

      // group_margin is a Group helper, yet a layout without it still fails binding here.
      id = R.id.group_margin;
      Group groupMargin = ViewBindings.findChildViewById(rootView, id);
      if (groupMargin == null) {
        break missingId;
      }

      id = R.id.margin_slider;
      Slider marginSlider = ViewBindings.findChildViewById(rootView, id);
      if (marginSlider == null) {
        break missingId;
      }

      // The three radio buttons are resolved from rootView by id, each on its own, and not through
      // rgAlign. Renaming any of them in the layout breaks binding even if rg_align is intact.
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

      id = R.id.tv_margin_label;
      TextView tvMarginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginLabel == null) {
        break missingId;
      }

      id = R.id.tv_size_label;
      TextView tvSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeLabel == null) {
        break missingId;
      }

      // Constructor arguments follow field order. Swapping two views of the same type, such as the
      // sliders or labels, would still compile but bind the wrong widgets.
      return new LayoutVideoStyleCustomizeBinding((ConstraintLayout) rootView, cornerSlider,
          groupMargin, marginSlider, rbAlignCenter, rbAlignLeft, rbAlignRight, rgAlign, sizeSlider,
          tvAlignLabel, tvCornerLabel, tvMarginLabel, tvSizeLabel);
    }
    // Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
