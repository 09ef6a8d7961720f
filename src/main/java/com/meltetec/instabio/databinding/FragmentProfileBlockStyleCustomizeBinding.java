/*
 * Gives typed access to the block style customizing layout under a ConstraintLayout root: three
 * CustomColorPanel pickers, two Sliders, five text labels and five ConstraintLayout Group helpers.
 * inflate produces the tree, and bind resolves all fifteen children by id. It hands them to the
 * private constructor only when none is missing. The only state is the final view references,
 * assigned once in the constructor. Callers must go through inflate or bind, since the constructor
 * is private.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

public final class FragmentProfileBlockStyleCustomizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomColorPanel colorPickerBg;

  @NonNull
  public final CustomColorPanel colorPickerOutline;

  @NonNull
  public final CustomColorPanel colorPickerText;

  /**
   * Group is a ConstraintLayout helper that sits in the tree as a view, so it is found by id like
   * any other child.
   */
  @NonNull
  public final Group groupBg;

  @NonNull
  public final Group groupCorner;

  @NonNull
  public final Group groupOutline;

  @NonNull
  public final Group groupText;

  @NonNull
  public final Group groupTransparency;

  /**
   * The binding only stores the sliders; their values and listeners are left for the caller to
   * set.
   */
  @NonNull
  public final Slider sliderCorner;

  @NonNull
  public final Slider sliderTransparency;

  @NonNull
  public final TextView tvBgLabel;

  @NonNull
  public final TextView tvCornerLabel;

  @NonNull
  public final TextView tvOutlineLabel;

  @NonNull
  public final TextView tvTextLabel;

  @NonNull
  public final TextView tvTransparencyLabel;

  /**
   * Takes fifteen child arguments plus the root, in the same order bind resolves them. Swapping
   * two arguments of the same type, such as the three CustomColorPanel ones, would still compile
   * but wire fields to the wrong views.
   */
  private FragmentProfileBlockStyleCustomizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomColorPanel colorPickerBg, @NonNull CustomColorPanel colorPickerOutline,
      @NonNull CustomColorPanel colorPickerText, @NonNull Group groupBg,
      @NonNull Group groupCorner, @NonNull Group groupOutline, @NonNull Group groupText,
      @NonNull Group groupTransparency, @NonNull Slider sliderCorner,
      @NonNull Slider sliderTransparency, @NonNull TextView tvBgLabel,
      @NonNull TextView tvCornerLabel, @NonNull TextView tvOutlineLabel,
      @NonNull TextView tvTextLabel, @NonNull TextView tvTransparencyLabel) {
    this.rootView = rootView;
    this.colorPickerBg = colorPickerBg;
    this.colorPickerOutline = colorPickerOutline;
    this.colorPickerText = colorPickerText;
    this.groupBg = groupBg;
    this.groupCorner = groupCorner;
    this.groupOutline = groupOutline;
    this.groupText = groupText;
    this.groupTransparency = groupTransparency;
    this.sliderCorner = sliderCorner;
    this.sliderTransparency = sliderTransparency;
    this.tvBgLabel = tvBgLabel;
    this.tvCornerLabel = tvCornerLabel;
    this.tvOutlineLabel = tvOutlineLabel;
    this.tvTextLabel = tvTextLabel;
    this.tvTransparencyLabel = tvTransparencyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBlockStyleCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBlockStyleCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching happens through addView below only when asked, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_block_style_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBlockStyleCustomizeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      // First of fifteen checks: pickers come first, then groups, sliders and labels. The reported
      // id is the earliest absent one in that sequence, e.g. group_corner when it and
      // tv_text_label are both missing.
      id = R.id.color_picker_bg;
      CustomColorPanel colorPickerBg = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerBg == null) {
        break missingId;
      }

      id = R.id.color_picker_outline;
      CustomColorPanel colorPickerOutline = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerOutline == null) {
        break missingId;
      }

      id = R.id.color_picker_text;
      CustomColorPanel colorPickerText = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerText == null) {
        break missingId;
      }

      id = R.id.group_bg;
      Group groupBg = ViewBindings.findChildViewById(rootView, id);
      if (groupBg == null) {
        break missingId;
      }

      id = R.id.group_corner;
      Group groupCorner = ViewBindings.findChildViewById(rootView, id);
      if (groupCorner == null) {
        break missingId;
      }

      id = R.id.group_outline;
      Group groupOutline = ViewBindings.findChildViewById(rootView, id);
      if (groupOutline == null) {
        break missingId;
      }

      id = R.id.group_text;
      Group groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.group_transparency;
      Group groupTransparency = ViewBindings.findChildViewById(rootView, id);
      if (groupTransparency == null) {
        break missingId;
      }

      id = R.id.slider_corner;
      Slider sliderCorner = ViewBindings.findChildViewById(rootView, id);
      if (sliderCorner == null) {
        break missingId;
      }

      id = R.id.slider_transparency;
      Slider sliderTransparency = ViewBindings.findChildViewById(rootView, id);
      if (sliderTransparency == null) {
        break missingId;
      }

      id = R.id.tv_bg_label;
      TextView tvBgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBgLabel == null) {
        break missingId;
      }

      id = R.id.tv_corner_label;
      TextView tvCornerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerLabel == null) {
        break missingId;
      }

      id = R.id.tv_outline_label;
      TextView tvOutlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlineLabel == null) {
        break missingId;
      }

      id = R.id.tv_text_label;
      TextView tvTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLabel == null) {
        break missingId;
      }

      // Last lookup. When only tv_transparency_label is absent, fourteen views have already been
      // found and are dropped when the exception is thrown.
      id = R.id.tv_transparency_label;
      TextView tvTransparencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransparencyLabel == null) {
        break missingId;
      }

      // Reached only with every local non-null. The ConstraintLayout cast runs here, after the
      // lookups, so a root of another type throws ClassCastException.
      return new FragmentProfileBlockStyleCustomizeBinding((ConstraintLayout) rootView,
          colorPickerBg, colorPickerOutline, colorPickerText, groupBg, groupCorner, groupOutline,
          groupText, groupTransparency, sliderCorner, sliderTransparency, tvBgLabel, tvCornerLabel,
          tvOutlineLabel, tvTextLabel, tvTransparencyLabel);
    }
    // Each step writes id before searching, so id holds the failing lookup's value.
    // getResourceName turns it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
