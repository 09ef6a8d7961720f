/*
 * Shows a paged list of earlier forms loaded through FormHistoryPresenter and lets the user mark
 * one. The select button then opens FormEditActivity with that form and the linkId received from
 * the launching intent. mPage is the shared page counter. refreshType 1 replaces the list (first
 * load, pull-to-refresh, retry), and 2 appends a page (load more). The presenter reports back
 * through onFormListGetSuccess or onFormListGetFailed with the same refreshType, which decides how
 * the list, the refresh layout and the status view are updated.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.classic.common.MultipleStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.di.component.DaggerFormHistoryComponent;
import com.meltetec.instabio.mvp.contract.FormHistoryContract;
import com.meltetec.instabio.mvp.model.entity.HistoryFormModel;
import com.meltetec.instabio.mvp.presenter.FormHistoryPresenter;
import com.meltetec.instabio.mvp.ui.adapter.FormHistoryQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.CommonDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FormHistoryActivity extends BaseActivity<FormHistoryPresenter> implements FormHistoryContract.View {

    @BindView(R.id.topBar)
    QMUITopBar mTopBar;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_forms)
    RecyclerView mRecyclerView;

    /**
     * Taken from the "linkId" extra; it is null when the launching intent did not set that extra.
     */
    private String mLinkId;

    private FormHistoryQuickAdapter mAdapter;
    private SkeletonScreen mSkeletonScreen;
    /**
     * mPage is 1-based. It is raised before a load-more request and lowered again if that request
     * fails.
     */
    private int mType, mPage = 1;
    /**
     * Adapter position of the single marked form, or -1 when none is marked.
     */
    private int mLastSelectedPos = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component with this activity as the view injects mPresenter, which loadNet
        // needs.
        DaggerFormHistoryComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_form_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views and the adapter are set up before the first request, so a response always finds
        // the adapter and skeleton ready.
        initDatas();
        initTopBar();
        initStatusView();
        initRefreshLayout();
        initRecyclerView();
        loadNet(1);
    }

    private void initDatas() {
        mLinkId = getIntent().getStringExtra("linkId");
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.nav_back_btn, R.id.iv_back)
                .setOnClickListener(v -> killMyself());
        mTopBar.setTitle(R.string.form_history);

        mTopBar.addRightTextButton(R.string.select, R.id.btn_save)
                .setOnClickListener(v -> {
                    // Without a marked form there is nothing to pass on, so the user is only told
                    // to pick one.
                    if (mLastSelectedPos == -1) {
                        ToastUtils.showShort(R.string.select_form_first);
                        return;
                    }
                    Intent intent = new Intent(this, FormEditActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("what", 5);
                    bundle.putString("linkId", mLinkId);
                    // Correct only while mLastSelectedPos points into the current list; a replace
                    // load resets it to -1 for that reason.
                    bundle.putParcelable("form", mAdapter.getItem(mLastSelectedPos));
                    intent.putExtras(bundle);
                    launchActivity(intent);
                });
    }

    private void initStatusView() {
        mStatusView.showContent();
        // Retry starts over as a replace load from page 1 and shows the skeleton placeholder again
        // while it waits.
        mStatusView.setOnRetryClickListener(v -> {
            mSkeletonScreen.show();
            mPage = 1;
            loadNet(1);
        });
    }

    /**
     * init SmartRefreshLayout, set listener
     */
    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced first; if the request fails, onFormListGetFailed steps it
                // back.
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
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(this));
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new FormHistoryQuickAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the row that is already marked does nothing, so a selection cannot be
            // cleared by tapping it again. Example: with row 2 marked, tapping row 5 marks 5,
            // unmarks 2, and sets mLastSelectedPos to 5.
            if (mLastSelectedPos != position) {
                HistoryFormModel selectedForm = (HistoryFormModel) adapter.getItem(position);
                selectedForm.selected = true;
                adapter.notifyItemChanged(position);

                if (mLastSelectedPos != -1) {
                    HistoryFormModel lastForm = (HistoryFormModel) adapter.getItem(mLastSelectedPos);
                    lastForm.selected = false;
                    adapter.notifyItemChanged(mLastSelectedPos);
                }
                mLastSelectedPos = position;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new CommonDecoration().setColor(ContextCompat.getColor(this, R.color.color_all_e))
                .setDividerHeight(SizeUtils.dp2px(1)));
        // Covers the list with placeholder rows until the first successful replace load hides it.
        mSkeletonScreen = Skeleton.bind(mRecyclerView)
                .adapter(mAdapter)
                .load(R.layout.layout_skeleton_form_history)
                .show();
    }

    private void loadNet(int refreshType) {
        mPresenter.getHistoryForms(mPage, refreshType);
    }

    @Override
    public void onFormListGetSuccess(@Nullable List<HistoryFormModel> data, int refreshType) {
        // A null result is treated as an empty page, so a replace load clears the list and the
        // size check below still works.
        if (data == null) {
            data = new ArrayList<>();
        }
        switch (refreshType) {
            case 1:
                mSkeletonScreen.hide();
                mAdapter.replaceData(data);
                // Positions from the previous list no longer apply, so the selection is dropped.
                mLastSelectedPos = -1;
                mRefreshLayout.finishRefresh(true);
                break;
            case 2:
                mAdapter.addData(data);
                mRefreshLayout.finishLoadMore(true);
                break;
        }
        // Empty versus content is decided on the whole adapter, not on this page alone, so an
        // empty appended page keeps the earlier rows visible.
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            mStatusView.showEmpty();
        } else {
            mStatusView.showContent();
        }

        // Fewer than 12 rows is taken as the last page. Example: page 3 returning 7 rows disables
        // load more. A full 12-row last page leaves it enabled, and the next, empty page then
        // disables it.
        if (data.size() < 12) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onFormListGetFailed(@Nullable String msg, int refreshType) {
        // A blank message is not shown; only the state change below happens.
        if (!TextUtils.isEmpty(msg)) {
            showMessage(msg);
        }
        // A failed replace shows the error view, whose retry button reloads page 1. A failed
        // append keeps the existing rows and rolls the page back, e.g. 3 back to 2, so the next
        // load more asks for the same page again.
        if (refreshType == 1) {
            mStatusView.showError();
            mRefreshLayout.finishRefresh(false);
        } else {
            mPage--;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Messages appear as a snackbar rather than a toast.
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
}
