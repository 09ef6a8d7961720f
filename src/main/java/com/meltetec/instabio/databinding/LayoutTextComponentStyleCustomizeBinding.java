/*
 * Wraps the views of the layout_text_component_style_customize layout so callers reach them
 * through typed, non-null fields instead of repeated lookups. Either inflate overload creates the
 * hierarchy and hands its root to bind. bind finds twenty child views by id and stops at the first
 * one absent, throwing with that id's resource name; otherwise it builds the binding through the
 * private constructor. The root must be a ConstraintLayout, since bind casts it once the lookups
 * succeed. Nothing is cached or shared between instances, so each successful call to bind or
 * inflate yields a fresh binding over the views it was given.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

/**
 * Holds final references captured once at bind time. The fields never re-query the hierarchy, so
 * views added or replaced later under the root are not reflected here.
 */
public final class LayoutTextComponentStyleCustomizeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers can use it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout basicContainer;

  @NonNull
  public final CustomColorPanel colorPanelText;

  /**
   * A ConstraintLayout Group changes visibility for the views it references, so toggling
   * groupAlign or groupMargin shows or hides several widgets in one call.
   */
  @NonNull
  public final Group groupAlign;

  @NonNull
  public final Group groupMargin;

  @NonNull
  public final ImageView ivStyleDone;

  @NonNull
  public final Slider marginSlider;

  @NonNull
  public final RadioButton rbAdvance;

  @NonNull
  public final RadioButton rbAlignCenter;

  @NonNull
  public final RadioButton rbAlignLeft;

  @NonNull
  public final RadioButton rbAlignRight;

  @NonNull
  public final RadioButton rbBasic;

  @NonNull
  public final RadioGroup rgAlign;

  @NonNull
  public final RadioGroup rgTextStyle;

  @NonNull
  public final RecyclerView rvFonts;

  @NonNull
  public final TextView tvAlignLabel;

  @NonNull
  public final TextView tvColorLabel;

  @NonNull
  public final TextView tvFontLabel;

  @NonNull
  public final TextView tvMarginLabel;

  @NonNull
  public final MaterialDivider viewDivider;

  /**
   * Calling inflate on a ViewStub replaces the stub in its parent with the stub's layout, so this
   * field keeps pointing at the stub object, not at the content it produces.
   */
  @NonNull
  public final ViewStub viewStubTextAdvance;

  /**
   * Private, and called only from bind after all twenty lookups succeed, which is why every public
   * field can be treated as non-null.
   */
  private LayoutTextComponentStyleCustomizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout basicContainer, @NonNull CustomColorPanel colorPanelText,
      @NonNull Group groupAlign, @NonNull Group groupMargin, @NonNull ImageView ivStyleDone,
      @NonNull Slider marginSlider, @NonNull RadioButton rbAdvance,
      @NonNull RadioButton rbAlignCenter, @NonNull RadioButton rbAlignLeft,
      @NonNull RadioButton rbAlignRight, @NonNull RadioButton rbBasic, @NonNull RadioGroup rgAlign,
      @NonNull RadioGroup rgTextStyle, @NonNull RecyclerView rvFonts,
      @NonNull TextView tvAlignLabel, @NonNull TextView tvColorLabel, @NonNull TextView tvFontLabel,
      @NonNull TextView tvMarginLabel, @NonNull MaterialDivider viewDivider,
      @NonNull ViewStub viewStubTextAdvance) {
    this.rootView = rootView;
    this.basicContainer = basicContainer;
    this.colorPanelText = colorPanelText;
    this.groupAlign = groupAlign;
    this.groupMargin = groupMargin;
    this.ivStyleDone = ivStyleDone;
    this.marginSlider = marginSlider;
    this.rbAdvance = rbAdvance;
    this.rbAlignCenter = rbAlignCenter;
    this.rbAlignLeft = rbAlignLeft;
    this.rbAlignRight = rbAlignRight;
    this.rbBasic = rbBasic;
    this.rgAlign = rgAlign;
    this.rgTextStyle = rgTextStyle;
    this.rvFonts = rvFonts;
    this.tvAlignLabel = tvAlignLabel;
    this.tvColorLabel = tvColorLabel;
    this.tvFontLabel = tvFontLabel;
    this.tvMarginLabel = tvMarginLabel;
    this.viewDivider = viewDivider;
    this.viewStubTextAdvance = viewStubTextAdvance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from. The root's layout_
   * attributes from the XML are dropped, and whichever container later adds the view supplies its
   * own.
   */
  @NonNull
  public static LayoutTextComponentStyleCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextComponentStyleCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create LayoutParams for the
    // root from the parent's type while still returning the layout's own root. With true it would
    // return the parent instead, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.layout_text_component_style_customize, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextComponentStyleCustomizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several ids are absent the error names the earliest. For
    // example, with both rv_fonts and tv_font_label missing, id holds rv_fonts when the break
    // fires and the later lookups never run.
    missingId: {
      id = R.id.basic_container;
      ConstraintLayout basicContainer = ViewBindings.findChildViewById(rootView, id);
      if (basicContainer == null) {
        break missingId;
      }

      id = R.id.color_panel_text;
      CustomColorPanel colorPanelText = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelText == null) {
        break missingId;
      }

      id = R.id.group_align;
      Group groupAlign = ViewBindings.findChildViewById(rootView, id);
      if (groupAlign == null) {
        break missingId;
      }

      id = R.id.group_margin;
      Group groupMargin = ViewBindings.findChildViewById(rootView, id);
      if (groupMargin == null) {
        break missingId;
      }

      id = R.id.iv_style_done;
      ImageView ivStyleDone = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleDone == null) {
        break missingId;
      }

      id = R.id.margin_slider;
      Slider marginSlider = ViewBindings.findChildViewById(rootView, id);
      if (marginSlider == null) {
        break missingId;
      }

      id = R.id.rb_advance;
      RadioButton rbAdvance = ViewBindings.findChildViewById(rootView, id);
      if (rbAdvance == null) {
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

      id = R.id.rb_basic;
      RadioButton rbBasic = ViewBindings.findChildViewById(rootView, id);
      if (rbBasic == null) {
        break missingId;
      }

      id = R.id.rg_align;
      RadioGroup rgAlign = ViewBindings.findChildViewById(rootView, id);
      if (rgAlign == null) {
        break missingId;
      }

      id = R.id.rg_text_style;
      RadioGroup rgTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgTextStyle == null) {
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

      id = R.id.tv_color_label;
      TextView tvColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvColorLabel == null) {
        break missingId;
      }

      id = R.id.tv_font_label;
      TextView tvFontLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFontLabel == null) {
        break missingId;
      }

      id = R.id.tv_margin_label;
      TextView tvMarginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginLabel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_stub_text_advance;
      ViewStub viewStubTextAdvance = ViewBindings.findChildViewById(rootView, id);
      if (viewStubTextAdvance == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A missing child is therefore reported
      // before a root of the wrong type, which fails here with a ClassCastException.
      return new LayoutTextComponentStyleCustomizeBinding((ConstraintLayout) rootView,
          basicContainer, colorPanelText, groupAlign, groupMargin, ivStyleDone, marginSlider,
          rbAdvance, rbAlignCenter, rbAlignLeft, rbAlignRight, rbBasic, rgAlign, rgTextStyle,
          rvFonts, tvAlignLabel, tvColorLabel, tvFontLabel, tvMarginLabel, viewDivider,
          viewStubTextAdvance);
    }
    // getResourceName renders the id as package:type/entry, so the message ends in something like
    // id/color_panel_text and points straight at the XML element to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
