/*
 * Holds typed references to the popup_slide_customize layout: a QMUIConstraintLayout root plus
 * twenty child views. Among them are two Sliders, two CustomColorPanels, two Groups, two
 * RadioGroups, five RadioButtons, a ConstraintLayout container and six TextViews. inflate inflates
 * that layout and passes its root to bind, and bind can also wrap a tree inflated elsewhere. bind
 * looks up each id in the alphabetical order of the id names, stops at the first one it cannot
 * find and reports it, so any returned binding has every field filled.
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
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

/**
 * Built only by bind through the private constructor, so none of the twenty fields is null and all
 * of them belong to the one tree passed to bind.
 */
public final class PopupSlideCustomizeBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clArrowContainer;

  /**
   * Both color panels are bound by id like the plain widgets; whatever behaviour they have lives
   * in CustomColorPanel, not here.
   */
  @NonNull
  public final CustomColorPanel colorPanelArrow;

  @NonNull
  public final CustomColorPanel colorPanelBg;

  /**
   * The Material Slider holds a float read through getValue() and bounded by its valueFrom and
   * valueTo.
   */
  @NonNull
  public final Slider cornerSlider;

  /**
   * A Group sets the visibility of all the views it references together, so a member's own
   * setVisibility can be overwritten by the group on the next layout pass.
   */
  @NonNull
  public final Group groupBgColor;

  @NonNull
  public final Group groupMargin;

  @NonNull
  public final Slider marginSlider;

  /**
   * The five RadioButtons are held individually as well as the two RadioGroups, so callers can
   * check or read a button without going through a group.
   */
  @NonNull
  public final RadioButton rbArrow1;

  @NonNull
  public final RadioButton rbArrow2;

  @NonNull
  public final RadioButton rbArrow3;

  @NonNull
  public final RadioButton rbPoint1;

  @NonNull
  public final RadioButton rbPoint2;

  @NonNull
  public final RadioGroup rgArrowStyle;

  @NonNull
  public final RadioGroup rgPointStyle;

  @NonNull
  public final TextView tvArrowLabel;

  @NonNull
  public final TextView tvBgColorLabel;

  @NonNull
  public final TextView tvColorLabel;

  @NonNull
  public final TextView tvCornerLabel;

  @NonNull
  public final TextView tvMarginLabel;

  @NonNull
  public final TextView tvPointLabel;

  /**
   * Only stores the references; all null checks were already made in bind.
   */
  private PopupSlideCustomizeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ConstraintLayout clArrowContainer, @NonNull CustomColorPanel colorPanelArrow,
      @NonNull CustomColorPanel colorPanelBg, @NonNull Slider cornerSlider,
      @NonNull Group groupBgColor, @NonNull Group groupMargin, @NonNull Slider marginSlider,
      @NonNull RadioButton rbArrow1, @NonNull RadioButton rbArrow2, @NonNull RadioButton rbArrow3,
      @NonNull RadioButton rbPoint1, @NonNull RadioButton rbPoint2, @NonNull RadioGroup rgArrowStyle,
      @NonNull RadioGroup rgPointStyle, @NonNull TextView tvArrowLabel,
      @NonNull TextView tvBgColorLabel, @NonNull TextView tvColorLabel,
      @NonNull TextView tvCornerLabel, @NonNull TextView tvMarginLabel,
      @NonNull TextView tvPointLabel) {
    this.rootView = rootView;
    this.clArrowContainer = clArrowContainer;
    this.colorPanelArrow = colorPanelArrow;
    this.colorPanelBg = colorPanelBg;
    this.cornerSlider = cornerSlider;
    this.groupBgColor = groupBgColor;
    this.groupMargin = groupMargin;
    this.marginSlider = marginSlider;
    this.rbArrow1 = rbArrow1;
    this.rbArrow2 = rbArrow2;
    this.rbArrow3 = rbArrow3;
    this.rbPoint1 = rbPoint1;
    this.rbPoint2 = rbPoint2;
    this.rgArrowStyle = rgArrowStyle;
    this.rgPointStyle = rgPointStyle;
    this.tvArrowLabel = tvArrowLabel;
    this.tvBgColorLabel = tvBgColorLabel;
    this.tvColorLabel = tvColorLabel;
    this.tvCornerLabel = tvCornerLabel;
    this.tvMarginLabel = tvMarginLabel;
    this.tvPointLabel = tvPointLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSlideCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container, so the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSlideCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns this layout's root; a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.popup_slide_customize, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSlideCustomizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves the block early and skips the constructor call, with id holding the id that
    // failed.
    missingId: {
      id = R.id.cl_arrow_container;
      // findChildViewById returns its result as the declared type, so a view with this id but of
      // another class throws ClassCastException here rather than reaching the missing-view error
      // below.
      ConstraintLayout clArrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (clArrowContainer == null) {
        break missingId;
      }

      id = R.id.color_panel_arrow;
      CustomColorPanel colorPanelArrow = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelArrow == null) {
        break missingId;
      }

      id = R.id.color_panel_bg;
      CustomColorPanel colorPanelBg = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelBg == null) {
        break missingId;
      }

      id = R.id.corner_slider;
      Slider cornerSlider = ViewBindings.findChildViewById(rootView, id);
      if (cornerSlider == null) {
        break missingId;
      }

      id = R.id.group_bg_color;
      Group groupBgColor = ViewBindings.findChildViewById(rootView, id);
      if (groupBgColor == null) {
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

      id = R.id.rb_arrow1;
      RadioButton rbArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (rbArrow1 == null) {
        break missingId;
      }

      id = R.id.rb_arrow2;
      RadioButton rbArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (rbArrow2 == null) {
        break missingId;
      }

      id = R.id.rb_arrow3;
      RadioButton rbArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (rbArrow3 == null) {
        break missingId;
      }

      id = R.id.rb_point1;
      RadioButton rbPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (rbPoint1 == null) {
        break missingId;
      }

      id = R.id.rb_point2;
      RadioButton rbPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (rbPoint2 == null) {
        break missingId;
      }

      id = R.id.rg_arrow_style;
      RadioGroup rgArrowStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgArrowStyle == null) {
        break missingId;
      }

      id = R.id.rg_point_style;
      RadioGroup rgPointStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgPointStyle == null) {
        break missingId;
      }

      id = R.id.tv_arrow_label;
      TextView tvArrowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowLabel == null) {
        break missingId;
      }

      id = R.id.tv_bg_color_label;
      TextView tvBgColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBgColorLabel == null) {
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

      id = R.id.tv_point_label;
      TextView tvPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointLabel == null) {
        break missingId;
      }

      // The root must itself be a QMUIConstraintLayout; another root type throws
      // ClassCastException at this cast.
      return new PopupSlideCustomizeBinding((QMUIConstraintLayout) rootView, clArrowContainer,
          colorPanelArrow, colorPanelBg, cornerSlider, groupBgColor, groupMargin, marginSlider,
          rbArrow1, rbArrow2, rbArrow3, rbPoint1, rbPoint2, rgArrowStyle, rgPointStyle, tvArrowLabel,
          tvBgColorLabel, tvColorLabel, tvCornerLabel, tvMarginLabel, tvPointLabel);
    }
    // Only the first failing lookup is named: if both corner_slider and tv_point_label were
    // missing, the message would end in id/corner_slider.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException from bind and from both inflate overloads,
    // which call it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
