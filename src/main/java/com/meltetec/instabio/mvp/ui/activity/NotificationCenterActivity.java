/*
 * Shows a paged list of notifications with pull-to-refresh and load-more, which share one page
 * counter. initData builds the views and then calls autoRefresh, which starts the first load
 * through the refresh listener. Both listeners call loadNet, and the presenter replies through
 * onNotifisLoadSuccess or onNotifisLoadFailed with the same load type: 1 replaces the rows and 2
 * appends them. Tapping the delete icon asks the presenter to delete an item and
 * onNotifiDeleteSuccess removes that row; tapping the content marks an unread item read and shows
 * its description in a popup.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.ActivityNotificationCenterBinding;
import com.meltetec.instabio.di.component.DaggerNotificationCenterComponent;
import com.meltetec.instabio.mvp.contract.NotificationCenterContract;
import com.meltetec.instabio.mvp.model.entity.NotifiModel;
import com.meltetec.instabio.mvp.presenter.NotificationCenterPresenter;
import com.meltetec.instabio.mvp.ui.adapter.NotificationAdapter;
import com.meltetec.instabio.mvp.ui.widget.NotificationPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NotificationCenterActivity extends BaseActivity<NotificationCenterPresenter> implements NotificationCenterContract.View {
    /**
     * A load-more page with fewer than this many items is taken as the last page.
     */
    private static final int PAGE_LIMIT = 12;
    private ActivityNotificationCenterBinding mBinding;
    /**
     * Page number starting at 1; raised before load-more and lowered again when that load fails.
     */
    private int mPage = 1;
    private NotificationAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNotificationCenterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityNotificationCenterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The views and refresh listener must exist before autoRefresh, since the refresh callback
        // loads into the adapter.
        initViews();

        mBinding.refreshLayout.autoRefresh();
    }

    private void initViews() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                loadNet(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                loadNet(1);
            }
        });

        mBinding.rvNotifications.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NotificationAdapter(new ArrayList<>());
        mAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            NotifiModel notifiModel = mAdapter.getItem(position);
            int id = view.getId();
            if (id == R.id.iv_delete) {
                // The position is sent with the delete request so the success callback can remove
                // the same row.
                mPresenter.deleteNotification(notifiModel.id, position);
            } else if (id == R.id.content) {
                // State 1 means unread; it becomes 2 locally and the new state is sent to the
                // server, and the row is redrawn without waiting for the result.
                if (notifiModel.state == 1) {
                    notifiModel.state = 2;
                    // mark as read
                    mPresenter.markNotifiAsRead(notifiModel.id, notifiModel.state);
                    adapter.notifyItemChanged(position);
                }
                NotificationPopup notificationPopup = new NotificationPopup(this, notifiModel.desc);
                // The popup cannot be closed by touching outside it.
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asCustom(notificationPopup).show();
            }
        }));
        mBinding.rvNotifications.setAdapter(mAdapter);
    }

    private void loadNet(int loadType) {
        mPresenter.getNotifications(mPage, loadType);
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
    public void killMyself() {
        finish();
    }


    @Override
    public void onNotifisLoadSuccess(List<NotifiModel> list, int loadType) {
        if (list == null) {
            list = new ArrayList<>();
        }

        // Only load-more checks the page size: 12 items end it normally, 7 items mark no more
        // data. A refresh replaces the rows without that check.
        if (loadType == 1) {
            mBinding.refreshLayout.finishRefresh(true);
            mAdapter.replaceData(list);
        } else {
            if (list.size() < PAGE_LIMIT) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.refreshLayout.finishLoadMore(true);
            }
            mAdapter.addData(list);
        }

        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            // The empty view is attached to the RecyclerView's parent.
            mAdapter.setEmptyView(R.layout.layout_notification_empty_view, (ViewGroup) mBinding.rvNotifications.getParent());
        }
    }

    @Override
    public void onNotifisLoadFailed(String msg, int loadType) {
        showMessage(msg);

        if (loadType == 1) {
            mBinding.refreshLayout.finishRefresh(false);
        } else {
            // Lowers the page so the next load-more retries the page that failed.
            mPage--;
            mBinding.refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onNotifiDeleteSuccess(int pos) {
        // Removes the row at the position given to deleteNotification.
        mAdapter.remove(pos);
    }

}
