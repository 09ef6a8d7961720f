/*
 * Gives typed access to the views of the fragment_profile_layout resource. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up eighteen child ids in a fixed
 * order and stops at the first one that is absent, throwing with that id's resource name. When all
 * are found it hands every view to the private constructor. After that the instance only holds
 * references, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

/**
 * Instances come only from bind, because the constructor is private. Each field is final and
 * refers to a view inside the root's own tree.
 */
public final class FragmentProfileLayoutBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which satisfies the ViewBinding contract with the
   * layout's concrete root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView basicLayout1;

  @NonNull
  public final ImageView basicLayout2;

  @NonNull
  public final ImageView basicLayout3;

  @NonNull
  public final ImageView basicLayout4;

  @NonNull
  public final CustomColorPanel colorPickerOutline;

  /**
   * A ConstraintLayout Group draws nothing itself. Visibility and elevation set on it apply to the
   * views it references, so changing this field changes those views.
   */
  @NonNull
  public final Group groupLockFlag;

  @NonNull
  public final HorizontalScrollView hsvLayout;

  @NonNull
  public final ImageView ivLayout2Lock;

  @NonNull
  public final ImageView ivLayout3Lock;

  @NonNull
  public final ImageView ivLayout4Lock;

  /**
   * Nothing in this class sets ranges, values or listeners on the three sliders. Those come from
   * the layout resource or from callers after bind.
   */
  @NonNull
  public final Slider sliderCornerSize;

  @NonNull
  public final Slider sliderOutlineSize;

  @NonNull
  public final Slider sliderProfileSize;

  @NonNull
  public final TextView tvCornerLabel;

  @NonNull
  public final TextView tvLayoutLabel;

  @NonNull
  public final TextView tvOutlineColorLabel;

  @NonNull
  public final TextView tvOutlineLabel;

  @NonNull
  public final TextView tvSizeLabel;

  private FragmentProfileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView basicLayout1, @NonNull ImageView basicLayout2,
      @NonNull ImageView basicLayout3, @NonNull ImageView basicLayout4,
      @NonNull CustomColorPanel colorPickerOutline, @NonNull Group groupLockFlag,
      @NonNull HorizontalScrollView hsvLayout, @NonNull ImageView ivLayout2Lock,
      @NonNull ImageView ivLayout3Lock, @NonNull ImageView ivLayout4Lock,
      @NonNull Slider sliderCornerSize, @NonNull Slider sliderOutlineSize,
      @NonNull Slider sliderProfileSize, @NonNull TextView tvCornerLabel,
      @NonNull TextView tvLayoutLabel, @NonNull TextView tvOutlineColorLabel,
      @NonNull TextView tvOutlineLabel, @NonNull TextView tvSizeLabel) {
    this.rootView = rootView;
    this.basicLayout1 = basicLayout1;
    this.basicLayout2 = basicLayout2;
    this.basicLayout3 = basicLayout3;
    this.basicLayout4 = basicLayout4;
    this.colorPickerOutline = colorPickerOutline;
    this.groupLockFlag = groupLockFlag;
    this.hsvLayout = hsvLayout;
    this.ivLayout2Lock = ivLayout2Lock;
    this.ivLayout3Lock = ivLayout3Lock;
    this.ivLayout4Lock = ivLayout4Lock;
    this.sliderCornerSize = sliderCornerSize;
    this.sliderOutlineSize = sliderOutlineSize;
    this.sliderProfileSize = sliderProfileSize;
    this.tvCornerLabel = tvCornerLabel;
    this.tvLayoutLabel = tvLayoutLabel;
    this.tvOutlineColorLabel = tvOutlineColorLabel;
    this.tvOutlineLabel = tvOutlineLabel;
    this.tvSizeLabel = tvSizeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until a caller
   * adds it somewhere.
   */
  @NonNull
  public static FragmentProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout params, and the
    // view is added here instead. Passing attachToParent as true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root of another type that still holds every id passes all lookups but fails the cast with
   * ClassCastException.
   */
  @NonNull
  public static FragmentProfileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives all eighteen checks one shared throw site. A break skips the return
    // and reaches the code after the block with id still holding the failed lookup's id.
    missingId: {
      // Lookups run in the order shown. If basic_layout1 and tv_size_label are both absent, only
      // basic_layout1 is reported.
      id = R.id.basic_layout1;
      ImageView basicLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (basicLayout1 == null) {
        break missingId;
      }

      id = R.id.basic_layout2;
      ImageView basicLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (basicLayout2 == null) {
        break missingId;
      }

      id = R.id.basic_layout3;
      ImageView basicLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (basicLayout3 == null) {
        break missingId;
      }

      id = R.id.basic_layout4;
      ImageView basicLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (basicLayout4 == null) {
        break missingId;
      }

      id = R.id.color_picker_outline;
      CustomColorPanel colorPickerOutline = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerOutline == null) {
        break missingId;
      }

      id = R.id.group_lock_flag;
      Group groupLockFlag = ViewBindings.findChildViewById(rootView, id);
      if (groupLockFlag == null) {
        break missingId;
      }

      id = R.id.hsv_layout;
      HorizontalScrollView hsvLayout = ViewBindings.findChildViewById(rootView, id);
      if (hsvLayout == null) {
        break missingId;
      }

      id = R.id.iv_layout2_lock;
      ImageView ivLayout2Lock = ViewBindings.findChildViewById(rootView, id);
      if (ivLayout2Lock == null) {
        break missingId;
      }

      id = R.id.iv_layout3_lock;
      ImageView ivLayout3Lock = ViewBindings.findChildViewById(rootView, id);
      if (ivLayout3Lock == null) {
        break missingId;
      }

      id = R.id.iv_layout4_lock;
      ImageView ivLayout4Lock = ViewBindings.findChildViewById(rootView, id);
      if (ivLayout4Lock == null) {
        break missingId;
      }

      id = R.id.slider_corner_size;
      Slider sliderCornerSize = ViewBindings.findChildViewById(rootView, id);
      if (sliderCornerSize == null) {
        break missingId;
      }

      id = R.id.slider_outline_size;
      Slider sliderOutlineSize = ViewBindings.findChildViewById(rootView, id);
      if (sliderOutlineSize == null) {
        break missingId;
      }

      id = R.id.slider_profile_size;
      Slider sliderProfileSize = ViewBindings.findChildViewById(rootView, id);
      if (sliderProfileSize == null) {
        break missingId;
      }

      id = R.id.tv_corner_label;
      TextView tvCornerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerLabel == null) {
        break missingId;
      }

      id = R.id.tv_layout_label;
      TextView tvLayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutLabel == null) {
        break missingId;
      }

      id = R.id.tv_outline_color_label;
      TextView tvOutlineColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlineColorLabel == null) {
        break missingId;
      }

      id = R.id.tv_outline_label;
      TextView tvOutlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlineLabel == null) {
        break missingId;
      }

      id = R.id.tv_size_label;
      TextView tvSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeLabel == null) {
        break missingId;
      }

      return new FragmentProfileLayoutBinding((ConstraintLayout) rootView, basicLayout1,
          basicLayout2, basicLayout3, basicLayout4, colorPickerOutline, groupLockFlag, hsvLayout,
          ivLayout2Lock, ivLayout3Lock, ivLayout4Lock, sliderCornerSize, sliderOutlineSize,
          sliderProfileSize, tvCornerLabel, tvLayoutLabel, tvOutlineColorLabel, tvOutlineLabel,
          tvSizeLabel);
    }
    // Example: if every view is present except tv_size_label, the eighteenth lookup breaks out
    // with id equal to R.id.tv_size_label. getResourceName then gives its full name in
    // package:type/entry form, ending in id/tv_size_label.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a complete binding or an exception, never a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
