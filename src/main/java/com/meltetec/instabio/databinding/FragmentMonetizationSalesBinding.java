/*
 * Wraps the inflated sales layout, rooted in a NestedScrollView, and holds direct references to
 * its 13 required child views so callers need no further findViewById calls. Both inflate
 * overloads end in bind. bind looks each child up by id in a fixed order and either builds the
 * binding through the private constructor or throws a NullPointerException naming the first id it
 * could not find. A returned binding therefore holds only non-null views, all from the tree under
 * getRoot().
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
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomHorizontalScrollView;

public final class FragmentMonetizationSalesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BarChart barChartChannel;

  @NonNull
  public final CustomHorizontalScrollView hsvProducts;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvSources;

  @NonNull
  public final TextView tvBySocialLabel;

  @NonNull
  public final TextView tvChannelLabel;

  @NonNull
  public final TextView tvEarningsCaption;

  @NonNull
  public final TextView tvProductCaption;

  @NonNull
  public final TextView tvSalesCaption;

  @NonNull
  public final TextView tvTopSellingLabel;

  @NonNull
  public final TextView tvTopSellingSort;

  @NonNull
  public final TextView tvViewsCaption;

  @NonNull
  public final TextView tvVisitsLabel;

  private FragmentMonetizationSalesBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChart barChartChannel, @NonNull CustomHorizontalScrollView hsvProducts,
      @NonNull RecyclerView rvProducts, @NonNull RecyclerView rvSources,
      @NonNull TextView tvBySocialLabel, @NonNull TextView tvChannelLabel,
      @NonNull TextView tvEarningsCaption, @NonNull TextView tvProductCaption,
      @NonNull TextView tvSalesCaption, @NonNull TextView tvTopSellingLabel,
      @NonNull TextView tvTopSellingSort, @NonNull TextView tvViewsCaption,
      @NonNull TextView tvVisitsLabel) {
    this.rootView = rootView;
    this.barChartChannel = barChartChannel;
    this.hsvProducts = hsvProducts;
    this.rvProducts = rvProducts;
    this.rvSources = rvSources;
    this.tvBySocialLabel = tvBySocialLabel;
    this.tvChannelLabel = tvChannelLabel;
    this.tvEarningsCaption = tvEarningsCaption;
    this.tvProductCaption = tvProductCaption;
    this.tvSalesCaption = tvSalesCaption;
    this.tvTopSellingLabel = tvTopSellingLabel;
    this.tvTopSellingSort = tvTopSellingSort;
    this.tvViewsCaption = tvViewsCaption;
    this.tvVisitsLabel = tvVisitsLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonetizationSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no LayoutParams from a container; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonetizationSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // parent, and parent only supplies the root's LayoutParams. Attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.fragment_monetization_sales, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonetizationSalesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Returning from inside this labeled block means success, and falling out of it means a lookup
    // failed. Every break follows an assignment to id, which keeps id definitely assigned for the
    // code after the block.
    missingId: {
      id = R.id.bar_chart_channel;
      // findChildViewById calls findViewById on each child of the root, so bar_chart_channel can
      // sit at any depth below the NestedScrollView but is never matched against the root itself.
      BarChart barChartChannel = ViewBindings.findChildViewById(rootView, id);
      if (barChartChannel == null) {
        break missingId;
      }

      id = R.id.hsv_products;
      // The generic result is cast to CustomHorizontalScrollView on assignment, so a view of
      // another class under this id throws ClassCastException here instead of the missing-view
      // exception.
      CustomHorizontalScrollView hsvProducts = ViewBindings.findChildViewById(rootView, id);
      if (hsvProducts == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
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

      id = R.id.tv_earnings_caption;
      TextView tvEarningsCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsCaption == null) {
        break missingId;
      }

      id = R.id.tv_product_caption;
      TextView tvProductCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCaption == null) {
        break missingId;
      }

      id = R.id.tv_sales_caption;
      TextView tvSalesCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesCaption == null) {
        break missingId;
      }

      id = R.id.tv_top_selling_label;
      TextView tvTopSellingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSellingLabel == null) {
        break missingId;
      }

      id = R.id.tv_top_selling_sort;
      TextView tvTopSellingSort = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSellingSort == null) {
        break missingId;
      }

      id = R.id.tv_views_caption;
      TextView tvViewsCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvViewsCaption == null) {
        break missingId;
      }

      id = R.id.tv_visits_label;
      TextView tvVisitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitsLabel == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after all 13 lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new FragmentMonetizationSalesBinding((NestedScrollView) rootView, barChartChannel,
          hsvProducts, rvProducts, rvSources, tvBySocialLabel, tvChannelLabel, tvEarningsCaption,
          tvProductCaption, tvSalesCaption, tvTopSellingLabel, tvTopSellingSort, tvViewsCaption,
          tvVisitsLabel);
    }
    // getResourceName gives the full "package:type/entry" form, such as
    // "com.meltetec.instabio:id/rv_sources", so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown while binding, so a layout without any one of these ids fails at bind time rather
    // than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
