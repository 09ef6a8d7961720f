/*
 * Shows the pages of one link as a pull-to-refresh list and lets the user edit, preview, delete or
 * create pages. The link id and link type come from the fragment arguments and are copied into
 * every bundle passed to the edit, preview and new-page screens. A refresh asks the presenter for
 * the list, and the presenter answers through onPageListLoadSuccess or onPageListLoadFailed. A
 * delete goes through a confirmation dialog to the presenter and comes back through
 * onPageDeleteSuccess. A "refresh_page_list" event reloads the list, but only after one load has
 * succeeded.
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

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.di.component.DaggerLitesitePageComponent;
import com.meltetec.instabio.mvp.contract.LitesitePageContract;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.presenter.LitesitePagePresenter;
import com.meltetec.instabio.mvp.ui.activity.CreatePageActivity;
import com.meltetec.instabio.mvp.ui.activity.PagePreviewActivity;
import com.meltetec.instabio.mvp.ui.adapter.LitesitePageAdapter;
import com.meltetec.instabio.mvp.ui.widget.PageTypeBotPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class LitesitePageFragment extends BaseFragment<LitesitePagePresenter> implements LitesitePageContract.View {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_pages)
    RecyclerView mRecyclerView;

    private LitesitePageAdapter mAdapter;
    private String mLinkId;
    /**
     * Holds the "linkType" argument, which is 0 when the key or the whole arguments bundle is
     * absent.
     */
    private int mPart;
    /**
     * Stays false until the first successful load and gates the event-driven reload.
     */
    private boolean mHasLoaded;
    /**
     * Pages whose delete request is in flight, keyed by the row index passed with the request.
     */
    private final Map<Integer, PageModel> mPendingDeletes = new HashMap<>();


    /**
     * The bundle should carry a "linkId" string and a "linkType" int, which initData reads.
     */
    public static LitesitePageFragment newInstance(Bundle bundle) {
        LitesitePageFragment fragment = new LitesitePageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLitesitePageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_litesite_page, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initDatas();
        initRv();
        initRefresh();
        // Runs the listener registered in initRefresh, so the first load starts here. The listener
        // must be in place before this call, or the spinner would show with no request sent.
        mRefreshLayout.autoRefresh();
    }


    private void initDatas() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key leaves mLinkId null.
            mLinkId = arguments.getString("linkId");
            mPart = arguments.getInt("linkType");
        }
    }

    private void initRv() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LitesitePageAdapter(new ArrayList<>());
        // The footer row is the create-new-page entry and sits after all page rows.
        mAdapter.addFooterView(inflateFooterView());
        // Builds one bundle with the link id, link type, page id and title, then acts on the id of
        // the clicked child view. A click on any other child view does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PageModel pageModel = (PageModel) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mPart);
            bundle.putString("BUNDLE_PAGE_ID", pageModel.id);
            bundle.putString("title", pageModel.title);
            int viewId = view.getId();
            if (viewId == R.id.iv_edit) {
                CreatePageActivity.start(mContext, bundle);
            } else if (viewId == R.id.iv_preview) {
                PagePreviewActivity.start(mContext, bundle);
            } else if (viewId == R.id.iv_delete) {
                // Nothing is recorded or sent until the user confirms. Cancel just closes the
                // dialog.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.delete_page).setMessage(R.string.delete_page_prompt).setPositiveButton(R.string.delete, (dialog, which) -> {
                    // position is the row index at tap time. onPageDeleteSuccess later receives it
                    // and removes the row that currently holds this page.
                    mPendingDeletes.put(position, pageModel);
                    mPresenter.deletePage(mLinkId, mPart, pageModel.id, position);
                }).setNegativeButton(R.string.cancel, null);
                builder.show();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        MaterialDividerItemDecoration mDividerItemDecoration = new MaterialDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL);
        // Leaves the final adapter row without a divider below it.
        mDividerItemDecoration.setLastItemDecorated(false);
        mRecyclerView.addItemDecoration(mDividerItemDecoration);
    }

    private void initRefresh() {
        // Every pull, and the initial autoRefresh, reloads the whole list for the same link.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getPageList(mLinkId, mPart));
    }

    private View inflateFooterView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_content_footer, (ViewGroup) mRecyclerView.getParent(), false);
        TextView tv = view.findViewById(R.id.tv);
        // Clears all four compound drawables, so the footer shows only its text.
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tv.setText(R.string.create_new_page);
        view.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mPart);
            new XPopup.Builder(mContext)
                    .asCustom(new PageTypeBotPopup(mContext, bundle)).show();
        });
        return view;
    }

    @Override
    public void onPageListLoadSuccess(List<PageModel> data) {
        mRefreshLayout.finishRefresh();
        mHasLoaded = true;
        // Replaces the whole list, so row positions can shift while a delete is still pending.
        mAdapter.replaceData(data);
    }

    @Override
    public void onPageDeleteSuccess(int position) {
        // Removing the entry both fetches it and clears it. An unknown position yields null, and
        // no row is removed. For example, page "a" is deleted from row 2, then a refresh moves it
        // to row 0: the id lookup finds 0 and removes row 0.
        PageModel deleted = mPendingDeletes.remove(position);
        int index = deleted == null ? -1 : indexOfPage(deleted.id);
        if (index >= 0) {
            mAdapter.remove(index);
        }
    }

    private int indexOfPage(String pageId) {
        List<PageModel> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // TextUtils.equals also matches two null ids. The first match wins, and -1 means the
            // page is no longer shown.
            if (TextUtils.equals(data.get(i).id, pageId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onPageListLoadFailed(String message) {
        // Marks the refresh as failed and keeps the rows already shown.
        mRefreshLayout.finishRefresh(false);
        showMessage(message);
    }

    @Override
    public void setData(@Nullable Object data) {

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

    @Subscriber(tag = "refresh_page_list")
    public void onRefreshPagesEvent(String event) {
        // Before the first success the event is ignored, since the initial autoRefresh is still
        // loading.
        if (mHasLoaded) {
            mPresenter.getPageList(mLinkId, mPart);
        }

    }
}
