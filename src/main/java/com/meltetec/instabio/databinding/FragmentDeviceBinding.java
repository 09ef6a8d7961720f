/*
 * Binds the fragment_device layout: a NestedScrollView root and six required children, among them
 * a QMUIConstraintLayout and the app's MyPieChart. inflate produces the root and hands it to bind.
 * bind finds each child by id in declaration order and either builds the binding or throws naming
 * the first id not found.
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

public final class FragmentDeviceBinding implements ViewBinding {
  /**
   * Cast from the view given to bind rather than looked up, and handed out through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final QMUIConstraintLayout clStatsContainer;

  @NonNull
  public final MyPieChart pieChart;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvSort;

  private FragmentDeviceBinding(@NonNull NestedScrollView rootView,
      @NonNull QMUIConstraintLayout clStatsContainer, @NonNull MyPieChart pieChart,
      @NonNull RecyclerView rvDevices, @NonNull TextView tvLabel, @NonNull TextView tvLabel2,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.clStatsContainer = clStatsContainer;
    this.pieChart = pieChart;
    this.rvDevices = rvDevices;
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
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout root; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // id is reassigned before each search, so it names the failing view when a break skips the
    // return.
    missingId: {
      id = R.id.cl_stats_container;
      QMUIConstraintLayout clStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clStatsContainer == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      // A view under this id of any type other than MyPieChart causes a ClassCastException here
      // instead of a break.
      MyPieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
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

      // Only reached after all six lookups pass; throws ClassCastException if the root is not a
      // NestedScrollView.
      return new FragmentDeviceBinding((NestedScrollView) rootView, clStatsContainer, pieChart,
          rvDevices, tvLabel, tvLabel2, tvSort);
    }
    // If tv_label2 were the first missing view, id would hold R.id.tv_label2 and the message would
    // end in :id/tv_label2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
