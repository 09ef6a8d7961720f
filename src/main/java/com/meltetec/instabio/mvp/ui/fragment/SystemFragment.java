/*
 * Shows how a link's visitors split across operating systems, as a pie chart and as a list sorted
 * by count. The link id, link type and source come from the fragment arguments in initData, and
 * the presenter is asked for stats on the first resume of a paid user, on a payment event or on an
 * error retry. The presenter answers through onLoadSuccess or onLoadFailed. mInterval is shared
 * between the sort popup and those reload paths, so every reload uses the range shown on screen.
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
import com.blankj.utilcode.util.StringUtils;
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
import com.meltetec.instabio.databinding.FragmentSystemBinding;
import com.meltetec.instabio.di.component.DaggerSystemComponent;
import com.meltetec.instabio.mvp.contract.SystemContract;
import com.meltetec.instabio.mvp.model.entity.DateInterval;
import com.meltetec.instabio.mvp.model.entity.SystemModel;
import com.meltetec.instabio.mvp.model.entity.SystemStatisticsResp;
import com.meltetec.instabio.mvp.presenter.SystemPresenter;
import com.meltetec.instabio.mvp.ui.adapter.DateIntervalPickerAdapter;
import com.meltetec.instabio.mvp.ui.widget.SystemQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.simple.eventbus.Subscriber;

public class SystemFragment extends BaseFragment<SystemPresenter> implements SystemContract.View {

    private FragmentSystemBinding mBinding;

    private QMUIPopup mNormalPopup;
    /**
     * Cleared only after a paid user's first resume has requested data, so a non-paid user's
     * resumes leave it true and never load.
     */
    private boolean isFirstLoad = true;
    private String mLinkId;
    private int mPart;
    /**
     * Compared with "qrcode" in onLoadSuccess to choose between grouped and per-key rows; null
     * simply takes the per-key path.
     */
    @Nullable
    private String mFrom;
    private SystemQuickAdapter mAdapter;
    private LoadService mLoadService;
    /**
     * Interval code sent to the presenter; matches the "Last 7 days" entry of the sort popup.
     */
    private String mInterval = "7d";

    public static SystemFragment newInstance(Bundle bundle) {
        SystemFragment fragment = new SystemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSystemComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentSystemBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments are read first because every stats request uses them, and the load service and
        // adapter are created here before any onLoadSuccess can use them.
        initDatas();
        initLoadSir();
        initPieChart();
        initRecyclerView();
        onViewClicked();
    }

    private void initDatas() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys leave mLinkId and mFrom null and mPart 0.
            mLinkId = bundle.getString("linkId");
            mPart = bundle.getInt("linkType");
            mFrom = bundle.getString("from");
        }
    }

    private void initLoadSir() {
        // Registers the pie chart as the area that the loading, error and empty views replace; the
        // chart is shown again through showSuccess.
        mLoadService = LoadSir.getDefault().register(mBinding.pieChart, null)
                .setCallBack(ErrorCallback.class, (context, view) -> view.findViewById(R.id.error_retry_view).setOnClickListener(v -> {
                    // Retry shows the loading view first, then requests again with the current
                    // interval.
                    mLoadService.showCallback(LoadingCallback.class);
                    lazyLoadData();
                }))
                .setCallBack(EmptyCallback.class, (context, view) -> ((ImageView) view.findViewById(R.id.iv_empty)).setImageResource(R.drawable.img_stats_empty));
    }

    private void initPieChart() {
        // Slices are drawn as percentages of the whole, and the value formatter set in
        // onLoadSuccess formats them.
        mBinding.pieChart.setUsePercentValues(true);
        mBinding.pieChart.setDrawEntryLabels(false);
        mBinding.pieChart.setRotationEnabled(false);
        // Extra top and bottom offsets leave room for the labels drawn outside the slices.
        mBinding.pieChart.setExtraOffsets(0f, 15f, 0f, 15f);
        mBinding.pieChart.getDescription().setEnabled(false);

        Legend l = mBinding.pieChart.getLegend();
        l.setEnabled(true);
        // The primary text colour of the theme, or dark_grey when the attribute does not resolve.
        l.setTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)));
        l.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.poppins));
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setWordWrapEnabled(true);
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mBinding.rvSystems, new LinearLayoutManager(mContext));
        mAdapter = new SystemQuickAdapter(new ArrayList<>());
        mBinding.rvSystems.setAdapter(mAdapter);
        MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(requireContext(), RecyclerView.VERTICAL);
        // Dividers go between rows only, not under the last one.
        materialDividerItemDecoration.setLastItemDecorated(false);
        mBinding.rvSystems.addItemDecoration(materialDividerItemDecoration);
    }

    public void onViewClicked() {
        mBinding.tvSort.setOnClickListener(this::displaySortPopup);
    }

    /**
     * Asks for the interval last chosen in the sort popup, or "7d" until one is chosen.
     */
    private void lazyLoadData() {
        if (mPresenter != null) {
            mPresenter.getSystemStats(mLinkId, mInterval, mPart, mFrom);
        }
    }

    private void displaySortPopup(View view) {
        // The current sort label decides which popup entry is marked selected; if it matches no
        // title, none is marked.
        String title = ((TextView) view).getText().toString();
        List<DateInterval> mDateIntervals = new ArrayList<>();
        DateInterval dateInterval = new DateInterval(getString(R.string._24_hours), "24h", TextUtils.equals(title, getString(R.string._24_hours)));
        mDateIntervals.add(dateInterval);
        dateInterval = new DateInterval(getString(R.string.last_7_days), "7d", TextUtils.equals(title, getString(R.string.last_7_days)));
        mDateIntervals.add(dateInterval);
        dateInterval = new DateInterval(getString(R.string.last_30_days), "30d", TextUtils.equals(title, getString(R.string.last_30_days)));
        mDateIntervals.add(dateInterval);
        dateInterval = new DateInterval(getString(R.string.last_90_days), "90d", TextUtils.equals(title, getString(R.string.last_90_days)));
        mDateIntervals.add(dateInterval);
        dateInterval = new DateInterval(getString(R.string.last_180_days), "180d", TextUtils.equals(title, getString(R.string.last_180_days)));
        mDateIntervals.add(dateInterval);
        DateIntervalPickerAdapter adapter = new DateIntervalPickerAdapter(mDateIntervals);
        // Selecting an entry updates the label, stores the interval and reloads at once.
        adapter.setOnItemClickListener((adapter1, itemView, position) -> {
            if (mNormalPopup != null) {
                mNormalPopup.dismiss();
            }
            DateInterval item = adapter.getItem(position);
            if (item != null) {
                mBinding.tvSort.setText(item.title);
                // Stored so that a later retry or payment reload keeps the chosen range.
                mInterval = item.interval;
                mPresenter.getSystemStats(mLinkId, item.interval, mPart, mFrom);
            }
        });

        RecyclerView listView = new RecyclerView(mContext);
        listView.setPadding(0, SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5));
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        listView.setAdapter(adapter);
        // show floating view
        mNormalPopup = QMUIPopups.popup(mContext)
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                .view(listView)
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
        // Non-paid users get no request here; they are loaded later through the paymentSuccess
        // event.
        if (!CommonUtils.isPaidUser()) return;
        if (isFirstLoad) {
            lazyLoadData();
            isFirstLoad = false;
        }
    }

    @Override
    public void onLoadSuccess(SystemStatisticsResp data) {
        // A null response changes nothing, so whatever loading view is showing stays.
        if (data == null) return;
        // A zero total shows the empty image over the chart and hides the stats container.
        if (data.total == 0) {
            mLoadService.showCallback(EmptyCallback.class);
            mBinding.clStatsContainer.setVisibility(View.GONE);
        } else {
            mLoadService.showSuccess();
            mBinding.clStatsContainer.setVisibility(View.VISIBLE);
            mAdapter.setTotal(data.total);
            Map<String, Integer> systemVisitors = data.data;
            Set<String> systems = systemVisitors.keySet();
            List<SystemModel> systemModels = new ArrayList<>();
            // QR code stats are folded into four fixed rows, and rows with zero counts still
            // appear.
            if ("qrcode".equals(mFrom)) {
                int android = 0, ios = 0, desktop = 0, other;
                for (String system : systems) {
                    int count = systemVisitors.get(system);
                    // Keys match case-insensitively; mac and win are summed as desktop, and any
                    // other key counts only through the subtraction below.
                    switch (system.toLowerCase()) {
                        case "mac":
                        case "win":
                            desktop += count;
                            break;
                        case "android":
                            android += count;
                            break;
                        case "ios":
                            ios += count;
                            break;
                        default:
                            break;
                    }
                }
                // Other is whatever the three groups do not cover; e.g. total 10 with android 4,
                // ios 3, win 1, mac 1 and linux 1 gives desktop 2 and other 1.
                other = data.total - android - ios - desktop;
                systemModels.add(new SystemModel("android", android));
                systemModels.add(new SystemModel("ios", ios));
                systemModels.add(new SystemModel("desktop", desktop));
                systemModels.add(new SystemModel("other", other));
            } else {
                for (String system : systems) {
                    // Otherwise each key becomes one row with its first letter uppercased, e.g.
                    // "android" becomes "Android".
                    systemModels.add(new SystemModel(StringUtils.upperFirstLetter(system), systemVisitors.get(system)));
                }
            }

            final List<PieEntry> entries = new ArrayList<>();
            final List<Integer> colors = new ArrayList<>();
            // Entries and colours are filled in the same order, so colour i belongs to slice i.
            // This happens before the sort, so the chart keeps the unsorted order.
            for (SystemModel model : systemModels) {
                entries.add(new PieEntry(model.visitCount, CommonUtils.getFullSystemName(model.system)));
                colors.add(getDataSetColor(model.system));
            }
            // Only the list is sorted, with the highest count first.
            Collections.sort(systemModels, (o1, o2) -> o2.visitCount - o1.visitCount);
            mAdapter.replaceData(systemModels);
            final PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setColors(colors);
            dataSet.setValueTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)));
            dataSet.setValueTextSize(12f);
            dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet.setValueLinePart1Length(0.3f);
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet.setValueLinePart2Length(0.3f);
            dataSet.setUsingSliceColorAsValueLineColor(true);
            final PieData data1 = new PieData(dataSet);
            // The formatter receives the chart itself.
            data1.setValueFormatter(new PieChartPercentFormatter(mBinding.pieChart));
            mBinding.pieChart.setData(data1);
            mBinding.pieChart.animateY(800);
        }
    }

    @Override
    public void onLoadFailed(String message) {
        // Replaces the chart with the error view, whose retry button is wired in initLoadSir.
        mLoadService.showCallback(ErrorCallback.class);
        showMessage(message);
    }

    @Override
    public void setData(Object data) {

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
     * Matches the lowercased name, so capitalised names from the per-key path still match. Empty
     * and unknown names get the same colour as ios, mac shares a colour with other, and win shares
     * one with desktop.
     */
    private int getDataSetColor(String system) {
        if (TextUtils.isEmpty(system)) {
            return Color.parseColor("#F94144");
        }
        switch (system.toLowerCase()) {
            case "mac":
                return Color.parseColor("#90BE6D");
            case "win":
            case "desktop":
                return Color.parseColor("#F8961E");
            case "android":
                return Color.parseColor("#F3722C");
            case "ios":
                return Color.parseColor("#F94144");
            case "tablet":
                return Color.parseColor("#2D9CDB");
            case "other":
                return Color.parseColor("#90BE6D");
            default:
                return Color.parseColor("#F94144");
        }
    }

    /**
     * Reloads with the current interval whatever isFirstLoad holds, so a user who has just paid
     * gets data without another resume.
     */
    @Subscriber(tag = "paymentSuccess")
    public void onPaymentSuccessEvent(String data) {
        lazyLoadData();
    }

}
