/*
 * Shows a paged, pull-to-refresh list of links for the "domain" and "record" values passed in the
 * launching intent, with data fetched through the injected presenter and shown by
 * LinkQuickAdapter. The presenter answers through onLinkListLoadSuccess or onError. The mPage
 * counter is state shared by onResume, the refresh and load-more listeners, and the success
 * callback. Request type 1 replaces the list and type 2 appends to it. Item taps and child-view
 * taps dispatch on the link's state or on the tapped view to popups, other screens, the share
 * sheet, the clipboard or the browser.
 */
package com.meltetec.instabio.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.gms.common.util.CollectionUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivityAppliedLinksBinding;
import com.meltetec.instabio.di.component.DaggerAppliedLinksComponent;
import com.meltetec.instabio.mvp.contract.AppliedLinksContract;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.presenter.AppliedLinksPresenter;
import com.meltetec.instabio.mvp.ui.adapter.LinkQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.InvalidLinkPopup;
import com.meltetec.instabio.mvp.ui.widget.LinkExpiredPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AppliedLinksActivity extends BaseActivity<AppliedLinksPresenter> implements AppliedLinksContract.View {

    /**
     * Page number for the next request: set back to 1 on resume and on refresh, and increased
     * after each successful load, so load-more asks for page 2, then 3, and so on.
     */
    private int mPage = 1;
    /**
     * Read once from the intent extras and passed unchanged to every getLinks call, together with
     * mRecord.
     */
    private String mDomain;
    private String mRecord;

    private ActivityAppliedLinksBinding mBinding;
    private LinkQuickAdapter mAdapter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAppliedLinksComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        // The content view comes from the view binding here rather than from a layout id handed
        // back to the base class.
        mBinding = ActivityAppliedLinksBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());

        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These run during creation, so mDomain and mRecord are already set when onResume makes
        // the first fetch.
        initToolbar();
        initDatas();
        initRecyclerView();
        initEvents();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        mDomain = bundle.getString("domain");
        mRecord = bundle.getString("record");
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mBinding.rvLinks, new LinearLayoutManager(this));
        mAdapter = new LinkQuickAdapter(R.layout.recycle_item_home_link, new ArrayList<>(), true);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LinkBean linkBean = (LinkBean) adapter.getItem(position);
            // state 42: link expired
            if (linkBean.state == 42) {
                new XPopup.Builder(this).asCustom(new LinkExpiredPopup(this)).show();
                return;
            }

            // Any state other than expired opens the detail screen, carrying the id, part as
            // linkType, the state, the built URL and the type.
            Intent intent = new Intent(this, LinkDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("linkId", linkBean.id);
            bundle.putInt("linkType", linkBean.part);
            bundle.putInt("link_state", linkBean.state);
            bundle.putString("url", CommonUtils.getLinkUrl(linkBean));
            bundle.putInt("type", linkBean.type);
            intent.putExtras(bundle);
            launchActivity(intent);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LinkBean linkBean = (LinkBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.btn_more:
                    // Shares the link URL as plain text through the system chooser.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, CommonUtils.getLinkUrl(linkBean));
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(Intent.createChooser(sendIntent, getString(R.string.share_to)));
                    break;
                case R.id.btn_insights:
                    Intent intent = new Intent(this, InsightActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("linkId", linkBean.id);
                    bundle.putInt("linkType", linkBean.part);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                    break;
                case R.id.btn_copy:
                    ClipboardUtils.copyText(CommonUtils.getLinkUrl(linkBean));
                    showMessage(getString(R.string.link_copied));
                    break;
                case R.id.tv_link_url:
                    // Appends tracking parameters, using the link type derived from part as the
                    // medium, before opening the browser.
                    CommonUtils.openBrowser(CommonUtils.getLinkUrl(linkBean) + "?utm_source=instabio&utm_medium=" + CommonUtils.getLinkType(linkBean.part));
                    break;
                case R.id.tv_link_state:
                    if (linkBean != null) {
                        // 41: submitted for review, 1: valid, 42: expired; any other state is invalid
                        if (linkBean.state == 41 || linkBean.state == 1 || linkBean.state == 42) {
                            if (linkBean.state == 41) {
                                new XPopup.Builder(this)
                                        .asConfirm(getString(R.string.submitted_for_review), getString(R.string.review_hint),
                                                getString(R.string.cancel), getString(R.string.got_it), null, null, true, R.layout.layout_custom_alert_dialog)
                                        .show();
                            } else if (linkBean.state == 42) {
                                new XPopup.Builder(this).asCustom(new LinkExpiredPopup(this)).show();
                            }
                        } else {
                            new XPopup.Builder(this).asCustom(new InvalidLinkPopup(this, linkBean)).show();
                        }
                    }
                    break;
            }
        });

        mBinding.rvLinks.setAdapter(mAdapter);
        // Every item gets 15dp on the left, right and bottom, and only position 0 also gets 15dp
        // on top. Gaps between items therefore stay 15dp rather than 30dp, while the list still
        // starts 15dp from the top.
        mBinding.rvLinks.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = SizeUtils.dp2px(15);
                outRect.left = SizeUtils.dp2px(15);
                outRect.right = SizeUtils.dp2px(15);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = SizeUtils.dp2px(15);
                }
            }
        });
    }

    private void initEvents() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Appends with type 2, using the page that the last successful load advanced mPage
                // to.
                mPresenter.getLinks(mDomain, mRecord, mPage, 2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts at page 1 with type 1, so the result replaces the
                // current list.
                mPage = 1;
                mPresenter.getLinks(mDomain, mRecord, mPage, 1);
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before it reaches the snackbar.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen becomes visible, page 1 is fetched again and replaces the list. The
        // null check skips the fetch if no presenter has been injected.
        mPage = 1;
        if (mPresenter != null) {
            mPresenter.getLinks(mDomain, mRecord, mPage, 1);
        }
    }

    @Override
    public void onLinkListLoadSuccess(List<LinkBean> links, int requestType) {
        // Stops the refresh indicator with no delay. For load-more replies it has no indicator to
        // stop, and the load-more state is settled below.
        mBinding.refreshLayout.finishRefresh(0);

        List<LinkBean> newLinks = links;
        // A null or empty reply becomes an empty list, so the size count and the adapter calls
        // always get a real list.
        if (CollectionUtils.isEmpty(links)) {
            newLinks = new ArrayList<>();
        }

        // Advances even on an empty page. A refresh reply for page 1 therefore leaves mPage at 2,
        // whatever it contained.
        mPage++;
        int pageSize = newLinks.size();

        // 1: refresh, 2: load more
        switch (requestType) {
            case 1:
                mAdapter.replaceData(newLinks);
                break;
            case 2:
                mAdapter.addData(newLinks);
                break;
        }

        // With no items at all, the empty view is shown. Otherwise an empty page, for example
        // load-more returning 0 items while 20 are listed, marks the end of the data, and any
        // non-empty page leaves load-more enabled.
        if (mAdapter.getData().size() == 0) {
            View emptyView = inflateEmptyView();
            mAdapter.setEmptyView(emptyView);
        } else {
            if (pageSize == 0) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.refreshLayout.finishLoadMore(true);
            }
        }
    }

    private View inflateEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_common_search_empty_view, null);
    }

    @Override
    public void onError(String message) {
        // Both indicators are stopped because the failed request may have been either a refresh or
        // a load-more.
        showMessage(message);
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }
}
