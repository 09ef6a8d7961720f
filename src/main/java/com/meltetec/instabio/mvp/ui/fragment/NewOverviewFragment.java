/*
 * Shows analytics for a single link: total visits, clicks, subscribers and click-through rate,
 * plus a click bar chart and a visit bar chart for a chosen period. initData reads the link id and
 * type, builds the period spinner and both charts, then sends three presenter requests keyed by
 * the shared `days` field. Each of the three success callbacks fills its own views. When responses
 * arrive, `days` also decides how the raw records are grouped into bars, so it must hold the
 * requested period. Paid-only periods put the spinner back and open the purchase screen instead of
 * fetching.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.google.android.material.color.MaterialColors;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.DateUtil;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.databinding.FragmentNewOverviewBinding;
import com.meltetec.instabio.di.component.DaggerOverviewComponent;
import com.meltetec.instabio.mvp.contract.OverviewContract;
import com.meltetec.instabio.mvp.model.entity.DatePeriod;
import com.meltetec.instabio.mvp.model.entity.NewPVStatsResponse;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.StatsRecord;
import com.meltetec.instabio.mvp.model.entity.TotalModel;
import com.meltetec.instabio.mvp.presenter.OverviewPresenter;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;
import com.meltetec.instabio.mvp.ui.adapter.DateSpinnerAdapter;
import com.meltetec.instabio.mvp.ui.widget.CustomMarkView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NewOverviewFragment extends BaseFragment<OverviewPresenter> implements OverviewContract.View {
    /**
     * Set in initView; every other method reads it, so initView must have run before any of them.
     */
    private FragmentNewOverviewBinding mBinding;
    /**
     * Built lazily on the first showLoading and reused afterwards.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Sent with every presenter request; stays null when the fragment has no arguments.
     */
    private String mLinkId;
    /**
     * Period key sent to the presenter, one of "24h", "7d", "30d", "90d", "180d" or "1y"; it
     * starts at "7d" to match spinner index 1, selected in initSpinner.
     */
    private String days = "7d";
    /**
     * Link type from the arguments; only value 1 keeps the subscriber group visible, and it is
     * passed to every request.
     */
    private int mPart;
    /**
     * Touch position from the previous event, shared by both charts' touch listeners, so each
     * ACTION_MOVE is compared with the step before it.
     */
    private float lastX;
    private float lastY;

    /**
     * Expects a "linkId" string and a "linkType" int in the bundle.
     */
    public static NewOverviewFragment newInstance(Bundle bundle) {
        NewOverviewFragment fragment = new NewOverviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injection sets mPresenter; without it fetchData silently does nothing.
        DaggerOverviewComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent is not attached here because the fragment host attaches the returned root
        // itself.
        mBinding = FragmentNewOverviewBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments are read first because fetchData needs mLinkId and mPart, and the charts are
        // configured before any data can arrive.
        retrieveArguments();
        initSpinner();
        initBarChart(mBinding.barChartClick);
        initBarChart(mBinding.barChartVisit);
        fetchData(days);
    }

    private void retrieveArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mLinkId = arguments.getString("linkId");
            // getInt yields 0 when the key is missing, so a missing linkType is treated like any
            // type other than 1.
            mPart = arguments.getInt("linkType");
            // For types other than 1 the subscriber group is hidden, and the remaining three
            // totals are re-chained across the container: visit from the parent start, then click,
            // then CTR to the parent end, with click's bottom aligned to visit's.
            if (mPart != 1) {
                mBinding.groupSubs.setVisibility(View.GONE);
                ConstraintSet set = new ConstraintSet();
                set.clone(mBinding.clOverviewContainer);
                set.connect(R.id.tv_total_visit, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                set.connect(R.id.tv_total_visit, ConstraintSet.END, R.id.tv_total_click, ConstraintSet.START, SizeUtils.dp2px(0));
                set.connect(R.id.tv_total_click, ConstraintSet.START, R.id.tv_total_visit, ConstraintSet.END);
                set.connect(R.id.tv_total_click, ConstraintSet.END, R.id.tv_ctr, ConstraintSet.START, SizeUtils.dp2px(0));
                set.connect(R.id.tv_ctr, ConstraintSet.START, R.id.tv_total_click, ConstraintSet.END, SizeUtils.dp2px(0));
                set.connect(R.id.tv_ctr, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                set.connect(R.id.tv_total_click, ConstraintSet.BOTTOM, R.id.tv_total_visit, ConstraintSet.BOTTOM);
                set.applyTo(mBinding.clOverviewContainer);
            }
        }
    }

    private void initSpinner() {
        // List order must match the switch indices below, from 0 for 24 hours to 5 for 12 months.
        ArrayList<DatePeriod> dateList = new ArrayList<>();
        dateList.add(new DatePeriod(getString(R.string._24_hours), false, false));
        dateList.add(new DatePeriod(getString(R.string.last_7_days), true, false));
        dateList.add(new DatePeriod(getString(R.string.last_30_days), false, true));
        dateList.add(new DatePeriod(getString(R.string.last_90_days), false, true));
        dateList.add(new DatePeriod(getString(R.string.last_180_days), false, true));
        dateList.add(new DatePeriod(getString(R.string.last_12_months), false, true));
        mBinding.spinnerDateSort.setSpinnerAdapter(new DateSpinnerAdapter(mBinding.spinnerDateSort));
        mBinding.spinnerDateSort.setItems(dateList);
        // Index 1 agrees with the initial `days` value of "7d".
        mBinding.spinnerDateSort.selectItemByIndex(1);
        // Opens the drop-down 5dp below the spinner.
        mBinding.spinnerDateSort.setOnClickListener(v -> mBinding.spinnerDateSort.showOrDismiss(0, SizeUtils.dp2px(5)));
        mBinding.spinnerDateSort.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> {
            switch (newIndex) {
                // last 24h
                case 0:
                    days = "24h";
                    break;
                // last 7d
                case 1:
                    days = "7d";
                    break;
                // last 30d
                case 2:
                    // For non-paid users the previous selection is restored, an event is logged
                    // and the purchase screen opens; the early return leaves `days` unchanged and
                    // skips fetchData.
                    if (!CommonUtils.isPaidUser()) {
                        mBinding.spinnerDateSort.selectItemByIndex(oldIndex);
                        EventManager.INSTANCE.sendEvent("anlpro_ovdate", null);
                        PurchaseActivity.start(requireContext(), ProSource.AnlOVDate.getValue());
                        return;
                    }
                    days = "30d";
                    break;
                // last 90d
                case 3:
                    if (!CommonUtils.isPaidUser()) {
                        mBinding.spinnerDateSort.selectItemByIndex(oldIndex);
                        EventManager.INSTANCE.sendEvent("anlpro_ovdate", null);
                        PurchaseActivity.start(requireContext(), ProSource.AnlOVDate.getValue());
                        return;
                    }
                    days = "90d";
                    break;
                // last 180d
                case 4:
                    if (!CommonUtils.isPaidUser()) {
                        mBinding.spinnerDateSort.selectItemByIndex(oldIndex);
                        EventManager.INSTANCE.sendEvent("anlpro_ovdate", null);
                        PurchaseActivity.start(requireContext(), ProSource.AnlOVDate.getValue());
                        return;
                    }
                    days = "180d";
                    break;
                // last 1y
                case 5:
                    if (!CommonUtils.isPaidUser()) {
                        mBinding.spinnerDateSort.selectItemByIndex(oldIndex);
                        EventManager.INSTANCE.sendEvent("anlpro_ovdate", null);
                        PurchaseActivity.start(requireContext(), ProSource.AnlOVDate.getValue());
                        return;
                    }
                    days = "1y";
                    break;
            }
            // Reached only for an allowed selection, and it refetches all three data sets for the
            // new period.
            fetchData(days);
        });
    }

    /**
     * Gives both charts the same behaviour, so any change here affects the click chart and the
     * visit chart alike.
     */
    private void initBarChart(BarChart barChart) {
        barChart.setDragEnabled(true);
        barChart.animateXY(1000, 1000);
        barChart.getDescription().setEnabled(false);
        barChart.getLegend().setEnabled(false);
        // Adds bottom padding under the x axis, where the labels are drawn rotated.
        barChart.setExtraOffsets(0, 0, 0, 20);

        // Wraps the library listener (drag trigger distance 3) to share gestures with a scrolling
        // parent, and it always delegates to super so chart dragging and highlighting keep
        // working.
        barChart.setOnTouchListener(new BarLineChartTouchListener(barChart, barChart.getViewPortHandler().getMatrixTouch(), 3f) {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getX();
                        lastY = event.getY();
                        // keep the parent from intercepting while the chart is touched
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float currentX = event.getX();
                        float currentY = event.getY();
                        // Uses absolute displacement since the previous event: dx=12, dy=3 keeps
                        // the gesture in the chart, while dx=2, dy=9 lets the parent take over.
                        float dx = Math.abs(currentX - lastX);
                        float dy = Math.abs(currentY - lastY);
                        // horizontal moves stay with the chart, vertical moves go to the parent
                        v.getParent().requestDisallowInterceptTouchEvent(dx > dy);
                        lastX = currentX;
                        lastY = currentY;
                        break;
                    case MotionEvent.ACTION_UP:
                        // On release the parent may intercept touches again.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;

                }
                return super.onTouch(v, event);
            }
        });

        final XAxis xAxis = barChart.getXAxis();
        // Text colour comes from the theme's textColorPrimary, falling back to dark_grey.
        xAxis.setTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)));
        xAxis.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.poppins_medium));
        xAxis.setLabelRotationAngle(-30);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 gives one label per integer bar index; the minimum of -0.5 keeps the first
        // bar, centred at 0, fully inside the axis, and invalidateBarChart sets the matching
        // maximum.
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);

        final YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)));
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularity(1f);
        // Counts never go below zero, and granularity 1 keeps the left labels at whole numbers.
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        final YAxis yAxis = barChart.getAxisRight();
        // Only the left axis is shown.
        yAxis.setEnabled(false);
    }

    /**
     * Sends three independent requests whose callbacks may arrive in any order; the parameter
     * shadows the field, and callers pass the field.
     */
    private void fetchData(String days) {
        if (mPresenter != null) {
            mPresenter.getNewOverviewTotal(mLinkId, days, mPart);
            mPresenter.getNewClickOverview(mLinkId, days, mPart);
            mPresenter.getNewVisitOverview(mLinkId, days, mPart);
        }
    }

    @Override
    public void onOverviewTotalGetSuccess(TotalModel totalModel) {
        // A null model leaves the previous text in place.
        if (totalModel != null) {
            mBinding.tvTotalVisit.setText(String.valueOf(totalModel.visit));
            mBinding.tvTotalClick.setText(String.valueOf(totalModel.click));
            mBinding.tvTotalSubs.setText(String.valueOf(totalModel.subscribers));
            // The CTR is computed from clicks over visits by CommonUtils.calcPercentage.
            mBinding.tvCtr.setText(CommonUtils.calcPercentage(totalModel.click, totalModel.visit));
        }
    }

    @Override
    public void onNewClickOverviewGetSuccess(NewPVStatsResponse response) {
        if (response != null) {
            // `total` is the current period's count and `total1` the earlier one used for the
            // change badge.
            mBinding.tvCurrentTotalClick.setText(String.valueOf(response.total));
            // update assist data
            updateClickDiff(response.total1, response.total);
            // Groups the records by the current `days`: hourly labels for 24h, one bar per day for
            // 7d and 30d, 7-record groups for 90d and 180d, and monthly sums for 1y. Any other
            // value leaves the chart untouched, and viewType 3 goes to the click chart's marker.
            switch (days) {
                case "24h":
                    invalidateBarChart(mBinding.barChartClick, 3, transferHourRecords(response.data));
                    break;
                case "7d":
                case "30d":
                    invalidateBarChart(mBinding.barChartClick, 3, transferDayRecords(response.data));
                    break;
                case "90d":
                case "180d":
                    invalidateBarChart(mBinding.barChartClick, 3, transferWeekRecords(response.data));
                    break;
                case "1y":
                    invalidateBarChart(mBinding.barChartClick, 3, transferMonthRecords(response.data));
                    break;
            }
        }
    }

    @Override
    public void onNewVisitOverviewGetSuccess(NewPVStatsResponse response) {
        if (response != null) {
            mBinding.tvCurrentTotalVisit.setText(String.valueOf(response.total));
            // update assist data
            updateVisitDiff(response.total1, response.total);
            // Same grouping as the click callback, with viewType 2 for the visit chart's marker.
            switch (days) {
                case "24h":
                    invalidateBarChart(mBinding.barChartVisit, 2, transferHourRecords(response.data));
                    break;
                case "7d":
                case "30d":
                    invalidateBarChart(mBinding.barChartVisit, 2, transferDayRecords(response.data));
                    break;
                case "90d":
                case "180d":
                    invalidateBarChart(mBinding.barChartVisit, 2, transferWeekRecords(response.data));
                    break;
                case "1y":
                    invalidateBarChart(mBinding.barChartVisit, 2, transferMonthRecords(response.data));
                    break;
            }
        }
    }

    /**
     * The difference is the current total minus the previous one; zero or growth uses the increase
     * styling and icon, and a drop shows its absolute size. For example, previous 40 and current
     * 30 give -10, shown as calcPercentage(10, 40) with the decrease icon.
     */
    private void updateVisitDiff(int previousTotal, int currentTotal) {
        int difference = currentTotal - previousTotal;
        if (difference >= 0) {
            mBinding.flVisitDiff.setBackgroundColor(Color.parseColor("#C8FFE7"));
            mBinding.tvVisitDiff.setTextColor(Color.parseColor("#2DD38C"));
            mBinding.tvVisitDiff.setText(CommonUtils.calcPercentage(difference, previousTotal));
            mBinding.tvVisitDiff.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_increase, 0, 0, 0);
        } else {
            mBinding.flVisitDiff.setBackgroundColor(Color.parseColor("#FFD9DC"));
            mBinding.tvVisitDiff.setTextColor(Color.parseColor("#E13848"));
            // calculate percentage decrease
            mBinding.tvVisitDiff.setText(CommonUtils.calcPercentage(Math.abs(difference), previousTotal));
            mBinding.tvVisitDiff.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_decrease, 0, 0, 0);
        }
    }

    /**
     * Same rule as updateVisitDiff, applied to the click badge views.
     */
    private void updateClickDiff(int previousTotal, int currentTotal) {
        int difference = currentTotal - previousTotal;
        if (difference >= 0) {
            mBinding.flClickDiff.setBackgroundColor(Color.parseColor("#C8FFE7"));
            mBinding.tvClickDiff.setTextColor(Color.parseColor("#2DD38C"));
            mBinding.tvClickDiff.setText(CommonUtils.calcPercentage(difference, previousTotal));
            mBinding.tvClickDiff.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_increase, 0, 0, 0);
        } else {
            mBinding.flClickDiff.setBackgroundColor(Color.parseColor("#FFD9DC"));
            mBinding.tvClickDiff.setTextColor(Color.parseColor("#E13848"));
            // calculate percentage decrease
            mBinding.tvClickDiff.setText(CommonUtils.calcPercentage(Math.abs(difference), previousTotal));
            mBinding.tvClickDiff.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_decrease, 0, 0, 0);
        }
    }

    /**
     * Keeps one bar per record; each date string goes through DateUtil.utc2Local with the input
     * pattern "yyyy-MM-dd HH" and the output pattern "HH:00", and counts are unchanged.
     */
    private List<Pair<String, Integer>> transferHourRecords(List<StatsRecord> records) {
        List<Pair<String, Integer>> pairs = new ArrayList<>();
        for (StatsRecord record : records) {
            String dateTime = DateUtil.utc2Local(record.getDate(), "yyyy-MM-dd HH", "HH:00");
            Pair<String, Integer> pair = new Pair<>(dateTime, record.getCount());
            pairs.add(pair);
        }
        return pairs;
    }

    /**
     * Relabels each "yyyy-MM-dd" date as "MM-dd", one bar per record.
     */
    private List<Pair<String, Integer>> transferDayRecords(List<StatsRecord> records) {
        List<Pair<String, Integer>> pairs = new ArrayList<>();
        for (StatsRecord record : records) {
            SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd", Locale.ENGLISH);
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            // The raw date is the fallback label when parsing fails.
            String outputDay = record.getDate();
            try {
                Date aDate = inputFormat.parse(record.getDate());
                if (aDate != null) {
                    outputDay = outputFormat.format(aDate);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Pair<String, Integer> pair = new Pair<>(outputDay, record.getCount());
            pairs.add(pair);
        }
        return pairs;
    }

    /**
     * Sums consecutive blocks of 7 records, labelled with the first record's date as "MM-dd". The
     * last block can be shorter: 90 records give blocks starting at 0, 7, … 84, which is 13 bars,
     * and the last sums records 84 to 89.
     */
    private List<Pair<String, Integer>> transferWeekRecords(List<StatsRecord> records) {
        List<Pair<String, Integer>> pairs = new ArrayList<>();
        for (int i = 0; i < records.size(); i += 7) {
            StatsRecord statsRecord = records.get(i);
            SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd", Locale.ENGLISH);
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            String outputDay = statsRecord.getDate();
            try {
                Date aDate = inputFormat.parse(statsRecord.getDate());
                if (aDate != null) {
                    outputDay = outputFormat.format(aDate);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Integer count = 0;
            // Stops at the end of the list so a short final block does not overrun.
            for (int j = i; j < i + 7; j++) {
                if (j >= records.size())
                    break;
                count += records.get(j).getCount();
            }
            Pair<String, Integer> pair = new Pair<>(outputDay, count);
            pairs.add(pair);
        }
        return pairs;
    }

    /**
     * Sums counts by the first seven characters of each date (the "yyyy-MM" part), which also
     * become the labels. LinkedHashMap keeps the order in which each month first appears, so the
     * bars follow the record order.
     */
    private List<Pair<String, Integer>> transferMonthRecords(List<StatsRecord> records) {
        Map<String, Integer> map = new LinkedHashMap<>();
        for (StatsRecord record : records) {
            String date = record.getDate();
            String yearMonth = date.substring(0, 7);
            Integer count = record.getCount();
            Integer total;
            if (map.containsKey(yearMonth)) {
                total = map.get(yearMonth) + count;
            } else {
                total = count;
            }
            map.put(yearMonth, total);
        }
        List<Pair<String, Integer>> summaryList = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            Pair<String, Integer> pair = new Pair<>(entry.getKey(), entry.getValue());
            summaryList.add(pair);
        }
        return summaryList;
    }

    private void initBarDataSet(BarDataSet dataSet, int startColor, int endColor) {
        // Values are drawn above the bars, and the formatter below leaves zero bars unlabelled.
        dataSet.setDrawValues(true);
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == 0) {
                    return "";
                }
                // Counts are shown as whole numbers, truncated toward zero.
                return String.valueOf(Float.valueOf(value).intValue());
            }
        });
        dataSet.setGradientColor(startColor, endColor);
        dataSet.setValueTextSize(10f);
    }

    /**
     * Replaces the chart's data with one bar per pair at x = list index. The axis formatter and
     * the marker both capture this `records` list, so each call must install fresh ones for the
     * new series.
     */
    public void invalidateBarChart(BarChart chart, int viewType, List<Pair<String, Integer>> records) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Positions before the first bar, or beyond the last, get a blank label.
                if (value < 0) {
                    return "";
                }
                int index = (int) value;
                if (index < records.size()) {
                    return records.get(index).first;
                }
                return "";
            }
        });
        // Together with the minimum of -0.5, the axis spans from -0.5 to n-0.5, so each of the n
        // bars sits centred on its index.
        chart.getXAxis().setAxisMaximum(records.size() - 0.5f);

        CustomMarkView marker = new CustomMarkView(mContext, viewType,
                (f, x) -> {
                    // The highlighted x value is truncated to an index into the captured list.
                    return records.get((int) f).first;
                });
        marker.setChartView(chart);
        chart.setMarker(marker);

        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            entries.add(new BarEntry(i, records.get(i).second));
        }
        BarDataSet barDataSet = new BarDataSet(entries, "");
        initBarDataSet(barDataSet, Color.parseColor("#F2233B"), Color.parseColor("#FF5C30"));
        BarData data = new BarData(barDataSet);
        data.setValueTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)));
        // A width of 0.9 leaves a 0.1 gap between neighbouring bars.
        data.setBarWidth(0.9f);

        chart.setData(data);
        // Fixing both limits at 8 always shows eight x units; longer series are reached by
        // dragging.
        chart.setVisibleXRangeMaximum(8f);
        chart.setVisibleXRangeMinimum(8f);

        // scroll the view to the first non-zero data item
        for (Pair<String, Integer> pair : records) {
            if (pair.second > 0) {
                int xIndex = records.indexOf(pair);
                chart.moveViewToAnimated(xIndex, 0, YAxis.AxisDependency.LEFT, 500);
                return;
            }
        }
        // With no positive count, including an empty list, the view moves back to the start of the
        // axis.
        chart.moveViewToX(-1);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog.Builder(requireContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create(false);
        }
        // Guards against calling show on a dialog that is already showing.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setData(Object data) {

    }
}
