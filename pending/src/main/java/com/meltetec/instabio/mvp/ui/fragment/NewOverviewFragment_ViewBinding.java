/*
 * Binds NewOverviewFragment's view fields to views looked up by id in an inflated source view, and
 * sends clicks on the three sort labels to the fragment's onViewClicked. The constructor needs a
 * layout that holds every listed id with the expected type; any missing or mismatched view makes
 * it throw. The three sort views are also kept here so that unbind can detach their listeners.
 * unbind nulls the fields and listeners and may run only once per binding.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;

public class NewOverviewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private NewOverviewFragment target;

  /**
   * Kept only so unbind can remove this view's click listener after the fragment field has been
   * cleared.
   */
  private View visitSortView;

  private View clickSortView;

  private View totalSortView;

  public NewOverviewFragment_ViewBinding(final NewOverviewFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView; the quoted string names the field
    // in that error.
    target.mTvTotalVisit = Utils.findRequiredViewAsType(source, R.id.tv_total_visit, "field 'mTvTotalVisit'", TextView.class);
    target.mTvTotalClick = Utils.findRequiredViewAsType(source, R.id.tv_total_click, "field 'mTvTotalClick'", TextView.class);
    target.mTvCtr = Utils.findRequiredViewAsType(source, R.id.tv_ctr, "field 'mTvCtr'", TextView.class);
    // Looked up once as a plain View so the same instance can be cast for the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_visit_sort, "field 'mTvVisitSort' and method 'onViewClicked'");
    target.mTvVisitSort = Utils.castView(view, R.id.tv_visit_sort, "field 'mTvVisitSort'", TextView.class);
    visitSortView = view;
    // The debouncing listener drops rapid repeat clicks; all three sort labels call the same
    // handler with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCurrentTotalVisit = Utils.findRequiredViewAsType(source, R.id.tv_current_total_visit, "field 'mTvCurrentTotalVisit'", TextView.class);
    target.mTvVisitDiff = Utils.findRequiredViewAsType(source, R.id.tv_visit_diff, "field 'mTvVisitDiff'", TextView.class);
    target.mVisitChart = Utils.findRequiredViewAsType(source, R.id.bar_chart_visit, "field 'mVisitChart'", CombinedChart.class);
    view = Utils.findRequiredView(source, R.id.tv_click_sort, "field 'mTvClickSort' and method 'onViewClicked'");
    target.mTvClickSort = Utils.castView(view, R.id.tv_click_sort, "field 'mTvClickSort'", TextView.class);
    clickSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCurrentTotalClick = Utils.findRequiredViewAsType(source, R.id.tv_current_total_click, "field 'mTvCurrentTotalClick'", TextView.class);
    target.mTvClickDiff = Utils.findRequiredViewAsType(source, R.id.tv_click_diff, "field 'mTvClickDiff'", TextView.class);
    target.mClickChart = Utils.findRequiredViewAsType(source, R.id.bar_chart_click, "field 'mClickChart'", CombinedChart.class);
    view = Utils.findRequiredView(source, R.id.tv_total_sort, "field 'mTvTotalSort' and method 'onViewClicked'");
    target.mTvTotalSort = Utils.castView(view, R.id.tv_total_sort, "field 'mTvTotalSort'", TextView.class);
    totalSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two layouts bind the same way as the text views, with the type checked as
    // QMUIFrameLayout.
    target.mFlClickDiff = Utils.findRequiredViewAsType(source, R.id.fl_click_diff, "field 'mFlClickDiff'", QMUIFrameLayout.class);
    target.mFlVisitDiff = Utils.findRequiredViewAsType(source, R.id.fl_visit_diff, "field 'mFlVisitDiff'", QMUIFrameLayout.class);
  }

  @Override
  public void unbind() {
    NewOverviewFragment target = this.target;
    // A second call throws here; the local copy is taken first because this.target is nulled right
    // after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotalVisit = null;
    target.mTvTotalClick = null;
    target.mTvCtr = null;
    target.mTvVisitSort = null;
    target.mTvCurrentTotalVisit = null;
    target.mTvVisitDiff = null;
    target.mVisitChart = null;
    target.mTvClickSort = null;
    target.mTvCurrentTotalClick = null;
    target.mTvClickDiff = null;
    target.mClickChart = null;
    target.mTvTotalSort = null;
    target.mFlClickDiff = null;
    target.mFlVisitDiff = null;

    // Removing the listeners drops the anonymous listeners that hold the fragment, so the views no
    // longer reference it.
    visitSortView.setOnClickListener(null);
    visitSortView = null;
    clickSortView.setOnClickListener(null);
    clickSortView = null;
    totalSortView.setOnClickListener(null);
    totalSortView = null;
  }
}
