/*
 * Lists previously created buttons a page at a time in a pull-to-refresh list, lets the user
 * toggle items by tapping and delete one after a confirmation dialog, and sends the toggled items
 * back through addButtons. The arguments carry link, content, index, order and type; type 2 sends
 * through addBuyButtons, any other value through addButtons. Loads pass type 1 for refresh, which
 * replaces the list, or 2 for load-more, which appends, and the presenter echoes that code to
 * onLoadSuccess. Deletions are tracked by key so the presenter's callback finds the item even
 * after the list has shifted.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerLinkButtonHistoryComponent;
import com.meltetec.instabio.mvp.contract.LinkButtonHistoryContract;
import com.meltetec.instabio.mvp.model.entity.ButtonWrapper;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.presenter.LinkButtonHistoryPresenter;
import com.meltetec.instabio.mvp.ui.adapter.ButtonHistoryAdapter;
import com.meltetec.instabio.mvp.ui.widget.CommonDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class LinkButtonHistoryFragment extends BaseFragment<LinkButtonHistoryPresenter> implements LinkButtonHistoryContract.View {

    @BindView(R.id.rv_buttons)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Reset to 1 on refresh and incremented before each load-more, so after the first page a
     * load-more requests page 2.
     */
    private int mPage = 1;
    private int mType; //区分收购按钮还是普通按钮
    private String mLinkId;
    private String mContentId;
    private int mIndex;
    /**
     * Set once views, listeners and adapter exist; addButtons before that only finishes the
     * activity.
     */
    private boolean isPrepared;
    private ButtonHistoryAdapter mAdapter;
    private int mOrder;
    /**
     * Maps each delete key to the item awaiting the presenter's confirmation; onDeleteSuccess
     * removes the entry.
     */
    private final SparseArray<ContentModel> mPendingDeletes = new SparseArray<>();
    /**
     * Grows by one per confirmed dialog, so overlapping deletes get distinct keys, for example 0
     * then 1.
     */
    private int mNextDeleteKey;

    public static LinkButtonHistoryFragment newInstance(Bundle bundle) {
        LinkButtonHistoryFragment fragment = new LinkButtonHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLinkButtonHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_link_button_history, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: the arguments, listener and adapter must be ready before autoRefresh
        // triggers onRefresh and the first load.
        initDatas();
        initRefreshLayout();
        initRecyclerView();
        isPrepared = true;
        mRefreshLayout.autoRefresh();
    }

    private void initDatas() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mLinkId = arguments.getString("linkId");
            mType = arguments.getInt("type");
            mIndex = arguments.getInt("index");
            mContentId = arguments.getString("contentId");
            mOrder = arguments.getInt("order");
        }
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                loadNet(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                loadNet(1);

            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView.setNestedScrollingEnabled(false);
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ButtonHistoryAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tap only toggles the selected flag; addButtons later collects every flagged
            // item.
            ContentModel item = (ContentModel) adapter.getItem(position);
            item.selected = !item.selected;
            adapter.notifyItemChanged(position);
        });
        // The item is captured when the dialog opens, and onDeleteSuccess later removes that
        // same item wherever it now sits in the list.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ContentModel item = (ContentModel) adapter.getItem(position);
            MessageDialog
                    .show(R.string.delete_button, R.string.delete_buy_button_prompt, R.string.delete, R.string.cancel)
                    .setOkButtonClickListener((dialog, v) -> {
                        // The key, not the list position, goes to the presenter, because the
                        // item's position may change before the delete completes.
                        int key = mNextDeleteKey++;
                        mPendingDeletes.put(key, item);
                        mPresenter.deleteButton(item.id, key);
                        return false;
                    });

        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(
                new CommonDecoration()
                        .setDividerHeight(SizeUtils.dp2px(1))
                        .setColor(ContextCompat.getColor(mContext, R.color.color_all_e)));
    }

    private void loadNet(int type) {
        // The type code is forwarded and comes back in onLoadSuccess to choose between replacing
        // and appending.
        mPresenter.getButtonList(mPage, type);
    }

    @Override
    public void showMessage(String message) {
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
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Collects the toggled items; with none it closes the activity, otherwise it serializes them
     * with mOrder to JSON and sends them.
     */
    public void addButtons() {
        if (isPrepared) {
            List<ContentModel> buttons = new ArrayList<>();
            for (ContentModel model : mAdapter.getData()) {
                if (model.selected) {
                    buttons.add(model);
                }
            }

            if (buttons.size() == 0) {
                killMyself();
                return;
            }

            ButtonWrapper wrapper = new ButtonWrapper();
            wrapper.buttons = buttons;
            wrapper.order = mOrder;
            RequestBody body = CommonUtils.createRequestBody(GsonUtils.toJson(wrapper));
            if (mType == 2) {
                mPresenter.addBuyButtons(mLinkId, mContentId, body, mIndex);
            } else {
                mPresenter.addButtons(mLinkId, body);
            }
            return;
        }
        killMyself();
    }

    @Override
    public void onLoadSuccess(ButtonWrapper buttonWrapper, int type) {
        List<ContentModel> data = buttonWrapper.buttons;
        // A null list is treated as empty so the switch and the size check below still work.
        if (data == null) {
            data = new ArrayList<>();
        }
        switch (type) {
            case 1:
                mAdapter.replaceData(data);
                mRefreshLayout.finishRefresh(true);
                break;
            case 2:
                mAdapter.addData(data);
                mRefreshLayout.finishLoadMore(true);
                break;
        }
        // A short page ends paging, for example a limit of 20 with 12 items returned stops further
        // load-more.
        if (data.size() < buttonWrapper.limit) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty view is set only when the adapter holds no items after this update.
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            mAdapter.setEmptyView(inflateEmptyView());
        }
    }

    private View inflateEmptyView() {
        return LayoutInflater.from(mContext).inflate(R.layout.layout_bio_button_empty_view, (ViewGroup) mRecyclerView.getParent(), false);
    }

    @Override
    public void onDeleteSuccess(int pos) {
        // pos is a key from mPendingDeletes, not a row index; when the item is no longer in the
        // list, for example after a refresh replaced the data, indexOf gives -1 and nothing is
        // removed.
        ContentModel item = mPendingDeletes.get(pos);
        mPendingDeletes.remove(pos);
        int index = item == null ? -1 : mAdapter.getData().indexOf(item);
        if (index >= 0) {
            mAdapter.remove(index);
        }
    }

    @Override
    public void setData(Object data) {

    }
}
