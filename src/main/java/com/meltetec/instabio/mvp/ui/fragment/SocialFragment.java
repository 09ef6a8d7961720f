/*
 * Shows how often each social item of one link was clicked, as a bar chart plus a list sorted by
 * count, with a popup picker that changes the time interval and fetches again. initData reads the
 * link id and type from the arguments, registers LoadSir over the chart, sets up the list and
 * chart, and wires the picker. The first fetch waits for onResume and runs only for paid users,
 * and a "paymentSuccess" event fetches again. The presenter answers through onLoadSuccess or
 * onLoadFailed. onLoadSuccess merges counts into the socials, sorts them for the list and hands
 * labels and values to showBarChart. mInterval holds the chosen interval, and the picker, retry
 * and event reloads all read it.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.EmptyCallback;
import com.meltetec.instabio.app.ErrorCallback;
import com.meltetec.instabio.app.LoadingCallback;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.FragmentSocialBinding;
import com.meltetec.instabio.di.component.DaggerSocialComponent;
import com.meltetec.instabio.mvp.contract.SocialContract;
import com.meltetec.instabio.mvp.model.entity.DateInterval;
import com.meltetec.instabio.mvp.model.entity.StatsCount;
import com.meltetec.instabio.mvp.model.entity.StatsItem;
import com.meltetec.instabio.mvp.model.entity.StatsResp;
import com.meltetec.instabio.mvp.presenter.SocialPresenter;
import com.meltetec.instabio.mvp.ui.adapter.DateIntervalPickerAdapter;
import com.meltetec.instabio.mvp.ui.adapter.SocialStatsQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.CustomMarkView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class SocialFragment extends BaseFragment<SocialPresenter> implements SocialContract.View {
    private LoadService mLoadService;
    /**
     * Set from the "linkId" argument and passed unchanged to every presenter request.
     */
    private String mLinkId;
    /**
     * Read from the "linkType" argument and sent as the third argument of getSocialStats.
     */
    private int mPart;
    private FragmentSocialBinding mBinding;
    private SocialStatsQuickAdapter mAdapter;
    /**
     * Stays true until a paid user's first onResume has fetched, so later resumes don't fetch
     * again.
     */
    private boolean isFirstLoad = true;
    /**
     * Holds the last popup shown, so an item click can dismiss it before reloading.
     */
    private QMUIPopup mNormalPopup;
    /**
     * Interval key sent to the presenter, one of the keys the picker offers ("24h", "7d", "30d",
     * "90d", "180d").
     */
    private String mInterval = "7d";

    public static SocialFragment newInstance(Bundle args) {
        SocialFragment fragment = new SocialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSocialComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentSocialBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    /**
     * initLoadSir must run before any presenter callback, because onLoadSuccess and onLoadFailed
     * use mLoadService without a null check.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initDatas();
        initLoadSir();
        initRecyclerView();
        initChart();
        onViewClicked();
    }

    private void initDatas() {
        Bundle args = getArguments();
        // Without arguments, mLinkId stays null and mPart stays 0, and these are still sent on
        // fetch.
        if (args != null) {
            mLinkId = args.getString("linkId");
            mPart = args.getInt("linkType");
        }
    }

    /**
     * LoadSir wraps only the chart. Retry shows the loading state, then reloads through
     * lazyLoadData, which asks for the currently selected interval.
     */
    private void initLoadSir() {
        // Registered with no reload listener, so the only retry path is the error view's retry
        // button wired below.
        mLoadService = LoadSir.getDefault().register(mBinding.barChart, null)
                .setCallBack(ErrorCallback.class, (context, view) -> {
                            View retryView = view.findViewById(R.id.error_retry_view);
                            retryView.setOnClickListener(v -> {
                                mLoadService.showCallback(LoadingCallback.class);
                                lazyLoadData();
                            });
                        }
                ).setCallBack(EmptyCallback.class, (context, view) -> {
                    ((ImageView) view.findViewById(R.id.iv_empty)).setImageResource(R.drawable.img_stats_empty);
                });
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mBinding.rvSocials, new LinearLayoutManager(mContext));
        mAdapter = new SocialStatsQuickAdapter(new ArrayList<>());
        mBinding.rvSocials.setAdapter(mAdapter);
        MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(requireContext(), RecyclerView.VERTICAL);
        // Draws dividers between rows but not after the last one.
        decoration.setLastItemDecorated(false);
        mBinding.rvSocials.addItemDecoration(decoration);
    }

    private void initChart() {
        mBinding.barChart.setDragEnabled(true);
        mBinding.barChart.setExtraBottomOffset(6F);
        mBinding.barChart.getLegend().setEnabled(false);
        mBinding.barChart.getDescription().setEnabled(false);

        mBinding.barChart.getAxisRight().setEnabled(false);
        XAxis xAxis = mBinding.barChart.getXAxis();
        xAxis.setTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)));
        Typeface font = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium);
        xAxis.setTypeface(font);
        xAxis.setLabelRotationAngle(-30f);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Starting the axis at -0.5 gives the bar at x = 0 (width 0.9) room on its left instead of
        // being cut in half.
        xAxis.setAxisMinimum(-0.5F);
        xAxis.setGranularity(1F); // 设置最小间隔，防止当放大时出现重复标签。

        YAxis yAxis = mBinding.barChart.getAxisLeft();
        yAxis.setTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)));
        yAxis.setDrawGridLines(true);
        yAxis.setGranularity(1F);
        yAxis.setAxisMinimum(0F);
        // Dashes are 10 units drawn and 10 units skipped, with no phase offset.
        yAxis.enableGridDashedLine(10, 10, 0);
        yAxis.setAxisMinimum(0F);
    }

    /**
     * Only the sort label is clickable, and it opens the interval picker anchored to itself.
     */
    public void onViewClicked() {
        mBinding.tvSort.setOnClickListener(this::displayIntervalPickerPopup);
    }

    /**
     * Does nothing if the presenter isn't injected yet, and always requests the interval stored in
     * mInterval.
     */
    private void lazyLoadData() {
        if (mPresenter != null) {
            mPresenter.getSocialStats(mLinkId, mInterval, mPart);
        }
    }

    private void displayIntervalPickerPopup(View view) {
        // The selected entry is found by comparing the label's current text with each localized
        // title, so if the text matches no title, no entry is marked.
        String currentTitle = ((TextView) view).getText().toString();
        List<DateInterval> dataList = new ArrayList<>();
        dataList.add(new DateInterval(getString(R.string._24_hours), "24h", TextUtils.equals(currentTitle, getString(R.string._24_hours))));
        dataList.add(new DateInterval(getString(R.string.last_7_days), "7d", TextUtils.equals(currentTitle, getString(R.string.last_7_days))));
        dataList.add(new DateInterval(getString(R.string.last_30_days), "30d", TextUtils.equals(currentTitle, getString(R.string.last_30_days))));
        dataList.add(new DateInterval(getString(R.string.last_90_days), "90d", TextUtils.equals(currentTitle, getString(R.string.last_90_days))));
        dataList.add(new DateInterval(getString(R.string.last_180_days), "180d", TextUtils.equals(currentTitle, getString(R.string.last_180_days))));
        DateIntervalPickerAdapter pickerAdapter = new DateIntervalPickerAdapter(dataList);

        // A pick closes the popup, shows the new title, stores its key in mInterval for later
        // reloads and fetches right away.
        pickerAdapter.setOnItemClickListener((adapter, v, position) -> {
            if (mNormalPopup != null) {
                mNormalPopup.dismiss();
            }
            DateInterval dateInterval = pickerAdapter.getItem(position);

            if (dateInterval != null) {
                mBinding.tvSort.setText(dateInterval.title);
                mInterval = dateInterval.interval;
                mPresenter.getSocialStats(mLinkId, dateInterval.interval, mPart);
            }
        });

        // The list view is built fresh for each popup, with 5dp padding above and below the rows.
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setPadding(0, SizeUtils.dp2px(5F), 0, SizeUtils.dp2px(5F));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(pickerAdapter);

        // Shown below the sort label with an 8dp vertical offset and a grow-from-center animation.
        mNormalPopup = QMUIPopups.popup(mContext)
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                .view(recyclerView)
                .shadow(true)
                .arrow(true)
                .bgColorAttr(R.attr.colorBackgroundFloating)
                .offsetYIfBottom(SizeUtils.dp2px(8F))
                .edgeProtection(0, 0, SizeUtils.dp2px(10F), 0)
                .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                .show(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // For non-paid users isFirstLoad stays true, so the first resume after they become paid
        // still fetches.
        if (!CommonUtils.isPaidUser()) {
            return;
        }
        if (isFirstLoad) {
            lazyLoadData();
            isFirstLoad = false;
        }
    }

    @Override
    public void onLoadSuccess(StatsResp resp) {
        // A null response changes nothing, leaving whatever state was shown before.
        if (resp != null) {
            // With no counts, the chart area shows the empty image and the list container is
            // hidden.
            if (CollectionUtils.isEmpty(resp.data)) {
                mLoadService.showCallback(EmptyCallback.class);
                mBinding.clStatsContainer.setVisibility(View.GONE);
            } else {
                mLoadService.showSuccess();
                mBinding.clStatsContainer.setVisibility(View.VISIBLE);

                // ints and xItems are filled in parallel, in the order of resp.data, and become
                // the bar values and axis labels.
                List<Integer> ints = new ArrayList<>();
                List<String> xItems = new ArrayList<>();
                int totalNum = 0;

                // The total adds every count, even counts whose id matches no social. For example,
                // data [{a,5},{b,3}] with socials [b,a,c] gives total 8, labels [a's, b's] and
                // values [5,3]. Social c keeps its existing count.
                for (StatsCount count : resp.data) {
                    totalNum += count.count;

                    for (StatsItem item : resp.socials) {
                        if (TextUtils.equals(item.id, count.id)) {
                            item.count = count.count;
                            ints.add(count.count);
                            // An empty title falls back to the name that CommonUtils derives from
                            // the item's type.
                            xItems.add(TextUtils.isEmpty(item.title) ? com.meltetec.instabio.app.utils.CommonUtils.getSocialName(mContext, String.valueOf(item.type)) : item.title);
                        }
                    }
                }
                mAdapter.setTotal(totalNum); // total clicks

                // Sorts the list in descending order of count. The chart keeps resp.data order, so
                // bars and rows can be ordered differently.
                Collections.sort(resp.socials, (item1, item2) -> item2.count - item1.count);
                mAdapter.replaceData(resp.socials);

                showBarChart(xItems, ints);
            }
        }
    }

    /**
     * Labels and values are matched by index, and a label with no value gets a bar of 0.
     */
    public void showBarChart(final List<String> xAxisDataList, List<Integer> valList) {
        mBinding.barChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Positions outside the label list, such as the axis start at -0.5, get an empty
                // label. Real labels are cut to 10 characters by truncateString.
                if (value < 0 || (int) value >= xAxisDataList.size()) {
                    return "";
                } else {
                    int index = Float.valueOf(value).intValue();
                    String data = xAxisDataList.get(index);
                    return com.meltetec.instabio.app.utils.CommonUtils.truncateString(data, 10);
                }
            }
        });

        // The marker shows the full, untruncated label of the highlighted bar, found by the bar's
        // x index.
        CustomMarkView customMarkView = new CustomMarkView(mContext, (value, chartData) -> {
            int index = Float.valueOf(value).intValue();
            return xAxisDataList.get(index);
        });
        customMarkView.setChartView(mBinding.barChart);
        mBinding.barChart.setMarker(customMarkView);

        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < xAxisDataList.size(); i++) {
            // onLoadSuccess passes lists of equal length, so this padding only matters for other
            // callers.
            if (i >= valList.size()) {
                entries.add(new BarEntry(i, 0));
            } else {
                entries.add(new BarEntry(i, valList.get(i)));
            }
        }
        BarDataSet barDataSet = new BarDataSet(entries, "");
        // Each bar uses a gradient between the two fixed colors.
        initBarDataSet(barDataSet, Color.parseColor("#F2233B"), Color.parseColor("#FF5C30"));
        BarData barData = new BarData(barDataSet);
        barData.setValueTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)));
        // A width of 0.9 leaves a 0.1 gap between neighbouring bars.
        barData.setBarWidth(0.9F);
        mBinding.barChart.setData(barData);
        // Setting both the minimum and maximum to 8 fixes the viewport at 8 x units. More bars are
        // reached by dragging, which initChart enabled. These calls follow setData, because the
        // visible range is applied to loaded data.
        mBinding.barChart.setVisibleXRangeMaximum(8);
        mBinding.barChart.setVisibleXRangeMinimum(8);
        mBinding.barChart.setFitBars(true);
        mBinding.barChart.animateY(800);
    }

    /**
     * Value labels are drawn above the bars, with zero values hidden by the formatter below.
     */
    private void initBarDataSet(BarDataSet barDataSet, @ColorInt int startColor, @ColorInt int endColor) {
        barDataSet.setDrawValues(true);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // A zero bar gets no label, and other values drop their fraction, so 12.0 shows as
                // "12".
                if (value == 0F) return "";
                else {
                    int inValue = Float.valueOf(value).intValue();
                    return String.valueOf(inValue);
                }
            }
        });
        barDataSet.setGradientColor(startColor, endColor);
        barDataSet.setValueTextSize(10F);
    }

    @Override
    public void onLoadFailed(String errMsg) {
        // Switches the chart to the error view, whose retry button reloads with the current
        // interval, and shows the message in a snackbar.
        mLoadService.showCallback(ErrorCallback.class);
        showMessage(errMsg);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Required by the view contract, and ignores whatever data it receives.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Reloads with the current interval whenever a "paymentSuccess" string event arrives,
     * regardless of isFirstLoad.
     */
    @Subscriber(tag = "paymentSuccess")
    public void onPaymentSuccessEvent(String message) {
        lazyLoadData();
    }
}
