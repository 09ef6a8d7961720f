/*
 * Gathers the views of the button-list customization layout, whose root is a QMUIConstraintLayout,
 * into one object with a typed final field per view. Callers either inflate the layout through one
 * of the two inflate overloads or pass an already inflated root to bind. Both paths end in bind,
 * which looks up all 27 child views by ID in a fixed order and hands them to the private
 * constructor. If any lookup comes back null, bind throws a NullPointerException naming the first
 * missing ID, so a returned binding never holds a null view field.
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
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

public final class LayoutButtonListCustomizeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the incoming view to
   * QMUIConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBasicContent;

  @NonNull
  public final ConstraintLayout clButtonStyle;

  @NonNull
  public final CustomColorPanel colorPanelButton;

  @NonNull
  public final CustomColorPanel colorPanelOutline;

  @NonNull
  public final CustomColorPanel colorPanelShadow;

  /**
   * These four are ConstraintLayout Group helpers. Changing a Group's visibility applies it to
   * every view that Group references, so each can show or hide a set of controls at once.
   */
  @NonNull
  public final Group groupBgColor;

  @NonNull
  public final Group groupCorner;

  @NonNull
  public final Group groupOutlineColor;

  @NonNull
  public final Group groupShadowColor;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAdvance;

  @NonNull
  public final RadioButton rbBasic;

  @NonNull
  public final RecyclerView rvButtonStyle;

  @NonNull
  public final Slider sliderCorner;

  @NonNull
  public final Slider sliderOpacity;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvButtonStyle;

  @NonNull
  public final TextView tvColorLabel;

  @NonNull
  public final TextView tvCornerLabel;

  @NonNull
  public final TextView tvOpacityLabel;

  @NonNull
  public final TextView tvOutlineLabel;

  @NonNull
  public final TextView tvShadowLabel;

  @NonNull
  public final MaterialDivider viewDivider;

  /**
   * The three stubs are placeholders. Once a ViewStub is inflated it removes itself from the
   * hierarchy, so after that these references no longer point to a view in the tree.
   */
  @NonNull
  public final ViewStub viewStubBlock;

  @NonNull
  public final ViewStub viewStubText;

  @NonNull
  public final ViewStub viewStubThumbnail;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * non-null view. It just stores each reference.
   */
  private LayoutButtonListCustomizeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ConstraintLayout clBasicContent, @NonNull ConstraintLayout clButtonStyle,
      @NonNull CustomColorPanel colorPanelButton, @NonNull CustomColorPanel colorPanelOutline,
      @NonNull CustomColorPanel colorPanelShadow, @NonNull Group groupBgColor,
      @NonNull Group groupCorner, @NonNull Group groupOutlineColor,
      @NonNull Group groupShadowColor, @NonNull ImageView ivDone, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbAdvance, @NonNull RadioButton rbBasic,
      @NonNull RecyclerView rvButtonStyle, @NonNull Slider sliderCorner,
      @NonNull Slider sliderOpacity, @NonNull TabLayout tabLayout, @NonNull TextView tvButtonStyle,
      @NonNull TextView tvColorLabel, @NonNull TextView tvCornerLabel,
      @NonNull TextView tvOpacityLabel, @NonNull TextView tvOutlineLabel,
      @NonNull TextView tvShadowLabel, @NonNull MaterialDivider viewDivider,
      @NonNull ViewStub viewStubBlock, @NonNull ViewStub viewStubText,
      @NonNull ViewStub viewStubThumbnail) {
    this.rootView = rootView;
    this.clBasicContent = clBasicContent;
    this.clButtonStyle = clButtonStyle;
    this.colorPanelButton = colorPanelButton;
    this.colorPanelOutline = colorPanelOutline;
    this.colorPanelShadow = colorPanelShadow;
    this.groupBgColor = groupBgColor;
    this.groupCorner = groupCorner;
    this.groupOutlineColor = groupOutlineColor;
    this.groupShadowColor = groupShadowColor;
    this.ivDone = ivDone;
    this.radioGroup = radioGroup;
    this.rbAdvance = rbAdvance;
    this.rbBasic = rbBasic;
    this.rvButtonStyle = rvButtonStyle;
    this.sliderCorner = sliderCorner;
    this.sliderOpacity = sliderOpacity;
    this.tabLayout = tabLayout;
    this.tvButtonStyle = tvButtonStyle;
    this.tvColorLabel = tvColorLabel;
    this.tvCornerLabel = tvCornerLabel;
    this.tvOpacityLabel = tvOpacityLabel;
    this.tvOutlineLabel = tvOutlineLabel;
    this.tvShadowLabel = tvShadowLabel;
    this.viewDivider = viewDivider;
    this.viewStubBlock = viewStubBlock;
    this.viewStubText = viewStubText;
    this.viewStubThumbnail = viewStubThumbnail;
  }

  /**
   * Returns the same root that was passed to bind, typed as QMUIConstraintLayout instead of the
   * plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonListCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no parent to build layout params for the root from,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonListCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent. A non-null parent still supplies layout params for the root, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.layout_button_list_customize, parent, false);
    // Passing true with a null parent reaches addView on null and throws a NullPointerException,
    // so callers that ask for attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child view under rootView with ViewBindings.findChildViewById, which
   * returns null when no view carries the ID.
   */
  @NonNull
  public static LayoutButtonListCustomizeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so that its ID is reported.
    int id;
    // id always holds the ID of the lookup in progress, so when a break leaves the block it names
    // the view that was not found. For example, if cl_basic_content resolves but cl_button_style
    // does not, id is R.id.cl_button_style at the break and the error names that resource.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so when several views are
      // missing only the earliest one in the sequence is reported.
      id = R.id.cl_basic_content;
      // Each result is cast to its variable's declared type on assignment. A view found under an
      // ID but of another class fails with a ClassCastException rather than the missing-view
      // error.
      ConstraintLayout clBasicContent = ViewBindings.findChildViewById(rootView, id);
      if (clBasicContent == null) {
        break missingId;
      }

      id = R.id.cl_button_style;
      ConstraintLayout clButtonStyle = ViewBindings.findChildViewById(rootView, id);
      if (clButtonStyle == null) {
        break missingId;
      }

      id = R.id.color_panel_button;
      CustomColorPanel colorPanelButton = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelButton == null) {
        break missingId;
      }

      id = R.id.color_panel_outline;
      CustomColorPanel colorPanelOutline = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelOutline == null) {
        break missingId;
      }

      id = R.id.color_panel_shadow;
      CustomColorPanel colorPanelShadow = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelShadow == null) {
        break missingId;
      }

      id = R.id.group_bg_color;
      Group groupBgColor = ViewBindings.findChildViewById(rootView, id);
      if (groupBgColor == null) {
        break missingId;
      }

      id = R.id.group_corner;
      Group groupCorner = ViewBindings.findChildViewById(rootView, id);
      if (groupCorner == null) {
        break missingId;
      }

      id = R.id.group_outline_color;
      Group groupOutlineColor = ViewBindings.findChildViewById(rootView, id);
      if (groupOutlineColor == null) {
        break missingId;
      }

      id = R.id.group_shadow_color;
      Group groupShadowColor = ViewBindings.findChildViewById(rootView, id);
      if (groupShadowColor == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_advance;
      RadioButton rbAdvance = ViewBindings.findChildViewById(rootView, id);
      if (rbAdvance == null) {
        break missingId;
      }

      id = R.id.rb_basic;
      RadioButton rbBasic = ViewBindings.findChildViewById(rootView, id);
      if (rbBasic == null) {
        break missingId;
      }

      id = R.id.rv_button_style;
      RecyclerView rvButtonStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvButtonStyle == null) {
        break missingId;
      }

      id = R.id.slider_corner;
      Slider sliderCorner = ViewBindings.findChildViewById(rootView, id);
      if (sliderCorner == null) {
        break missingId;
      }

      id = R.id.slider_opacity;
      Slider sliderOpacity = ViewBindings.findChildViewById(rootView, id);
      if (sliderOpacity == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_button_style;
      TextView tvButtonStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonStyle == null) {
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

      id = R.id.tv_opacity_label;
      TextView tvOpacityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacityLabel == null) {
        break missingId;
      }

      id = R.id.tv_outline_label;
      TextView tvOutlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlineLabel == null) {
        break missingId;
      }

      id = R.id.tv_shadow_label;
      TextView tvShadowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShadowLabel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_stub_block;
      ViewStub viewStubBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewStubBlock == null) {
        break missingId;
      }

      id = R.id.view_stub_text;
      ViewStub viewStubText = ViewBindings.findChildViewById(rootView, id);
      if (viewStubText == null) {
        break missingId;
      }

      id = R.id.view_stub_thumbnail;
      ViewStub viewStubThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (viewStubThumbnail == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeeded. The cast of rootView comes last, so a wrongly
      // typed root is detected only once every child has been found.
      return new LayoutButtonListCustomizeBinding((QMUIConstraintLayout) rootView, clBasicContent,
          clButtonStyle, colorPanelButton, colorPanelOutline, colorPanelShadow, groupBgColor,
          groupCorner, groupOutlineColor, groupShadowColor, ivDone, radioGroup, rbAdvance, rbBasic,
          rvButtonStyle, sliderCorner, sliderOpacity, tabLayout, tvButtonStyle, tvColorLabel,
          tvCornerLabel, tvOpacityLabel, tvOutlineLabel, tvShadowLabel, viewDivider, viewStubBlock,
          viewStubText, viewStubThumbnail);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, which
    // makes the message readable. It throws Resources.NotFoundException if the ID cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning keeps the NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
