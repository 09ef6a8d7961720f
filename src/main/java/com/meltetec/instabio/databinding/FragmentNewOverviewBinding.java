/*
 * Binds the overview layout, whose root is a NestedScrollView, to 23 required views. These are two
 * BarCharts, one QMUI constraint layout and two QMUI frame layouts, a ConstraintLayout Group and
 * Guideline, a PowerSpinnerView and 15 TextViews. Both inflate overloads end in bind, which checks
 * the views one by one in field order. On the first null it leaves the labeled block with id still
 * holding that view's id and throws a NullPointerException naming it. A returned binding never
 * holds a null field, and its final fields stay fixed for its life.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class FragmentNewOverviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BarChart barChartClick;

  @NonNull
  public final BarChart barChartVisit;

  @NonNull
  public final QMUIConstraintLayout clOverviewContainer;

  @NonNull
  public final QMUIFrameLayout flClickDiff;

  @NonNull
  public final QMUIFrameLayout flVisitDiff;

  @NonNull
  public final Group groupSubs;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PowerSpinnerView spinnerDateSort;

  @NonNull
  public final TextView tvActivityClicksLabel;

  @NonNull
  public final TextView tvActivityLabel;

  @NonNull
  public final TextView tvActivitySubsLabel;

  @NonNull
  public final TextView tvActivityVisitsLabel;

  @NonNull
  public final TextView tvClickDiff;

  @NonNull
  public final TextView tvClicksLabel;

  @NonNull
  public final TextView tvCtr;

  @NonNull
  public final TextView tvCtrLabel;

  @NonNull
  public final TextView tvCurrentTotalClick;

  @NonNull
  public final TextView tvCurrentTotalVisit;

  @NonNull
  public final TextView tvTotalClick;

  @NonNull
  public final TextView tvTotalSubs;

  @NonNull
  public final TextView tvTotalVisit;

  @NonNull
  public final TextView tvVisitDiff;

  @NonNull
  public final TextView tvVisitsLabel;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all 23
   * lookups returned non-null views.
   */
  private FragmentNewOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChart barChartClick, @NonNull BarChart barChartVisit,
      @NonNull QMUIConstraintLayout clOverviewContainer, @NonNull QMUIFrameLayout flClickDiff,
      @NonNull QMUIFrameLayout flVisitDiff, @NonNull Group groupSubs, @NonNull Guideline guideline,
      @NonNull PowerSpinnerView spinnerDateSort, @NonNull TextView tvActivityClicksLabel,
      @NonNull TextView tvActivityLabel, @NonNull TextView tvActivitySubsLabel,
      @NonNull TextView tvActivityVisitsLabel, @NonNull TextView tvClickDiff,
      @NonNull TextView tvClicksLabel, @NonNull TextView tvCtr, @NonNull TextView tvCtrLabel,
      @NonNull TextView tvCurrentTotalClick, @NonNull TextView tvCurrentTotalVisit,
      @NonNull TextView tvTotalClick, @NonNull TextView tvTotalSubs, @NonNull TextView tvTotalVisit,
      @NonNull TextView tvVisitDiff, @NonNull TextView tvVisitsLabel) {
    this.rootView = rootView;
    this.barChartClick = barChartClick;
    this.barChartVisit = barChartVisit;
    this.clOverviewContainer = clOverviewContainer;
    this.flClickDiff = flClickDiff;
    this.flVisitDiff = flVisitDiff;
    this.groupSubs = groupSubs;
    this.guideline = guideline;
    this.spinnerDateSort = spinnerDateSort;
    this.tvActivityClicksLabel = tvActivityClicksLabel;
    this.tvActivityLabel = tvActivityLabel;
    this.tvActivitySubsLabel = tvActivitySubsLabel;
    this.tvActivityVisitsLabel = tvActivityVisitsLabel;
    this.tvClickDiff = tvClickDiff;
    this.tvClicksLabel = tvClicksLabel;
    this.tvCtr = tvCtr;
    this.tvCtrLabel = tvCtrLabel;
    this.tvCurrentTotalClick = tvCurrentTotalClick;
    this.tvCurrentTotalVisit = tvCurrentTotalVisit;
    this.tvTotalClick = tvTotalClick;
    this.tvTotalSubs = tvTotalSubs;
    this.tvTotalVisit = tvTotalVisit;
    this.tvVisitDiff = tvVisitDiff;
    this.tvVisitsLabel = tvVisitsLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no LayoutParams from a container; the three-argument
    // form is needed to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; parent is used only to
    // generate LayoutParams, and attaching happens through addView.
    View root = inflater.inflate(R.layout.fragment_new_overview, parent, false);
    // attachToParent true with a null parent fails on addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOverviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Success returns from inside this block; reaching the code after it means a break fired. Each
    // break is preceded by an assignment to id, which satisfies Java's definite-assignment rule
    // for the later getResourceName call.
    missingId: {
      id = R.id.bar_chart_click;
      // findChildViewById runs findViewById on each child of the root, so matches can come from
      // any depth below it but never from the root view itself.
      BarChart barChartClick = ViewBindings.findChildViewById(rootView, id);
      if (barChartClick == null) {
        break missingId;
      }

      id = R.id.bar_chart_visit;
      BarChart barChartVisit = ViewBindings.findChildViewById(rootView, id);
      if (barChartVisit == null) {
        break missingId;
      }

      id = R.id.cl_overview_container;
      // Assigning the generic result to QMUIConstraintLayout casts it, so a different widget class
      // under this id throws ClassCastException rather than the missing-view exception.
      QMUIConstraintLayout clOverviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOverviewContainer == null) {
        break missingId;
      }

      id = R.id.fl_click_diff;
      QMUIFrameLayout flClickDiff = ViewBindings.findChildViewById(rootView, id);
      if (flClickDiff == null) {
        break missingId;
      }

      id = R.id.fl_visit_diff;
      QMUIFrameLayout flVisitDiff = ViewBindings.findChildViewById(rootView, id);
      if (flVisitDiff == null) {
        break missingId;
      }

      id = R.id.group_subs;
      // A Group is itself a View placed in the hierarchy, which is why the same child lookup can
      // return it.
      Group groupSubs = ViewBindings.findChildViewById(rootView, id);
      if (groupSubs == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is also a View, so it is found like any other child, and a layout without it
      // fails bind just as a missing text view would.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.spinner_date_sort;
      // A view of a different class under spinner_date_sort fails the implicit cast on this
      // assignment.
      PowerSpinnerView spinnerDateSort = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDateSort == null) {
        break missingId;
      }

      id = R.id.tv_activity_clicks_label;
      TextView tvActivityClicksLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityClicksLabel == null) {
        break missingId;
      }

      id = R.id.tv_activity_label;
      TextView tvActivityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLabel == null) {
        break missingId;
      }

      id = R.id.tv_activity_subs_label;
      TextView tvActivitySubsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitySubsLabel == null) {
        break missingId;
      }

      id = R.id.tv_activity_visits_label;
      TextView tvActivityVisitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityVisitsLabel == null) {
        break missingId;
      }

      // Example: if fl_visit_diff and every earlier view exist but tv_click_diff does not, id
      // holds R.id.tv_click_diff at the break, the message names it, and none of the later lookups
      // run.
      id = R.id.tv_click_diff;
      TextView tvClickDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvClickDiff == null) {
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

      id = R.id.tv_ctr_label;
      TextView tvCtrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCtrLabel == null) {
        break missingId;
      }

      id = R.id.tv_current_total_click;
      TextView tvCurrentTotalClick = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTotalClick == null) {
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

      id = R.id.tv_total_subs;
      TextView tvTotalSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSubs == null) {
        break missingId;
      }

      id = R.id.tv_total_visit;
      TextView tvTotalVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVisit == null) {
        break missingId;
      }

      id = R.id.tv_visit_diff;
      TextView tvVisitDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDiff == null) {
        break missingId;
      }

      id = R.id.tv_visits_label;
      TextView tvVisitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitsLabel == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after every lookup succeeds, so a root of the
      // wrong type throws ClassCastException here even when all 23 children are present.
      return new FragmentNewOverviewBinding((NestedScrollView) rootView, barChartClick,
          barChartVisit, clOverviewContainer, flClickDiff, flVisitDiff, groupSubs, guideline,
          spinnerDateSort, tvActivityClicksLabel, tvActivityLabel, tvActivitySubsLabel,
          tvActivityVisitsLabel, tvClickDiff, tvClicksLabel, tvCtr, tvCtrLabel, tvCurrentTotalClick,
          tvCurrentTotalVisit, tvTotalClick, tvTotalSubs, tvTotalVisit, tvVisitDiff, tvVisitsLabel);
    }
    // Builds the resource name, such as "com.meltetec.instabio:id/tv_ctr", from the last id assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised during binding, so a layout lacking any one required id fails as
    // soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
