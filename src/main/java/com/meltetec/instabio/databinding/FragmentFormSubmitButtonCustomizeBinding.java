/*
 * Binds the fragment_form_submit_button_customize layout: a LinearLayout root with two color
 * panels, one for the button and one for the title, plus a filled or outlined style group, a
 * corner slider and its label. inflate creates the tree and delegates to bind. bind checks seven
 * children by ID in a fixed order, and it either returns a fully filled binding or throws
 * NullPointerException naming the first missing view. The fields are public and final, so callers
 * wire listeners straight onto them.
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

public final class FragmentFormSubmitButtonCustomizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomColorPanel colorPanelButton;

  @NonNull
  public final CustomColorPanel colorPanelTitle;

  @NonNull
  public final RadioButton rbFilled;

  @NonNull
  public final RadioButton rbOutlined;

  @NonNull
  public final RadioGroup rgButtonStyle;

  @NonNull
  public final Slider sliderCorner;

  @NonNull
  public final TextView tvCornerLabel;

  /**
   * Private; bind is the sole caller and passes only views it has confirmed are present.
   */
  private FragmentFormSubmitButtonCustomizeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomColorPanel colorPanelButton, @NonNull CustomColorPanel colorPanelTitle,
      @NonNull RadioButton rbFilled, @NonNull RadioButton rbOutlined,
      @NonNull RadioGroup rgButtonStyle, @NonNull Slider sliderCorner,
      @NonNull TextView tvCornerLabel) {
    this.rootView = rootView;
    this.colorPanelButton = colorPanelButton;
    this.colorPanelTitle = colorPanelTitle;
    this.rbFilled = rbFilled;
    this.rbOutlined = rbOutlined;
    this.rgButtonStyle = rgButtonStyle;
    this.sliderCorner = sliderCorner;
    this.tvCornerLabel = tvCornerLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormSubmitButtonCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormSubmitButtonCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. With attachToParent true the
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_form_submit_button_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormSubmitButtonCustomizeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id set to the view just looked for, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.color_panel_button;
      CustomColorPanel colorPanelButton = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelButton == null) {
        break missingId;
      }

      // Both color panels share one type and differ only by ID, so if the two IDs were exchanged
      // in the layout, the fields would swap without any error.
      id = R.id.color_panel_title;
      CustomColorPanel colorPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelTitle == null) {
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

      id = R.id.rg_button_style;
      RadioGroup rgButtonStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgButtonStyle == null) {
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

      // The root is cast to LinearLayout once every child lookup has passed; any other root type
      // throws ClassCastException here.
      return new FragmentFormSubmitButtonCustomizeBinding((LinearLayout) rootView, colorPanelButton,
          colorPanelTitle, rbFilled, rbOutlined, rgButtonStyle, sliderCorner, tvCornerLabel);
    }
    // The message uses the resource name rather than the raw number, so a missing tv_corner_label,
    // for example, is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
