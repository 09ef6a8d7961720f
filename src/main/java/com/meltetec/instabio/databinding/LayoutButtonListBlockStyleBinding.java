/*
 * Binds a style-settings layout's ConstraintLayout root to typed fields for two Material Sliders,
 * marginSlider and spacingSlider, and two labels, tvCornerLabel and tvMarginLabel. The inflate
 * overloads build the view tree and end in bind, which also works on a tree inflated elsewhere.
 * bind finds all four children before construction, and a missing one ends in a
 * NullPointerException naming the first one absent.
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

public final class LayoutButtonListBlockStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only locates the sliders; values, ranges and listeners are left to the caller.
   */
  @NonNull
  public final Slider marginSlider;

  @NonNull
  public final Slider spacingSlider;

  @NonNull
  public final TextView tvCornerLabel;

  @NonNull
  public final TextView tvMarginLabel;

  private LayoutButtonListBlockStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Slider marginSlider, @NonNull Slider spacingSlider,
      @NonNull TextView tvCornerLabel, @NonNull TextView tvMarginLabel) {
    this.rootView = rootView;
    this.marginSlider = marginSlider;
    this.spacingSlider = spacingSlider;
    this.tvCornerLabel = tvCornerLabel;
    this.tvMarginLabel = tvMarginLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonListBlockStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonListBlockStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; the parent only shapes its
    // layout params, and addView attaches it, which fails when attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.layout_button_list_block_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonListBlockStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run margin_slider, spacing_slider, tv_corner_label, tv_margin_label, with id set
    // before each; if both sliders exist but tv_corner_label does not, the break leaves id at
    // R.id.tv_corner_label and tv_margin_label is never searched.
    missingId: {
      id = R.id.margin_slider;
      Slider marginSlider = ViewBindings.findChildViewById(rootView, id);
      if (marginSlider == null) {
        break missingId;
      }

      id = R.id.spacing_slider;
      Slider spacingSlider = ViewBindings.findChildViewById(rootView, id);
      if (spacingSlider == null) {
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

      // The cast accepts a ConstraintLayout or subclass as root; any other type throws
      // ClassCastException.
      return new LayoutButtonListBlockStyleBinding((ConstraintLayout) rootView, marginSlider,
          spacingSlider, tvCornerLabel, tvMarginLabel);
    }
    // The int id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
