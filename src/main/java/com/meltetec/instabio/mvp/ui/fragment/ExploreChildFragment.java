/*
 * Shows a two-column staggered feed of links filtered by industry or tag, paged through
 * pull-to-refresh and load-more. A refresh resets mPage to 1 and sends load type 1, while
 * load-more increments mPage and sends type 2. The presenter echoes the type back to
 * onExploreListLoadSuccess, which replaces or appends rows and stores the rank from the response
 * for the next request. Tapping a link opens a full-screen preview with the page in a web view and
 * report, share and copy actions. The host can change the filters through setData, which forces a
 * refresh.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.di.component.DaggerExploreChildComponent;
import com.meltetec.instabio.mvp.contract.ExploreChildContract;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;
import com.meltetec.instabio.mvp.presenter.ExploreChildPresenter;
import com.meltetec.instabio.mvp.ui.adapter.ExploreAdapter;
import com.meltetec.instabio.mvp.ui.widget.ReportPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

public class ExploreChildFragment extends BaseFragment<ExploreChildPresenter> implements ExploreChildContract.View {

    @BindView(R.id.rv_explores)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Page number starting at 1; a refresh resets it and load-more increments it before the
     * request.
     */
    private int mPage = 1;

    /**
     * Allows one automatic refresh from onResume. setData clears it too, so a later resume does
     * not refresh again.
     */
    private boolean isFirstLoad = true;

    private String mTag;

    private String mIndustry;

    /**
     * Set only from setData's "forYou" flag and sent as 1 or 0; while it is false, the first
     * resume auto-refreshes.
     */
    private boolean mIsForYou;

    /**
     * Starts at 90, is replaced by the rank in each non-null response, and is sent with the next
     * request.
     */
    private int mRank = 90;

    private ExploreAdapter mExploreAdapter;

    public static ExploreChildFragment newInstance(Bundle args) {
        ExploreChildFragment fragment = new ExploreChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerExploreChildComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_explore_child, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initDatas();
        initRefreshLayout();
        initRecyclerView();
    }

    private void initDatas() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mIndustry = bundle.getString("BUNDLE_EXTRA_INDUSTRY");
            mTag = bundle.getString("BUNDLE_EXTRA_TAG");
        }
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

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
    }

    private void initRecyclerView() {
        // Two vertical columns without automatic gap fixing; span assignments are instead
        // recomputed each time the scroll state changes.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });

        mRecyclerView.setLayoutManager(layoutManager);
        mExploreAdapter = new ExploreAdapter(R.layout.recycle_item_explore_list, new ArrayList<>());
        mExploreAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mExploreAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked link is captured for the dialog's listeners and its web view.
            LinkBean linkBean = (LinkBean) adapter.getItem(position);
            FullScreenDialog.show(new OnBindView<FullScreenDialog>(R.layout.layout_explore_preview) {
                @Override
                public void onBind(FullScreenDialog dialog, View v) {
                    RelativeLayout webViewContainer = v.findViewById(R.id.rl_webView_container);
                    v.findViewById(R.id.iv_close).setOnClickListener(v1 -> dialog.dismiss());
                    v.findViewById(R.id.iv_report).setOnClickListener(v12 -> {
                        // The report popup receives the link's linkid field.
                        new XPopup.Builder(mContext)
                                .asCustom(new ReportPopup(mContext, linkBean.linkid))
                                .show();
                    });
                    v.findViewById(R.id.iv_share).setOnClickListener(v13 -> {
                        // The share is counted only when the presenter and link exist, but the
                        // chooser opens either way.
                        if (mPresenter != null && linkBean != null) {
                            mPresenter.countShare(linkBean.id);
                        }
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, CommonUtils.getLinkUrl(linkBean));
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_to)));
                    });
                    v.findViewById(R.id.iv_copy).setOnClickListener(v14 -> {
                        ClipboardUtils.copyText(CommonUtils.getLinkUrl(linkBean));
                        ToastUtils.showShort(R.string.copied);

                        // analytics
                        EventManager.INSTANCE.sendEvent("explore_copy", null);
                    });

                    // AgentWeb places a web view in the dialog's container and loads the link URL
                    // with the UTM query string appended. Wide viewport and overview mode then
                    // scale the page to fit.
                    WebSettings webSettings = AgentWeb.with(ExploreChildFragment.this)
                            .setAgentWebParent(webViewContainer, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                            .useDefaultIndicator()
                            .createAgentWeb()
                            .ready()
                            .go(String.format("%s?utm_source=instabio&utm_campaign=discover&utm_medium=app.android", CommonUtils.getLinkUrl(linkBean)))
                            .getAgentWebSettings().getWebSettings();
                    webSettings.setUseWideViewPort(true);
                    webSettings.setLoadWithOverviewMode(true);
                }
            });
        });
        mRecyclerView.setAdapter(mExploreAdapter);
    }

    /**
     * loadType 1 means refresh and 2 means load more. The two calls differ only in the tag
     * argument: null when mTag is null or empty, otherwise mTag.
     */
    private void loadNet(int loadType) {
        if (mPresenter != null) {
            if (TextUtils.isEmpty(mTag)) { //请求行业
                mPresenter.getExploreList(CommonUtils.getCurrentLangcode(), mRank, mIndustry, null, mIsForYou ? 1 : 0, mPage, loadType);
            } else { //请求Tag
                mPresenter.getExploreList(CommonUtils.getCurrentLangcode(), mRank, mIndustry, mTag, mIsForYou ? 1 : 0, mPage, loadType);
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        // Anything that is not a Bundle is ignored. Missing keys give null filters and forYou
        // false, and autoRefresh runs onRefresh, so paging starts again at 1.
        if (data instanceof Bundle) {
            Bundle bundle = (Bundle) data;
            mTag = bundle.getString("BUNDLE_EXTRA_TAG");
            mIndustry = bundle.getString("BUNDLE_EXTRA_INDUSTRY");
            mIsForYou = bundle.getBoolean("forYou");
            mRefreshLayout.autoRefresh();
            isFirstLoad = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts page analytics here; onPause ends them.
        TCAgent.onPageStart(mContext, "ExploreList");

        // In "for you" mode the first load waits for setData.
        if (!mIsForYou && isFirstLoad) {
            mRefreshLayout.autoRefresh();
            isFirstLoad = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(mContext, "ExploreList");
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
    public void onExploreListLoadSuccess(LinksWrapper linksWrapper, int loadType) {
        // A null wrapper leaves rows, rank and the refresh state unchanged, though the empty-view
        // check below still runs.
        if (linksWrapper != null) {
            mRank = linksWrapper.rank;//更新rank
            List<LinkBean> linkBeans = linksWrapper.links;
            if (linkBeans == null) {
                linkBeans = new ArrayList<>();
            }
            // A refresh replaces all rows and an empty page sets the no-more-data state. Load-more
            // appends the rows and does the same for an empty page.
            if (loadType == 1) { //refresh
                mExploreAdapter.replaceData(linkBeans);
                if (CollectionUtils.isEmpty(linkBeans)) {
                    mRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    mRefreshLayout.finishRefresh();
                }
            } else { //loadmore
                mExploreAdapter.addData(linkBeans);
                if (CollectionUtils.isEmpty(linkBeans)) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
            }
        }
        // After each response, an adapter with no rows gets a new empty view.
        if (CollectionUtils.isEmpty(mExploreAdapter.getData())) {
            mExploreAdapter.setEmptyView(inflateEmptyView());
        }
    }

    /**
     * 设置空布局
     */
    private View inflateEmptyView() {
        // Inflated against the RecyclerView's parent only for its layout params; the view is not
        // attached here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bio_button_empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        ImageView emptyImage = view.findViewById(R.id.iv_icon);
        emptyImage.setImageResource(R.drawable.img_explore_empty);
        TextView emptyText = view.findViewById(R.id.tv_text);
        emptyText.setText(R.string.no_contents_here);
        return view;
    }

}
