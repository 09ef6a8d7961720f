/*
 * Holds typed references to the views of the fragment_graphic_link_stats layout, whose root is a
 * NestedScrollView. Both inflate overloads turn the layout resource into views and end in bind,
 * and a caller with an already inflated root can call bind directly. bind looks up six descendant
 * views by id and builds an instance only when all are present, throwing otherwise. A constructed
 * binding therefore never has a null field, and its root is reached only through getRoot.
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

public final class FragmentGraphicLinkStatsBinding implements ViewBinding {
  /**
   * The exact view object given to bind, so getRoot hands back that same instance.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final QMUIConstraintLayout clStatsContainer;

  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvSort;

  private FragmentGraphicLinkStatsBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChart barChart, @NonNull QMUIConstraintLayout clStatsContainer,
      @NonNull RecyclerView rvLinks, @NonNull TextView tvLabel, @NonNull TextView tvLabel2,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.clStatsContainer = clStatsContainer;
    this.rvLinks = rvLinks;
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
  public static FragmentGraphicLinkStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container and
    // nothing is attached, so this form suits views whose parent is not yet known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphicLinkStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's own root with layout params
    // built for parent, and adding it is done separately; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_graphic_link_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphicLinkStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the first view not
      // found, in the order written here.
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

      id = R.id.rv_links;
      RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvLinks == null) {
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

      // The cast throws ClassCastException if bind is handed a root that is not a
      // NestedScrollView.
      return new FragmentGraphicLinkStatsBinding((NestedScrollView) rootView, barChart,
          clStatsContainer, rvLinks, tvLabel, tvLabel2, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
