/*
 * Gives typed access to the sliders and labels of the layout_embed_block_style view tree. The
 * one-argument inflate delegates to the three-argument inflate, which builds the tree and passes
 * its root to bind; callers may also call bind on a tree they already have. bind looks up each
 * child id in a fixed order and keeps the views together with the root, so a returned binding
 * never holds a null view. It throws as soon as one id is absent.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;

public final class LayoutEmbedBlockStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Slider marginSlider;

  @NonNull
  public final Slider sliderCornerRadius;

  @NonNull
  public final TextView tvCornerLabel;

  @NonNull
  public final TextView tvMarginLabel;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument.
   */
  private LayoutEmbedBlockStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Slider marginSlider, @NonNull Slider sliderCornerRadius,
      @NonNull TextView tvCornerLabel, @NonNull TextView tvMarginLabel) {
    this.rootView = rootView;
    this.marginSlider = marginSlider;
    this.sliderCornerRadius = sliderCornerRadius;
    this.tvCornerLabel = tvCornerLabel;
    this.tvMarginLabel = tvMarginLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmbedBlockStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmbedBlockStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build the root's layout params.
    // Attaching happens below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_embed_block_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmbedBlockStyleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.margin_slider;
      Slider marginSlider = ViewBindings.findChildViewById(rootView, id);
      if (marginSlider == null) {
        break missingId;
      }

      id = R.id.slider_corner_radius;
      Slider sliderCornerRadius = ViewBindings.findChildViewById(rootView, id);
      if (sliderCornerRadius == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example a
      // root from a different layout.
      return new LayoutEmbedBlockStyleBinding((ConstraintLayout) rootView, marginSlider,
          sliderCornerRadius, tvCornerLabel, tvMarginLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
