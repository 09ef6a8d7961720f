/*
 * Shows click statistics for one link as a bar chart and a ranked list, fetched through the
 * presenter for a chosen time interval. The arguments give the link id and type. initData sets up
 * the status overlay, list, chart and interval picker before any request is made. The first fetch
 * runs in onResume, once and only for paid users. Later fetches come from retry, the picker or a
 * payment event. The presenter answers through onLoadSuccess or onLoadFailed, and on data both the
 * list and the chart are filled from the same response.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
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
import com.meltetec.instabio.databinding.FragmentLinkStatsBinding;
import com.meltetec.instabio.di.component.DaggerLinkComponent;
import com.meltetec.instabio.mvp.contract.LinkStatsContract;
import com.meltetec.instabio.mvp.model.entity.DateInterval;
import com.meltetec.instabio.mvp.model.entity.StatsCount;
import com.meltetec.instabio.mvp.model.entity.StatsItem;
import com.meltetec.instabio.mvp.model.entity.StatsResp;
import com.meltetec.instabio.mvp.presenter.LinkStatsPresenter;
import com.meltetec.instabio.mvp.ui.adapter.DateIntervalPickerAdapter;
import com.meltetec.instabio.mvp.ui.adapter.LinkStatsAdapter;
import com.meltetec.instabio.mvp.ui.widget.CustomMarkView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class LinkStatsFragment extends BaseFragment<LinkStatsPresenter> implements LinkStatsContract.View {

    private String mLinkId;
    private LinkStatsAdapter mAdapter;
    private QMUIPopup mNormalPopup;
    private LoadService mLoadService;
    private FragmentLinkStatsBinding mBinding;
    /**
     * Makes onResume fetch only once per fragment instance; all later fetches come from retry, the
     * picker or the payment event.
     */
    private boolean isFirstLoad = true;
    /**
     * Last touch point seen by the chart's touch listener, updated on every move so direction is
     * judged step by step, not from the first touch.
     */
    private float lastX;
    private float lastY;
    /**
     * Read from the "linkType" argument and passed unchanged with every stats request.
     */
    private int mPart;
    /**
     * Interval code sent with each request; the picker replaces it, so retry and the payment
     * reload keep the chosen range.
     */
    private String mInterval = "7d";

    /**
     * Expects a "linkId" string and a "linkType" int; if either is missing, the matching field
     * stays null or 0.
     */
    public static LinkStatsFragment newInstance(Bundle bundle) {
        LinkStatsFragment fragment = new LinkStatsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view, and injection fills
        // mPresenter.
        DaggerLinkComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment machinery adds the returned root itself.
        mBinding = FragmentLinkStatsBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments are read first; the chart must already be inflated here because initLoadSir
        // registers the status overlay on it.
        initDatas();
        initLoadSir();
        initRecyclerView();
        initChart();
        onViewClicked();
    }

    private void initDatas() {
        Bundle bundle = this.getArguments();
        if(bundle != null){
            mLinkId = bundle.getString("linkId");
            mPart = bundle.getInt("linkType");
        }
    }

    private void initLoadSir() {
        // Status views cover the chart area only. Retry shows loading again, then repeats the
        // request for the currently selected interval.
        mLoadService = LoadSir.getDefault().register(mBinding.barChart, null)
                .setCallBack(ErrorCallback.class, (context, view) -> {
                    view.findViewById(R.id.error_retry_view).setOnClickListener(view1 -> {
                        mLoadService.showCallback(LoadingCallback.class);
                        lazyLoadData();
                    });
                })
                .setCallBack(EmptyCallback.class, (context, view) -> {
                    // The shared empty layout gets its image swapped for a statistics-specific
                    // one.
                    ImageView ivEmpty = view.findViewById(R.id.iv_empty);
                    ivEmpty.setImageResource(R.drawable.img_stats_empty);
                });
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mBinding.rvLinks, new LinearLayoutManager(mContext));
        mAdapter = new LinkStatsAdapter(new ArrayList<>());
        mBinding.rvLinks.setAdapter(mAdapter);

        MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL);
        // No divider is drawn after the last row.
        decoration.setLastItemDecorated(false);
        mBinding.rvLinks.addItemDecoration(decoration);
    }

    private void initChart() {
        mBinding.barChart.setDragEnabled(true);
        // The listener is a subclass of the chart's own touch listener, so dragging and
        // highlighting still work; 3f is the drag trigger distance it is given.
        mBinding.barChart.setOnTouchListener(new BarLineChartTouchListener(mBinding.barChart, mBinding.barChart.getViewPortHandler().getMatrixTouch(), 3f) {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getX();
                        lastY = event.getY();
                        // On touch down the parent is blocked from intercepting, so the chart gets
                        // the following move events.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float curX = event.getX();
                        float curY = event.getY();
                        float offsetX = Math.abs(curX - lastX);
                        float offsetY = Math.abs(curY - lastY);
                        // A mostly horizontal step keeps the parent blocked so the chart scrolls.
                        // A mostly vertical one (say dx 3, dy 12) releases it so an enclosing
                        // scrolling parent can take the gesture.
                        boolean b = offsetX > offsetY;
                        view.getParent().requestDisallowInterceptTouchEvent(b);
                        lastX = curX;
                        lastY = curY;
                        break;
                    case MotionEvent.ACTION_UP:
                        // Lifting the finger always hands interception back to the parent.
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        break;
                }
                return super.onTouch(view, event);
            }
        });
        mBinding.barChart.setExtraBottomOffset(6);
        mBinding.barChart.getDescription().setEnabled(false);
        mBinding.barChart.getLegend().setEnabled(false);

        mBinding.barChart.getAxisRight().setEnabled(false);

        XAxis xAxis = mBinding.barChart.getXAxis();
        xAxis.setTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)));
        xAxis.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.poppins_medium));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Bars are centred on whole x values from 0, so starting at -0.5 leaves room for the first
        // bar's left half.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelRotationAngle(-30);
        //设置间隔数
        xAxis.setGranularity(1);

        YAxis leftAxis = mBinding.barChart.getAxisLeft();
        leftAxis.setTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)));
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularity(1f); // >1时 不能显示小数
        leftAxis.setAxisMinimum(0f);// 设置y轴的最小值
        leftAxis.enableGridDashedLine(10f, 10f, 0f);// 设置虚线
        leftAxis.setAxisMinimum(0f);
    }

    public void onViewClicked() {
        // The label doubles as the popup anchor, and its text decides which row the popup marks as
        // selected.
        mBinding.tvSort.setOnClickListener(this::displayIntervalPickerPopup);
    }

    protected void lazyLoadData() {
        // Before injection this does nothing.
        if (mPresenter != null) {
            // Requests the currently selected interval, 7 days until another is chosen.
            mPresenter.getLinkStats(mLinkId, mInterval, mPart);
        }
    }

    private void displayIntervalPickerPopup(View view) {
        // Each option is marked selected by comparing its localized title with the label text; if
        // the label matches none, no row is marked.
        String title = ((TextView) view).getText().toString();

        List<DateInterval> data = new ArrayList<>();
        data.add(new DateInterval(getString(R.string._24_hours), "24h", TextUtils.equals(title, getString(R.string._24_hours))));
        data.add(new DateInterval(getString(R.string.last_7_days), "7d", TextUtils.equals(title, getString(R.string.last_7_days))));
        data.add(new DateInterval(getString(R.string.last_30_days), "30d", TextUtils.equals(title, getString(R.string.last_30_days))));
        data.add(new DateInterval(getString(R.string.last_90_days), "90d", TextUtils.equals(title, getString(R.string.last_90_days))));
        data.add(new DateInterval(getString(R.string.last_180_days), "180d", TextUtils.equals(title, getString(R.string.last_180_days))));

        DateIntervalPickerAdapter adapter = new DateIntervalPickerAdapter(data);
        // The label is updated as well as mInterval, so the next popup marks the new choice.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (mNormalPopup != null) {
                mNormalPopup.dismiss();
            }
            DateInterval interval = adapter.getItem(position);
            if (interval != null) {
                mBinding.tvSort.setText(interval.title);
                mInterval = interval.interval;
                mPresenter.getLinkStats(mLinkId, interval.interval, mPart);
            }
        });

        RecyclerView listView = new RecyclerView(mContext);
        listView.setPadding(0, SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5));
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        listView.setAdapter(adapter);

        // The popup reference is kept so the item click handler can dismiss it.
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
        // Non-paid users get no request, and isFirstLoad stays true, so a later resume once paid
        // still runs the first fetch.
        if (!CommonUtils.isPaidUser())
            return;
        if (isFirstLoad) {
            lazyLoadData();
            isFirstLoad = false;
        }
    }

    @Override
    public void onLoadSuccess(StatsResp statsResp) {
        if (statsResp != null) {
            // A null response changes nothing; an empty one shows the empty overlay and hides the
            // stats container.
            if (CollectionUtils.isEmpty(statsResp.data)) {
                mLoadService.showCallback(EmptyCallback.class);
                mBinding.clStatsContainer.setVisibility(View.GONE);
            } else {
                mLoadService.showSuccess();
                mBinding.clStatsContainer.setVisibility(View.VISIBLE);
                List<Integer> values = new ArrayList<>();
                List<String> xAxisData = new ArrayList<>();
                int total = 0;
                // Joins counts to buttons by id. Each match sets the button's count and adds one
                // bar, so values and xAxisData stay aligned by index. A count with no matching
                // button still adds to total but gets no bar. For example, counts a=5 and b=3 with
                // buttons [b, c] give a total of 8 and one bar "b"=3, while c keeps its prior
                // count.
                for (StatsCount count : statsResp.data) {
                    total += count.count;
                    for (StatsItem btn : statsResp.buttons) {
                        if (TextUtils.equals(count.id, btn.id)) {
                            btn.count = count.count;
                            values.add(count.count);
                            xAxisData.add(btn.title);
                        }
                    }
                }
                mAdapter.setTotal(total);
                // Sorting highest first happens after the bar lists are built, so the chart keeps
                // the response order while the list is ranked.
                Collections.sort(statsResp.buttons, (o1, o2) -> o2.count - o1.count);
                mAdapter.replaceData(statsResp.buttons);
                showBarChart(xAxisData, values);
            }
        }
    }

    public void showBarChart(List<String> xAxisDataList, List<Integer> values) {
        // The axis asks for labels at whole x values. Values outside the index range, such as the
        // -0.5 minimum, get a blank label, and titles are cut to 10 characters.
        mBinding.barChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0 || value >= xAxisDataList.size()) {
                    return "";
                }
                return CommonUtils.truncateString(xAxisDataList.get((int) Float.valueOf(value).intValue()), 10);
            }
        });

        // The marker maps the highlighted bar's x back to its full, untruncated title.
        CustomMarkView markView = new CustomMarkView(mContext, (x, axis) -> xAxisDataList.get((int) x));
        // set the marker to the chart
        markView.setChartView(mBinding.barChart);
        mBinding.barChart.setMarker(markView);


        List<BarEntry> entries = new ArrayList<>();
        // One entry per label; missing values would become 0 bars, though onLoadSuccess always
        // supplies one value per label.
        for (int i = 0; i < xAxisDataList.size(); i++) {
            // turn your data into Entry objects
            if(i >= values.size()){
                entries.add(new BarEntry(i, 0f));
            } else {
                entries.add(new BarEntry(i, values.get(i)));
            }
        }

        BarDataSet dataSet = new BarDataSet(entries, "");
        initBarDataSet(dataSet, Color.parseColor("#F2233B"), Color.parseColor("#FF5C30"));

        BarData barData = new BarData(dataSet);
        barData.setValueTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)));
        // Each bar takes 0.9 of its one-unit slot, leaving a gap of 0.1 between bars.
        barData.setBarWidth(0.9f);

        mBinding.barChart.setData(barData);

        // With both limits at 8 the viewport always spans eight x units, so more than eight
        // buttons are reached by dragging, which the touch handling above keeps for the chart.
        mBinding.barChart.setVisibleXRangeMaximum(8);
        mBinding.barChart.setVisibleXRangeMinimum(8);
        mBinding.barChart.setFitBars(true);

        mBinding.barChart.animateY(800);
    }

    private void initBarDataSet(BarDataSet barDataSet, int startColor, int endColor) {
        barDataSet.setDrawValues(true);

        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Zero bars get no value label; others show as whole numbers, so 12.0 becomes
                // "12".
                if(value == 0f){
                    return "";
                } else {
                    return String.valueOf(Float.valueOf(value).intValue());
                }
            }
        });

        barDataSet.setGradientColor(startColor, endColor);
        barDataSet.setValueTextSize(10f);
    }

    @Override
    public void onLoadFailed(String message) {
        // The error overlay's retry button, set up in initLoadSir, requests the same interval
        // again.
        mLoadService.showCallback(ErrorCallback.class);
        showMessage(message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is shown as a snackbar through the framework utility.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * After payment the data is fetched, using the selected interval.
     */
    @Subscriber(tag = "paymentSuccess")
    public void onPaymentSuccessEvent(String none) {
        // Runs without the paid check and leaves isFirstLoad unchanged, so if onResume never
        // fetched, the next resume fetches again.
        lazyLoadData();
    }
}
