/*
 * Binds the fragment_theme_page_ctm layout to final typed fields: a ScrollView root holding a
 * CustomColorPanel, two Sliders, an ImageView, a RecyclerView and four TextViews. The inflate
 * overloads inflate the layout resource and hand the root to bind, and bind can also be called
 * directly on an existing view. Lookups run in a fixed order and stop at the first absent id,
 * which then becomes the message of a NullPointerException. As a result, every binding returned
 * has all nine children set.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

public final class FragmentThemePageCtmBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to ScrollView; getRoot hands it back.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomColorPanel colorPanel;

  @NonNull
  public final Slider cornerSlider;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final Slider opacitySlider;

  @NonNull
  public final RecyclerView rvGradients;

  @NonNull
  public final TextView tvColorLabel;

  @NonNull
  public final TextView tvCornerLabel;

  @NonNull
  public final TextView tvGradientLabel;

  @NonNull
  public final TextView tvOpacityLabel;

  /**
   * Reached only from bind, after all nine findChildViewById calls have returned non-null views.
   */
  private FragmentThemePageCtmBinding(@NonNull ScrollView rootView,
      @NonNull CustomColorPanel colorPanel, @NonNull Slider cornerSlider,
      @NonNull ImageView ivRotate, @NonNull Slider opacitySlider, @NonNull RecyclerView rvGradients,
      @NonNull TextView tvColorLabel, @NonNull TextView tvCornerLabel,
      @NonNull TextView tvGradientLabel, @NonNull TextView tvOpacityLabel) {
    this.rootView = rootView;
    this.colorPanel = colorPanel;
    this.cornerSlider = cornerSlider;
    this.ivRotate = ivRotate;
    this.opacitySlider = opacitySlider;
    this.rvGradients = rvGradients;
    this.tvColorLabel = tvColorLabel;
    this.tvCornerLabel = tvCornerLabel;
    this.tvGradientLabel = tvGradientLabel;
    this.tvOpacityLabel = tvOpacityLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemePageCtmBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and nothing is attached, so the returned root is not yet in any
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemePageCtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; the addView below
    // does the attaching and requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_theme_page_ctm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemePageCtmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Labelled block: any break skips the constructor and leaves id set to the lookup that failed.
    // For example, with color_panel and corner_slider present but iv_rotate absent, id is
    // R.id.iv_rotate on exit.
    missingId: {
      id = R.id.color_panel;
      CustomColorPanel colorPanel = ViewBindings.findChildViewById(rootView, id);
      if (colorPanel == null) {
        break missingId;
      }

      id = R.id.corner_slider;
      Slider cornerSlider = ViewBindings.findChildViewById(rootView, id);
      if (cornerSlider == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.opacity_slider;
      Slider opacitySlider = ViewBindings.findChildViewById(rootView, id);
      if (opacitySlider == null) {
        break missingId;
      }

      id = R.id.rv_gradients;
      RecyclerView rvGradients = ViewBindings.findChildViewById(rootView, id);
      if (rvGradients == null) {
        break missingId;
      }

      // The id name tv_color_label is also looked up in FragmentThemeTextCtmBinding; each binding
      // searches only under its own rootView, so the two layouts do not clash.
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

      id = R.id.tv_gradient_label;
      TextView tvGradientLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGradientLabel == null) {
        break missingId;
      }

      id = R.id.tv_opacity_label;
      TextView tvOpacityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacityLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView, after all of the children have
      // already been found.
      return new FragmentThemePageCtmBinding((ScrollView) rootView, colorPanel, cornerSlider,
          ivRotate, opacitySlider, rvGradients, tvColorLabel, tvCornerLabel, tvGradientLabel,
          tvOpacityLabel);
    }
    // Resolves the failing id to its package:id/entry name, so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
