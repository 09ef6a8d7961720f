/*
 * Holds typed references to eight views of the fragment_block_style layout under a
 * ConstraintLayout root: two Groups, a RecyclerView, two Sliders and three labels. inflate builds
 * the view tree without attaching it through the inflater, optionally adds it to a parent, then
 * passes the root to bind. bind looks up each id in turn and either returns a binding with every
 * field set or throws naming the first id it could not find.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;

public final class FragmentBlockStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupCorner;

  @NonNull
  public final Group groupOutline;

  /**
   * Bound only as a view reference. No adapter or layout manager is set up here.
   */
  @NonNull
  public final RecyclerView rvBlockStyles;

  @NonNull
  public final Slider sliderCornerSize;

  @NonNull
  public final Slider sliderOutlineSize;

  @NonNull
  public final TextView tvCornerLabel;

  @NonNull
  public final TextView tvOutlineLabel;

  @NonNull
  public final TextView tvStyleLabel;

  /**
   * Reached only from bind, once all eight views have been found.
   */
  private FragmentBlockStyleBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupCorner,
      @NonNull Group groupOutline, @NonNull RecyclerView rvBlockStyles,
      @NonNull Slider sliderCornerSize, @NonNull Slider sliderOutlineSize,
      @NonNull TextView tvCornerLabel, @NonNull TextView tvOutlineLabel,
      @NonNull TextView tvStyleLabel) {
    this.rootView = rootView;
    this.groupCorner = groupCorner;
    this.groupOutline = groupOutline;
    this.rvBlockStyles = rvBlockStyles;
    this.sliderCornerSize = sliderCornerSize;
    this.sliderOutlineSize = sliderOutlineSize;
    this.tvCornerLabel = tvCornerLabel;
    this.tvOutlineLabel = tvOutlineLabel;
    this.tvStyleLabel = tvStyleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of the parent, so bind always receives the
    // view it casts to ConstraintLayout. A true attachToParent requires a non-null parent, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_block_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On success the block returns directly, so the code after it runs only after a break.
    missingId: {
      // The ids are tried in this sequence. A missing group_corner is therefore reported even if
      // later views are missing too.
      id = R.id.group_corner;
      Group groupCorner = ViewBindings.findChildViewById(rootView, id);
      if (groupCorner == null) {
        break missingId;
      }

      id = R.id.group_outline;
      Group groupOutline = ViewBindings.findChildViewById(rootView, id);
      if (groupOutline == null) {
        break missingId;
      }

      id = R.id.rv_block_styles;
      RecyclerView rvBlockStyles = ViewBindings.findChildViewById(rootView, id);
      if (rvBlockStyles == null) {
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

      id = R.id.tv_corner_label;
      TextView tvCornerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerLabel == null) {
        break missingId;
      }

      id = R.id.tv_outline_label;
      TextView tvOutlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlineLabel == null) {
        break missingId;
      }

      id = R.id.tv_style_label;
      TextView tvStyleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentBlockStyleBinding((ConstraintLayout) rootView, groupCorner, groupOutline,
          rvBlockStyles, sliderCornerSize, sliderOutlineSize, tvCornerLabel, tvOutlineLabel,
          tvStyleLabel);
    }
    // For example, if only slider_outline_size is absent, the first four lookups succeed and the
    // message carries that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
