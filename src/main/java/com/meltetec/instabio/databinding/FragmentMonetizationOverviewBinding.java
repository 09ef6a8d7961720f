/*
 * Inflates the fragment_monetization_overview layout, or wraps a root that is already inflated,
 * and resolves twenty-one child views into public final fields. These are three bar charts from
 * the charting library, a radio group with two radio buttons, a list, a custom view pager and
 * thirteen text views. Control flows from either inflate overload into bind, which checks every id
 * before the private constructor runs, so a returned binding has no null fields. The root must be
 * a NestedScrollView, and the first missing id aborts binding with a NullPointerException that
 * names it. Ids like rg_tab and view_pager also appear in the customers binding, but each binding
 * searches only its own root.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;

public final class FragmentMonetizationOverviewBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The chart fields hold the BarChart views themselves; this class stores the references and
   * configures nothing on them.
   */
  @NonNull
  public final BarChart barChartChannel;

  @NonNull
  public final BarChart barChartEarnings;

  @NonNull
  public final BarChart barChartSales;

  @NonNull
  public final RadioButton rbCity;

  @NonNull
  public final RadioButton rbRegion;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RecyclerView rvSources;

  @NonNull
  public final TextView tvBySocialLabel;

  @NonNull
  public final TextView tvChannelLabel;

  @NonNull
  public final TextView tvCurrentTotalEarnings;

  @NonNull
  public final TextView tvCurrentTotalSale;

  @NonNull
  public final TextView tvEarningsLabel;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvOverviewLabel;

  @NonNull
  public final TextView tvOverviewSort;

  @NonNull
  public final TextView tvProductViews;

  @NonNull
  public final TextView tvSalesLabel;

  @NonNull
  public final TextView tvTotalEarnings;

  @NonNull
  public final TextView tvTotalSales;

  @NonNull
  public final TextView tvVisitsLabel;

  @NonNull
  public final AutoHeightViewPager viewPager;

  /**
   * Takes twenty-two parameters in field order. Many share the TextView type, so swapping two
   * arguments would still compile but wire the wrong views; keep this order matched with the call
   * in bind.
   */
  private FragmentMonetizationOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChart barChartChannel, @NonNull BarChart barChartEarnings,
      @NonNull BarChart barChartSales, @NonNull RadioButton rbCity, @NonNull RadioButton rbRegion,
      @NonNull RadioGroup rgTab, @NonNull RecyclerView rvSources,
      @NonNull TextView tvBySocialLabel, @NonNull TextView tvChannelLabel,
      @NonNull TextView tvCurrentTotalEarnings, @NonNull TextView tvCurrentTotalSale,
      @NonNull TextView tvEarningsLabel, @NonNull TextView tvLabel2,
      @NonNull TextView tvOverviewLabel, @NonNull TextView tvOverviewSort,
      @NonNull TextView tvProductViews, @NonNull TextView tvSalesLabel,
      @NonNull TextView tvTotalEarnings, @NonNull TextView tvTotalSales,
      @NonNull TextView tvVisitsLabel, @NonNull AutoHeightViewPager viewPager) {
    this.rootView = rootView;
    this.barChartChannel = barChartChannel;
    this.barChartEarnings = barChartEarnings;
    this.barChartSales = barChartSales;
    this.rbCity = rbCity;
    this.rbRegion = rbRegion;
    this.rgTab = rgTab;
    this.rvSources = rvSources;
    this.tvBySocialLabel = tvBySocialLabel;
    this.tvChannelLabel = tvChannelLabel;
    this.tvCurrentTotalEarnings = tvCurrentTotalEarnings;
    this.tvCurrentTotalSale = tvCurrentTotalSale;
    this.tvEarningsLabel = tvEarningsLabel;
    this.tvLabel2 = tvLabel2;
    this.tvOverviewLabel = tvOverviewLabel;
    this.tvOverviewSort = tvOverviewSort;
    this.tvProductViews = tvProductViews;
    this.tvSalesLabel = tvSalesLabel;
    this.tvTotalEarnings = tvTotalEarnings;
    this.tvTotalSales = tvTotalSales;
    this.tvVisitsLabel = tvVisitsLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonetizationOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonetizationOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // needs; with true it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_monetization_overview, parent, false);
    // parent must be non-null when this branch runs, or addView throws a NullPointerException
    // before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonetizationOverviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the exception after the labeled block depends on it
    // to name the failing view.
    int id;
    missingId: {
      // Each step looks up one id under rootView and leaves the block on null, in field order. Say
      // bar_chart_sales is missing: the two chart lookups before it succeed, and id is
      // R.id.bar_chart_sales at the break. The remaining eighteen lookups never run.
      id = R.id.bar_chart_channel;
      BarChart barChartChannel = ViewBindings.findChildViewById(rootView, id);
      if (barChartChannel == null) {
        break missingId;
      }

      id = R.id.bar_chart_earnings;
      BarChart barChartEarnings = ViewBindings.findChildViewById(rootView, id);
      if (barChartEarnings == null) {
        break missingId;
      }

      id = R.id.bar_chart_sales;
      BarChart barChartSales = ViewBindings.findChildViewById(rootView, id);
      if (barChartSales == null) {
        break missingId;
      }

      id = R.id.rb_city;
      RadioButton rbCity = ViewBindings.findChildViewById(rootView, id);
      if (rbCity == null) {
        break missingId;
      }

      id = R.id.rb_region;
      RadioButton rbRegion = ViewBindings.findChildViewById(rootView, id);
      if (rbRegion == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.rv_sources;
      RecyclerView rvSources = ViewBindings.findChildViewById(rootView, id);
      if (rvSources == null) {
        break missingId;
      }

      id = R.id.tv_by_social_label;
      TextView tvBySocialLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBySocialLabel == null) {
        break missingId;
      }

      id = R.id.tv_channel_label;
      TextView tvChannelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelLabel == null) {
        break missingId;
      }

      id = R.id.tv_current_total_earnings;
      TextView tvCurrentTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTotalEarnings == null) {
        break missingId;
      }

      id = R.id.tv_current_total_sale;
      TextView tvCurrentTotalSale = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTotalSale == null) {
        break missingId;
      }

      id = R.id.tv_earnings_label;
      TextView tvEarningsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsLabel == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_overview_label;
      TextView tvOverviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewLabel == null) {
        break missingId;
      }

      id = R.id.tv_overview_sort;
      TextView tvOverviewSort = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewSort == null) {
        break missingId;
      }

      id = R.id.tv_product_views;
      TextView tvProductViews = ViewBindings.findChildViewById(rootView, id);
      if (tvProductViews == null) {
        break missingId;
      }

      id = R.id.tv_sales_label;
      TextView tvSalesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_earnings;
      TextView tvTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarnings == null) {
        break missingId;
      }

      id = R.id.tv_total_sales;
      TextView tvTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSales == null) {
        break missingId;
      }

      id = R.id.tv_visits_label;
      TextView tvVisitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitsLabel == null) {
        break missingId;
      }

      // The last check; reaching the return below means all twenty-one views were found.
      id = R.id.view_pager;
      AutoHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // If the layout root is not a NestedScrollView, this cast fails with ClassCastException
      // rather than the missing-id error.
      return new FragmentMonetizationOverviewBinding((NestedScrollView) rootView, barChartChannel,
          barChartEarnings, barChartSales, rbCity, rbRegion, rgTab, rvSources, tvBySocialLabel,
          tvChannelLabel, tvCurrentTotalEarnings, tvCurrentTotalSale, tvEarningsLabel, tvLabel2,
          tvOverviewLabel, tvOverviewSort, tvProductViews, tvSalesLabel, tvTotalEarnings,
          tvTotalSales, tvVisitsLabel, viewPager);
    }
    // Reachable only through a break from the block above; getResourceName converts the stored
    // integer id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
