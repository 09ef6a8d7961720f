/*
 * Binds the fragment_form_style layout, whose LinearLayout root holds a color panel, a radio group
 * with filled, outlined and underline choices, a corner slider and its label. Both inflate
 * overloads end in bind, the only path to the private constructor, so a binding exists only when
 * all seven children were found. If any is absent, bind throws NullPointerException with the name
 * of the first one missing. getRoot returns the LinearLayout for the caller to place.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

public final class FragmentFormStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomColorPanel colorPanelStyle;

  @NonNull
  public final RadioButton rbFilled;

  @NonNull
  public final RadioButton rbOutlined;

  @NonNull
  public final RadioButton rbUnderline;

  @NonNull
  public final RadioGroup rgFormStyle;

  @NonNull
  public final Slider sliderCorner;

  @NonNull
  public final TextView tvCornerLabel;

  /**
   * Every argument here has already been checked by bind, so each field is non-null for the life
   * of the binding.
   */
  private FragmentFormStyleBinding(@NonNull LinearLayout rootView,
      @NonNull CustomColorPanel colorPanelStyle, @NonNull RadioButton rbFilled,
      @NonNull RadioButton rbOutlined, @NonNull RadioButton rbUnderline,
      @NonNull RadioGroup rgFormStyle, @NonNull Slider sliderCorner,
      @NonNull TextView tvCornerLabel) {
    this.rootView = rootView;
    this.colorPanelStyle = colorPanelStyle;
    this.rbFilled = rbFilled;
    this.rbOutlined = rbOutlined;
    this.rbUnderline = rbUnderline;
    this.rgFormStyle = rgFormStyle;
    this.sliderCorner = sliderCorner;
    this.tvCornerLabel = tvCornerLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form passes a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches. addView does that afterwards, and only when asked, so a
    // null parent is fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_form_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormStyleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a check jumps out of this block, id still holds the ID
    // that was not found.
    missingId: {
      id = R.id.color_panel_style;
      CustomColorPanel colorPanelStyle = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelStyle == null) {
        break missingId;
      }

      // rb_filled and rb_outlined are also used by the background form layout; findChildViewById
      // searches only under rootView, so the shared IDs resolve within this tree alone.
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

      id = R.id.rb_underline;
      RadioButton rbUnderline = ViewBindings.findChildViewById(rootView, id);
      if (rbUnderline == null) {
        break missingId;
      }

      id = R.id.rg_form_style;
      RadioGroup rgFormStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgFormStyle == null) {
        break missingId;
      }

      id = R.id.slider_corner;
      Slider sliderCorner = ViewBindings.findChildViewById(rootView, id);
      if (sliderCorner == null) {
        break missingId;
      }

      id = R.id.tv_corner_label;
      TextView tvCornerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerLabel == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a non-LinearLayout root throws
      // ClassCastException instead of the missing-view error.
      return new FragmentFormStyleBinding((LinearLayout) rootView, colorPanelStyle, rbFilled,
          rbOutlined, rbUnderline, rgFormStyle, sliderCorner, tvCornerLabel);
    }
    // The numeric ID is converted to its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
