/*
 * Shows a pageable list of previously used forms, lets the user pick one, and opens the form
 * editor with it. initData reads the arguments, wires pull-to-refresh and load-more, sets up the
 * list and starts a refresh. Each gesture sets mPage and asks the presenter for that page with a
 * request code, 1 for refresh and 2 for load more. The presenter answers through
 * onFormListGetSuccess or onFormListGetFailed with the same code. mLastSelectedPos tracks the
 * selection, and selectForm reads it to build the editor intent.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meltetec.instabio.R;
import com.meltetec.instabio.di.component.DaggerFormButtonHistoryComponent;
import com.meltetec.instabio.mvp.contract.FormButtonHistoryContract;
import com.meltetec.instabio.mvp.model.entity.HistoryFormModel;
import com.meltetec.instabio.mvp.model.entity.ThemeEntity;
import com.meltetec.instabio.mvp.presenter.FormButtonHistoryPresenter;
import com.meltetec.instabio.mvp.ui.activity.FormEditActivity;
import com.meltetec.instabio.mvp.ui.adapter.FormHistoryQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.CommonDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FormButtonHistoryFragment extends BaseFragment<FormButtonHistoryPresenter> implements FormButtonHistoryContract.View {

    @BindView(R.id.rv_forms)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private FormHistoryQuickAdapter mAdapter;
    /**
     * Page number sent to the presenter: it starts at 1, is reset to 1 on refresh, goes up by one
     * on load more, and goes back down if that load fails.
     */
    private int mPage = 1;
    private String mLinkId;
    private int mLinkType;
    /**
     * Adapter position of the one selected form, or -1 when nothing is selected.
     */
    private int mLastSelectedPos = -1;
    private int mIndex;
    private String mContentId;
    private ThemeEntity mThemeEntity;


    public static FormButtonHistoryFragment newInstance(Bundle bundle) {
        FormButtonHistoryFragment fragment = new FormButtonHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFormButtonHistoryComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_form_button_history, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initDatas();
        initRefreshLayout();
        initRecyclerView();
        // Runs after initRefreshLayout has set the listener, so the first page load goes through
        // onRefresh with page 1.
        mRefreshLayout.autoRefresh();
    }

    private void initDatas() {
        Bundle bundle = getArguments();
        // Without arguments, the link id, content id and theme stay null and the type and index
        // stay 0, and selectForm passes them on unchanged.
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            mLinkType = bundle.getInt("type");
            mIndex = bundle.getInt("index");
            mContentId = bundle.getString("contentId");
            mThemeEntity = bundle.getParcelable("theme");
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
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(mContext));
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new FormHistoryQuickAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // Tapping the row that is already selected does nothing, so a selection can't be
            // cleared by tapping. Otherwise the new row is marked and the old one, if any, is
            // unmarked. Example: with 2 selected, tapping 5 marks 5, clears 2 and sets
            // mLastSelectedPos to 5.
            if (mLastSelectedPos != position) {
                ((HistoryFormModel) adapter.getItem(position)).selected = true;
                adapter.notifyItemChanged(position);
                if (mLastSelectedPos != -1) {
                    ((HistoryFormModel) adapter.getItem(mLastSelectedPos)).selected = false;
                    adapter.notifyItemChanged(mLastSelectedPos);
                }
                mLastSelectedPos = position;
            }
        }));
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addItemDecoration(new CommonDecoration()
                .setColor(ContextCompat.getColor(mContext, R.color.color_all_e))
                .setDividerHeight(SizeUtils.dp2px( 1)));
    }

    private void loadNet(int what) {
        mPresenter.getHistoryForms(mPage, what);
    }

    @Override
    public void onFormListGetSuccess(List<HistoryFormModel> forms, int what) {
        if (forms == null) {
            forms = new ArrayList<>();
        }
        switch (what) {
            case 1:
                // A refresh replaces every row, so the old selection index no longer points at the
                // chosen form and is dropped.
                mAdapter.replaceData(forms);
                mLastSelectedPos = -1;
                mRefreshLayout.finishRefresh(true);
                break;
            case 2:
                // Appending keeps existing positions, so the current selection survives a load
                // more.
                mAdapter.addData(forms);
                mRefreshLayout.finishLoadMore(true);
                break;
        }

        // The empty hint is set only when the adapter ends up with no rows after this response.
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            mAdapter.setEmptyView(inflateEmptyView());
        }
        // A page with fewer than 12 items counts as the last page. For example, 7 forms turns off
        // further load more, while 12 leaves it on. A null response was turned into an empty list
        // above, so it also ends paging.
        if (forms.size() < 12) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private View inflateEmptyView() {
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_bio_button_empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        TextView tvEmptyHint = emptyView.findViewById(R.id.tv_text);
        tvEmptyHint.setText(R.string.form_history_empty_hint);
        return emptyView;
    }

    @Override
    public void onFormListGetFailed(String msg, int what) {
        if (!TextUtils.isEmpty(msg)) {
            showMessage(msg);
        }
        // Any code other than 1 is treated as load more. Its page increase is undone so the next
        // attempt asks for the same page again.
        if (what == 1) {
            mRefreshLayout.finishRefresh(false);
        } else {
            mPage--;
            mRefreshLayout.finishLoadMore(false);
        }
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
    public void setData(@Nullable Object data) {

    }

    /**
     * Needs a selection first; otherwise it only shows a toast. It passes the selected form, the
     * values read in initDatas and what set to 7 to FormEditActivity. The type read under the key
     * type is sent under the key linkType.
     */
    public void selectForm() {
        if (mLastSelectedPos == -1) {
            ToastUtils.showShort(R.string.select_form_first);
            return;
        }

        Intent intent = new Intent(mContext, FormEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("linkId", mLinkId);
        bundle.putInt("linkType", mLinkType);
        bundle.putString("contentId", mContentId);
        bundle.putParcelable("theme", mThemeEntity);
        bundle.putParcelable("form", mAdapter.getItem(mLastSelectedPos));
        bundle.putInt("index", mIndex);
        bundle.putInt("what", 7);

        intent.putExtras(bundle);
        launchActivity(intent);
    }
}
