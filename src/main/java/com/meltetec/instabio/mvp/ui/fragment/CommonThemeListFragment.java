/*
 * Shows a two-column, paged list of themes for the link and subtype given in the arguments, and
 * opens a preview popup when a theme is tapped. The first onResume calls autoRefresh, which
 * triggers onRefresh. Refresh and load-more ask the presenter for a page with load type 1 or 2,
 * and onThemeListLoadSuccess then replaces or appends the data and decides whether more pages may
 * exist. mPage is the only paging state and is shared by both listener callbacks.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.di.component.DaggerCommonThemeListComponent;
import com.meltetec.instabio.mvp.contract.CommonThemeListContract;
import com.meltetec.instabio.mvp.model.entity.Template;
import com.meltetec.instabio.mvp.presenter.CommonThemeListPresenter;
import com.meltetec.instabio.mvp.ui.adapter.ThemeQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.DynamicThemePreviewBottomPpw;
import com.meltetec.instabio.mvp.ui.widget.GridSpacingItemDecoration;
import com.meltetec.instabio.mvp.ui.widget.ThemePreviewBottomPpw;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * Description: 主题列表
 * ================================================
 */
public class CommonThemeListFragment extends BaseFragment<CommonThemeListPresenter> implements CommonThemeListContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_themes)
    RecyclerView mRecyclerView;
    /**
     * One-based number of the last page requested. It is reset to 1 on refresh and increased
     * before each load-more.
     */
    private int mPage = 1;
    private ThemeQuickAdapter mAdapter;
    private String mLinkId;
    private int mLinkType;
    private int mSubType;
    /**
     * Set after the first automatic refresh so that coming back to the fragment does not reload
     * it.
     */
    private boolean isLazyLoaded;

    /**
     * args should carry linkId, linkType and subtype. Missing ints read as 0 and a missing linkId
     * as null.
     */
    public static CommonThemeListFragment newInstance(Bundle args) {
        CommonThemeListFragment fragment = new CommonThemeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommonThemeListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_theme_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments are copied into fields first because the refresh listener and the item click
        // handler read them.
        initDatas();
        initRecyclerView();
        initEvents();
    }

    /**
     * 初始化相关数据
     */
    private void initDatas() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mLinkId = arguments.getString("linkId");
            mLinkType = arguments.getInt("linkType");
            mSubType = arguments.getInt("subtype");
        }
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mRecyclerView, new GridLayoutManager(mContext, 2));
        mAdapter = new ThemeQuickAdapter(R.layout.recycle_item_theme, new ArrayList<>());
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // With isFirstOnly false, the scale-in animation plays every time an item appears, not
        // only the first time.
        mAdapter.isFirstOnly(false);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Template item = (Template) adapter.getItem(position);
                    // 类型 7 为动态主题
                    if (item.type == 7) {
                        // Dynamic themes get a preview that also receives the current time in
                        // milliseconds. Both preview kinds are given the theme, its part and the
                        // link id.
                        new XPopup.Builder(mContext)
                                .asCustom(new DynamicThemePreviewBottomPpw(mContext, item, item.part, mLinkId, System.currentTimeMillis()))
                                .show();
                    } else {
                        new XPopup.Builder(mContext)
                                .asCustom(new ThemePreviewBottomPpw(mContext, item, item.part, mLinkId))
                                .show();
                    }
                }
        );

        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(15),
                SizeUtils.dp2px(15)));
    }

    private void initEvents() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent. For example, after a refresh
                // (page 1) the first load-more asks for page 2.
                mPage++;
                mPresenter.getThemeList(mLinkType, mPage, mSubType, 2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                mPresenter.getThemeList(mLinkType, mPage, mSubType, 1);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLazyLoaded) {
            // autoRefresh runs the onRefresh callback, so the first page is requested only when
            // the fragment is first resumed.
            mSmartRefreshLayout.autoRefresh();
            isLazyLoaded = true;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Override
    public void onThemeListLoadSuccess(List<Template> data, int loadType) {
        // A null result counts as an empty page, so a refresh clears the list and the footer is
        // marked as having no more data.
        if (data == null) {
            data = new ArrayList<>();
        }

        // 1 刷新，2 加载更多
        switch (loadType) {
            case 1:
                mAdapter.replaceData(data);
                // Fewer than 12 items means the last page was reached. For example, a refresh
                // returning 7 themes shows them and turns off load-more, while 12 items leave it
                // on.
                if (data.size() < 12) {
                    mSmartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishRefresh();
                }
                break;

            case 2:
                // Appends to the items already shown. Fewer than 12 new items ends loading and
                // turns off further load-more.
                mAdapter.addData(data);
                if (data.size() < 12) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore();
                }
                break;
        }
    }
}
