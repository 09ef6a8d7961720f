/*
 * Shows click statistics for one link over a chosen number of days. The link id comes from the
 * fragment arguments, and lazyLoadData asks the presenter for statistics using that id and mDays.
 * The presenter answers through onLoadSuccess or onLoadFailed, which switch the LoadSir container
 * between content and error and fill in the totals and the list. Tapping the sort label opens a
 * bubble popup with three spans; picking one updates mDays and the label, then reloads. initView
 * must run before the callbacks, because it creates mLoadService, which every result path uses.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.ErrorCallback;
import com.meltetec.instabio.app.LoadingCallback;
import com.meltetec.instabio.di.component.DaggerLinkComponent;
import com.meltetec.instabio.mvp.contract.LinkContract;
import com.meltetec.instabio.mvp.model.entity.ButtonEntity;
import com.meltetec.instabio.mvp.presenter.LinkPresenter;
import com.meltetec.instabio.mvp.ui.adapter.LinkStatisticsQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.BubblePopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LinkFragment extends BaseLazyLoadFragment<LinkPresenter> implements LinkContract.View, View.OnClickListener {

    @BindView(R.id.tv_sort)
    TextView mTvSort;
    @BindView(R.id.tv_total_link)
    TextView mTvTotalLink;
    @BindView(R.id.tv_total_click)
    TextView mTvTotalClick;
    @BindView(R.id.rv_links)
    RecyclerView mRecyclerView;

    /**
     * Stays null if there are no arguments or no "linkId" key, and is passed to the presenter as
     * is.
     */
    private String mLinkId;
    private LoadService mLoadService;
    private LinkStatisticsQuickAdapter mAdapter;
    /**
     * Span sent with every request; onClick sets it to 1, 7 or 30, and the default of 7 matches
     * the last-7-days choice.
     */
    private int mDays = 7;
    /**
     * Replaced on each tap of the sort label; onClick dismisses whichever popup was created last.
     */
    private BubblePopupWindow mBubblePopupWindow;

    public static LinkFragment newInstance(Bundle bundle) {
        LinkFragment fragment = new LinkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLinkComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_link, container, false);
        // The reload listener shows the loading state and then requests again with the current id
        // and span, so a retry from the error layout keeps the chosen span.
        mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mLoadService.showCallback(LoadingCallback.class);
                lazyLoadData();
            }
        });
        // The LoadSir container wraps the inflated layout, so it must be the fragment's root for
        // showSuccess and showCallback to swap what is visible.
        return mLoadService.getLoadLayout();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the id before building the list; no request is made here, because loading happens
        // only through lazyLoadData.
        initDatas();
        initRecyclerView();
    }

    private void initDatas() {
        Bundle args = getArguments();
        if (args != null) {
            mLinkId = args.getString("linkId");
        }
    }

    @Override
    protected void lazyLoadData() {
        // Also called from the reload listener and after a span is picked, so each call fetches
        // fresh statistics rather than reusing earlier results.
        mPresenter.getLinkStatistics(mLinkId, mDays);
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(mContext));
        // Starts empty; onLoadSuccess fills it through replaceData.
        mAdapter = new LinkStatisticsQuickAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first row gets a top gap, so rows sit 15dp apart instead of 30dp: row 0
                // gets 15dp above and below, and each later row gets 15dp below.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = SizeUtils.dp2px(15);
                }
                outRect.bottom = SizeUtils.dp2px(15);
            }
        });
    }


    @OnClick({R.id.tv_sort})
    public void onViewClicked(View view) {
        // A fresh popup and bubble layout are built on every tap, so no checkmark is carried over
        // from an earlier opening.
        mBubblePopupWindow = new BubblePopupWindow(mContext);
        View bubble = LayoutInflater.from(mContext).inflate(R.layout.layout_date_sort_bubble_popup, null);
        TextView tv24 = bubble.findViewById(R.id.tv_24);
        TextView tv7 = bubble.findViewById(R.id.tv_7);
        TextView tv30 = bubble.findViewById(R.id.tv_30);
        // The label text is the only record of the current choice; the option whose string matches
        // it gets a check drawable on the right, and if none matches, no option is marked.
        if (TextUtils.equals(mTvSort.getText(), getString(R.string._24_hours))) {
            tv24.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.checkbox_on_background, 0);
        } else if (TextUtils.equals(mTvSort.getText(), getString(R.string.last_7_days))) {
            tv7.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.checkbox_on_background, 0);
        } else if (TextUtils.equals(mTvSort.getText(), getString(R.string.last_30_days))) {
            tv30.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.checkbox_on_background, 0);
        }
        // All three options go to this fragment's onClick, which tells them apart by view id.
        tv24.setOnClickListener(this);
        tv7.setOnClickListener(this);
        tv30.setOnClickListener(this);
        mBubblePopupWindow.setBubbleView(bubble);
        // Width is 130dp and height wraps the options; the popup is anchored to the tapped label
        // with Gravity.BOTTOM and an 80dp value.
        mBubblePopupWindow.setParam(SizeUtils.dp2px(130), ViewGroup.LayoutParams.WRAP_CONTENT);
        mBubblePopupWindow.show(view, Gravity.BOTTOM, SizeUtils.dp2px(80));
    }

    @Override
    public void onClick(View v) {
        // The popup is closed before the switch; an id not in the switch leaves mDays and the
        // label unchanged but still reloads.
        mBubblePopupWindow.dismiss();
        switch (v.getId()) {
            case R.id.tv_24:
                mDays = 1;
                mTvSort.setText(R.string._24_hours);
                break;
            case R.id.tv_30:
                mDays = 30;
                mTvSort.setText(R.string.last_30_days);
                break;
            case R.id.tv_7:
                mDays = 7;
                mTvSort.setText(R.string.last_7_days);
                break;
        }
        // Reloads even when the span picked equals the current one.
        lazyLoadData();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onLoadSuccess(Map<String, List<ButtonEntity>> map) {
        // The content layout is shown even when map is null; in that case the totals and the list
        // keep their previous values.
        mLoadService.showSuccess();
        if (map != null) {
            // A missing "buttons" entry is treated as an empty list, which gives "0" links, a
            // total of 0 and an empty adapter.
            List<ButtonEntity> list = map.get("buttons") == null ? new ArrayList<>() : map.get("buttons");
            // For example, three buttons give "3 " followed by the localized links string.
            mTvTotalLink.setText(String.format(Locale.getDefault(), "%d %s", list.size(), getString(R.string.links)));
            int total = 0;
            for (ButtonEntity entity : list) {
                // The total is the sum of every cnt, so counts 4, 6 and 0 give 10; it is passed to
                // the adapter before replaceData so it is already in place when the new rows are
                // handed over.
                total += entity.cnt;
            }
            mTvTotalClick.setText(String.valueOf(total));
            mAdapter.setTotal(total);
            mAdapter.replaceData(list);
        }
    }

    @Override
    public void onLoadFailed(String msg) {
        // Shows the error layout, whose reload listener from initView lets the user retry.
        mLoadService.showCallback(ErrorCallback.class);
        showMessage(msg);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null at runtime even though the parameter is annotated non-null.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
