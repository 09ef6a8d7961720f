/*
 * Shows a paged list of earlier saved buttons that the user can select, delete, or add back into a
 * component. Launch extras supply the link, content and page ids and decide where the result goes.
 * autoRefresh then loads page 1 through the presenter, and onLoadSuccess replaces or appends rows
 * depending on the load type. Tapping a row toggles its selection, and the save menu item sends
 * the selected rows to the presenter. onButtonAddSuccess then broadcasts the result, updates page
 * state according to mFrom and mPersistence, and closes the screen.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivityButtonCmptHistoryBinding;
import com.meltetec.instabio.di.component.DaggerButtonCmptHistoryComponent;
import com.meltetec.instabio.mvp.contract.ButtonCmptHistoryContract;
import com.meltetec.instabio.mvp.model.entity.ButtonWrapper;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.presenter.ButtonCmptHistoryPresenter;
import com.meltetec.instabio.mvp.ui.adapter.ButtonHistoryAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

public class ButtonCmptHistoryActivity extends BaseActivity<ButtonCmptHistoryPresenter> implements ButtonCmptHistoryContract.View {

    private ActivityButtonCmptHistoryBinding mBinding;
    /**
     * Read from the "linkType" extra and passed to addButtons as the part argument.
     */
    private int mPart;
    private int mOrder;
    /**
     * Page number for the next request. It is reset to 1 on refresh and incremented before each
     * load-more.
     */
    private int mPage = 1;
    /**
     * Position of the component in LinkDetail.content whose subs are replaced after a persistent
     * add.
     */
    private int mIndex;
    private String mPageId;
    /**
     * A value of 2 means the result is sent as a "render_page" event. Any other value falls
     * through to the mPersistence branch.
     */
    private int mFrom = 0;
    private boolean mPersistence;
    private String mLinkId, mContentId;
    private ButtonHistoryAdapter mAdapter;


    /**
     * The extras must carry the keys read in initDatas. Missing keys leave the defaults (0, false
     * or null).
     */
    public static void start(Context context, Bundle extras) {
        Intent intent = new Intent(context, ButtonCmptHistoryActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerButtonCmptHistoryComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The content view is set here from the view binding, so 0 is returned instead of a layout
        // id.
        mBinding = ActivityButtonCmptHistoryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Extras and listeners must be ready before autoRefresh. autoRefresh fires onRefresh,
        // which immediately calls the presenter with mPage and loads into mAdapter.
        initToolbar();
        initDatas();

        initRefreshLayout();
        initRecyclerView();

        mBinding.refreshLayout.autoRefresh();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {
                addButtons();
                return true;
            }
            return false;
        });
    }

    private void initDatas() {
        // With no extras, the ids stay null and the ints stay 0, so mFrom is 0 and the
        // non-render_page branch is used.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mLinkId = extras.getString("linkId");
            mPart = extras.getInt("linkType");
            mIndex = extras.getInt("BUNDLE_INDEX");
            mPageId = extras.getString("BUNDLE_PAGE_ID");
            mFrom = extras.getInt("from");
            mPersistence = extras.getBoolean("persistence");

            mContentId = extras.getString("COMPONENT_ID");
            mOrder = extras.getInt("order");
        }
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                // 2: load more
                loadNet(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                // 1: refresh
                loadNet(1);
            }
        });
    }

    private void initRecyclerView() {
        mBinding.rvButtons.setNestedScrollingEnabled(false);
        ((DefaultItemAnimator) mBinding.rvButtons.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.rvButtons.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ButtonHistoryAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ContentModel item = (ContentModel) adapter.getItem(position);
            // Selection is stored on the model itself, so it survives scrolling and is read back
            // by addButtons.
            item.selected = !item.selected;
            adapter.notifyItemChanged(position);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ContentModel item = (ContentModel) adapter.getItem(position);
            new MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.delete)
                    .setMessage(R.string.delete_history_button_prompt)
                    .setPositiveButton(R.string.delete, (dialog, which) -> mPresenter.deleteButton(item.id, position))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        });
        mBinding.rvButtons.setAdapter(mAdapter);
        MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(this, MaterialDividerItemDecoration.VERTICAL);
        itemDecoration.setLastItemDecorated(false);
        mBinding.rvButtons.addItemDecoration(itemDecoration);
    }


    /**
     * Collects the selected rows in adapter order. For example, with five rows where rows 1 and 3
     * are selected, a two-item list is wrapped with mOrder and sent as JSON. With nothing
     * selected, the screen closes without a request.
     */
    public void addButtons() {
        List<ContentModel> list = new ArrayList<>();
        List<ContentModel> contentModels = mAdapter.getData();
        for (ContentModel model : contentModels) {
            if (model.selected) {
                list.add(model);
            }
        }
        //不选择任何按钮直接退出
        if (list.size() == 0) {
            killMyself();
            return;
        }
        ButtonWrapper buttonWrapper = new ButtonWrapper();
        buttonWrapper.order = mOrder;
        buttonWrapper.buttons = list;
        RequestBody body = CommonUtils.createRequestBody(GsonUtils.toJson(buttonWrapper));
        mPresenter.addButtons(mLinkId, mPart, mContentId, mPageId, body);
    }

    /**
     * loadType is carried through the presenter back to onLoadSuccess, where 1 replaces the data
     * and 2 appends it.
     */
    private void loadNet(int loadType) {
        mPresenter.getButtonList(mPage, loadType);
    }

    /**
     * 显示信息
     *
     * @param message 文字
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转Activity
     *
     * @param intent 意图
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onLoadSuccess(ButtonWrapper wrapper, int loadType) {
        List<ContentModel> list = wrapper.buttons;
        if (list == null) {
            list = new ArrayList<>();
        }
        switch (loadType) {
            case 1:
                mAdapter.replaceData(list);
                mBinding.refreshLayout.finishRefresh();
                break;
            case 2:
                mAdapter.addData(list);
                mBinding.refreshLayout.finishLoadMore();
                break;
            default:
                break;
        }
        // The empty view is set only when the whole adapter is empty, not merely the latest page.
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            mAdapter.setEmptyView(inflateEmptyView());
        }
        // When fewer rows arrive than the page limit, for example 7 with a limit of 10, load-more
        // is disabled because no further page is expected.
        if (list.size() < wrapper.limit) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    private View inflateEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_bio_button_empty_view, (ViewGroup) mBinding.rvButtons.getParent(), false);
    }

    @Override
    public void onDeleteSuccess(int position) {
        // The position comes from the delete click, so it assumes the list has not shifted while
        // the request ran.
        mAdapter.remove(position);
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            mAdapter.setEmptyView(inflateEmptyView());
        }
    }

    @Override
    public void onButtonAddSuccess(List<ContentModel> list) {
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("buttons", (ArrayList<? extends Parcelable>) list);
        EventBus.getDefault().post(extras, "refresh_button_cmpt_list");
        if (mFrom == 2) {
            EventBus.getDefault().post(mPageId, "render_page");
        } else {
            if (mPersistence) {
                LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                if (linkDetail != null) {
                    Component component = linkDetail.content.get(mIndex);
                    if (component != null) {
                        component.subs = list;
                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                    }
                }
            } else {
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
        }
        killMyself();
    }
}
