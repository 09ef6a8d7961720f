/*
 * Renders a LocationResp.CnBean into two summary texts and a RegionQuickAdapter list. The data may
 * arrive before or after the views are ready. setData always keeps the bean in mPending and draws
 * it at once only if initData has already created the adapter; otherwise initData draws it. show
 * sums the visit counts, gives the total to the adapter and then replaces the adapter's rows with
 * a copy of the visit list.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.contract.RegionContract;
import com.meltetec.instabio.mvp.model.entity.LocationResp;
import com.meltetec.instabio.mvp.ui.adapter.RegionQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;

import java.util.ArrayList;

/**
 * Visits per country or region, most visited first as given: the number of regions, the total visits and one
 * row per region with its share. The host hands the data in with {@link #setData(Object)}.
 */
public class RegionFragment extends BaseFragment implements RegionContract.View {

    @BindView(R.id.rv_regions)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_region_count)
    TextView mTvRegionCount;
    @BindView(R.id.tv_total_visit)
    TextView mTvTotalVisit;

    /**
     * Null until initData runs; setData treats a non-null adapter as the sign that the views
     * exist.
     */
    private RegionQuickAdapter mAdapter;
    /** Data handed in before the views exist; shown once they do. */
    private LocationResp.CnBean mPending;

    /**
     * Takes no arguments: the data always comes later through setData.
     */
    public static RegionFragment newInstance() {
        return new RegionFragment();
    }

    /**
     * Left empty: nothing is injected into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_region, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts empty so the list can be attached before any data is known.
        mAdapter = new RegionQuickAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the list moves with the surrounding page instead of scrolling
        // on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
        // The hosts' pagers take the height of the page shown: this page is their page 1.
        if (getView() != null && getView().getParent() instanceof AutoHeightViewPager) {
            ((AutoHeightViewPager) getView().getParent()).setViewForPosition(getView(), 1);
        }
        // Draws data that came through setData before the views existed.
        if (mPending != null) {
            show(mPending);
        }
    }

    /**
     * Takes a {@link LocationResp.CnBean}; anything else is ignored.
     */
    @Override
    public void setData(@Nullable Object data) {
        // Null and beans of other types return early, leaving whatever is already shown.
        if (!(data instanceof LocationResp.CnBean)) {
            return;
        }
        // Kept even when drawn at once, so a later initData draws it again.
        mPending = (LocationResp.CnBean) data;
        if (mAdapter != null) {
            show(mPending);
        }
    }

    private void show(LocationResp.CnBean data) {
        // Example: visits of 120, 60 and 20 give a total of 200 and a count of 3; a null visit
        // list gives 0 and 0.
        int total = 0;
        if (data.visit != null) {
            for (LocationResp.VisitClickBeanX bean : data.visit) {
                total += bean.count;
            }
        }
        int count = data.visit == null ? 0 : data.visit.size();
        // count is passed twice: once to pick the plural form and once as the format argument.
        mTvRegionCount.setText(getResources().getQuantityString(R.plurals.screens_region_count, count, count));
        mTvTotalVisit.setText(getString(R.string.screens_total_visits, total));
        // The total goes in before the new list, so rows bound by setNewData already see it.
        mAdapter.setTotal(total);
        // A copy, so the adapter never holds the bean's own list; a null list becomes an empty
        // one.
        mAdapter.setNewData(data.visit == null ? new ArrayList<>() : new ArrayList<>(data.visit));
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
}
