/*
 * Shows the pages of one link as a list the user can reorder by dragging, rename, set as homepage,
 * delete or extend. Pages arrive in the launching intent and go into a drag-enabled adapter. Each
 * menu action or drop goes to the presenter with the link id and the tapped position. The
 * presenter's success callbacks then edit the adapter rows and copy the adapter's list into the
 * shared LinkDetailLiveData value so other screens see the change. Pages added elsewhere arrive
 * through the event bus and are appended to the list.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivityPageSortBinding;
import com.meltetec.instabio.di.component.DaggerPageSortComponent;
import com.meltetec.instabio.mvp.contract.PageSortContract;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.model.entity.TabModel;
import com.meltetec.instabio.mvp.presenter.PageSortPresenter;
import com.meltetec.instabio.mvp.ui.adapter.SiteCardDragAdapter;
import com.meltetec.instabio.mvp.ui.widget.AddEditPageNameDialog;
import com.meltetec.instabio.mvp.ui.widget.CustomBubbleAttachPopup;
import com.meltetec.instabio.mvp.ui.widget.PageTypeBotPopup;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Pair;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PageSortActivity extends BaseActivity<PageSortPresenter> implements PageSortContract.View {

    private ActivityPageSortBinding mBinding;
    private SiteCardDragAdapter mAdapter;
    /**
     * Read from the intent extras in initDatas; every presenter call and the add-page bundle carry
     * it, and it stays null when the intent has no extras.
     */
    private String mLinkId;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPageSortComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityPageSortBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
        initRecyclerView();
        // Must run after initRecyclerView, because it adds the pages to mAdapter, which
        // initRecyclerView creates.
        initDatas();
        onViewClicked();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    private void initRecyclerView() {
        //禁止局部刷新时闪烁
        ((DefaultItemAnimator) mBinding.rvPages.getItemAnimator()).setSupportsChangeAnimations(false);

        mBinding.rvPages.setNestedScrollingEnabled(false);
        mBinding.rvPages.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SiteCardDragAdapter(new ArrayList<>());

        // The position is captured at the tap and passed through to the presenter, whose success
        // callbacks use it to update the same row. Menu indexes 0, 1 and 2 follow the order built
        // by getMoreMenuItems, so index 2 only arrives when a delete entry was listed.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TabModel model = mAdapter.getItem(position);
            if (view.getId() == R.id.ib_more) {
                XPopup.Builder builder1 = new XPopup.Builder(this)
                        .atView(view)
                        .hasShadowBg(false)
                        .offsetY(-SizeUtils.dp2px(10));
                builder1.asCustom(new CustomBubbleAttachPopup(this, getMoreMenuItems(model), index -> {
                    switch (index) {
                        case 0:
                            new XPopup.Builder(this)
                                    .dismissOnTouchOutside(false)
                                    .autoOpenSoftInput(true)
                                    .asCustom(new AddEditPageNameDialog(this, model.title, text -> {
                                        // Rename sends the page's relateid and its numeric id as a
                                        // string; the row title changes only later, in
                                        // onPageTitleUpdateSuccess.
                                        mPresenter.updatePageTitle(mLinkId, model.relateid, String.valueOf(model.id), text, position);
                                        return null;
                                    })).show();
                            break;
                        case 1:
                            // Setting the homepage uses the page's id, while deletion below uses
                            // its relateid.
                            mPresenter.setPageAsHomepage(mLinkId, 6, model.id, position);
                            break;
                        case 2:
                            new XPopup.Builder(this)
                                    .asConfirm(getString(R.string.delete_page),
                                            getString(R.string.delete_page_prompt),
                                            getString(R.string.cancel),
                                            getString(R.string.delete),
                                            () -> mPresenter.deletePage(mLinkId, model.relateid, position),
                                            null, false,
                                            R.layout.layout_custom_delete_dialog).show();
                            break;
                        default:
                            break;
                    }
                    return null;
                })).show();
            }
        });

        mBinding.rvPages.setAdapter(mAdapter);

        // 拖拽排序
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter) {
            // Lifts the dragged row above its neighbours while a gesture is active; clearView
            // drops the elevation back to 0 when the gesture ends.
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setTranslationZ(30);
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setTranslationZ(0);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.rvPages);
        // Drags start only from the row's iv_sort view; orderPages later sends the adapter's list
        // in whatever order it then holds.
        mAdapter.enableDragItem(itemTouchHelper, R.id.iv_sort, false);

        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }


            // Only the end of a drag sends a request, so one drop uploads the whole order once,
            // not once per step.
            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                orderPages();
            }
        });

        MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(this, LinearLayout.VERTICAL);
        // The last row has no divider, which is why onAddPageEvent invalidates decorations so the
        // former last row gains one.
        itemDecoration.setLastItemDecorated(false);
        mBinding.rvPages.addItemDecoration(itemDecoration);
    }

    /**
     * Entry positions map to the click handler's indexes: 0 rename, 1 set as home, 2 delete. The
     * page with tabtype 10 gets its set-as-home entry with -1 in the pair's first slot instead of
     * null, and neither it nor the page with the smallest id gets a delete entry. Example: ids 3,
     * 5 and 8 with 5 as homepage give page 3 two entries, page 5 two and page 8 three.
     */
    private List<Pair<Integer, String>> getMoreMenuItems(TabModel model) {
        List<Pair<Integer, String>> items = new ArrayList<>();
        if (model.tabtype == 10) {
            items.add(new Pair<>(null, getString(R.string.rename)));
            items.add(new Pair<>(-1, getString(R.string.set_as_home)));
        } else {
            if (isDefaultPage(model)) {
                items.add(new Pair<>(null, getString(R.string.rename)));
                items.add(new Pair<>(null, getString(R.string.set_as_home)));
            } else {
                items.add(new Pair<>(null, getString(R.string.rename)));
                items.add(new Pair<>(null, getString(R.string.set_as_home)));
                items.add(new Pair<>(null, getString(R.string.delete_page)));
            }
        }
        return items;
    }

    public void onViewClicked() {
        mBinding.btnAddPage.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", 6);
            XPopup.Builder builder = new XPopup.Builder(this)
                    .moveUpToKeyboard(false);
            builder.asCustom(new PageTypeBotPopup(PageSortActivity.this, bundle)).show();
        });
    }

    /**
     * True when current has the smallest id in the adapter; several pages sharing that id all
     * count, and an empty adapter gives false.
     */
    private boolean isDefaultPage(TabModel current) {
        TabModel smallestPageModel = null;
        List<TabModel> tabs = mAdapter.getData();
        for (TabModel model : tabs) {
            if (smallestPageModel == null || model.id < smallestPageModel.id) {
                smallestPageModel = model;
            }
        }
        return smallestPageModel != null && smallestPageModel.id == current.id;
    }

    private void initDatas() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mLinkId = extras.getString("linkId");
            // A missing or empty list leaves the adapter empty and the screen shows no pages.
            ArrayList<TabModel> pages = extras.getParcelableArrayList("pages");
            if (CollectionUtils.isNotEmpty(pages)) {
                TabModel homepage = CollectionUtils.find(pages, model -> model.tabtype == 10);
                // no homepage set: mark the page with the smallest id as homepage
                if (homepage == null) {
                    // Example: ids 7, 3 and 9 with none at tabtype 10 give the page with id 3
                    // tabtype 10 before the list reaches the adapter.
                    pages.stream().min(Comparator.comparingInt(value -> value.id)).ifPresent(
                            model -> model.tabtype = 10
                    );
                }
                // The adapter gets its own list, so its later removals and reorders do not change
                // pages.
                mAdapter.addData(new ArrayList<>(pages));
            }
        }
    }

    /**
     * Sends every page in the adapter's current order as a JSON body whose tabs array holds the
     * Gson form of each TabModel. Any serialization failure is only printed, and no request is
     * made then or when mPresenter is null.
     */
    private void orderPages() {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            for (TabModel tabModel : mAdapter.getData()) {
                JSONObject itemObj = new JSONObject(GsonUtils.toJson(tabModel));
                jsonArray.put(itemObj);
            }
            jsonObject.put("tabs", jsonArray);
            RequestBody requestBody = CommonUtils.createRequestBody(jsonObject.toString());
            if (mPresenter != null) {
                mPresenter.orderPages(mLinkId, requestBody);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent 跳转意图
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

    /**
     * The copy keeps the shared value from holding the adapter's own list; nothing is published
     * unless the current value has a tab with a tabs list.
     */
    @Override
    public void onPageOrderSuccess() {
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        if (linkDetail != null && linkDetail.tab != null && linkDetail.tab.tabs != null) {
            linkDetail.tab.tabs = new ArrayList<>(mAdapter.getData());
            LinkDetailLiveData.getInstance().setValue(linkDetail);
        }
    }

    @Override
    public void onPageDeleteSuccess(String pageId, int position) {
        // notify other Activity or Fragment about deletion
        EventBus.getDefault().post(pageId, "TAG_PAGE_DELETED");

        // The event is posted before the row is removed; position is the one captured at the
        // delete tap, so it assumes no row has moved since.
        mAdapter.remove(position);
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        if (linkDetail != null && linkDetail.tab != null && linkDetail.tab.tabs != null) {
            linkDetail.tab.tabs = new ArrayList<>(mAdapter.getData());
            LinkDetailLiveData.getInstance().setValue(linkDetail);
        }
    }

    @Override
    public void onPageTitleUpdateSuccess(String title, int position) {
        // The position comes from when the rename dialog was opened and is not checked against the
        // current rows.
        mAdapter.getData().get(position).title = title;
        mAdapter.notifyItemChanged(position);
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        if (linkDetail != null && linkDetail.tab != null && linkDetail.tab.tabs != null) {
            linkDetail.tab.tabs = new ArrayList<>(mAdapter.getData());
            LinkDetailLiveData.getInstance().setValue(linkDetail);
        }
    }

    @Override
    public void onSetHomepageSuccess(int position) {
        // Clears only the first row marked as homepage, setting its tabtype to 2, then marks
        // position. Example: homepage at row 0 and position 2 give row 0 tabtype 2 and row 2
        // tabtype 10; if position was already the homepage it ends up at 10 again.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).tabtype == 10) {
                mAdapter.getData().get(i).tabtype = 2;
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
        mAdapter.getData().get(position).tabtype = 10;
        mAdapter.notifyItemChanged(position);
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        if (linkDetail != null && linkDetail.tab != null && linkDetail.tab.tabs != null) {
            linkDetail.tab.tabs = new ArrayList<>(mAdapter.getData());
            LinkDetailLiveData.getInstance().setValue(linkDetail);
        }
    }

    /**
     * Receives pages added elsewhere under the site_card_add_page tag; a page with no relates is
     * ignored.
     */
    @Subscriber(tag = "site_card_add_page")
    public void onAddPageEvent(PageModel pageModel) {
        if (!CollectionUtils.isEmpty(pageModel.relates)) {
            TabModel tab = new TabModel();
            TabModel relate = pageModel.relates.get(0);
            tab.title = relate.title;
            tab.tabtype = relate.tabtype;
            tab.type = relate.type;
            // The ids are crossed: the tab's id comes from the page's relateid, which must parse
            // as an integer or parseInt throws, and the tab's relateid is the page's id.
            tab.id = Integer.parseInt(pageModel.relateid);
            tab.relateid = pageModel.id;
            tab.page = pageModel;
            mAdapter.addData(tab);
            mBinding.rvPages.invalidateItemDecorations();
        }
    }
}
