/*
 * Shows, for one link, how its visits split across traffic sources, as a pie chart and a list, for
 * a chosen time window. The first request is sent from onResume, and only for paid users; picking
 * a window in the popup, a payment event and the error retry each send another request through the
 * presenter. The presenter answers with onLoadSuccess, a map from source key to visit count, or
 * with onRequestFailed. The map becomes a sorted SourceModel list that feeds both the list adapter
 * and the chart, and LoadSir swaps the chart area between loading, error, empty and content
 * states.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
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
import com.meltetec.instabio.app.utils.PieChartPercentFormatter;
import com.meltetec.instabio.databinding.FragmentSourceBinding;
import com.meltetec.instabio.di.component.DaggerSourceComponent;
import com.meltetec.instabio.mvp.contract.SourceContract;
import com.meltetec.instabio.mvp.model.entity.DateInterval;
import com.meltetec.instabio.mvp.model.entity.SourceModel;
import com.meltetec.instabio.mvp.presenter.SourcePresenter;
import com.meltetec.instabio.mvp.ui.adapter.DateIntervalPickerAdapter;
import com.meltetec.instabio.mvp.ui.widget.SourceQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.simple.eventbus.Subscriber;

/**
 * Source analytics Fragment
 */
public class SourceFragment extends BaseFragment<SourcePresenter> implements SourceContract.View {

    /**
     * Read from the "linkId" argument and passed with every stats request; it stays null when the
     * fragment has no arguments.
     */
    private String mLinkId;
    private FragmentSourceBinding mBinding;
    private SourceQuickAdapter mAdapter;
    private LoadService mLoadService;
    /**
     * Stays true until a paid user resumes the fragment, so a user who is not paid on the first
     * resume still gets a load on a later resume.
     */
    private boolean isFirstLoad = true;
    /**
     * Holds the popup opened most recently, so that picking an item can dismiss it; each open
     * replaces it.
     */
    private QMUIPopup mNormalPopup;// 下拉列表
    /**
     * Overwritten when an interval is picked, so later retries and payment reloads ask for the
     * same window the user last chose.
     */
    private String mInterval = "7d";

    /**
     * The arguments bundle is expected to carry the "linkId" string that initDatas reads.
     */
    public static SourceFragment newInstance(Bundle data) {
        SourceFragment fragment = new SourceFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Building this component with the view bound to this fragment is what sets mPresenter;
        // until it runs, lazyLoadData sends nothing.
        DaggerSourceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment returns the root itself.
        mBinding = FragmentSourceBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only wiring happens here; the first data request waits for onResume, by which point
        // mLoadService and mAdapter exist.
        initDatas();
        initLoadSir();
        initPieChart();
        initRecyclerView();
        onViewClicked();
    }

