/*
 * Shows statistics for one link, named by the "linkId" argument: one card each for users, visits
 * and clicks, and a card of overall totals with a click-through rate. Each of the first three
 * cards shows a current total, a change figure and a bar chart. initData reads the argument and
 * sends four presenter requests, each for 7 days. The presenter answers through the
 * onXxxGetSuccess callbacks. Tapping a card's interval label opens a popup list, and the choice
 * reloads that card. For the chart cards the choice is also stored in mUserDays, mVisitDays or
 * mClickDays, which the callback reads to build the x-axis, so they must be set before the
 * response arrives.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.material.color.MaterialColors;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.DateUtil;
import com.meltetec.instabio.di.component.DaggerOverviewComponent;
import com.meltetec.instabio.mvp.contract.OverviewContract;
import com.meltetec.instabio.mvp.model.entity.DateInterval;
import com.meltetec.instabio.mvp.model.entity.PVStatsResponse;
import com.meltetec.instabio.mvp.model.entity.TotalModel;
import com.meltetec.instabio.mvp.presenter.OverviewPresenter;
import com.meltetec.instabio.mvp.ui.adapter.DateIntervalPickerAdapter;
import com.meltetec.instabio.mvp.ui.widget.CustomMarkView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OverviewFragment extends BaseFragment<OverviewPresenter> implements OverviewContract.View {

    @BindView(R.id.tv_current_total_user)
    TextView mTvCurrentTotalUser;
    @BindView(R.id.tv_user_sort)
    TextView mTvUserSort;
    @BindView(R.id.tv_user_diff)
    TextView mTvUserDiff;
    @BindView(R.id.bar_chart_user)
    BarChart mUserBarChart;
    @BindView(R.id.tv_current_total_visit)
    TextView mTvCurrentTotalVisit;
    @BindView(R.id.tv_visit_sort)
    TextView mTvVisitSort;
    @BindView(R.id.tv_visit_diff)
    TextView mTvVisitDiff;
    @BindView(R.id.bar_chart_visit)
    BarChart mVisitBarChart;
    @BindView(R.id.tv_current_total_click)
    TextView mTvCurrentTotalClick;
    @BindView(R.id.tv_click_sort)
    TextView mTvClickSort;
    @BindView(R.id.tv_click_diff)
    TextView mTvClickDiff;
    @BindView(R.id.bar_chart_click)
    BarChart mClickBarChart;
    @BindView(R.id.tv_total_visit)
    TextView mTvTotalVisit;
    @BindView(R.id.tv_total_click)
    TextView mTvTotalClick;
    @BindView(R.id.tv_ctr)
    TextView mTvCtr;
    @BindView(R.id.tv_total_user)
    TextView mTvTotalUser;
    /**
     * Set only from the arguments in initDatas and passed unchanged to every presenter request, so
     * it stays null if there is no bundle or no "linkId" entry.
     */
    private String mLinkId;
    /**
     * Holds the most recently shown interval popup so the item click listener can dismiss it; each
     * tap on an interval label replaces it.
     */
    private QMUIPopup mNormalPopup;

    /**
     * Interval in days of the last request for each chart card: 1, 7 or 30. Each starts at 7 to
     * match the requests in loadNet and picks the x-axis in the matching success callback; any
     * other value leaves that chart unchanged.
     */
    private int mUserDays = 7;
    private int mVisitDays = 7;
    private int mClickDays = 7;
    @BindView(R.id.tv_total_sort)
    TextView mTvTotalSort;

    /**
     * Callers put the "linkId" string in the bundle; initDatas reads it back from the arguments.
     */
    public static OverviewFragment newInstance(Bundle bundle) {
        OverviewFragment fragment = new OverviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects the fragment,
     * which fills mPresenter; loadNet skips all requests while mPresenter is null.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOverviewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_overview, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initDatas();
        loadNet();

    }

    /**
     * Must run before loadNet, which sends the link id with every request.
     */
    private void initDatas() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
        }
    }

    /**
     * First load of all four cards, each for 7 days, matching the starting values of the three day
     * fields.
     */
    private void loadNet() {
        if (null != mPresenter) {
            mPresenter.getOverviewTotal(mLinkId, 7);
            mPresenter.getClickOverview(mLinkId, 7);
            mPresenter.getVisitOverview(mLinkId, 7);
            mPresenter.getUserOverview(mLinkId, 7);
        }
    }


    /**
     * Maps each interval label to a sort type: 1 users, 2 visits, 3 clicks, 4 totals.
     * sortOverviewData uses the same numbers.
     */
    @OnClick({R.id.tv_click_sort, R.id.tv_total_sort, R.id.tv_user_sort, R.id.tv_visit_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_user_sort:
                displayIntervalPickerPopup(view, 1);
                break;
            case R.id.tv_visit_sort:
                displayIntervalPickerPopup(view, 2);
                break;
            case R.id.tv_click_sort:
                displayIntervalPickerPopup(view, 3);
                break;
            case R.id.tv_total_sort:
                displayIntervalPickerPopup(view, 4);
                break;
        }
    }

    /**
     * The totals card offers 7, 30, 90 and 180 days; the chart cards offer 24 hours, 7 and 30
     * days, the three cases their success callbacks can chart.
     */
    private void displayIntervalPickerPopup(View view, int sortType) {

        // The label's current text decides which option is checked: an option is flagged when its
        // display string equals this text.
        String checkedValue = ((TextView) view).getText().toString();
        List<DateInterval> dateIntervals = new ArrayList<>();
        if (sortType == 4) { // total
            dateIntervals.add(new DateInterval(getString(R.string.last_7_days), "7", TextUtils.equals(checkedValue, getString(R.string.last_7_days))));
            dateIntervals.add(new DateInterval(getString(R.string.last_30_days), "30", TextUtils.equals(checkedValue, getString(R.string.last_30_days))));
            dateIntervals.add(new DateInterval(getString(R.string.last_90_days), "90", TextUtils.equals(checkedValue, getString(R.string.last_90_days))));
            dateIntervals.add(new DateInterval(getString(R.string.last_180_days), "180", TextUtils.equals(checkedValue, getString(R.string.last_180_days))));
        } else {
            dateIntervals.add(new DateInterval(getString(R.string._24_hours), "1", TextUtils.equals(checkedValue, getString(R.string._24_hours))));
            dateIntervals.add(new DateInterval(getString(R.string.last_7_days), "7", TextUtils.equals(checkedValue, getString(R.string.last_7_days))));
            dateIntervals.add(new DateInterval(getString(R.string.last_30_days), "30", TextUtils.equals(checkedValue, getString(R.string.last_30_days))));
        }

        DateIntervalPickerAdapter adapter = new DateIntervalPickerAdapter(dateIntervals);
        // Picking an item closes the popup first, then reloads the card with the item's day count;
        // a null item only closes the popup.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (null != mNormalPopup) {
                mNormalPopup.dismiss();
            }
            DateInterval dateInterval = adapter.getItem(position);
            if (null != dateInterval) {
                sortOverviewData(sortType, dateInterval.getDays());
            }
        });

        int padding = SizeUtils.dp2px(5);
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setPadding(0, padding, 0, padding);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        int dp8 = SizeUtils.dp2px(8);
        // Stored in mNormalPopup so the listener above can dismiss it; the dp values are converted
        // to pixels for the screen density.
        mNormalPopup = QMUIPopups.popup(mContext)
                .preferredDirection(1)
                .view(recyclerView)
                .shadow(true)
                .arrow(true)
                .bgColorAttr(R.attr.colorBackgroundFloating)
                .offsetYIfBottom(dp8)
                .edgeProtection(0, 0, SizeUtils.dp2px(10), 0)
                .animStyle(3)
                .show(view);
    }

    /**
     * Re-requests one card for the chosen interval and updates its label. Chart cards also store
     * the day count, since their success callback reads it to build the x-axis. A day count with
     * no label case leaves the label text as it was. The totals card stores nothing, as its
     * callback does not depend on the interval.
     */
    public void sortOverviewData(int sortType, int days) {
        switch (sortType) {
            case 1: // user
                // mUserDays is assigned after the request is sent; the chart uses whatever value
                // it holds when onUserOverviewGetSuccess runs.
                mPresenter.getUserOverview(mLinkId, days);
                mUserDays = days;
                switch (days) {
                    case 1:
                        mTvUserSort.setText(R.string._24_hours);
                        break;
                    case 7:
                        mTvUserSort.setText(R.string.last_7_days);
                        break;
                    case 30:
                        mTvUserSort.setText(R.string.last_30_days);
                        break;
                }
                break;
            case 2:
                mPresenter.getVisitOverview(mLinkId, days);
                mVisitDays = days;
                switch (days) {
                    case 1:
                        mTvVisitSort.setText(R.string._24_hours);
                        break;
                    case 7:
                        mTvVisitSort.setText(R.string.last_7_days);
                        break;
                    case 30:
                        mTvVisitSort.setText(R.string.last_30_days);
                        break;
                }
                break;
            case 3:
                mPresenter.getClickOverview(mLinkId, days);
                mClickDays = days;
                switch (days) {
                    case 1:
                        mTvClickSort.setText(R.string._24_hours);
                        break;
                    case 7:
                        mTvClickSort.setText(R.string.last_7_days);
                        break;
                    case 30:
                        mTvClickSort.setText(R.string.last_30_days);
                        break;
                }
                break;
            // Totals offer 90 and 180 days besides the chart intervals; cases 1 and 30 also have
            // label texts here.
            case 4:
                mPresenter.getOverviewTotal(mLinkId, days);
                switch (days) {
                    case 1:
                        mTvTotalSort.setText(R.string._24_hours);
                        break;
                    case 7:
                        mTvTotalSort.setText(R.string.last_7_days);
                        break;
                    case 30:
                        mTvTotalSort.setText(R.string.last_30_days);
                        break;
                    case 90:
                        mTvTotalSort.setText(R.string.last_90_days);
                        break;
                    case 180:
                        mTvTotalSort.setText(R.string.last_180_days);
                        break;
                }
                break;
        }
    }

    /**
     * Fills the users card: current total, change against the comparison figure, and a bar chart
     * for the interval in mUserDays. A null response leaves the card untouched.
     */
    @Override
    public void onUserOverviewGetSuccess(PVStatsResponse response) {
        if (response != null) {
            mTvCurrentTotalUser.setText(String.valueOf(response.total));

            // total1 is the comparison figure. With total 120 and total1 100, diff is 20 and the
            // text reads "+20(+" plus calcPercentage(20, 100) and ")". With total 80, diff is -20
            // and prints its own minus sign, so no "+" is added.
            int diff = response.total - response.total1;
            if (diff >= 0) {
                // A change of zero counts as growth and takes this colour and the "+" format.
                mTvUserDiff.setTextColor(Color.parseColor("#11D716"));
                mTvUserDiff.setText(String.format(Locale.getDefault(), "+%d(+%s)", diff, CommonUtils.calcPercentage(diff, response.total1)));
            } else {
                mTvUserDiff.setTextColor(Color.parseColor("#EC0D17"));
                mTvUserDiff.setText(String.format(Locale.getDefault(), "%d(%s)", diff, CommonUtils.calcPercentage(diff, response.total1)));
            }

            // Chooses the x-axis dates by interval: the past 24 hours labelled by hour and minute,
            // or getPastNDays(6) for 7 days and getPastNDays(29) for 30, labelled by month and
            // day. The marker format adds the date or the year.
            switch (mUserDays) {
                case 1:
                    showBarChart(mUserBarChart, DateUtil.getPast24Hours(), response.data, "HH:mm", "MM/dd HH:mm");
                    break;
                case 7:
                    showBarChart(mUserBarChart, DateUtil.getPastNDays(6), response.data, "MM.dd", "yyyy/MM/dd");
                    break;
                case 30:
                    showBarChart(mUserBarChart, DateUtil.getPastNDays(29), response.data, "MM.dd", "yyyy/MM/dd");
                    break;
            }
        }
    }

    /**
     * Draws one bar per date in xVals, bar i taking yVals[i]. The dates set the bar count: with 7
     * dates and 5 values, bars 5 and 6 are drawn as 0, and values beyond the last date are
     * dropped. Chart settings are applied before the data is set, and invalidate then redraws.
     */
    public void showBarChart(BarChart barChart, List<Date> xVals, List<Integer> yVals, String xAxisDateFormat, String highlightDateFormat) {
        initChart(barChart, xVals, xAxisDateFormat, highlightDateFormat);
        List<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < xVals.size(); i++) {
            // 避免数组出现越界异常
            if (i >= yVals.size()) {
                barEntries.add(new BarEntry(i, 0));
            } else {
                barEntries.add(new BarEntry(i, yVals.get(i)));
            }
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, "BarDataSet");
        initBarDataSet(barDataSet, ContextCompat.getColor(mContext, R.color.colorAccent));

        BarData barData = new BarData(barDataSet);
        barData.setValueTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)));
        // 设置BarChart图表中间X方向间距，通过BarWidth变量可以控制柱形之间的间距以及宽度

        barData.setBarWidth(0.9f);
        barChart.setData(barData);
        // Adjusts the x range to the bars' full width so the end bars are not cut off.
        barChart.setFitBars(true);
        // 图表数据刷新
        barChart.invalidate();
    }

    private void initChart(BarChart barChart, List<Date> xAxisDatas, String xAxisFormat, String highlightFormat) {
        // 是否显示背景
        barChart.setDrawGridBackground(false);
        // 是否显示边框
        barChart.setDrawBorders(false);
        // 是否可以拖拽
        barChart.setDragEnabled(false);
        // 设置动画时长(Y轴方向)
        barChart.animateY(1000);
        // 设置动画时长(X轴方向)
        barChart.animateX(1000);

        // 设置描述文字
        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);

        // 获取X坐标轴
        XAxis xAxis = barChart.getXAxis();
        // 设置文字颜色
        xAxis.setTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)));
        // 是否绘制X轴线
        xAxis.setDrawGridLines(false);
        // 设置该轴位置，默认上方
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Bar i is centred at x = i with width 0.9, so the first bar spans -0.45 to 0.45; starting
        // the axis at -0.5 keeps it fully visible.
        xAxis.setAxisMinimum(-0.5f);
        // Granularity 1 keeps labels on whole indexes, which the formatter below truncates to an
        // int and uses as a position in xAxisDatas; 3.0 labels the fourth date.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Date date = xAxisDatas.get(Float.valueOf(value).intValue());
                return TimeUtils.date2String(date, new SimpleDateFormat(xAxisFormat, Locale.getDefault()));
            }
        });

        // 获取左边的Y坐标轴
        YAxis axisLeft = barChart.getAxisLeft();
        // 设置文字颜色
        axisLeft.setTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)));
        // 是否绘制Y轴线
        axisLeft.setDrawGridLines(true);
        // 设置Y轴间距1，默认无论如何都会有间距，就算数据是1，下面也会有间距为0的刻度
        axisLeft.setGranularity(1f);
        // Bars grow from zero; the same minimum is set again further down.
        axisLeft.setAxisMinimum(0);

        // Horizontal grid lines are dashed with segments of 10 and gaps of 10, starting at phase
        // 0.
        axisLeft.enableGridDashedLine(10, 10, 0);

        // 获取右边Y坐标轴（暂不使用）
        YAxis axisRight = barChart.getAxisRight();
        // 设置不可见
        axisRight.setEnabled(false);
        // 设置Y轴最小值从0开始
        axisLeft.setAxisMinimum(0f);

        barChart.getLegend().setEnabled(false);

        // The marker on a tapped bar turns its x index back into that bar's date and formats it
        // with the longer highlight pattern.
        CustomMarkView customMarkView = new CustomMarkView(mContext, (float value, AxisBase axis) -> {
            Date date = xAxisDatas.get((int) value);
            return TimeUtils.date2String(date, new SimpleDateFormat(highlightFormat, Locale.getDefault()));
        });

        customMarkView.setChartView(barChart);
        barChart.setMarker(customMarkView);
    }

    /**
     * Styles one data set: bar colour, value text size, and whole-number labels above the bars.
     */
    private void initBarDataSet(BarDataSet barDataSet, int color) {
        // 设置柱状图顶部数据文字
        barDataSet.setDrawValues(true);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Zero bars, including those padded in showBarChart, get no label; other values
                // are truncated, so 12.0 shows as "12".
                if (value == 0) {
                    return "";
                }

                return String.valueOf(Float.valueOf(value).intValue());
            }
        });

        // 设置柱状图颜色
        barDataSet.setColor(color);
        // 设置顶部柱状图数据文字大小
        barDataSet.setValueTextSize(10f);
    }

    /**
     * Same steps as the users card, for clicks, with the interval taken from mClickDays.
     */
    @Override
    public void onClickOverviewGetSuccess(PVStatsResponse response) {
        if (response != null) {
            mTvCurrentTotalClick.setText(String.valueOf(response.total));

            int diff = response.total - response.total1;
            if (diff >= 0) {
                mTvClickDiff.setTextColor(Color.parseColor("#11D716"));
                mTvClickDiff.setText(String.format(Locale.getDefault(), "+%d(+%s)", diff, CommonUtils.calcPercentage(diff, response.total1)));
            } else {
                mTvClickDiff.setTextColor(Color.parseColor("#EC0D17"));
                mTvClickDiff.setText(String.format(Locale.getDefault(), "%d(%s)", diff, CommonUtils.calcPercentage(diff, response.total1)));
            }

            switch (mClickDays) {
                case 1:
                    showBarChart(mClickBarChart, DateUtil.getPast24Hours(), response.data, "HH:mm", "MM/dd HH:mm");
                    break;
                case 7:
                    showBarChart(mClickBarChart, DateUtil.getPastNDays(6), response.data, "MM.dd", "yyyy/MM/dd");
                    break;
                case 30:
                    showBarChart(mClickBarChart, DateUtil.getPastNDays(29), response.data, "MM.dd", "yyyy/MM/dd");
                    break;
            }
        }
    }

    /**
     * Same steps as the users card, for visits, with the interval taken from mVisitDays.
     */
    @Override
    public void onVisitOverviewGetSuccess(PVStatsResponse response) {
        if (response != null) {
            mTvCurrentTotalVisit.setText(String.valueOf(response.total));

            int diff = response.total - response.total1;
            if (diff >= 0) {
                mTvVisitDiff.setTextColor(Color.parseColor("#11D716"));
                mTvVisitDiff.setText(String.format(Locale.getDefault(), "+%d(+%s)", diff, CommonUtils.calcPercentage(diff, response.total1)));
            } else {
                mTvVisitDiff.setTextColor(Color.parseColor("#EC0D17"));
                mTvVisitDiff.setText(String.format(Locale.getDefault(), "%d(%s)", diff, CommonUtils.calcPercentage(diff, response.total1)));
            }

            switch (mVisitDays) {
                case 1:
                    showBarChart(mVisitBarChart, DateUtil.getPast24Hours(), response.data, "HH:mm", "MM/dd HH:mm");
                    break;
                case 7:
                    showBarChart(mVisitBarChart, DateUtil.getPastNDays(6), response.data, "MM.dd", "yyyy/MM/dd");
                    break;
                case 30:
                    showBarChart(mVisitBarChart, DateUtil.getPastNDays(29), response.data, "MM.dd", "yyyy/MM/dd");
                    break;
            }
        }
    }

    /**
     * Fills the totals card; no stored interval is read. A null model leaves it unchanged.
     */
    @Override
    public void onOverviewTotalGetSuccess(TotalModel model) {
        if (model != null) {
            mTvTotalUser.setText(String.valueOf(model.user));
            mTvTotalVisit.setText(String.valueOf(model.visit));
            mTvTotalClick.setText(String.valueOf(model.click));

            // Click-through rate is clicks over visits via calcPercentage; 25 clicks and 100
            // visits give calcPercentage(25, 100).
            mTvCtr.setText(CommonUtils.calcPercentage(model.click, model.visit));
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * A null message throws before anything is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * A null intent throws before any activity is started.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

}
