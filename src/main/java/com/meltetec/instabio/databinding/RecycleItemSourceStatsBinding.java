/*
 * Gives typed access to the six child views of the recycle_item_source_stats layout, rooted in a
 * ConstraintLayout. The inflate overloads create the tree and pass its root to bind. bind checks
 * each id in a fixed order, from iv_source_icon to tv_visit_count, and builds the instance only
 * once every view is found. The first id not found stops the search and is named in a
 * NullPointerException, so later gaps stay unreported until it is fixed.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.meltetec.instabio.R;

/**
 * Use the RecycleItemSourceStatsBinding.inflate(...) factory method.
 */
public final class RecycleItemSourceStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSourceIcon;

  /**
   * A LinearProgressIndicator, so bind throws ClassCastException if the view under
   * progress_indicator is another class.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPercentValue;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvVisitCount;

  private RecycleItemSourceStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSourceIcon, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull TextView tvNo, @NonNull TextView tvPercentValue, @NonNull TextView tvSource,
      @NonNull TextView tvVisitCount) {
    this.rootView = rootView;
    this.ivSourceIcon = ivSourceIcon;
    this.progressIndicator = progressIndicator;
    this.tvNo = tvNo;
    this.tvPercentValue = tvPercentValue;
    this.tvSource = tvSource;
    this.tvVisitCount = tvVisitCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSourceStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSourceStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves layout parameters without attaching. The addView below attaches only
    // when attachToParent is true, and fails on a null parent.
    View root = inflater.inflate(R.layout.recycle_item_source_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSourceStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_source_icon;
      ImageView ivSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceIcon == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_percent_value;
      TextView tvPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentValue == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_visit_count;
      TextView tvVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root is cast to ConstraintLayout here, so
      // another root class throws ClassCastException at this point.
      return new RecycleItemSourceStatsBinding((ConstraintLayout) rootView, ivSourceIcon,
          progressIndicator, tvNo, tvPercentValue, tvSource, tvVisitCount);
    }
    // Example: with iv_source_icon, progress_indicator and tv_no found but tv_percent_value
    // missing, id is R.id.tv_percent_value and the message names it through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
