/*
 * Wires OverviewFragment's layout views into its fields and sends taps on its four sort labels to
 * its onViewClicked. The constructor looks up each required view in the source hierarchy and casts
 * it to TextView or BarChart. For the four sort labels it also keeps a private reference and
 * installs a debouncing click listener. unbind clears the fragment's fields, detaches those four
 * listeners and drops the references; calling it a second time throws IllegalStateException.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.meltetec.instabio.R;

public class OverviewFragment_ViewBinding implements Unbinder {
  private OverviewFragment target;

  /**
   * These four sort labels are the only views given listeners, so each is kept here for unbind to
   * detach.
   */
  private View view7f0a093d;

  private View view7f0a0949;

  private View view7f0a0805;

  private View view7f0a092e;

  /**
   * Fields are assigned in layout order; a missing view or a view of the wrong type makes the
   * lookup throw, so binding stops partway and the fields already set stay set.
   */
  public OverviewFragment_ViewBinding(final OverviewFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTotalUser = Utils.findRequiredViewAsType(source, R.id.tv_total_user, "field 'mTvTotalUser'", TextView.class);
    target.mTvTotalVisit = Utils.findRequiredViewAsType(source, R.id.tv_total_visit, "field 'mTvTotalVisit'", TextView.class);
    target.mTvTotalClick = Utils.findRequiredViewAsType(source, R.id.tv_total_click, "field 'mTvTotalClick'", TextView.class);
    target.mTvCtr = Utils.findRequiredViewAsType(source, R.id.tv_ctr, "field 'mTvCtr'", TextView.class);
    // The lookup and the cast are split here because the raw View is also needed for the listener
    // field; the description names both the field and the method so a failure message points at
    // both.
    view = Utils.findRequiredView(source, R.id.tv_user_sort, "field 'mTvUserSort' and method 'onViewClicked'");
    target.mTvUserSort = Utils.castView(view, R.id.tv_user_sort, "field 'mTvUserSort'", TextView.class);
    view7f0a093d = view;
    // The debouncing listener drops a tap that arrives before the previous tap's handling is
    // released, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four labels share one handler, so the fragment has to tell them apart by the clicked
        // view passed in.
        target.onViewClicked(clicked);
      }
    });
    target.mTvCurrentTotalUser = Utils.findRequiredViewAsType(source, R.id.tv_current_total_user, "field 'mTvCurrentTotalUser'", TextView.class);
    target.mTvUserDiff = Utils.findRequiredViewAsType(source, R.id.tv_user_diff, "field 'mTvUserDiff'", TextView.class);
    target.mUserBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart_user, "field 'mUserBarChart'", BarChart.class);
    view = Utils.findRequiredView(source, R.id.tv_visit_sort, "field 'mTvVisitSort' and method 'onViewClicked'");
    target.mTvVisitSort = Utils.castView(view, R.id.tv_visit_sort, "field 'mTvVisitSort'", TextView.class);
    view7f0a0949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvCurrentTotalVisit = Utils.findRequiredViewAsType(source, R.id.tv_current_total_visit, "field 'mTvCurrentTotalVisit'", TextView.class);
    target.mTvVisitDiff = Utils.findRequiredViewAsType(source, R.id.tv_visit_diff, "field 'mTvVisitDiff'", TextView.class);
    target.mVisitBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart_visit, "field 'mVisitBarChart'", BarChart.class);
    view = Utils.findRequiredView(source, R.id.tv_click_sort, "field 'mTvClickSort' and method 'onViewClicked'");
    target.mTvClickSort = Utils.castView(view, R.id.tv_click_sort, "field 'mTvClickSort'", TextView.class);
    view7f0a0805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvCurrentTotalClick = Utils.findRequiredViewAsType(source, R.id.tv_current_total_click, "field 'mTvCurrentTotalClick'", TextView.class);
    target.mTvClickDiff = Utils.findRequiredViewAsType(source, R.id.tv_click_diff, "field 'mTvClickDiff'", TextView.class);
    target.mClickBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart_click, "field 'mClickBarChart'", BarChart.class);
    view = Utils.findRequiredView(source, R.id.tv_total_sort, "field 'mTvTotalSort' and method 'onViewClicked'");
    target.mTvTotalSort = Utils.castView(view, R.id.tv_total_sort, "field 'mTvTotalSort'", TextView.class);
    view7f0a092e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeat call hits the guard above instead of running
    // again.
    this.target = null;

    // Nulling the fields means the fragment stops referencing these views after unbinding.
    target.mTvTotalUser = null;
    target.mTvTotalVisit = null;
    target.mTvTotalClick = null;
    target.mTvCtr = null;
    target.mTvUserSort = null;
    target.mTvCurrentTotalUser = null;
    target.mTvUserDiff = null;
    target.mUserBarChart = null;
    target.mTvVisitSort = null;
    target.mTvCurrentTotalVisit = null;
    target.mTvVisitDiff = null;
    target.mVisitBarChart = null;
    target.mTvClickSort = null;
    target.mTvCurrentTotalClick = null;
    target.mTvClickDiff = null;
    target.mClickBarChart = null;
    target.mTvTotalSort = null;

    // Each anonymous listener captures target, so each listener is removed before its view is
    // dropped; otherwise the view would keep the fragment reachable.
    view7f0a093d.setOnClickListener(null);
    view7f0a093d = null;
    view7f0a0949.setOnClickListener(null);
    view7f0a0949 = null;
    view7f0a0805.setOnClickListener(null);
    view7f0a0805 = null;
    view7f0a092e.setOnClickListener(null);
    view7f0a092e = null;
  }
}
