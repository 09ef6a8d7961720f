/*
 * Lists the pages for a link and lets the user select one that has no relateid. On save it asks
 * the presenter to connect that page to the link, part and tab read from the intent extras.
 * Preview and edit buttons on each row open PagePreviewActivity or CreatePageActivity, and the
 * footer opens a bottom popup for creating a new page. The list loads once at start and reloads
 * whenever a "refresh_page_list" event arrives. Every reload replaces the data and clears the
 * selection index.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.ActivitySelectPageBinding;
import com.meltetec.instabio.di.component.DaggerSelectPageComponent;
import com.meltetec.instabio.mvp.contract.SelectPageContract;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.presenter.SelectPagePresenter;
import com.meltetec.instabio.mvp.ui.adapter.SelectPageAdapter;
import com.meltetec.instabio.mvp.ui.widget.PageTypeBotPopup;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class SelectPageActivity extends BaseActivity<SelectPagePresenter> implements SelectPageContract.View{
    private ActivitySelectPageBinding mBinding;
    private SelectPageAdapter mAdapter;
    private String mLinkId;
    private int mPart;
    /**
     * Adapter position of the selected page, or -1 when none is selected.
     */
    private int mLastSelectedPos = -1;
    private int mTabId;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectPageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivitySelectPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
        initRecyclerView();
        // initDatas must run before loadNet, because loadNet sends mLinkId and mPart.
        initDatas();
        loadNet();
    }



    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {
                if (mLastSelectedPos == -1) {
                    ToastUtils.showShort(R.string.select_a_page_hint);
                } else {
                    // Sends the selected page's id together with the link id, part and tab id
                    // taken from the extras.
                    mPresenter.connectPage(mLinkId, mPart, mTabId, mAdapter.getItem(mLastSelectedPos).id);
                }
                return true;
            }
            // Menu items other than save are left unhandled.
            return false;
        });
    }

    private void initRecyclerView() {
        mBinding.rvPages.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectPageAdapter(new ArrayList<>());
        // The footer is added before any data, so it stays after the last page row.
        mAdapter.addFooterView(inflateFooterView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position != mLastSelectedPos) {
                // Tapping a page with a non-empty relateid changes nothing, and the previous
                // selection stays as it was.
                PageModel pageModel = (PageModel) adapter.getItem(position);
                // pages already related to something cannot be selected
                if (TextUtils.isEmpty(pageModel.relateid)) {
                    pageModel.selected = true;
                    adapter.notifyItemChanged(position);
                    if (mLastSelectedPos != -1) {
                        PageModel lastPageModel = (PageModel) adapter.getItem(mLastSelectedPos);
                        lastPageModel.selected = false;
                        adapter.notifyItemChanged(mLastSelectedPos);
                    }
                    mLastSelectedPos = position;
                }
            }
        });
        // Child buttons work on every row, related or not, and do not change the selection.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PageModel pageModel = (PageModel) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mPart);
            bundle.putString("BUNDLE_PAGE_ID", pageModel.id);
            bundle.putString("title", pageModel.title);
            int id = view.getId();
            // Taps on any other child view are ignored.
            if (id == R.id.iv_preview) {
                PagePreviewActivity.start(this, bundle);
            } else if (id == R.id.iv_edit) {
                CreatePageActivity.start(this, bundle);
            }
        });

        mBinding.rvPages.setAdapter(mAdapter);

        MaterialDividerItemDecoration dividerItemDecoration = new MaterialDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        // No divider is drawn under the last item.
        dividerItemDecoration.setLastItemDecorated(false);
        mBinding.rvPages.addItemDecoration(dividerItemDecoration);
    }

    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, mLinkId stays null and mPart and mTabId stay 0, and those values are
        // still sent with the list request.
        if (null != bundle) {
            mLinkId = bundle.getString("linkId");
            mPart = bundle.getInt("linkType");
            mTabId = bundle.getInt("tab_id");
        }
    }

    private void loadNet() {
        mPresenter.getPageList(mLinkId, mPart);
    }

    private View inflateFooterView() {
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_content_footer, (ViewGroup) mBinding.rvPages.getParent(), false);
        TextView textView = footerView.findViewById(R.id.tv);
        // Removes all compound drawables from the footer's text view so only the label shows.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        textView.setText(R.string.create_new_page);
        footerView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mPart);
            // The popup receives only the link id and type, not the tab id.
            new XPopup.Builder(this)
                    .asCustom(new PageTypeBotPopup(this, bundle))
                    .show();
        });
        return footerView;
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
    public void onPageListRetrieveSuccess(List<PageModel> pageList) {
        mAdapter.replaceData(pageList);
        // Cleared because old positions point into the replaced list.
        mLastSelectedPos = -1;
    }

    @Subscriber(tag = "refresh_page_list")
    public void onRefreshPageEvent(String str) {
        // Reloads with the same link id and part; the string payload is not used.
        mPresenter.getPageList(mLinkId, mPart);
    }
}
