/*
 * Ties the social stats screen layout to typed fields under a NestedScrollView root: a BarChart, a
 * QMUIConstraintLayout container, a list of socials and three text views. inflate builds the view
 * tree and hands its root to bind. bind looks up all six children by id in field order and returns
 * an immutable binding only when each one exists; a missing view throws, naming its resource
 * instead.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class FragmentSocialBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * BarChart and QMUIConstraintLayout come from external libraries. The layout must declare these
   * classes, or subclasses, under bar_chart and cl_stats_container for the lookups to assign them.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final QMUIConstraintLayout clStatsContainer;

  @NonNull
  public final RecyclerView rvSocials;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvSort;

  private FragmentSocialBinding(@NonNull NestedScrollView rootView, @NonNull BarChart barChart,
      @NonNull QMUIConstraintLayout clStatsContainer, @NonNull RecyclerView rvSocials,
      @NonNull TextView tvLabel, @NonNull TextView tvLabel2, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.clStatsContainer = clStatsContainer;
    this.rvSocials = rvSocials;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The addView below attaches the root
    // once, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the absent view. For
    // example, a layout missing tv_label2 and tv_sort reports tv_label2, the earlier one in field
    // order.
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.cl_stats_container;
      QMUIConstraintLayout clStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clStatsContainer == null) {
        break missingId;
      }

      id = R.id.rv_socials;
      RecyclerView rvSocials = ViewBindings.findChildViewById(rootView, id);
      if (rvSocials == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a NestedScrollView; any other root type
      // throws a ClassCastException here.
      return new FragmentSocialBinding((NestedScrollView) rootView, barChart, clStatsContainer,
          rvSocials, tvLabel, tvLabel2, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
