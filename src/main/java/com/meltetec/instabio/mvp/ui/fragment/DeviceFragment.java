/*
 * Shows how one link's visits split across device types, as a pie chart and a sorted list, for a
 * chosen time interval. initData reads the link id, wraps the chart in LoadSir states, and sets up
 * the chart, the list and the interval picker. The first request is made on the first resume, and
 * only for paid users. The presenter then calls back onLoadSuccess or onLoadFailed. Later requests
 * come from the picker, the error retry button or a paymentSuccess event, and each reuses mLinkId
 * with the interval held in mInterval.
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
import com.github.mikephil.charting.components.Description;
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
import com.meltetec.instabio.databinding.FragmentDeviceBinding;
import com.meltetec.instabio.di.component.DaggerDeviceComponent;
import com.meltetec.instabio.mvp.contract.DeviceContract;
import com.meltetec.instabio.mvp.model.entity.DateInterval;
import com.meltetec.instabio.mvp.model.entity.SystemModel;
import com.meltetec.instabio.mvp.presenter.DevicePresenter;
import com.meltetec.instabio.mvp.ui.adapter.DateIntervalPickerAdapter;
import com.meltetec.instabio.mvp.ui.widget.SystemQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.simple.eventbus.Subscriber;

public class DeviceFragment extends BaseFragment<DevicePresenter> implements DeviceContract.View {

    /**
     * Created in initView and used by every init step and callback, so initView must run before
     * initData.
     */
    private FragmentDeviceBinding mBinding;

    /**
     * Read from the "linkId" argument and passed unchanged to every stats request; it stays null
     * if the fragment has no arguments.
     */
    private String mLinkId;

    private SystemQuickAdapter mAdapter;

    private LoadService mLoadService;

    /**
     * Limits the automatic load in onResume to once per instance. It stays true while the user is
     * not paid, so a later resume after upgrading can still load.
     */
    private boolean isFirstLoad = true;

    /**
     * Holds the most recently shown picker popup so that an item click can dismiss it; it is
     * replaced each time the picker opens.
     */
    private QMUIPopup mNormalPopup;

    /**
     * Interval code sent to the presenter. The picker updates it, and the retry and payment
     * reloads reuse it.
     */
    private String mInterval = "7d";

    /**
     * Expects the args bundle to carry the "linkId" string read in initDatas.
     */
    public static DeviceFragment newInstance(Bundle args) {
        DeviceFragment fragment = new DeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component and injects this fragment, which is what sets mPresenter;
        // the mPresenter null check in lazyLoadData covers calls made before that.
        DaggerDeviceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentDeviceBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: mLinkId must be set before any request, mLoadService must exist
        // before a result arrives, and mAdapter must exist before onLoadSuccess fills it.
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
        // Registering the pie chart lets the loading, empty and error layouts take its place. The
        // retry view in the error layout switches back to loading and then requests again.
        mLoadService = LoadSir.getDefault().register(mBinding.pieChart, null)
                .setCallBack(ErrorCallback.class, (context, onReloadListener) -> {
                    final View view = onReloadListener.findViewById(R.id.error_retry_view);
                    view.setOnClickListener(v -> {
                        mLoadService.showCallback(LoadingCallback.class);
                        // Goes through lazyLoadData, which asks for the currently chosen interval.
                        lazyLoadData();
                    });
                })
                .setCallBack(EmptyCallback.class, (context, view) -> {
                    // The empty layout gets this screen's own image instead of its default one.
                    ImageView ivEmpty = view.findViewById(R.id.iv_empty);
                    ivEmpty.setImageResource(R.drawable.img_stats_empty);
                });
    }

    private void initPieChart() {
        // The chart turns each entry into a share of the total. Entry labels are hidden because
        // the legend shows the names, and the 15-unit top and bottom offsets leave room for the
        // value lines drawn outside the slices.
        mBinding.pieChart.setUsePercentValues(true);
        mBinding.pieChart.setDrawEntryLabels(false);
        mBinding.pieChart.setRotationEnabled(false);
        mBinding.pieChart.setExtraOffsets(0f, 15f, 0f, 15f);
        Description description = mBinding.pieChart.getDescription();
        description.setEnabled(false);
        Legend legend = mBinding.pieChart.getLegend();
        legend.setEnabled(true);
        // Uses the theme's textColorPrimary and falls back to dark_grey when the attribute cannot
        // be resolved.
        legend.setTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)));
        legend.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.poppins));
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setWordWrapEnabled(true);
    }

    private void initRecyclerView() {
        // The adapter starts empty; onLoadSuccess fills it through replaceData.
        ArmsUtils.configRecyclerView(mBinding.rvDevices, new LinearLayoutManager(mContext));
        mAdapter = new SystemQuickAdapter(new ArrayList<>());
        mBinding.rvDevices.setAdapter(mAdapter);
        MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL);
        // Dividers go between rows, with none under the last one.
        itemDecoration.setLastItemDecorated(false);
        mBinding.rvDevices.addItemDecoration(itemDecoration);
    }

    /**
     * Only wires the sort label to open the interval picker; it does not react to a click itself.
     */
    public void onViewClicked() {
        mBinding.tvSort.setOnClickListener(this::displayIntervalPickerPopup);
    }

    /**
     * Does nothing if the presenter has not been injected, so calling it early is harmless.
     */
    private void lazyLoadData() {
        if (mPresenter != null) {
            mPresenter.getDeviceStats(mLinkId, mInterval);
        }
    }

    private void displayIntervalPickerPopup(View anchor) {
        // The selected option is found by exact text match between the label and each localized
        // title. If the label shows "Last 30 days" text, only the third entry is flagged; if the
        // label matches no title, none is flagged.
        String currentInterval = ((TextView)anchor).getText().toString();
        final List<DateInterval> data = new ArrayList<>();
        data.add(new DateInterval(getString(R.string._24_hours), "24h", TextUtils.equals(currentInterval, getString(R.string._24_hours))));
        data.add(new DateInterval(getString(R.string.last_7_days), "7d", TextUtils.equals(currentInterval, getString(R.string.last_7_days))));
        data.add(new DateInterval(getString(R.string.last_30_days), "30d", TextUtils.equals(currentInterval, getString(R.string.last_30_days))));
        data.add(new DateInterval(getString(R.string.last_90_days), "90d", TextUtils.equals(currentInterval, getString(R.string.last_90_days))));
        data.add(new DateInterval(getString(R.string.last_180_days), "180d", TextUtils.equals(currentInterval, getString(R.string.last_180_days))));

        DateIntervalPickerAdapter adapter = new DateIntervalPickerAdapter(data);
        // A pick closes the popup, updates the label and mInterval, and then requests stats for
        // the new interval straight away.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (mNormalPopup != null) {
                mNormalPopup.dismiss();
            }
            DateInterval item = adapter.getItem(position);
            if (item != null) {
                mBinding.tvSort.setText(item.title);
                mInterval = item.interval;
                mPresenter.getDeviceStats(mLinkId, item.interval);
            }
        });

        // The popup content is a RecyclerView built in code, with 5dp vertical padding and no
        // overscroll effect.
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setPadding(0, SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5));
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // Opens below the label when there is room, 8dp lower when placed at the bottom, with an
        // arrow, a shadow and a 10dp edge margin.
        mNormalPopup = QMUIPopups.popup(mContext)
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                .view(recyclerView)
                .shadow(true)
                .arrow(true)
                .bgColorAttr(R.attr.colorBackgroundFloating)
                .offsetYIfBottom(SizeUtils.dp2px(8f))
                .edgeProtection(0, 0, SizeUtils.dp2px(10f), 0)
                .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                .show(anchor);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Non-paid users make no request and isFirstLoad is left as is.
        if (!CommonUtils.isPaidUser()) {
            return;
        }

        // Only the first qualifying resume loads, so coming back to the screen keeps the data
        // already shown.
        if (isFirstLoad) {
            lazyLoadData();
            isFirstLoad = false;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onLoadSuccess(Map<String, Integer> result) {
        // A null result changes nothing, so the load state stays as it was.
        if (result != null) {
            Set<String> keys = result.keySet();
            List<SystemModel> systemModels = new ArrayList<>();
            List<PieEntry> entries = new ArrayList<>();
            int total = 0;
            //计算总显示量
            for (String key : keys) {
                // Sums all counts and builds one row per key with its first letter capitalized.
                // For example, {"mobile":6,"desktop":3,"tablet":1} gives total 10.
                total = total + result.get(key);
                systemModels.add(new SystemModel(StringUtils.upperFirstLetter(key), result.get(key)));
            }

            // A zero total, which includes an empty map, shows the empty layout and hides the
            // stats container.
            if (total == 0) {
                mLoadService.showCallback(EmptyCallback.class);
                mBinding.clStatsContainer.setVisibility(View.GONE);
            }else {
                mLoadService.showSuccess();
                mBinding.clStatsContainer.setVisibility(View.VISIBLE);
                //设置总访问量
                mAdapter.setTotal(total);
                //排序
                Collections.sort(systemModels);
                //处理圆饼图
                List<Integer> colors = new ArrayList<>();
                for (SystemModel systemModel : systemModels) {
                    // The slice value is the raw visitCount; the chart turns it into a percentage
                    // because of setUsePercentValues.
                    entries.add(new PieEntry(systemModel.visitCount, StringUtils.upperFirstLetter(systemModel.system)));
                    colors.add(getDataSetColor(systemModel.system));
                }
                mAdapter.replaceData(systemModels);
                //render breakdown data
                PieDataSet dataSet = new PieDataSet(entries, "");
                dataSet.setColors(colors);
                dataSet.setValueTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)));//设置 Value 颜色
                dataSet.setValueTextSize(12f);//设置 Value 大小
                // Values sit outside the slices on two-part lines, each part 0.3 long, drawn in
                // the slice's color.
                dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                dataSet.setValueLinePart1Length(0.3f);
                dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                dataSet.setValueLinePart2Length(0.3f);
                dataSet.setUsingSliceColorAsValueLineColor(true);
                PieData data = new PieData(dataSet);

                // The formatter is given the chart it formats values for.
                data.setValueFormatter(new PieChartPercentFormatter(mBinding.pieChart));

                mBinding.pieChart.setData(data);
                // Each new result replays an 800ms vertical animation.
                mBinding.pieChart.animateY(800);
            }
        }
    }

    @Override
    public void onLoadFailed(String msg) {
        // Shows the error layout, whose retry view reloads, along with the failure text in a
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
     * Matches the name without regard to case. "tablet" and "desktop" get their own colors, and
     * null, empty and every other name share the fallback color.
     */
    private int getDataSetColor(String system) {
        if (TextUtils.isEmpty(system)) {
            return Color.parseColor("#F46C33");
        }
        switch (system.toLowerCase()) {
            case "tablet":
                return Color.parseColor("#2D9CDB");
            case "desktop":
                return Color.parseColor("#797BD4");
        }
        return Color.parseColor("#F46C33");
    }

    @Subscriber(tag = "paymentSuccess")
    public void onPaymentSuccessEvent(String msg) {
        lazyLoadData();
    }

}
