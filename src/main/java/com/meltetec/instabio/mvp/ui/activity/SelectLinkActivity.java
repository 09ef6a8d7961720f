/*
 * Shows a paged, pull-to-refresh list of the user's links and lets the user pick one. On publish
 * it asks the presenter for that link's detail, then opens PromoteActivity with it. Refresh and
 * load-more both go through loadNet to the presenter, which answers through onLoadSuccess or
 * onLoadFailed. mPage and mLastSelectedPos are the state shared across these callbacks. Only one
 * link is selected at a time: two LinkBean flags are flipped and only those rows are redrawn. The
 * screen closes itself when the tagged publish-success event arrives.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.databinding.ActivitySelectLinkBinding;
import com.meltetec.instabio.di.component.DaggerSelectLinkComponent;
import com.meltetec.instabio.mvp.contract.SelectLinkContract;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;
import com.meltetec.instabio.mvp.presenter.SelectLinkPresenter;
import com.meltetec.instabio.mvp.ui.adapter.SelectLinkAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class SelectLinkActivity extends BaseActivity<SelectLinkPresenter> implements SelectLinkContract.View{
    private ActivitySelectLinkBinding mBinding;
    private SelectLinkAdapter mAdapter;
    /**
     * Adapter position of the selected link, or -1 when none is selected; it is reset on every
     * refresh because refresh replaces the list.
     */
    private int mLastSelectedPos = -1;
    /**
     * Page last requested. It starts at 1, is raised before a load-more, and is lowered again if
     * that load fails.
     */
    private int mPage = 1;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectLinkComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivitySelectLinkBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
        initRefreshLayout();
        initRecyclerView();
        // Starts the first load through the same onRefresh path as a pull, so page 1 is requested
        // with status 1.
        mBinding.refreshLayout.autoRefresh();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.toolbar.getMenu()
                .findItem(R.id.action_save)
                .setTitle(R.string.publish)
                .setOnMenuItemClickListener(item -> {

                    // With no selection only a hint is shown; otherwise the detail request leads
                    // to onLinkDetailRetrieveSuccess, which does the navigation.
                    if (mLastSelectedPos == -1) {
                        ToastUtils.showShort(R.string.select_link_first);
                    } else {
                        LinkBean selectedLink = mAdapter.getItem(mLastSelectedPos);
                        mPresenter.getLinkDetail(selectedLink);
                    }
                    return true;
                });
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onLoadFailed undoes this so a retry
                // asks for the same page again.
                mPage++;
                loadNet(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                loadNet(1);
            }
        });
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mBinding.rvLinks, new LinearLayoutManager(this));
        ((DefaultItemAnimator) mBinding.rvLinks.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new SelectLinkAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the row that is already selected does nothing, so a selection can be moved
            // but not cleared. Example: with row 3 selected, tapping row 5 sets row 5 true and
            // redraws it, sets row 3 false and redraws it, and stores 5.
            if (mLastSelectedPos != position)  {
                LinkBean linkBean = (LinkBean) adapter.getItem(position);
                linkBean.selected = true;
                adapter.notifyItemChanged(position);
                if (mLastSelectedPos != -1) {
                    LinkBean lastLinkBean = (LinkBean) adapter.getItem(mLastSelectedPos);
                    lastLinkBean.selected = false;
                    adapter.notifyItemChanged(mLastSelectedPos);
                }
                mLastSelectedPos = position;
            }
        });
        mBinding.rvLinks.setAdapter(mAdapter);
    }

    // listStatus: 1 = refresh, 2 = load more
    private void loadNet(int listStatus) {
        // Sends the current mPage; onLoadSuccess receives a listStatus with the same meaning, 1
        // for refresh and 2 for load-more.
        mPresenter.getLinkList(mPage, listStatus);
    }

    @Override
    public void onLoadSuccess(LinksWrapper linksWrapper, int listStatus) {
        // A refresh replaces all data, so old positions are invalid and the selection is cleared.
        // A load-more only appends, so existing positions and the selection stay valid.
        if (listStatus == 1) {
            mBinding.refreshLayout.finishRefresh(true);
            mLastSelectedPos = -1;
            mAdapter.replaceData(linksWrapper.links);
        } else {
            mBinding.refreshLayout.finishLoadMore(true);
            mAdapter.addData(linksWrapper.links);
        }

        // A page shorter than the limit is treated as the last one. With a limit of 20 and 12
        // links returned, further load-more is switched off.
        if (linksWrapper.links.size() < linksWrapper.limit) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The test uses the adapter's whole list, not just this page, so the empty view appears
        // and publish is hidden only when no links are loaded at all.
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            mAdapter.setEmptyView(inflateEmptyView());
            mBinding.toolbar.getMenu().findItem(R.id.action_save).setVisible(false);
        } else {
            mBinding.toolbar.getMenu().findItem(R.id.action_save).setVisible(true);
        }
    }

    private View inflateEmptyView() {
        // Inflated with the list's parent only for layout params and not attached (false), because
        // the adapter places the view itself.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_link_list_empty, (ViewGroup) mBinding.rvLinks.getParent(), false);
        view.findViewById(R.id.btn_create).setOnClickListener(v -> {
            // Logs an event, then opens MainActivity with the select_template extra set to true.
            EventManager.INSTANCE.sendEvent("createlink_explore", null);
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("select_template", true);
            startActivity(intent);
        });
        return view;
    }

    @Override
    public void onLinkDetailRetrieveSuccess(LinkBean linkBean, LinkDetail linkDetail) {
        // Passes the link id, its part as linkType, and the fetched detail as a Parcelable.
        Bundle bundle = new Bundle();
        bundle.putString("linkId", linkBean.id);
        bundle.putInt("linkType", linkBean.part);
        bundle.putParcelable("detail", linkDetail);
        PromoteActivity.start(this, bundle);
    }

    @Override
    public void onLoadFailed(String msg) {
        // mPage above 1 means a load-more failed, because only onLoadMore raises it. That
        // increment is undone and the load-more spinner ends. Example: a failure on page 3 sets
        // mPage back to 2. Otherwise the refresh is ended as failed.
        if (mPage > 1) {
            mPage--;
            mBinding.refreshLayout.finishLoadMore(false);
        } else {
            mBinding.refreshLayout.finishRefresh(false);
        }
        // A null or empty message is not shown; only the spinner state changes.
        if (!TextUtils.isEmpty(msg))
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

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Closes this screen when an event with this tag is posted; the string payload is not used.
     */
    @Subscriber(tag = "PUBLISH_TO_DISCOVER_SUCCESS")
    public void onPublish2DiscoverSuccessEvent(String str) {
        killMyself();
    }
}
