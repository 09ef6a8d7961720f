/*
 * Wraps the overview screen's view tree so callers get typed, non-null references to its three bar
 * charts and its text views without searching for them again. The two inflate methods build the
 * tree from the fragment_overview layout, and bind then looks up each required child by ID in a
 * fixed order. Every child is found before the object is built, so a built binding has no null
 * fields, and a layout missing any listed ID makes bind throw instead. All fields are final, so
 * each binding stays tied to the single view tree it was bound to.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.meltetec.instabio.R;

/**
 * Holds the scroll-view root plus one final reference per required child; instances come only from
 * bind, because the constructor is private.
 */
public final class FragmentOverviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BarChart barChartClick;

  @NonNull
  public final BarChart barChartUser;

  @NonNull
  public final BarChart barChartVisit;

  @NonNull
  public final TextView tvActivityLabel;

  @NonNull
  public final TextView tvClickDiff;

  @NonNull
  public final TextView tvClickSort;

  @NonNull
  public final TextView tvClicksLabel;

  @NonNull
  public final TextView tvCtr;

  @NonNull
  public final TextView tvCurrentTotalClick;

  @NonNull
  public final TextView tvCurrentTotalUser;

  @NonNull
  public final TextView tvCurrentTotalVisit;

  @NonNull
  public final TextView tvTotalClick;

  @NonNull
  public final TextView tvTotalSort;

  @NonNull
  public final TextView tvTotalUser;

  @NonNull
  public final TextView tvTotalVisit;

  @NonNull
  public final TextView tvUserDiff;

  @NonNull
  public final TextView tvUserSort;

  @NonNull
  public final TextView tvUsersLabel;

  @NonNull
  public final TextView tvVisitDiff;

  @NonNull
  public final TextView tvVisitSort;

  @NonNull
  public final TextView tvVisitsLabel;

  /**
   * Only stores the references; bind has already checked that each one is non-null, so this
   * constructor does no checks of its own.
   */
  private FragmentOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChart barChartClick, @NonNull BarChart barChartUser, @NonNull BarChart barChartVisit,
      @NonNull TextView tvActivityLabel, @NonNull TextView tvClickDiff, @NonNull TextView tvClickSort,
      @NonNull TextView tvClicksLabel, @NonNull TextView tvCtr, @NonNull TextView tvCurrentTotalClick,
      @NonNull TextView tvCurrentTotalUser, @NonNull TextView tvCurrentTotalVisit,
      @NonNull TextView tvTotalClick, @NonNull TextView tvTotalSort, @NonNull TextView tvTotalUser,
      @NonNull TextView tvTotalVisit, @NonNull TextView tvUserDiff, @NonNull TextView tvUserSort,
      @NonNull TextView tvUsersLabel, @NonNull TextView tvVisitDiff, @NonNull TextView tvVisitSort,
      @NonNull TextView tvVisitsLabel) {
    this.rootView = rootView;
    this.barChartClick = barChartClick;
    this.barChartUser = barChartUser;
    this.barChartVisit = barChartVisit;
    this.tvActivityLabel = tvActivityLabel;
    this.tvClickDiff = tvClickDiff;
    this.tvClickSort = tvClickSort;
    this.tvClicksLabel = tvClicksLabel;
    this.tvCtr = tvCtr;
    this.tvCurrentTotalClick = tvCurrentTotalClick;
    this.tvCurrentTotalUser = tvCurrentTotalUser;
    this.tvCurrentTotalVisit = tvCurrentTotalVisit;
    this.tvTotalClick = tvTotalClick;
    this.tvTotalSort = tvTotalSort;
    this.tvTotalUser = tvTotalUser;
    this.tvTotalVisit = tvTotalVisit;
    this.tvUserDiff = tvUserDiff;
    this.tvUserSort = tvUserSort;
    this.tvUsersLabel = tvUsersLabel;
    this.tvVisitDiff = tvVisitDiff;
    this.tvVisitSort = tvVisitSort;
    this.tvVisitsLabel = tvVisitsLabel;
  }

  /**
   * Returns the NestedScrollView that bind cast from the view it was given, so it is the same
   * object that was inflated or passed in.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Leaves the new tree unattached and without a parent, which suits callers that add the root to
   * a container themselves.
   */
  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView and a null parent would throw there.
   */
  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so attaching happens only in the
    // explicit addView below and the inflater gets the root itself back, not the parent; parent is
    // still given so the root's layout params fit that container type.
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views one at a time and stops at the first one that is absent; the
   * constructor runs only when every lookup succeeds.
   */
  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // The labeled block acts as a shared exit: each failed lookup breaks out to the error code
    // after the block. For example, if tv_ctr is absent, id is still R.id.tv_ctr when the break
    // runs, the message names that ID, and the views after it in the order are never searched.
    missingId: {
      id = R.id.bar_chart_click;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing has the ID or the view is not a ViewGroup.
      BarChart barChartClick = ViewBindings.findChildViewById(rootView, id);
      if (barChartClick == null) {
        break missingId;
      }

      id = R.id.bar_chart_user;
      BarChart barChartUser = ViewBindings.findChildViewById(rootView, id);
      if (barChartUser == null) {
        break missingId;
      }

      id = R.id.bar_chart_visit;
      BarChart barChartVisit = ViewBindings.findChildViewById(rootView, id);
      if (barChartVisit == null) {
        break missingId;
      }

      id = R.id.tv_activity_label;
      TextView tvActivityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLabel == null) {
        break missingId;
      }

      id = R.id.tv_click_diff;
      TextView tvClickDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvClickDiff == null) {
        break missingId;
      }

      id = R.id.tv_click_sort;
      TextView tvClickSort = ViewBindings.findChildViewById(rootView, id);
      if (tvClickSort == null) {
        break missingId;
      }

      id = R.id.tv_clicks_label;
      TextView tvClicksLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClicksLabel == null) {
        break missingId;
      }

      id = R.id.tv_ctr;
      TextView tvCtr = ViewBindings.findChildViewById(rootView, id);
      if (tvCtr == null) {
        break missingId;
      }

      id = R.id.tv_current_total_click;
      TextView tvCurrentTotalClick = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTotalClick == null) {
        break missingId;
      }

      id = R.id.tv_current_total_user;
      TextView tvCurrentTotalUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTotalUser == null) {
        break missingId;
      }

      id = R.id.tv_current_total_visit;
      TextView tvCurrentTotalVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTotalVisit == null) {
        break missingId;
      }

      id = R.id.tv_total_click;
      TextView tvTotalClick = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalClick == null) {
        break missingId;
      }

      id = R.id.tv_total_sort;
      TextView tvTotalSort = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSort == null) {
        break missingId;
      }

      id = R.id.tv_total_user;
      TextView tvTotalUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUser == null) {
        break missingId;
      }

      id = R.id.tv_total_visit;
      TextView tvTotalVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVisit == null) {
        break missingId;
      }

      id = R.id.tv_user_diff;
      TextView tvUserDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDiff == null) {
        break missingId;
      }

      id = R.id.tv_user_sort;
      TextView tvUserSort = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSort == null) {
        break missingId;
      }

      id = R.id.tv_users_label;
      TextView tvUsersLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUsersLabel == null) {
        break missingId;
      }

      id = R.id.tv_visit_diff;
      TextView tvVisitDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDiff == null) {
        break missingId;
      }

      id = R.id.tv_visit_sort;
      TextView tvVisitSort = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitSort == null) {
        break missingId;
      }

      id = R.id.tv_visits_label;
      TextView tvVisitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitsLabel == null) {
        break missingId;
      }

      // The cast runs only after every child was found; a root that is not a NestedScrollView
      // throws ClassCastException here, not the missing-view error below.
      return new FragmentOverviewBinding((NestedScrollView) rootView, barChartClick, barChartUser,
          barChartVisit, tvActivityLabel, tvClickDiff, tvClickSort, tvClicksLabel, tvCtr,
          tvCurrentTotalClick, tvCurrentTotalUser, tvCurrentTotalVisit, tvTotalClick, tvTotalSort,
          tvTotalUser, tvTotalVisit, tvUserDiff, tvUserSort, tvUsersLabel, tvVisitDiff, tvVisitSort,
          tvVisitsLabel);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
