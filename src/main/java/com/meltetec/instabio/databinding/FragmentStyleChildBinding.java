/*
 * Binds the fragment_style_child layout to typed fields. It holds an alignment RadioGroup with
 * three RadioButtons, a Material Slider and two TextViews under a ConstraintLayout root. inflate
 * builds the view tree and passes its root to bind. bind finds each child by id in a fixed order.
 * It returns a fully populated, immutable instance, or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;

public final class FragmentStyleChildBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with its ConstraintLayout type for adding to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ids rb_align_center, rb_align_left, rb_align_right, rg_align and tv_align_label are also
   * used by FragmentSocialLayoutBinding. Because findChildViewById searches only beneath the root
   * it is given, each binding finds its own views.
   */
  @NonNull
  public final RadioButton rbAlignCenter;

  @NonNull
  public final RadioButton rbAlignLeft;

  @NonNull
  public final RadioButton rbAlignRight;

  @NonNull
  public final RadioGroup rgAlign;

  /**
   * A Material Components Slider; its range and step size are not set here, only the reference is
   * held.
   */
  @NonNull
  public final Slider spacingSlider;

  @NonNull
  public final TextView tvAlignLabel;

  @NonNull
  public final TextView tvSpacingLabel;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentStyleChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbAlignCenter, @NonNull RadioButton rbAlignLeft,
      @NonNull RadioButton rbAlignRight, @NonNull RadioGroup rgAlign,
      @NonNull Slider spacingSlider, @NonNull TextView tvAlignLabel,
      @NonNull TextView tvSpacingLabel) {
    this.rootView = rootView;
    this.rbAlignCenter = rbAlignCenter;
    this.rbAlignLeft = rbAlignLeft;
    this.rbAlignRight = rbAlignRight;
    this.rgAlign = rgAlign;
    this.spacingSlider = spacingSlider;
    this.tvAlignLabel = tvAlignLabel;
    this.tvSpacingLabel = tvSpacingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStyleChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root has no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStyleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params of the right type. Keeping
    // attachToRoot false makes it return the layout root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_style_child, parent, false);
    // A true flag requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStyleChildBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the labelled block knows which view was missing.
    int id;
    missingId: {
      id = R.id.rb_align_center;
      RadioButton rbAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (rbAlignCenter == null) {
        break missingId;
      }

      id = R.id.rb_align_left;
      RadioButton rbAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbAlignLeft == null) {
        break missingId;
      }

      id = R.id.rb_align_right;
      RadioButton rbAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (rbAlignRight == null) {
        break missingId;
      }

      id = R.id.rg_align;
      RadioGroup rgAlign = ViewBindings.findChildViewById(rootView, id);
      if (rgAlign == null) {
        break missingId;
      }

      // The layout must declare a Slider, or a subclass, at this id; any other view type fails on
      // this assignment with a ClassCastException.
      id = R.id.spacing_slider;
      Slider spacingSlider = ViewBindings.findChildViewById(rootView, id);
      if (spacingSlider == null) {
        break missingId;
      }

      id = R.id.tv_align_label;
      TextView tvAlignLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlignLabel == null) {
        break missingId;
      }

      id = R.id.tv_spacing_label;
      TextView tvSpacingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpacingLabel == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new FragmentStyleChildBinding((ConstraintLayout) rootView, rbAlignCenter, rbAlignLeft,
          rbAlignRight, rgAlign, spacingSlider, tvAlignLabel, tvSpacingLabel);
    }
    // Only a break reaches here. For example, if spacing_slider is absent, its resource name is
    // looked up and placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
