/*
 * Gives typed access to the divider customize layout, whose root is a LinearLayout holding two
 * radio groups, seven radio buttons, a RecyclerView and a Material Slider. Both inflate overloads
 * end in bind, which looks up the eleven children in a fixed order and passes them with the root
 * to the private constructor. If any child is missing, bind stops at that lookup and throws an
 * exception naming its id. Fields are final, so a binding stays tied to the tree it was built
 * from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;

public final class FragmentDividerCustomizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbAlignCenter;

  @NonNull
  public final RadioButton rbAlignLeft;

  @NonNull
  public final RadioButton rbAlignRight;

  @NonNull
  public final RadioButton rbFull;

  @NonNull
  public final RadioButton rbHalf;

  @NonNull
  public final RadioButton rbQuarter;

  @NonNull
  public final RadioButton rbThreeQuarter;

  /**
   * The radio groups and their buttons are separate fields, each found by its own id; nothing here
   * records which button sits in which group.
   */
  @NonNull
  public final RadioGroup rgAlign;

  @NonNull
  public final RadioGroup rgWidth;

  @NonNull
  public final RecyclerView rvDividers;

  /**
   * The slider's range, step and starting value are not set here; they come from the layout or
   * from callers.
   */
  @NonNull
  public final Slider sliderThickness;

  /**
   * Private so that only bind can create a binding, and only after all eleven lookups have
   * returned non-null views.
   */
  private FragmentDividerCustomizeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbAlignCenter, @NonNull RadioButton rbAlignLeft,
      @NonNull RadioButton rbAlignRight, @NonNull RadioButton rbFull, @NonNull RadioButton rbHalf,
      @NonNull RadioButton rbQuarter, @NonNull RadioButton rbThreeQuarter,
      @NonNull RadioGroup rgAlign, @NonNull RadioGroup rgWidth, @NonNull RecyclerView rvDividers,
      @NonNull Slider sliderThickness) {
    this.rootView = rootView;
    this.rbAlignCenter = rbAlignCenter;
    this.rbAlignLeft = rbAlignLeft;
    this.rbAlignRight = rbAlignRight;
    this.rbFull = rbFull;
    this.rbHalf = rbHalf;
    this.rbQuarter = rbQuarter;
    this.rbThreeQuarter = rbThreeQuarter;
    this.rgAlign = rgAlign;
    this.rgWidth = rgWidth;
    this.rvDividers = rvDividers;
    this.sliderThickness = sliderThickness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDividerCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDividerCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_divider_customize, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDividerCustomizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Successful lookups fall through to the return at the end of this block; a break leaves id
    // holding the failing id. For example, if rg_width is absent, the eight lookups before it
    // succeed and the exception names rg_width.
    missingId: {
      id = R.id.rb_align_center;
      // A view under this id that is not a RadioButton fails the generic cast with
      // ClassCastException instead of being reported as missing.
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

      id = R.id.rb_full;
      RadioButton rbFull = ViewBindings.findChildViewById(rootView, id);
      if (rbFull == null) {
        break missingId;
      }

      id = R.id.rb_half;
      RadioButton rbHalf = ViewBindings.findChildViewById(rootView, id);
      if (rbHalf == null) {
        break missingId;
      }

      id = R.id.rb_quarter;
      RadioButton rbQuarter = ViewBindings.findChildViewById(rootView, id);
      if (rbQuarter == null) {
        break missingId;
      }

      id = R.id.rb_three_quarter;
      RadioButton rbThreeQuarter = ViewBindings.findChildViewById(rootView, id);
      if (rbThreeQuarter == null) {
        break missingId;
      }

      id = R.id.rg_align;
      RadioGroup rgAlign = ViewBindings.findChildViewById(rootView, id);
      if (rgAlign == null) {
        break missingId;
      }

      id = R.id.rg_width;
      RadioGroup rgWidth = ViewBindings.findChildViewById(rootView, id);
      if (rgWidth == null) {
        break missingId;
      }

      id = R.id.rv_dividers;
      RecyclerView rvDividers = ViewBindings.findChildViewById(rootView, id);
      if (rvDividers == null) {
        break missingId;
      }

      // The last lookup, so the slider is checked only after the ten views before it have been
      // found.
      id = R.id.slider_thickness;
      Slider sliderThickness = ViewBindings.findChildViewById(rootView, id);
      if (sliderThickness == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every lookup, so a root of another class fails here
      // with ClassCastException.
      return new FragmentDividerCustomizeBinding((LinearLayout) rootView, rbAlignCenter,
          rbAlignLeft, rbAlignRight, rbFull, rbHalf, rbQuarter, rbThreeQuarter, rgAlign, rgWidth,
          rvDividers, sliderThickness);
    }
    // Reached only by a break, and names only the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
