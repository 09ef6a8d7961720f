/*
 * Shows a paged, single-select list of links and applies either a form (from = 1) or a chat button
 * (from = 2) to the chosen link. initData reads the extras and wires the toolbar, refresh layout
 * and list, then starts an automatic refresh. That refresh calls loadNet with mode 1, and
 * load-more calls it with mode 2. The presenter answers through onLinkListGetSuccess or
 * onLinkListGetFailed and echoes the mode back, so the activity knows whether to replace or
 * append. mPage and mLastSelectedPos are shared by these callbacks, the row click handler and the
 * apply action, and onAppliedSuccess reads the selection to open the success screen.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.ActivityLinkListBinding;
import com.meltetec.instabio.di.component.DaggerLinkListComponent;
import com.meltetec.instabio.mvp.contract.LinkListContract;
import com.meltetec.instabio.mvp.model.entity.ChatButtonContent;
import com.meltetec.instabio.mvp.model.entity.ChatButtonRemote;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.presenter.LinkListPresenter;
import com.meltetec.instabio.mvp.ui.adapter.LinkListQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LinkListActivity extends BaseActivity<LinkListPresenter> implements LinkListContract.View {
    private ActivityLinkListBinding mBinding;
    private LinkListQuickAdapter mAdapter;

    /**
     * Next page to request: reset to 1 on refresh, incremented before load-more, and rolled back
     * when a load-more fails.
     */
    private int mPage = 1;
    private String mId;
    /**
     * Any value other than 1 or 2 makes the apply action do nothing and loads the non-chat-button
     * list.
     */
    private int mFrom;
    /**
     * Only read when mFrom is 2, where its text is parsed as JSON into the content sent with the
     * apply request.
     */
    private ChatButtonRemote mChatButtonRemote;

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, LinkListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLinkListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        mBinding = ActivityLinkListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The content view is already set from the binding, so 0 is returned and no layout
        // resource is handed to the base class.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initDatas();
        initToolbar();
        initRefreshLayout();
        initRecyclerView();

        // Runs last because the refresh it starts needs mFrom from initDatas, the listener from
        // initRefreshLayout and the adapter from initRecyclerView.
        mBinding.refreshLayout.autoRefresh();
    }

    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, mId and mChatButtonRemote stay null and mFrom stays 0.
        if (bundle != null) {
            mId = bundle.getString("id");
            mFrom = bundle.getInt("from");
            mChatButtonRemote = bundle.getParcelable("data");
        }
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());

        mBinding.toolbar.getMenu().findItem(R.id.action_save).setTitle(R.string.apply).setOnMenuItemClickListener(item -> {
            // -1 means no row is selected yet, and the hint shown depends on what is being
            // applied.
            if (mLastSelectedPos == -1) {
                if (mFrom == 1) {
                    ToastUtils.showShort(R.string.select_form_first);
                } else if (mFrom == 2) {
                    ToastUtils.showShort(R.string.select_chat_button_first);
                }
            } else {
                LinkBean linkBean = mAdapter.getItem(mLastSelectedPos);
                if (mFrom == 1)
                    mPresenter.applyForm(mId, linkBean.id, linkBean.part);
                else if (mFrom == 2) {
                    // Chat-button mode without the parcelable data cannot build the request, so
                    // the tap is consumed without acting.
                    if (mChatButtonRemote == null) {
                        return true;
                    }
                    ChatButtonContent chatButtonContent = GsonUtils.fromJson(mChatButtonRemote.getText(), ChatButtonContent.class);
                    mPresenter.applyChatButton(mId, linkBean.id, chatButtonContent);
                }
            }
            return true;
        });
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // onLinkListGetFailed undoes this increment for mode 2, so a failed page is
                // requested again.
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

    /**
     * Adapter position of the single selected row, or -1 when none is selected. It is cleared on a
     * full refresh because row positions change.
     */
    private int mLastSelectedPos = -1;

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mBinding.rvLinks, new LinearLayoutManager(this));
        DefaultItemAnimator animator = (DefaultItemAnimator) mBinding.rvLinks.getItemAnimator();
        // Turned off so that toggling the selected flag redraws the changed rows in place instead
        // of cross-fading them.
        animator.setSupportsChangeAnimations(false);
        mAdapter = new LinkListQuickAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the selected row again keeps it selected, because there is no deselect.
            if (position == mLastSelectedPos) {
                return;
            }
            LinkBean currentLink = (LinkBean) adapter.getItem(position);
            currentLink.selected = true;
            adapter.notifyItemChanged(position);
            // The new row is marked before the old one is cleared. For example, moving from 2 to 5
            // sets and notifies item 5, then clears and notifies item 2.
            if (mLastSelectedPos != -1) {
                LinkBean lastLink = (LinkBean) adapter.getItem(mLastSelectedPos);
                lastLink.selected = false;
                adapter.notifyItemChanged(mLastSelectedPos);
            }
            mLastSelectedPos = position;
        });
        mBinding.rvLinks.setAdapter(mAdapter);
    }

    private void loadNet(int mode) {
        if (mFrom == 2) {
            // The two queries differ only in the filter string sent. The mode is passed through so
            // the result callback can tell a refresh from a load-more.
            mPresenter.getLinksForChatButton(mPage, "3,4,5,6,7,8s", mode);
        } else {
            mPresenter.getLinkList(mPage, "1s", mode);
        }
    }

    @Override
    public void onLinkListGetSuccess(List<LinkBean> links, int mode) {
        if (links == null) {
            links = new ArrayList<>();
        }
        if (mode == 1) {
            mLastSelectedPos = -1;
            mAdapter.replaceData(links);
            mBinding.refreshLayout.finishRefresh(true);
        } else {
            mAdapter.addData(links);
            mBinding.refreshLayout.finishLoadMore(true);
        }
        // A page shorter than 12 is treated as the last one. For example, 7 rows end paging, while
        // exactly 12 leaves load-more on.
        if (links.size() < 12) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty view is set whenever the adapter holds no rows after this update.
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            mAdapter.setEmptyView(inflateEmptyView());
        }
    }

    private View inflateEmptyView() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_offer_list_empty, (ViewGroup) mBinding.rvLinks.getParent(), false);
        TextView tvEmpty = view.findViewById(R.id.tv);
        tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_link_list_empty, 0, 0);
        return view;
    }

    @Override
    public void onLinkListGetFailed(String msg, int mode) {
        if (!TextUtils.isEmpty(msg)) {
            showMessage(msg);
        }
        if (mode == 1) {
            mBinding.refreshLayout.finishRefresh(false);
        } else {
            // Undoes the increment from onLoadMore, so a failed page 3 leaves mPage at 2 and the
            // next load-more asks for page 3 again.
            mPage--;
            mBinding.refreshLayout.finishLoadMore(false);
        }
    }


    @Override
    public void showMessage(String message) {
        // A null message throws here, so callers must pass text.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onAppliedSuccess() {
        Intent intent = new Intent(this, FormAppliedSuccessActivity.class);
        // Reads the current selection, so mLastSelectedPos must still point at the applied link
        // when the presenter reports success.
        intent.putExtra("link", mAdapter.getItem(mLastSelectedPos));
        intent.putExtra("from", mFrom);
        launchActivity(intent);
    }
}
