/*
 * Binds the fragment_source layout, whose root is a NestedScrollView, to typed fields for a
 * QMUIConstraintLayout container, a MyPieChart, a RecyclerView and three TextViews. The inflate
 * overloads create the view tree and delegate to bind. bind resolves each child by id in field
 * order and either builds the object or throws an exception naming the first id it could not find.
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

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.MyPieChart;

public final class FragmentSourceBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which keeps its NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final QMUIConstraintLayout clStatsContainer;

  @NonNull
  public final MyPieChart pieChart;

  @NonNull
  public final RecyclerView rvSources;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvSort;

  /**
   * Private, so every instance comes from bind with all six children already checked for null.
   */
  private FragmentSourceBinding(@NonNull NestedScrollView rootView,
      @NonNull QMUIConstraintLayout clStatsContainer, @NonNull MyPieChart pieChart,
      @NonNull RecyclerView rvSources, @NonNull TextView tvLabel, @NonNull TextView tvLabel2,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.clStatsContainer = clStatsContainer;
    this.pieChart = pieChart;
    this.rvSources = rvSources;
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
  public static FragmentSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false means the returned view is the layout
    // root. With attachToRoot true the inflater would return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_source, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSourceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; cl_stats_container is checked first and tv_sort last, and the
    // first missing view stops the search.
    int id;
    missingId: {
      id = R.id.cl_stats_container;
      QMUIConstraintLayout clStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clStatsContainer == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      MyPieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rv_sources;
      RecyclerView rvSources = ViewBindings.findChildViewById(rootView, id);
      if (rvSources == null) {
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

      // The cast throws a ClassCastException if bind was given a root that is not a
      // NestedScrollView.
      return new FragmentSourceBinding((NestedScrollView) rootView, clStatsContainer, pieChart,
          rvSources, tvLabel, tvLabel2, tvSort);
    }
    // For example, if rv_sources is absent, id still equals R.id.rv_sources here, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
