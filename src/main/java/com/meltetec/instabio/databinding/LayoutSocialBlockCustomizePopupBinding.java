/*
 * Inflates or wraps layout_social_block_customize_popup, exposing its QMUIConstraintLayout root
 * and 27 required child views: one CustomColorPanel, four ConstraintLayout Groups, an ImageView, a
 * Slider, eleven RadioButtons, three RadioGroups, five TextViews and a MaterialDivider. Both
 * inflate overloads produce the view tree and pass it to bind. bind resolves each child by id in a
 * fixed order and constructs the binding only after all 27 are found. The first missing id stops
 * the search and is reported by name in a NullPointerException, so a binding never holds a null
 * field.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.slider.Slider;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

/**
 * All view fields are public final and set once by the constructor; callers read them directly
 * rather than through getters.
 */
public final class LayoutSocialBlockCustomizePopupBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final CustomColorPanel colorPanelSocial;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing one
   * of these four fields' visibility shows or hides a whole section at once. Which views each
   * Group references is defined in the layout, not in this class.
   */
  @NonNull
  public final Group groupAlignment;

  @NonNull
  public final Group groupColor;

  @NonNull
  public final Group groupCorner;

  @NonNull
  public final Group groupMargin;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final Slider marginSlider;

  /**
   * Each RadioButton is bound individually as well as through its RadioGroup, so callers can check
   * a specific button directly or read the checked id from the group.
   */
  @NonNull
  public final RadioButton rbAlignCenter;

  @NonNull
  public final RadioButton rbAlignLeft;

  @NonNull
  public final RadioButton rbAlignRight;

  @NonNull
  public final RadioButton rbBorder;

  @NonNull
  public final RadioButton rbCircle;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbLine;

  @NonNull
  public final RadioButton rbOrigin;

  @NonNull
  public final RadioButton rbRound;

  @NonNull
  public final RadioButton rbSolid;

  @NonNull
  public final RadioButton rbSquare;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked at a time; which buttons
   * sit in which of the three groups is decided by the layout.
   */
  @NonNull
  public final RadioGroup rgAlign;

  @NonNull
  public final RadioGroup rgCorner;

  @NonNull
  public final RadioGroup rgStyle;

  @NonNull
  public final TextView tvAlignLabel;

  @NonNull
  public final TextView tvColorLabel;

  @NonNull
  public final TextView tvCornerLabel;

  @NonNull
  public final TextView tvMarginLabel;

  @NonNull
  public final TextView tvStyleLabel;

  @NonNull
  public final MaterialDivider viewDivider;

  /**
   * The parameter order matches both the lookup order in bind and the argument list of its return
   * statement. Adding or removing a view means changing all three places together, or arguments
   * land in the wrong fields.
   */
  private LayoutSocialBlockCustomizePopupBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull CustomColorPanel colorPanelSocial, @NonNull Group groupAlignment,
      @NonNull Group groupColor, @NonNull Group groupCorner, @NonNull Group groupMargin,
      @NonNull ImageView ivDone, @NonNull Slider marginSlider, @NonNull RadioButton rbAlignCenter,
      @NonNull RadioButton rbAlignLeft, @NonNull RadioButton rbAlignRight,
      @NonNull RadioButton rbBorder, @NonNull RadioButton rbCircle, @NonNull RadioButton rbDefault,
      @NonNull RadioButton rbLine, @NonNull RadioButton rbOrigin, @NonNull RadioButton rbRound,
      @NonNull RadioButton rbSolid, @NonNull RadioButton rbSquare, @NonNull RadioGroup rgAlign,
      @NonNull RadioGroup rgCorner, @NonNull RadioGroup rgStyle, @NonNull TextView tvAlignLabel,
      @NonNull TextView tvColorLabel, @NonNull TextView tvCornerLabel,
      @NonNull TextView tvMarginLabel, @NonNull TextView tvStyleLabel,
      @NonNull MaterialDivider viewDivider) {
    this.rootView = rootView;
    this.colorPanelSocial = colorPanelSocial;
    this.groupAlignment = groupAlignment;
    this.groupColor = groupColor;
    this.groupCorner = groupCorner;
    this.groupMargin = groupMargin;
    this.ivDone = ivDone;
    this.marginSlider = marginSlider;
    this.rbAlignCenter = rbAlignCenter;
    this.rbAlignLeft = rbAlignLeft;
    this.rbAlignRight = rbAlignRight;
    this.rbBorder = rbBorder;
    this.rbCircle = rbCircle;
    this.rbDefault = rbDefault;
    this.rbLine = rbLine;
    this.rbOrigin = rbOrigin;
    this.rbRound = rbRound;
    this.rbSolid = rbSolid;
    this.rbSquare = rbSquare;
    this.rgAlign = rgAlign;
    this.rgCorner = rgCorner;
    this.rgStyle = rgStyle;
    this.tvAlignLabel = tvAlignLabel;
    this.tvColorLabel = tvColorLabel;
    this.tvCornerLabel = tvCornerLabel;
    this.tvMarginLabel = tvMarginLabel;
    this.tvStyleLabel = tvStyleLabel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialBlockCustomizePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialBlockCustomizePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; a non-null parent only supplies layout params.
    // When attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_social_block_customize_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialBlockCustomizePopupBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The labeled block exits early at the first null lookup, leaving id set to that view's id for
    // the error message after the block.
    missingId: {
      id = R.id.color_panel_social;
      // findChildViewById is generic, so its result is cast to the variable's declared type at
      // this assignment. If the view with this id is not a CustomColorPanel, a ClassCastException
      // is thrown here rather than the missing-view error.
      CustomColorPanel colorPanelSocial = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelSocial == null) {
        break missingId;
      }

      id = R.id.group_alignment;
      // Groups are View subclasses placed in the hierarchy, so they are found by id like any other
      // child.
      Group groupAlignment = ViewBindings.findChildViewById(rootView, id);
      if (groupAlignment == null) {
        break missingId;
      }

      id = R.id.group_color;
      Group groupColor = ViewBindings.findChildViewById(rootView, id);
      if (groupColor == null) {
        break missingId;
      }

      id = R.id.group_corner;
      Group groupCorner = ViewBindings.findChildViewById(rootView, id);
      if (groupCorner == null) {
        break missingId;
      }

      id = R.id.group_margin;
      Group groupMargin = ViewBindings.findChildViewById(rootView, id);
      if (groupMargin == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.margin_slider;
      // As with every lookup here, the view must be a Slider or a subclass of it, or the
      // assignment throws.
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

      id = R.id.rb_border;
      RadioButton rbBorder = ViewBindings.findChildViewById(rootView, id);
      if (rbBorder == null) {
        break missingId;
      }

      id = R.id.rb_circle;
      RadioButton rbCircle = ViewBindings.findChildViewById(rootView, id);
      if (rbCircle == null) {
        break missingId;
      }

      id = R.id.rb_default;
      RadioButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rb_line;
      RadioButton rbLine = ViewBindings.findChildViewById(rootView, id);
      if (rbLine == null) {
        break missingId;
      }

      id = R.id.rb_origin;
      RadioButton rbOrigin = ViewBindings.findChildViewById(rootView, id);
      if (rbOrigin == null) {
        break missingId;
      }

      id = R.id.rb_round;
      RadioButton rbRound = ViewBindings.findChildViewById(rootView, id);
      if (rbRound == null) {
        break missingId;
      }

      id = R.id.rb_solid;
      RadioButton rbSolid = ViewBindings.findChildViewById(rootView, id);
      if (rbSolid == null) {
        break missingId;
      }

      id = R.id.rb_square;
      RadioButton rbSquare = ViewBindings.findChildViewById(rootView, id);
      if (rbSquare == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first in this
      // order is reported. For example, if both rb_round and tv_style_label were absent, the
      // message would name rb_round, because it is checked first.
      id = R.id.rg_align;
      RadioGroup rgAlign = ViewBindings.findChildViewById(rootView, id);
      if (rgAlign == null) {
        break missingId;
      }

      id = R.id.rg_corner;
      RadioGroup rgCorner = ViewBindings.findChildViewById(rootView, id);
      if (rgCorner == null) {
        break missingId;
      }

      id = R.id.rg_style;
      RadioGroup rgStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgStyle == null) {
        break missingId;
      }

      id = R.id.tv_align_label;
      TextView tvAlignLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlignLabel == null) {
        break missingId;
      }

      id = R.id.tv_color_label;
      TextView tvColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvColorLabel == null) {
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

      id = R.id.tv_style_label;
      TextView tvStyleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleLabel == null) {
        break missingId;
      }

      // The last of the 27 checks; passing it means every field of the binding can be filled.
      id = R.id.view_divider;
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a
      // QMUIConstraintLayout.
      return new LayoutSocialBlockCustomizePopupBinding((QMUIConstraintLayout) rootView,
          colorPanelSocial, groupAlignment, groupColor, groupCorner, groupMargin, ivDone,
          marginSlider, rbAlignCenter, rbAlignLeft, rbAlignRight, rbBorder, rbCircle, rbDefault,
          rbLine, rbOrigin, rbRound, rbSolid, rbSquare, rgAlign, rgCorner, rgStyle, tvAlignLabel,
          tvColorLabel, tvCornerLabel, tvMarginLabel, tvStyleLabel, viewDivider);
    }
    // getResourceName converts the saved int id into its package:id/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
