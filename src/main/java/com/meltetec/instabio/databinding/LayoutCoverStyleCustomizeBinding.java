/*
 * Wraps one inflated layout and exposes its two Sliders and two TextViews as typed, non-null
 * fields under a ConstraintLayout root. Both inflate overloads create the view tree and end in
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up every child by id
 * and builds the object only when all four are present. getRoot returns the same view bind
 * received, so the fields and the root always belong to one tree.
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

public final class LayoutCoverStyleCustomizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Slider cornerSlider;

  @NonNull
  public final Slider opacitySlider;

  @NonNull
  public final TextView tvCornerLabel;

  @NonNull
  public final TextView tvOpacityLabel;

  private LayoutCoverStyleCustomizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Slider cornerSlider, @NonNull Slider opacitySlider, @NonNull TextView tvCornerLabel,
      @NonNull TextView tvOpacityLabel) {
    this.rootView = rootView;
    this.cornerSlider = cornerSlider;
    this.opacitySlider = opacitySlider;
    this.tvCornerLabel = tvCornerLabel;
    this.tvOpacityLabel = tvOpacityLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoverStyleCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverStyleCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be derived from it, but attachToRoot
    // stays false. Attaching is done by addView below, which means the returned view is always the
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.layout_cover_style_customize, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverStyleCustomizeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order; example: if both opacity_slider and tv_corner_label are
    // absent, the message names only opacity_slider.
    missingId: {
      id = R.id.corner_slider;
      Slider cornerSlider = ViewBindings.findChildViewById(rootView, id);
      if (cornerSlider == null) {
        break missingId;
      }

      id = R.id.opacity_slider;
      Slider opacitySlider = ViewBindings.findChildViewById(rootView, id);
      if (opacitySlider == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new LayoutCoverStyleCustomizeBinding((ConstraintLayout) rootView, cornerSlider,
          opacitySlider, tvCornerLabel, tvOpacityLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
