/*
 * Shows a link's visitor location stats as one bar chart shared by a city page and a region page.
 * Setup reads the arguments and prepares the load states, chart, pager and listeners, in that
 * order. The first resume of a paid user, a retry, a new time window or a payment event asks the
 * presenter for stats. onLoadSuccess caches the city and region parts, hands them to the two child
 * pages and draws the chart for the selected page. Switching pages redraws from that cache, and a
 * failure clears it.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.material.color.MaterialColors;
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
import com.meltetec.instabio.databinding.FragmentLocationBinding;
import com.meltetec.instabio.di.component.DaggerLocationComponent;
import com.meltetec.instabio.mvp.contract.LocationContract;
import com.meltetec.instabio.mvp.model.entity.DateInterval;
import com.meltetec.instabio.mvp.model.entity.LocationResp;
import com.meltetec.instabio.mvp.presenter.LocationPresenter;
import com.meltetec.instabio.mvp.ui.adapter.DateIntervalPickerAdapter;
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class LocationFragment extends BaseFragment<LocationPresenter> implements LocationContract.View {

    /**
     * The exact page instances placed in the pager adapter; onLoadSuccess pushes each response
     * part into them.
     */
    private CityFragment mCityFragment;
    private RegionFragment mRegionFragment;
    /**
     * Last city and region parts received. Page switches redraw from these, and onLoadFailed
     * resets both to null.
     */
    private LocationResp.CityBean mCity;
    private LocationResp.CnBean mCn;

    /**
     * Cleared only after onResume has sent a request. Non-paid users keep it true, so a later
     * resume after paying still loads once.
     */
    private boolean isFirstLoad = true;
    private LoadService mLoadService;
    private FragmentLocationBinding mBinding;
    private String mLinkId;
    /**
     * Read with getInt, so it is 0 when the key is absent.
     */
    private int mPart;
    private QMUIPopup mNormalPopup;
    private String from;
    /**
     * Time window sent with every request. It starts as the 7-day code, which is one of the
     * popup's options, and retries and payment reloads reuse whatever was last picked.
     */
    private String mInterval = "7d";

    public static LocationFragment newInstance(Bundle bundle) {
        LocationFragment fragment = new LocationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLocationComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLocationBinding.inflate(inflater, container,false);
        return mBinding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: the load service, chart and child pages must exist before a response
        // arrives, because onLoadSuccess uses all three.
        initData();
        initLoadSir();
        initBarChart();
        initViewPager();
        initEvents();
    }

    private void initData() {
        Bundle arguments = getArguments();

        // Without arguments, the link id and origin stay null and the type stays 0, and requests
        // are still sent with those values.
        if (arguments != null) {
            mLinkId = arguments.getString("linkId");
            mPart = arguments.getInt("linkType");
            from = arguments.getString("from");
        }
    }

    private void initLoadSir() {
        // Registered on the chart only, so the loading, error and empty states replace the chart
        // and not the tabs. Retry requests the chosen window.
        mLoadService = LoadSir.getDefault().register(mBinding.barChart, null)
                .setCallBack(ErrorCallback.class, (context, v) -> {
                    v.findViewById(R.id.error_retry_view).setOnClickListener(v1 -> {
                        mLoadService.showCallback(LoadingCallback.class);
                        lazyLoadData();
                    });
                })
                .setCallBack(EmptyCallback.class, (context, v) -> {
                    // The empty state uses a stats-specific image in place of the layout's own.
                    ImageView imageView = v.findViewById(R.id.iv_empty);
                    imageView.setImageResource(R.drawable.img_stats_empty);
                });
    }

    private void initBarChart() {
        mBinding.barChart.getDescription().setEnabled(false);
        mBinding.barChart.getLegend().setEnabled(false);
        mBinding.barChart.setDragEnabled(true);
        mBinding.barChart.setExtraBottomOffset(6f);

        XAxis xAxis = mBinding.barChart.getXAxis();
        xAxis.setTextColor(MaterialColors.getColor(requireContext(), android.R.attr.textColorPrimary, ContextCompat.getColor(requireContext(), R.color.dark_grey)));
        xAxis.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.poppins_medium));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The bar at index 0 is centered on x = 0, so starting the axis half a unit early keeps it
        // from being cut at the left edge.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setGranularityEnabled(true);
        // Labels appear only at whole values, which match the integer indices the label formatters
        // look up.
        xAxis.setGranularity(1f);

        YAxis leftAxis = mBinding.barChart.getAxisLeft();
        leftAxis.setTextColor(MaterialColors.getColor(requireContext(), android.R.attr.textColorPrimary, ContextCompat.getColor(requireContext(), R.color.dark_grey)));
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(10, 10, 0);
        // Visit counts are whole numbers, so tick values are truncated to ints, for example 3.0
        // shows as "3".
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });
        // Counts are never negative, so the scale starts at zero and steps by at least one.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        leftAxis.setGranularityEnabled(true);

        mBinding.barChart.getAxisRight().setEnabled(false);
    }


    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        mCityFragment = CityFragment.newInstance();
        mRegionFragment = RegionFragment.newInstance();
        fragmentList.add(mCityFragment);
        fragmentList.add(mRegionFragment);
        mBinding.viewPager.setCanScroll(false);
        // With this behavior, only the visible child page reaches the resumed state. getItem
        // returns the pre-built instances, not new ones.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                return fragmentList.get(i);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mBinding.viewPager.resetHeight(i);

                // Redraws the shared chart from the cached response, or shows the empty state when
                // the selected page has no visits. Before the first response, and after a failed
                // one, both fields are null and the chart is left as it is.
                switch (i) {
                    // Page 0 is the city page and page 1 is the region page, matching the order
                    // they were added to the list.
                    case 0:
                        if (mCity != null) {
                            if (CollectionUtils.isEmpty(mCity.visit)) {
                                mLoadService.showCallback(EmptyCallback.class);
                            } else {
                                mLoadService.showSuccess();
                                setBarDataSetForCity(mCity.visit);
                            }
                        }
                        break;
                    case 1:
                        if (mCn != null) {
                            if (CollectionUtils.isEmpty(mCn.visit)) {
                                mLoadService.showCallback(EmptyCallback.class);
                            } else {
                                mLoadService.showSuccess();
                                setBarDataSetForRegion(mCn.visit);
                            }
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void initEvents() {
        // Any checked id other than the city button selects page 1.
        mBinding.rgTab.setOnCheckedChangeListener((group, checkedId) -> mBinding.viewPager.setCurrentItem(checkedId == R.id.rb_city ? 0 : 1));
        // The tapped view is the sort label itself, and displaySortPopup reads its current text to
        // mark the active option.
        mBinding.tvSort.setOnClickListener(this::displaySortPopup);
    }

    private void lazyLoadData() {
        // Guarded because the presenter is injected and may not be set yet. The request always
        // uses the stored window, not one passed in.
        if (mPresenter != null) {
            mPresenter.getLocationStats(mLinkId, mInterval, mPart, from);
        }
    }

    /**
     * Builds one bar per city in response order, with x equal to the list index. For example,
     * cities A with 4 visits and an empty name with 0 visits give labels A and the "unknown"
     * string, and entries (0, 4) and (1, 0).
     */
    private void setBarDataSetForCity(List<LocationResp.VisitClickBean> visit) {
        if (visit == null || visit.size() <= 0) {
            return;
        }

        List<String> cities = new ArrayList<>();
        List<BarEntry> entries = new ArrayList<>();

        for (int i = 0; i < visit.size(); i++) {
            if (TextUtils.isEmpty(visit.get(i)._id.city)) {
                cities.add(getString(R.string.unknown));
            } else {
                cities.add(visit.get(i)._id.city);
            }
            entries.add(new BarEntry(i, visit.get(i).count));
        }

        // The x axis is shared by both pages, so an angle set here stays until another draw
        // changes it.
        if (entries.size() > 1) {
            mBinding.barChart.getXAxis().setLabelRotationAngle(30);
        }

        BarDataSet dataSet = new BarDataSet(entries, "");
        // Each bar is filled with a gradient between two fixed colors.
        dataSet.setGradientColor(Color.parseColor("#F2233B"), Color.parseColor("#FF5C30"));
        dataSet.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey));
        dataSet.setValueTextSize(12f);
        dataSet.setValueTypeface(ResourcesCompat.getFont(mContext, R.font.poppins_medium));
        dataSet.setHighlightEnabled(true);
        // Labels above the bars drop the fraction, so 4.0 reads "4".
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Float floatValue = value;
                return String.valueOf(floatValue.intValue());
            }
        });

        // Maps an axis position to its city name by casting to int. Positions with no name, such
        // as 2 when there are two cities, get an empty label.
        mBinding.barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(){
            @Override
            public String getFormattedValue(float value) {
                int floatValue = (int) value;
                if (cities.size() > floatValue && floatValue >= 0) {
                    return cities.get(floatValue);
                }
                return "";
            }
        });

        BarData data = new BarData(dataSet);
        mBinding.barChart.setData(data);

        // 设置x轴的最大值，超出可滚动
        mBinding.barChart.setVisibleXRangeMaximum(8);
        // Setting the minimum equal to the maximum fixes the view at 8 x units. Longer lists are
        // reached by dragging, which initBarChart enables.
        mBinding.barChart.setVisibleXRangeMinimum(8);

        // 跳转到第一个非0的数据
        for (LocationResp.VisitClickBean bean : visit) {
            if (bean.count > 0) {
                // For counts 0, 0, 5 this scrolls so the view starts at index 2.
                mBinding.barChart.moveViewToX(visit.indexOf(bean));
                break;
            }
        }

        // Bars grow upward over 800 ms each time data is set.
        mBinding.barChart.animateY(800);
    }

    /**
     * Same steps as the city chart, but each region's name is its _id string, and the view is not
     * scrolled to the first nonzero bar.
     */
    private void setBarDataSetForRegion(List<LocationResp.VisitClickBeanX> visit) {
        if (visit == null || visit.size() <= 0) {
            return;
        }

        List<String> regions = new ArrayList<>();
        List<BarEntry> entries = new ArrayList<>();

        for (int i = 0; i < visit.size(); i++) {
            if (TextUtils.isEmpty(visit.get(i)._id)) {
                regions.add(getString(R.string.unknown));
            } else {
                regions.add(visit.get(i)._id);
            }
            entries.add(new BarEntry(i, visit.get(i).count));
        }

        // Only the first six regions get bars. The name list keeps all of them, but labels are
        // looked up only at indices 0 to 5. With six or fewer regions, the label count matches the
        // bar count, for example four labels for four regions.
        if (entries.size() > 6) {
            entries = entries.subList(0, 6);
        } else {
            mBinding.barChart.getXAxis().setLabelCount(entries.size());
        }

        if (entries.size() > 1) {
            // Rotates the other way from the city chart.
            mBinding.barChart.getXAxis().setLabelRotationAngle(-30);
        }

        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setGradientColor(Color.parseColor("#F2233B"), Color.parseColor("#FF5C30"));
        dataSet.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey));
        dataSet.setValueTextSize(12f);
        dataSet.setValueTypeface(ResourcesCompat.getFont(mContext, R.font.poppins_medium));
        dataSet.setHighlightEnabled(true);
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Float floatValue = value;
                return String.valueOf(floatValue.intValue());
            }
        });

        mBinding.barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(){
            @Override
            public String getFormattedValue(float value) {
                int floatValue = (int) value;
                if (regions.size() > floatValue && floatValue >= 0) {
                    return regions.get(floatValue);
                }
                return "";
            }
        });

        BarData data = new BarData(dataSet);
        mBinding.barChart.setData(data);

        // 设置x轴的最大值，超出可滚动
        mBinding.barChart.setVisibleXRangeMaximum(8);
        mBinding.barChart.setVisibleXRangeMinimum(8);

        mBinding.barChart.animateY(800);
    }

    private void displaySortPopup(View v) {
        // The option whose title equals the label's current text is shown as selected. If the text
        // matches no title, none is selected.
        String selected = ((TextView) v).getText().toString();

        List<DateInterval> mData = new ArrayList<>();
        // Each option pairs a display title with the interval code the presenter receives.
        mData.add(new DateInterval(getString(R.string._24_hours), "24h", TextUtils.equals(selected, getString(R.string._24_hours))));
        mData.add(new DateInterval(getString(R.string.last_7_days), "7d", TextUtils.equals(selected, getString(R.string.last_7_days))));
        mData.add(new DateInterval(getString(R.string.last_30_days), "30d", TextUtils.equals(selected, getString(R.string.last_30_days))));
        mData.add(new DateInterval(getString(R.string.last_90_days), "90d", TextUtils.equals(selected, getString(R.string.last_90_days))));
        mData.add(new DateInterval(getString(R.string.last_180_days), "180d", TextUtils.equals(selected, getString(R.string.last_180_days))));

        DateIntervalPickerAdapter adapter = new DateIntervalPickerAdapter(mData);

        // Dismisses the popup held in mNormalPopup, which is why the popup is stored in a field.
        // It then updates the label and the stored window and requests new stats right away.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (mNormalPopup != null) {
                mNormalPopup.dismiss();
            }
            DateInterval data = adapter.getItem(position);
            if (null != data) {
                mBinding.tvSort.setText(data.title);
                mInterval = data.interval;
                mPresenter.getLocationStats(mLinkId, data.interval, mPart, from);
            }
        });

        // The list is built in code so it can serve as the popup's content view.
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setPadding(0, SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Anchored to the tapped label, preferring to open below it with an arrow, inset 10 dp
        // from the right edge.
        mNormalPopup = QMUIPopups.popup(mContext)
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                .view(recyclerView)
                .shadow(true)
                .arrow(true)
                .bgColorAttr(R.attr.colorBackgroundFloating)
                .offsetYIfBottom(SizeUtils.dp2px(8))
                .edgeProtection(0, 0, SizeUtils.dp2px(10), 0)
                .animStyle(QMUIPopup.ANIM_AUTO)
                .show(v);

    }

    /**
     * Returns the binding's pager, so it is valid only after initView has run.
     */
    public AutoHeightViewPager getViewPager() {
        return mBinding.viewPager;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Non-paid users get no request here, and isFirstLoad stays true.
        if (!CommonUtils.isPaidUser()) {
            return;
        }

        if (isFirstLoad) {
            lazyLoadData();
            isFirstLoad = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadSuccess(LocationResp resp) {
        // A null response changes nothing, and the previous cache and chart stay as they are.
        if (resp != null) {
            mCity = resp.city;
            mCn = resp.cn;
            // Each child page receives its part even when that part is null.
            mCityFragment.setData(mCity);
            mRegionFragment.setData(mCn);

            // The empty state and the chart follow the selected tab's data (the city data when
            // there is no region part). A null city leaves the chart state unchanged.
            if (mCity != null) {
                // Region data is drawn only when page 1 is selected and the region part is
                // present.
                boolean region = mBinding.viewPager.getCurrentItem() != 0 && mCn != null;
                if (CollectionUtils.isEmpty(region ? mCn.visit : mCity.visit)) {
                    mLoadService.showCallback(EmptyCallback.class);
                } else {
                    mLoadService.showSuccess();
                    if (region) {
                        setBarDataSetForRegion(mCn.visit);
                    } else {
                        setBarDataSetForCity(mCity.visit);
                    }
                }
            }
        }
    }

    @Override
    public void onLoadFailed(String errorMsg) {
        // The cached response is dropped so that a tab switch does not replace the error state.
        mCity = null;
        mCn = null;
        mLoadService.showCallback(ErrorCallback.class);
        // errorMsg must not be null, because showMessage checks it.
        showMessage(errorMsg);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Reloads the chosen window each time the event fires, whatever isFirstLoad is. The argument is
     * not used.
     */
    @Subscriber(tag = "paymentSuccess")
    public void onPaymentSuccessEvent(String from) {
        lazyLoadData();
    }
}
