/*
 * Binds the recycle_item_system layout: a ConstraintLayout root with an icon, a Material
 * LinearProgressIndicator and four TextViews. Either inflate overload leads into bind. bind checks
 * the six children by id in a fixed order and hands them to the private constructor, or throws
 * naming the first id not found. No values are set on the views here; callers fill them through
 * the public fields.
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

public final class RecycleItemSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSystemIcon;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPercentValue;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvVisitCount;

  /**
   * Private, so instances only come from bind after all six views have been found non-null.
   */
  private RecycleItemSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSystemIcon, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull TextView tvNo, @NonNull TextView tvPercentValue, @NonNull TextView tvSystem,
      @NonNull TextView tvVisitCount) {
    this.rootView = rootView;
    this.ivSystemIcon = ivSystemIcon;
    this.progressIndicator = progressIndicator;
    this.tvNo = tvNo;
    this.tvPercentValue = tvPercentValue;
    this.tvSystem = tvSystem;
    this.tvVisitCount = tvVisitCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout attributes that need a container; the
    // three-argument form avoids that when a parent is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the attachToParent flag below is the only thing that attaches
    // the root.
    View root = inflater.inflate(R.layout.recycle_item_system, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSystemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_system_icon;
      ImageView ivSystemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemIcon == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      // The generic lookup infers its target type, so a view with this id but a different class
      // fails with ClassCastException at this assignment instead of yielding null.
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

      id = R.id.tv_system;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tv_visit_count;
      TextView tvVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      // A root of another type than ConstraintLayout throws ClassCastException here, after all six
      // lookups pass.
      return new RecycleItemSystemBinding((ConstraintLayout) rootView, ivSystemIcon,
          progressIndicator, tvNo, tvPercentValue, tvSystem, tvVisitCount);
    }
    // For example, if tv_no is the first absent child, the message ends in
    // "com.meltetec.instabio:id/tv_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
