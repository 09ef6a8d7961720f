/*
 * Gives typed access to the views of the fragment_system layout, whose top view must be a
 * NestedScrollView. Callers can inflate the layout through one of the two inflate methods or pass
 * an already inflated view to bind. Both routes end in bind, which looks up the six required
 * children in a fixed order and stores them in the final fields. A binding exists only when every
 * one of those views was found, so its fields are never null. When one is absent, bind throws
 * instead of returning a partial binding.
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

public final class FragmentSystemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final QMUIConstraintLayout clStatsContainer;

  @NonNull
  public final MyPieChart pieChart;

  @NonNull
  public final RecyclerView rvSystems;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvSort;

  private FragmentSystemBinding(@NonNull NestedScrollView rootView,
      @NonNull QMUIConstraintLayout clStatsContainer, @NonNull MyPieChart pieChart,
      @NonNull RecyclerView rvSystems, @NonNull TextView tvLabel, @NonNull TextView tvLabel2,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.clStatsContainer = clStatsContainer;
    this.pieChart = pieChart;
    this.rvSystems = rvSystems;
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
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own top view rather than
    // parent, and bind needs that view to cast it to NestedScrollView. Attaching happens by hand
    // afterwards, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    // Each step sets id before its lookup and breaks out of this block on null, which skips the
    // return. For example, if pie_chart is absent, id still holds pie_chart at the throw, and
    // rv_systems, tv_label, tv_label2 and tv_sort are never checked.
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

      id = R.id.rv_systems;
      RecyclerView rvSystems = ViewBindings.findChildViewById(rootView, id);
      if (rvSystems == null) {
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

      // Reached only after all six lookups succeed. The cast requires the root to be a
      // NestedScrollView and throws ClassCastException for any other type.
      return new FragmentSystemBinding((NestedScrollView) rootView, clStatsContainer, pieChart,
          rvSystems, tvLabel, tvLabel2, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
