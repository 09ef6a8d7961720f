/*
 * Inflates the popup_divider_customize layout, or wraps a view already inflated from it, and keeps
 * typed references to its root and twenty-one required child views: sliders, radio groups and
 * radio buttons, a colour panel, a Group and text labels. inflate always routes through bind,
 * which alone calls the private constructor. So a binding is produced only when every lookup
 * succeeds, and no public field is null. After that the binding is a fixed holder; reading slider
 * values or checked buttons and reacting to them is left to whoever owns it.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

public final class PopupDividerCustomizeBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final CustomColorPanel colorPanel;

  @NonNull
  public final Group groupMargin;

  @NonNull
  public final Slider marginSlider;

  @NonNull
  public final RadioButton rbAlignCenter;

  @NonNull
  public final RadioButton rbAlignLeft;

  @NonNull
  public final RadioButton rbAlignRight;

  @NonNull
  public final RadioButton rbDividerDashed;

  @NonNull
  public final RadioButton rbDividerDashedDot;

  @NonNull
  public final RadioButton rbDividerDot;

  @NonNull
  public final RadioButton rbDividerDouble;

  @NonNull
  public final RadioButton rbDividerSolid;

  @NonNull
  public final RadioGroup rgAlign;

  @NonNull
  public final RadioGroup rgDividerType;

  @NonNull
  public final Slider thicknessSlider;

  @NonNull
  public final TextView tvAlignLabel;

  @NonNull
  public final TextView tvColorLabel;

  @NonNull
  public final TextView tvMarginLabel;

  @NonNull
  public final TextView tvThicknessLabel;

  @NonNull
  public final TextView tvTypeLabel;

  @NonNull
  public final TextView tvWidthLabel;

  @NonNull
  public final Slider widthSlider;

  /**
   * Parameters are matched by position, and several share a type, such as the five RadioButton
   * divider parameters or the three Slider ones. bind passes them in declaration order; swapping
   * two of the same type would still compile but bind each field to the wrong view.
   */
  private PopupDividerCustomizeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull CustomColorPanel colorPanel, @NonNull Group groupMargin,
      @NonNull Slider marginSlider, @NonNull RadioButton rbAlignCenter,
      @NonNull RadioButton rbAlignLeft, @NonNull RadioButton rbAlignRight,
      @NonNull RadioButton rbDividerDashed, @NonNull RadioButton rbDividerDashedDot,
      @NonNull RadioButton rbDividerDot, @NonNull RadioButton rbDividerDouble,
      @NonNull RadioButton rbDividerSolid, @NonNull RadioGroup rgAlign,
      @NonNull RadioGroup rgDividerType, @NonNull Slider thicknessSlider,
      @NonNull TextView tvAlignLabel, @NonNull TextView tvColorLabel,
      @NonNull TextView tvMarginLabel, @NonNull TextView tvThicknessLabel,
      @NonNull TextView tvTypeLabel, @NonNull TextView tvWidthLabel, @NonNull Slider widthSlider) {
    this.rootView = rootView;
    this.colorPanel = colorPanel;
    this.groupMargin = groupMargin;
    this.marginSlider = marginSlider;
    this.rbAlignCenter = rbAlignCenter;
    this.rbAlignLeft = rbAlignLeft;
    this.rbAlignRight = rbAlignRight;
    this.rbDividerDashed = rbDividerDashed;
    this.rbDividerDashedDot = rbDividerDashedDot;
    this.rbDividerDot = rbDividerDot;
    this.rbDividerDouble = rbDividerDouble;
    this.rbDividerSolid = rbDividerSolid;
    this.rgAlign = rgAlign;
    this.rgDividerType = rgDividerType;
    this.thicknessSlider = thicknessSlider;
    this.tvAlignLabel = tvAlignLabel;
    this.tvColorLabel = tvColorLabel;
    this.tvMarginLabel = tvMarginLabel;
    this.tvThicknessLabel = tvThicknessLabel;
    this.tvTypeLabel = tvTypeLabel;
    this.tvWidthLabel = tvWidthLabel;
    this.widthSlider = widthSlider;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDividerCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDividerCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachToParent is true, so parent
    // only supplies layout parameters; the addView that follows does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_divider_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDividerCustomizeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // findChildViewById is generic, so each assignment casts the found view to the declared
      // type; a view with this ID but another class throws ClassCastException here rather than
      // reaching the missing-ID path.
      id = R.id.color_panel;
      CustomColorPanel colorPanel = ViewBindings.findChildViewById(rootView, id);
      if (colorPanel == null) {
        break missingId;
      }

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

      // Checks run in alphabetical order of ID, not in layout order, and that decides which name
      // is reported: if rb_align_left and rg_align are both absent, rb_align_left is the one
      // named.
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

      id = R.id.rb_divider_dashed;
      RadioButton rbDividerDashed = ViewBindings.findChildViewById(rootView, id);
      if (rbDividerDashed == null) {
        break missingId;
      }

      id = R.id.rb_divider_dashed_dot;
      RadioButton rbDividerDashedDot = ViewBindings.findChildViewById(rootView, id);
      if (rbDividerDashedDot == null) {
        break missingId;
      }

      id = R.id.rb_divider_dot;
      RadioButton rbDividerDot = ViewBindings.findChildViewById(rootView, id);
      if (rbDividerDot == null) {
        break missingId;
      }

      id = R.id.rb_divider_double;
      RadioButton rbDividerDouble = ViewBindings.findChildViewById(rootView, id);
      if (rbDividerDouble == null) {
        break missingId;
      }

      id = R.id.rb_divider_solid;
      RadioButton rbDividerSolid = ViewBindings.findChildViewById(rootView, id);
      if (rbDividerSolid == null) {
        break missingId;
      }

      id = R.id.rg_align;
      RadioGroup rgAlign = ViewBindings.findChildViewById(rootView, id);
      if (rgAlign == null) {
        break missingId;
      }

      id = R.id.rg_divider_type;
      RadioGroup rgDividerType = ViewBindings.findChildViewById(rootView, id);
      if (rgDividerType == null) {
        break missingId;
      }

      id = R.id.thickness_slider;
      Slider thicknessSlider = ViewBindings.findChildViewById(rootView, id);
      if (thicknessSlider == null) {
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

      id = R.id.tv_margin_label;
      TextView tvMarginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginLabel == null) {
        break missingId;
      }

      id = R.id.tv_thickness_label;
      TextView tvThicknessLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvThicknessLabel == null) {
        break missingId;
      }

      id = R.id.tv_type_label;
      TextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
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

      // The root is cast only after all child lookups pass, so a root of the wrong type is
      // reported by ClassCastException, never by the missing-view message.
      return new PopupDividerCustomizeBinding((QMUIConstraintLayout) rootView, colorPanel,
          groupMargin, marginSlider, rbAlignCenter, rbAlignLeft, rbAlignRight, rbDividerDashed,
          rbDividerDashedDot, rbDividerDot, rbDividerDouble, rbDividerSolid, rgAlign, rgDividerType,
          thicknessSlider, tvAlignLabel, tvColorLabel, tvMarginLabel, tvThicknessLabel, tvTypeLabel,
          tvWidthLabel, widthSlider);
    }
    // The labeled block is left only by break, so id holds the ID of the first null lookup;
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
