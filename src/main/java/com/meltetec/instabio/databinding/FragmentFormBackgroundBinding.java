/*
 * Binds the fragment_form_background layout: a LinearLayout root holding a color panel, a radio
 * group with filled and outlined buttons, and two sliders for corner and opacity. inflate builds
 * the tree and hands it to bind. bind finds the six child views in a fixed order and creates the
 * binding only when all of them are found. Callers then read the public final fields. Nothing here
 * reads or changes the widgets' values.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

public final class FragmentFormBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomColorPanel colorPanelBg;

  @NonNull
  public final RadioButton rbFilled;

  @NonNull
  public final RadioButton rbOutlined;

  @NonNull
  public final RadioGroup rgBgStyle;

  @NonNull
  public final Slider sliderBgCorner;

  @NonNull
  public final Slider sliderOpacity;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * against null before calling this.
   */
  private FragmentFormBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull CustomColorPanel colorPanelBg, @NonNull RadioButton rbFilled,
      @NonNull RadioButton rbOutlined, @NonNull RadioGroup rgBgStyle,
      @NonNull Slider sliderBgCorner, @NonNull Slider sliderOpacity) {
    this.rootView = rootView;
    this.colorPanelBg = colorPanelBg;
    this.rbFilled = rbFilled;
    this.rbOutlined = rbOutlined;
    this.rgBgStyle = rgBgStyle;
    this.sliderBgCorner = sliderBgCorner;
    this.sliderOpacity = sliderOpacity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the real attach happens through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_form_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and each one sets id first. If color_panel_bg and
    // rb_filled are found but rb_outlined is not, the jump leaves id at rb_outlined, and the
    // exception reports that name.
    missingId: {
      id = R.id.color_panel_bg;
      CustomColorPanel colorPanelBg = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelBg == null) {
        break missingId;
      }

      id = R.id.rb_filled;
      RadioButton rbFilled = ViewBindings.findChildViewById(rootView, id);
      if (rbFilled == null) {
        break missingId;
      }

      id = R.id.rb_outlined;
      RadioButton rbOutlined = ViewBindings.findChildViewById(rootView, id);
      if (rbOutlined == null) {
        break missingId;
      }

      id = R.id.rg_bg_style;
      RadioGroup rgBgStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgBgStyle == null) {
        break missingId;
      }

      id = R.id.slider_bg_corner;
      Slider sliderBgCorner = ViewBindings.findChildViewById(rootView, id);
      if (sliderBgCorner == null) {
        break missingId;
      }

      id = R.id.slider_opacity;
      Slider sliderOpacity = ViewBindings.findChildViewById(rootView, id);
      if (sliderOpacity == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found, so a root of
      // another type fails here with ClassCastException.
      return new FragmentFormBackgroundBinding((LinearLayout) rootView, colorPanelBg, rbFilled,
          rbOutlined, rgBgStyle, sliderBgCorner, sliderOpacity);
    }
    // getResourceName turns the numeric ID into its resource name so the message is readable; it
    // throws if the ID has no resource in this package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
