/*
 * Data can arrive before or after the views exist. setData keeps the latest CityBean in mPending
 * and draws it only once initData has built the adapter. initData in turn draws whatever is
 * already pending. show sums the visit counts, fills the two header texts, and hands the total and
 * a copy of the list to the adapter. Dagger injects the presenter in setupFragmentComponent, and
 * the view callbacks pass messages and intents on to ArmsUtils.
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
import com.meltetec.instabio.di.component.DaggerCityComponent;
import com.meltetec.instabio.mvp.contract.CityContract;
import com.meltetec.instabio.mvp.model.entity.LocationResp;
import com.meltetec.instabio.mvp.presenter.CityPresenter;
import com.meltetec.instabio.mvp.ui.adapter.CityQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;

import java.util.ArrayList;

/**
 * Visits per city, most visited first as given: the number of cities, the total visits and one
 * row per city with its share. The host hands the data in with {@link #setData(Object)}.
 */
public class CityFragment extends BaseFragment<CityPresenter> implements CityContract.View {

    @BindView(R.id.rv_cities)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_city_count)
    TextView mTvCityCount;
    @BindView(R.id.tv_total_visit)
    TextView mTvTotalVisit;

    private CityQuickAdapter mAdapter;
    /** Data handed in before the views exist; shown once they do. */
    private LocationResp.CityBean mPending;

    public static CityFragment newInstance() {
        return new CityFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_city, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A non-null mAdapter also tells setData that the views are ready to draw into.
        mAdapter = new CityQuickAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Keeps the list out of nested scrolling, so an enclosing scrolling parent handles the
        // scroll.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
        // The hosts' pagers take the height of the page shown: this page is their page 0.
        if (getView() != null && getView().getParent() instanceof AutoHeightViewPager) {
            ((AutoHeightViewPager) getView().getParent()).setViewForPosition(getView(), 0);
        }
        // Handles the case where setData ran before initData.
        if (mPending != null) {
            show(mPending);
        }
    }

    /**
     * Takes a {@link LocationResp.CityBean}; anything else is ignored.
     */
    @Override
    public void setData(@Nullable Object data) {
        if (!(data instanceof LocationResp.CityBean)) {
            return;
        }
        // Kept even when the data is drawn at once, so a later initData redraws the latest data.
        mPending = (LocationResp.CityBean) data;
        if (mAdapter != null) {
            show(mPending);
        }
    }

    private void show(LocationResp.CityBean data) {
        // Example: visits with counts 5, 3 and 2 give total 10 and count 3. A null visit list
        // gives 0 for both.
        int total = 0;
        if (data.visit != null) {
            for (LocationResp.VisitClickBean bean : data.visit) {
                total += bean.count;
            }
        }
        int count = data.visit == null ? 0 : data.visit.size();
        // count is passed twice: once to pick the plural form and once to fill its placeholder.
        mTvCityCount.setText(getResources().getQuantityString(R.plurals.screens_city_count, count, count));
        mTvTotalVisit.setText(getString(R.string.screens_total_visits, total));
        // Set before the rows are replaced, so any row bound during setNewData already sees this
        // total.
        mAdapter.setTotal(total);
        // The adapter gets a shallow copy of the list, so its changes to the list do not reach
        // data.visit.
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
