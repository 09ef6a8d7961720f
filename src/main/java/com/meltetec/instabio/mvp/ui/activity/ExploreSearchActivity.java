/*
 * Search screen that finds explore entries in three ways: by a typed keyword, by a remembered
 * keyword, or by a category tag. Results appear in a two-column staggered list that is inflated
 * only when first needed. initData builds the hot-tag chips, the history list stored in Hawk, and
 * the input listeners. Every search path sets mPage, mKeyword and mTag and then calls the
 * presenter, which answers through onExploreSearchSuccess. That callback inflates the results area
 * from the ViewStub on first use and shows it in place of the hot/history panel; the text and
 * keyboard listeners also switch between the two.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.di.component.DaggerExploreSearchComponent;
import com.meltetec.instabio.mvp.contract.ExploreSearchContract;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.PromoteSubItem;
import com.meltetec.instabio.mvp.presenter.ExploreSearchPresenter;
import com.meltetec.instabio.mvp.ui.adapter.ExploreAdapter;
import com.meltetec.instabio.mvp.ui.adapter.ExploreSearchKeywordAdapter;
import com.meltetec.instabio.mvp.ui.adapter.HotTagAdapter;
import com.meltetec.instabio.mvp.ui.widget.ReportPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @description 搜索页
 */
public class ExploreSearchActivity extends BaseActivity<ExploreSearchPresenter> implements ExploreSearchContract.View {
    /**
     * Keyword input; its IME search action starts keyword searches and its text changes switch
     * panels.
     */
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rv_hot_tags)
    RecyclerView mRvHot;
    /**
     * History list, kept in step with the Hawk key KEY_EXPLORE_SEARCH_RECORD.
     */
    @BindView(R.id.rv_history_search)
    RecyclerView mRvHistory;
    /**
     * Holds the results area, inflated once in onExploreSearchSuccess; until then mExploreView,
     * mRecyclerView and mRefreshLayout stay null.
     */
    @BindView(R.id.viewStub)
    ViewStub mViewStub;
    /**
     * Panel with hot tags and history, shown whenever results are hidden.
     */
    @BindView(R.id.cl_hot_history)
    ConstraintLayout mClHotHistory;


    /**
     * Tags received through the intent, relabelled and mixed with seven random catalogue entries
     * in initDatas.
     */
    private List<PromoteSubItem> mHotTagList; //热门标签
    private ExploreAdapter mExploreAdapter;
    private RecyclerView mRecyclerView;
    private View mExploreView;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * One-based page of the current query; each new search and each refresh reset it to 1, and
     * load-more increments it.
     */
    private int mPage = 1;
    /**
     * Keyword of a text search; set to null while a tag search is active.
     */
    private String mKeyword;
    private ExploreSearchKeywordAdapter mRecordAdapter;
    /**
     * Code of the selected tag; when non-empty, searchExplores sends a tag search instead of a
     * keyword search, so keyword searches must clear it.
     */
    private String mTag;

    /**
     * Builds the Dagger component for this screen; inject fills mPresenter through the members
     * injector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExploreSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_explore_search;
    }

    /**
     * Order matters: initDatas must fill mHotTagList before setupViews passes it to the adapter,
     * and setupViews must create mRecordAdapter before the search action in initEvents adds to it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initDatas();

        setupViews();

        initEvents();
    }

    private void initDatas() {
        // Null when the extra is absent; the code below allows for that.
        mHotTagList = getIntent().getParcelableArrayListExtra("hot_tags");

        // Local catalogue of 45 category codes with localized labels, used to relabel incoming
        // tags and to pick random extras.
        List<PromoteSubItem> list = new ArrayList<>();
        list.add(new PromoteSubItem(getString(R.string.online_store), "olst"));
        list.add(new PromoteSubItem(getString(R.string.sale), "sale"));
        list.add(new PromoteSubItem(getString(R.string.video), "video"));
        list.add(new PromoteSubItem(getString(R.string.game), "game"));
        list.add(new PromoteSubItem(getString(R.string.education), "edu"));
        list.add(new PromoteSubItem(getString(R.string.portfolio), "ptfl"));
        list.add(new PromoteSubItem(getString(R.string.arts), "art"));
        list.add(new PromoteSubItem(getString(R.string.photograph), "phgr"));
        list.add(new PromoteSubItem(getString(R.string.design), "design"));
        list.add(new PromoteSubItem(getString(R.string.health_and_wellness), "hlwn"));
        list.add(new PromoteSubItem(getString(R.string.make_up), "mkup"));
        list.add(new PromoteSubItem(getString(R.string.skin_care), "skca"));
        list.add(new PromoteSubItem(getString(R.string.hair), "hair"));
        list.add(new PromoteSubItem(getString(R.string.fashion_and_clothing), "fsct"));
        list.add(new PromoteSubItem(getString(R.string.jewelry_and_accessories), "jlas"));
        list.add(new PromoteSubItem(getString(R.string.arts_and_crafts), "artcf"));
        list.add(new PromoteSubItem(getString(R.string.home_and_decor), "hmdc"));
        list.add(new PromoteSubItem(getString(R.string.electronics), "elec"));
        list.add(new PromoteSubItem(getString(R.string.kids_and_babies), "kdbb"));
        list.add(new PromoteSubItem(getString(R.string.books_and_publishers), "bkpl"));
        list.add(new PromoteSubItem(getString(R.string.pets_and_animals), "ptam"));
        list.add(new PromoteSubItem(getString(R.string.consulting_and_coaching), "csco"));
        list.add(new PromoteSubItem(getString(R.string.services_and_maintenance), "svmt"));
        list.add(new PromoteSubItem(getString(R.string.advertising_and_marketing), "admk"));
        list.add(new PromoteSubItem(getString(R.string.technology), "tech"));
        list.add(new PromoteSubItem(getString(R.string.real_estate), "estate"));
        list.add(new PromoteSubItem(getString(R.string.finance_and_law), "fnlw"));
        list.add(new PromoteSubItem(getString(R.string.automotive_and_cars), "amca"));
        list.add(new PromoteSubItem(getString(R.string.farming_and_gardening), "fmgd"));
        list.add(new PromoteSubItem(getString(R.string.apartments_and_hotels), "amht"));
        list.add(new PromoteSubItem(getString(R.string.travel_services), "tvsv"));
        list.add(new PromoteSubItem(getString(R.string.catering_and_chef), "ctcf"));
        list.add(new PromoteSubItem(getString(R.string.restaurant), "rstr"));
        list.add(new PromoteSubItem(getString(R.string.cafe_and_bakery), "cfbk"));
        list.add(new PromoteSubItem(getString(R.string.bar_and_club), "brcb"));
        list.add(new PromoteSubItem(getString(R.string.food_and_drinks), "fddk"));
        list.add(new PromoteSubItem(getString(R.string.singer_and_musician), "sgmc"));
        list.add(new PromoteSubItem(getString(R.string.band), "band"));
        list.add(new PromoteSubItem(getString(R.string.dj_and_producer), "djpd"));
        list.add(new PromoteSubItem(getString(R.string.music_industry), "msis"));
        list.add(new PromoteSubItem(getString(R.string.music_promotion), "mspt"));
        list.add(new PromoteSubItem(getString(R.string.weddings), "wed"));
        list.add(new PromoteSubItem(getString(R.string.holidays_and_celebrations), "hdcb"));
        list.add(new PromoteSubItem(getString(R.string.event_production), "evpd"));
        list.add(new PromoteSubItem(getString(R.string.venues), "venue"));


        // Each incoming tag whose code matches a catalogue entry takes that entry's localized
        // label, and the entry is removed so it cannot be drawn again as an extra. The break right
        // after remove stops the for-each loop from advancing over the modified list. Example:
        // incoming codes "sale" and "game" get labels and the catalogue shrinks from 45 to 43.
        if (!CollectionUtils.isEmpty(mHotTagList)) {
            for (PromoteSubItem item : mHotTagList) {
                for (PromoteSubItem subItem : list) {
                    if (StringUtils.equals(item.code, subItem.code)) {
                        item.txt = subItem.txt;
                        list.remove(subItem);
                        break;
                    }
                }
            }
        }
        // Shuffling and then taking the first seven gives seven random, distinct catalogue
        // entries.
        Collections.shuffle(list);
        List<PromoteSubItem> randomList = list.subList(0, 7);

        if (mHotTagList == null) {
            mHotTagList = new ArrayList<>();
        }
        mHotTagList.addAll(randomList);
        // Shuffling again mixes the random extras among the incoming tags instead of leaving them
        // at the end.
        Collections.shuffle(mHotTagList);
    }

    private void setupViews() {
        // The keyboard opens at start, which keeps the hot/history panel in view per the
        // soft-input listener.
        KeyboardUtils.showSoftInput(mEtSearch);
        ArmsUtils.configRecyclerView(mRvHot, new FlexboxLayoutManager(this));
        HotTagAdapter mAdapter = new HotTagAdapter(mHotTagList);
        // A tag tap starts a fresh tag search from page 1. Clearing mKeyword keeps the query on
        // the tag branch, and the result list stays hidden until onExploreSearchSuccess shows it
        // again.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PromoteSubItem item = (PromoteSubItem) adapter.getItem(position);
            if (item != null) {
                mPage = 1;
                mTag = item.code;
                mKeyword = null;
                if (mRecyclerView != null) {
                    mRecyclerView.setVisibility(View.GONE);
                }
                searchExplores(1);
                KeyboardUtils.hideSoftInput(mEtSearch);
            }
        });
        mRvHot.setAdapter(mAdapter);


        mRvHistory.setLayoutManager(new LinearLayoutManager(this));
        // Null when nothing has been stored yet; the adapter is built with that value as it is.
        List<String> history = Hawk.get("KEY_EXPLORE_SEARCH_RECORD");
        mRecordAdapter = new ExploreSearchKeywordAdapter(history);
        // The clear icon removes the row from the adapter and the same index from the stored list.
        // This relies on both lists sharing one order, since new keywords go to index 0 in each.
        mRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_clear) {
                adapter.remove(position);
                List<String> list = Hawk.get("KEY_EXPLORE_SEARCH_RECORD");
                if (!CollectionUtils.isEmpty(list)) {
                    list.remove(position);
                    Hawk.put("KEY_EXPLORE_SEARCH_RECORD", list);
                }
            }
        });
        // Tapping a history row reruns that keyword as a new search from page 1, after clearing
        // mTag, by calling the presenter directly with load type 1.
        mRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            KeyboardUtils.hideSoftInput(mEtSearch);
            String keyWord = (String) adapter.getItem(position);
            mKeyword = keyWord;
            mTag = null;
            mEtSearch.setText(keyWord);
            mPage = 1;
            if (mPresenter != null) {
                mPresenter.searchExplore(mKeyword, mPage, 1);
            }
        });
        mRvHistory.setAdapter(mRecordAdapter);
        mRvHistory.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
    }


    private void initEvents() {
        // On the IME search action, empty input is ignored. A new keyword goes to the front of
        // both the stored history and the adapter, while a repeated keyword is searched without
        // being moved.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(v.getText())) {
                    KeyboardUtils.hideSoftInput(v);
                    mPage = 1;
                    mKeyword = v.getText().toString();

                    List<String> history = Hawk.get("KEY_EXPLORE_SEARCH_RECORD");
                    if (history == null) {
                        history = new ArrayList<>();
                    }
                    if (!history.contains(mKeyword)) {
                        history.add(0, mKeyword);
                        mRecordAdapter.addData(0, mKeyword);
                        Hawk.put("KEY_EXPLORE_SEARCH_RECORD", history);
                    }

                    mTag = null;
                    searchExplores(1);
                }

            }
            // Returning false lets the default editor-action handling run too.
            return false;
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the input returns to the hot/history panel, but only once the results
                // area exists.
                if(TextUtils.isEmpty(s) && mExploreView != null)  {
                    mExploreView.setVisibility(View.GONE);
                    mClHotHistory.setVisibility(View.VISIBLE);
                }
            }
        });

        // Keyboard height 0 (hidden) shows the results; any other height shows the hot/history
        // panel. Nothing changes before the results area is first inflated.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            if(mExploreView != null) {
                if(height == 0) {
                    mClHotHistory.setVisibility(View.GONE);
                    mExploreView.setVisibility(View.VISIBLE);
                } else {
                    mClHotHistory.setVisibility(View.VISIBLE);
                    mExploreView.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * loadDataType 1 replaces the list (new search or refresh) and 2 appends to it (load more), as
     * onExploreSearchSuccess handles. An empty mTag selects the keyword search.
     */
    private void searchExplores(int loadDataType) {
        if (mPresenter != null) {
            if (TextUtils.isEmpty(mTag)) {
                mPresenter.searchExplore(mKeyword, mPage, loadDataType);
            } else {
                mPresenter.searchExploreByTag(80, mTag, mPage, loadDataType);
            }
        }
    }


    @OnClick(R.id.btn_cancel)
    public void onViewClicked() {
        killMyself();
    }

    /**
     * Shows the presenter's message as a snackbar; a null message fails the precondition check.
     */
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

    /**
     * Receives a page of results for the current query along with the load type given when it was
     * requested.
     */
    @Override
    public void onExploreSearchSuccess(List<LinkBean> exploreList, int loadDataType) {
        if (mExploreView == null) {
            // A ViewStub can be inflated only once, so the inflated view is cached in mExploreView
            // and later calls reuse it.
            mExploreView = mViewStub.inflate();
            initExploreContentView(mExploreView);
        }
        // Shows the list again after a tag tap hid it.
        mRecyclerView.setVisibility(View.VISIBLE);
        mExploreView.setVisibility(View.VISIBLE);
        mClHotHistory.setVisibility(View.GONE);

        // A null list is treated as empty, so the adapter update and the no-more-data check still
        // run.
        if (exploreList == null) {
            exploreList = new ArrayList<>();
        }

        // Fewer than 12 items marks the end of the data. Example: a first page of 8 items replaces
        // the list and disables further load-more; a page of 12 or more just ends the refresh.
        if (loadDataType == 1) {
            mExploreAdapter.replaceData(exploreList);
            if (exploreList.size() < 12) {
                mRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mRefreshLayout.finishRefresh();
            }
        } else {
            mExploreAdapter.addData(exploreList);
            if (exploreList.size() < 12) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Finds the refresh layout and list inside the inflated area; this must run before either
     * field is used.
     */
    private void initExploreContentView(View view) {
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mRecyclerView = view.findViewById(R.id.rv_explores);

        initRefreshLayout();
        initRecyclerView();
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page and appends it, while refresh below restarts at
                // page 1 and replaces the list.
                mPage++;
                searchExplores(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                searchExplores(1);
            }
        });
    }

    private void initRecyclerView() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Automatic gap handling is turned off; span assignments are recalculated by hand in the
        // scroll listener below.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 滚动状态变化时重新分配瀑布流的列
                layoutManager.invalidateSpanAssignments();
            }
        });

        // Starts empty; the empty view is what shows whenever a search returns no items.
        mExploreAdapter = new ExploreAdapter(R.layout.recycle_item_explore_list, new ArrayList<>());
        mExploreAdapter.setEmptyView(inflateEmptyView());
        // Tapping an item opens a full-screen preview with close, report, share and copy actions
        // and a web view of the item's link.
        mExploreAdapter.setOnItemClickListener((adapter, view, position) -> {
            LinkBean item = (LinkBean) adapter.getItem(position);
            FullScreenDialog.show(new OnBindView<FullScreenDialog>(R.layout.layout_explore_preview) {
                @Override
                public void onBind(FullScreenDialog dialog, View v) {
                    RelativeLayout container = v.findViewById(R.id.rl_webView_container);

                    v.findViewById(R.id.iv_close).setOnClickListener(v1 -> dialog.dismiss());

                    // Opens a report popup for this item's linkid.
                    v.findViewById(R.id.iv_report).setOnClickListener(v1 -> {
                        new XPopup.Builder(ExploreSearchActivity.this)
                                .asCustom(new ReportPopup(ExploreSearchActivity.this, item.linkid))
                                .show();
                    });

                    // Shares the plain link as text through the system chooser.
                    v.findViewById(R.id.iv_share).setOnClickListener(v1 -> {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, CommonUtils.getLinkUrl(item));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(Intent.createChooser(intent, getString(R.string.share_to)));
                    });

                    v.findViewById(R.id.iv_copy).setOnClickListener(v1 -> {
                        ClipboardUtils.copyText(CommonUtils.getLinkUrl(item));
                        ToastUtils.showShort(R.string.copied);
                        // Records an analytics event after each copy.
                        EventManager.INSTANCE.sendEvent("explore_copy", null);
                    });

                    // The page loaded here carries fixed utm parameters appended to the link,
                    // while the shared and copied URLs use the bare link.
                    String str = String.format("%s?utm_source=instabio&utm_campaign=discover&utm_medium=app.android", CommonUtils.getLinkUrl(item));

                    // The web view fills the container, since -1 is MATCH_PARENT for both
                    // dimensions.
                    AgentWeb agentWeb = AgentWeb.with(ExploreSearchActivity.this)
                            .setAgentWebParent(container, new RelativeLayout.LayoutParams(-1, -1))
                            .useDefaultIndicator()
                            .createAgentWeb()
                            .ready()
                            .go(str);

                    WebSettings webSettings = agentWeb.getAgentWebSettings().getWebSettings();
                    // Wide viewport plus overview mode scales the page to fit the screen width.
                    webSettings.setUseWideViewPort(true);
                    webSettings.setLoadWithOverviewMode(true);
                }
            });
        });

        mRecyclerView.setAdapter(mExploreAdapter);
    }


    /**
     * The list's parent is passed only for layout params; with attachToRoot false, the adapter
     * attaches the view itself. This runs after mRecyclerView is set, so the parent is the
     * inflated list's parent.
     */
    private View inflateEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_common_search_empty_view, (ViewGroup) mRecyclerView.getParent(), false);
    }
}