    private void initDatas() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
        }
    }

    private void initLoadSir() {
        // Only the pie chart is registered, so the state layouts cover the chart area alone. No
        // reload listener is given, because the error layout's retry view shows the loading state
        // itself and then calls lazyLoadData with the current interval.
        mLoadService = LoadSir.getDefault().register(mBinding.pieChart, null)
                .setCallBack(ErrorCallback.class, (context, v) -> v.findViewById(R.id.error_retry_view).setOnClickListener(view -> {
                    // 点击重试时重试加载图表数据
                    mLoadService.showCallback(LoadingCallback.class);
                    lazyLoadData();
                }))
                .setCallBack(EmptyCallback.class, (context, v) -> {
                    // The empty state reuses a shared layout and only swaps its image for the
                    // stats one.
                    ImageView ivEmpty = v.findViewById(R.id.iv_empty);
                    ivEmpty.setImageResource(R.drawable.img_stats_empty);
                });
    }

    private void initPieChart() {
        // Percent mode hands slice percentages to the value formatter. Entry labels are off
        // because the legend shows the source names, and the extra 15 top and bottom offsets leave
        // room for the labels drawn outside the slices.
        mBinding.pieChart.setUsePercentValues(true);
        mBinding.pieChart.setDrawEntryLabels(false);
        mBinding.pieChart.setRotationEnabled(false);
        mBinding.pieChart.setExtraOffsets(0f, 15f, 0f, 15f);
        mBinding.pieChart.getDescription().setEnabled(false);
        Legend legend = mBinding.pieChart.getLegend();
        legend.setEnabled(true);
        // Resolves the theme's textColorPrimary and falls back to dark_grey when the attribute is
        // absent.
        legend.setTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)));
        legend.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.poppins));
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setWordWrapEnabled(true);
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mBinding.rvSources, new LinearLayoutManager(mContext));
        mAdapter = new SourceQuickAdapter(new ArrayList<>());
        mBinding.rvSources.setAdapter(mAdapter);
        MaterialDividerItemDecoration dividerItem = new MaterialDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL);
        dividerItem.setLastItemDecorated(false);   // 禁用最后一项的分割线
        mBinding.rvSources.addItemDecoration(dividerItem);
    }

    /**
     * The sort text view is both the click target and the popup anchor, and its text records the
     * selected interval.
     */
    public void onViewClicked() {
        mBinding.tvSort.setOnClickListener(this::displayIntervalPickerPopup);
    }

    /**
     * Requests the last picked interval, or the "7d" window before any pick. Does nothing
     * while the presenter is not injected.
     */
    private void lazyLoadData() {
        if (mPresenter != null) mPresenter.getSourceStats(mLinkId, mInterval);
    }

    private void displayIntervalPickerPopup(View view) {
        TextView textView = (TextView) view;
        // The current label marks the selected option: if it equals the last_7_days string, only
        // the "7d" entry is flagged. If it matches no option, none is flagged.
        String currentTitle = textView.getText().toString();

        // Five options, each pairing a shown label with the interval key sent to the presenter:
        // 24h, 7d, 30d, 90d and 180d.
        List<DateInterval> mDataList = new ArrayList<>();
        mDataList.add(new DateInterval(getString(R.string._24_hours), "24h", TextUtils.equals(currentTitle, getString(R.string._24_hours))));
        mDataList.add(new DateInterval(getString(R.string.last_7_days), "7d", TextUtils.equals(currentTitle, getString(R.string.last_7_days))));
        mDataList.add(new DateInterval(getString(R.string.last_30_days), "30d", TextUtils.equals(currentTitle, getString(R.string.last_30_days))));
        mDataList.add(new DateInterval(getString(R.string.last_90_days), "90d", TextUtils.equals(currentTitle, getString(R.string.last_90_days))));
        mDataList.add(new DateInterval(getString(R.string.last_180_days), "180d", TextUtils.equals(currentTitle, getString(R.string.last_180_days))));
        DateIntervalPickerAdapter adapter = new DateIntervalPickerAdapter(mDataList);
        // A pick closes the popup, shows the chosen label, stores the key for later reloads and
        // requests stats for that window at once.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (null != mNormalPopup) mNormalPopup.dismiss();
            DateInterval dateInterval = adapter.getItem(position);
            if (null != dateInterval) {
                mBinding.tvSort.setText(dateInterval.title);
                mInterval = dateInterval.interval;
                mPresenter.getSourceStats(mLinkId, dateInterval.interval);
            }
        });
        // The popup's content is a list built in code, with 5dp of padding at the top and bottom.
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setPadding(0, SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // A new popup is built and anchored to the tapped view on every open.
        mNormalPopup = QMUIPopups.popup(mContext)
                .preferredDirection(1)
                .view(recyclerView)
                .shadow(true)
                .arrow(true)
                .bgColorAttr(R.attr.colorBackgroundFloating)
                .offsetYIfBottom(SizeUtils.dp2px(8))
                .edgeProtection(0, 0, SizeUtils.dp2px(10), 0)
                .animStyle(3)
                .show(view);

    }

    @Override
    public void onResume() {
        super.onResume();
        // only load data for paid users
        if (!CommonUtils.isPaidUser()) return;

        // lazy load data
        if (isFirstLoad) {
            // The flag is cleared only after a request is sent, so returning to this screen does
            // not reload; the payment event reloads on its own path.
            lazyLoadData();
            isFirstLoad = false;
        }
    }

    @Override
    public void onLoadSuccess(Map<String, Integer> data) {
        // A null map leaves the chart, the list and the load state as they were.
        if (data != null) {
            Set<String> sourceSet = data.keySet();
            List<SourceModel> sourceModels = new ArrayList<>();
            for (String source : sourceSet) {
                Integer visits = data.get(source);
                sourceModels.add(new SourceModel(source, visits));
            }

            // sort by SourceModel's natural order
            Collections.sort(sourceModels);

            List<PieEntry> entries = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            // The total feeds both the list adapter and the empty check. For example, {"ins": 3,
            // "fb": 1} gives a total of 4, and the chart then draws 75% and 25% slices.
            int total = 0;
            for (SourceModel entry : sourceModels) {
                total += entry.visitCount;
                // Entries and colors are added in step, so color index i belongs to slice i.
                entries.add(new PieEntry(entry.visitCount, CommonUtils.getFullSourceName(entry.source)));
                colors.add(getDataSetColor(entry.source));
            }

            // A zero total, which includes an empty map, shows the empty state and hides the stats
            // container instead of drawing an empty pie.
            if (total == 0) {
                mLoadService.showCallback(EmptyCallback.class);
                mBinding.clStatsContainer.setVisibility(View.GONE);
            } else {
                mLoadService.showSuccess();
                mBinding.clStatsContainer.setVisibility(View.VISIBLE);

                mAdapter.setTotal(total);
                mAdapter.replaceData(sourceModels);
                // The data set label is left empty because the legend takes its names from the
                // entry labels.
                PieDataSet dataSet = new PieDataSet(entries, "");
                dataSet.setColors(colors);
                dataSet.setValueTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)));
                dataSet.setValueTextSize(12f);
                // Names and percentages are drawn outside the slices, joined to them by two line
                // segments of 0.3 each.
                dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                dataSet.setValueLinePart1Length(0.3f);
                dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                dataSet.setValueLinePart2Length(0.3f);
                dataSet.setUsingSliceColorAsValueLineColor(true); // 设置线的颜色如饼图颜色一致

                PieData pieData = new PieData(dataSet);
                // The formatter gets the chart so it can format the chart's percent values.
                pieData.setValueFormatter(new PieChartPercentFormatter(mBinding.pieChart));
                mBinding.pieChart.setData(pieData);
                mBinding.pieChart.animateY(800);
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onRequestFailed(String msg) {
        // Shows the error layout, whose retry view reloads, and also shows the message in a
        // snackbar.
        mLoadService.showCallback(ErrorCallback.class);
        showMessage(msg);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * The key is lowercased before matching, so "INS" and "ins" get the same color. There are
     * eight known keys; an empty, null or unknown key gets the same default color.
     */
    private int getDataSetColor(String source) {
        if (TextUtils.isEmpty(source)) {
            return Color.parseColor("#797BD4");
        }
        switch (source.toLowerCase()) {
            case "tiktok":
                return Color.parseColor("#6F6F6F");
            case "ins":
                return Color.parseColor("#F3722C");
            case "fb":
                return Color.parseColor("#F94144");
            case "tw":
                return Color.parseColor("#90BE6D");
            case "youtube":
                return Color.parseColor("#2D9CDB");
            case "pinterest":
                return Color.parseColor("#F94FBB");
            case "lemon8":
                return Color.parseColor("#40FF00");
            case "direct":
                return Color.parseColor("#F9C74F");
            default:
                return Color.parseColor("#797BD4");
        }
    }

    /**
     * Payment successful event
     *
     * @param msg Passed data
     */
    @Subscriber(tag = "paymentSuccess")
    public void onPaymentSuccessEvent(String msg) {
        // reload data after payment success
        lazyLoadData();
    }
}
