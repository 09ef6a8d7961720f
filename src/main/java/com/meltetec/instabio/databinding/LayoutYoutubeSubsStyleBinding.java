package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;

/**
 * A view binding class for the layout `layout_youtube_subs_style.xml`.
 */
public final class LayoutYoutubeSubsStyleBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind() casts the given view to ConstraintLayout, so another root type
   * throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * The `@+id/margin_slider` view.
   */
  public final Slider marginSlider;

  /**
   * The `@+id/radius_slider` view.
   */
  public final Slider radiusSlider;

  /**
   * The `@+id/rv_fonts` view.
   */
  public final RecyclerView rvFonts;

  /**
   * The `@+id/tv_font_label` view.
   */
  public final TextView tvFontLabel;

  /**
   * The `@+id/tv_margin_label` view.
   */
  public final TextView tvMarginLabel;

  /**
   * The `@+id/tv_radius_label` view.
   */
  public final TextView tvRadiusLabel;

  private LayoutYoutubeSubsStyleBinding(ConstraintLayout rootView, Slider marginSlider,
      Slider radiusSlider, RecyclerView rvFonts, TextView tvFontLabel, TextView tvMarginLabel,
      TextView tvRadiusLabel) {
    this.rootView = rootView;
    this.marginSlider = marginSlider;
    this.radiusSlider = radiusSlider;
    this.rvFonts = rvFonts;
    this.tvFontLabel = tvFontLabel;
    this.tvMarginLabel = tvMarginLabel;
    this.tvRadiusLabel = tvRadiusLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this layout binding.
   *
   * @param inflater The layout inflater.
   * @return The new instance of this binding class.
   */
  public static LayoutYoutubeSubsStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this layout binding.
   *
   * @param inflater The layout inflater.
   * @param parent The layout's parent.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return The new instance of this binding class.
   */
  public static LayoutYoutubeSubsStyleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind() expects. The
    // parent, if present, only provides layout params. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_youtube_subs_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy.
   *
   * @param rootView The root view of the provided view hierarchy.
   * @return The new instance of this binding class.
   */
  public static LayoutYoutubeSubsStyleBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // All six views are required. A null from any lookup breaks out with id naming that view, and
    // construction is skipped.
    missingId: {
      id = R.id.margin_slider;
      Slider marginSlider = ViewBindings.findChildViewById(rootView, id);
      if (marginSlider == null) {
        break missingId;
      }

      id = R.id.radius_slider;
      Slider radiusSlider = ViewBindings.findChildViewById(rootView, id);
      if (radiusSlider == null) {
        break missingId;
      }

      id = R.id.rv_fonts;
      RecyclerView rvFonts = ViewBindings.findChildViewById(rootView, id);
      if (rvFonts == null) {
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

      id = R.id.tv_radius_label;
      TextView tvRadiusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRadiusLabel == null) {
        break missingId;
      }

      // Arguments follow field order. Swapping the two sliders or the three labels would compile
      // but bind the wrong widgets.
      return new LayoutYoutubeSubsStyleBinding((ConstraintLayout) rootView, marginSlider,
          radiusSlider, rvFonts, tvFontLabel, tvMarginLabel, tvRadiusLabel);
    }
    // Lookups run in field order, so with several views missing only the first is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
