/*
 * Binds one recycle_item_request_stats row: a Material LinearProgressIndicator and five text views
 * for the title, first option, percent value, visit count and the tv_no label. Both inflate
 * overloads end in bind, which checks the six ids in order and throws naming the first absent one,
 * so every field of a constructed binding is non-null. The class only holds references and sets no
 * text or progress itself.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.meltetec.instabio.R;

public final class RecycleItemRequestStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The progress bar from the Material components library; nothing in this class assigns its
   * value.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPercentValue;

  @NonNull
  public final TextView tvRequestFirstOption;

  @NonNull
  public final TextView tvRequestTitle;

  @NonNull
  public final TextView tvVisitCount;

  private RecycleItemRequestStatsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearProgressIndicator progressIndicator, @NonNull TextView tvNo, @NonNull TextView tvPercentValue, @NonNull TextView tvRequestFirstOption, @NonNull TextView tvRequestTitle, @NonNull TextView tvVisitCount) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.tvNo = tvNo;
    this.tvPercentValue = tvPercentValue;
    this.tvRequestFirstOption = tvRequestFirstOption;
    this.tvRequestTitle = tvRequestTitle;
    this.tvVisitCount = tvVisitCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemRequestStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a standalone row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemRequestStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the return value is the row root. parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.recycle_item_request_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemRequestStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Runs six lookups in order. With progress_indicator, tv_no and tv_percent_value found but
    // tv_request_first_option missing, the block exits with id equal to
    // R.id.tv_request_first_option and the last two are never searched.
    missingId: {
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

      id = R.id.tv_request_first_option;
      TextView tvRequestFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestFirstOption == null) {
        break missingId;
      }

      id = R.id.tv_request_title;
      TextView tvRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTitle == null) {
        break missingId;
      }

      id = R.id.tv_visit_count;
      TextView tvVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed; a different root
      // type throws ClassCastException here.
      return new RecycleItemRequestStatsBinding((ConstraintLayout) rootView, progressIndicator, tvNo, tvPercentValue, tvRequestFirstOption, tvRequestTitle, tvVisitCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
