/*
 * Icon picker screen that shows icons by category in a grid, searches icons in a separate panel,
 * and returns the chosen icon to other screens through EventBus. Icons come from the presenter
 * through getIconList and searchIcon, and return through onLoadIconSuccess and
 * onSearchThumbnailSuccess. A loadFlag of 1 replaces the list and 2 appends to it. Each category's
 * first page is cached in Hawk under "icon_type_<id>", so switching categories shows the cached
 * list at once while a fresh page is fetched. mIconType, mPage and isUpload are shared by the
 * category click handler, the refresh listeners and the load callbacks. They must be set before
 * each request, because the callbacks read them when results arrive.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.databinding.ActivityIconLibraryBinding;
import com.meltetec.instabio.di.component.DaggerIconLibraryComponent;
import com.meltetec.instabio.mvp.contract.IconLibraryContract;
import com.meltetec.instabio.mvp.model.entity.ImageMedia;
import com.meltetec.instabio.mvp.model.entity.TypeBean;
import com.meltetec.instabio.mvp.presenter.IconLibraryPresenter;
import com.meltetec.instabio.mvp.ui.adapter.IconQuickAdapter;
import com.meltetec.instabio.mvp.ui.adapter.TypeQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.UploadIconDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class IconLibraryActivity extends BaseActivity<IconLibraryPresenter> implements IconLibraryContract.View {

    private ActivityIconLibraryBinding binding;
    /**
     * One adapter holds the category grid and the other holds search results. Each has its own
     * click handler, and both post the chosen icon the same way.
     */
    private IconQuickAdapter mIconAdapter, mSearchIconAdapter;
    /**
     * Index of the selected category. It starts at 0, matching the first TypeBean, which is
     * created already selected.
     */
    private int mLastSelectedPosition;
    /**
     * Next page to request for the category grid and for search. Both start at 1; mPage is raised
     * after every successful load, and mSearchPage is raised before each load-more request.
     */
    private int mPage = 1, mSearchPage = 1;
    /**
     * Id of the current category, sent with every getIconList call. It is also the suffix of the
     * Hawk cache key.
     */
    private String mIconType;
    /**
     * True while the "upload" category is selected. The upload tile is then put at index 0 of the
     * icon grid after each replace.
     */
    private boolean isUpload;
    /**
     * Taken from the "type" extra. The value 3 switches to the two-category set ("6", "7"), hides
     * the search bar and builds adapters with false as the last argument.
     */
    private int mType;
    /**
     * Passed back unchanged as "isChange" in the changeIcon bundle.
     */
    private boolean mIsChange;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIconLibraryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityIconLibraryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initDatas must set mType before initRecyclerView reads it, and
        // initRecyclerView must create mIconAdapter and set mIconType before the cache lookup
        // below.
        initToolbar();
        initDatas();
        initRecyclerView();
        initEvents();

        // The key's suffix matches the initial mIconType set in initRecyclerView: 6 when mType is
        // 3, otherwise 1. For example, mType 3 gives "icon_type_6".
        String key = String.format(Locale.US, "icon_type_%d", mType == 3 ? 6 : 1);

        // With a cached list, it is shown at once and page 1 is fetched with flag 1, which
        // replaces it and refreshes the cache. Without one, autoRefresh starts the same request
        // through onRefresh and shows the refresh indicator.
        if (!TextUtils.isEmpty((String) Hawk.get(key))) {
            List<ImageMedia> list = GsonUtils.fromJson((String) Hawk.get(key), new TypeToken<List<ImageMedia>>() {
            }.getType());

            if (CollectionUtils.isNotEmpty(list)) {
                mIconAdapter.addData(list);
            }

            // load data
            mPresenter.getIconList(mIconType, mPage, 1);

        } else {
            binding.refreshLayout.autoRefresh();
        }

    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void initDatas() {
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mIsChange = extras.getBoolean("isChange");
            mType = extras.getInt("type");
        }
    }

    private void initRecyclerView() {
        List<TypeBean> data = new ArrayList<>();

        if (mType == 3) {
            data.add(new TypeBean("6", getString(R.string.general), true));
            data.add(new TypeBean("7", getString(R.string.other)));
            binding.clSearchContainer.setVisibility(View.GONE);
            mIconType = "6";

        } else {
            data.add(new TypeBean("1", getString(R.string.social), true));
            data.add(new TypeBean("4", getString(R.string.contact)));
            data.add(new TypeBean("3", getString(R.string.music)));
            data.add(new TypeBean("9", getString(R.string.business)));
            data.add(new TypeBean("2", getString(R.string.store)));
            data.add(new TypeBean("10", getString(R.string.payment)));
            data.add(new TypeBean("5", getString(R.string.other)));
            mIconType = "1";
        }


        // The "upload" entry is appended last in both category sets. Its id is matched literally
        // in the click handler.
        data.add(new TypeBean("upload", getString(R.string.upload)));

        // icon type
        ArmsUtils.configRecyclerView(binding.rvTypes, new LinearLayoutManager(this));
        DefaultItemAnimator typeItemAnimator = (DefaultItemAnimator) binding.rvTypes.getItemAnimator();
        typeItemAnimator.setSupportsChangeAnimations(false);
        TypeQuickAdapter typeAdapter = new TypeQuickAdapter(R.layout.recycle_item_theme_type, data);
        // Re-tapping the selected category does nothing. Otherwise paging resets, selection moves,
        // the cached list is shown, and page 1 is fetched.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == mLastSelectedPosition) {
                return;
            }
            binding.refreshLayout.setNoMoreData(false);
            mPage = 1; // reset page
            TypeBean typeBean = (TypeBean) adapter.getItem(position);
            if ("upload".equals(typeBean.id)) {
                isUpload = true;
                // Load-more is turned on only for the upload category; each other category shows a
                // single refreshed page.
                binding.refreshLayout.setEnableLoadMore(true);
            } else {
                isUpload = false;
                binding.refreshLayout.setEnableLoadMore(false);
            }
            typeBean.isSelected = true;
            mIconType = typeBean.id;
            adapter.notifyItemChanged(position);
            ((TypeBean) adapter.getItem(mLastSelectedPosition)).isSelected = false;
            adapter.notifyItemChanged(mLastSelectedPosition);
            mLastSelectedPosition = position;

            // If the new category has no cache, the grid keeps showing the previous category's
            // icons until the fetch returns.
            if (!TextUtils.isEmpty((String) Hawk.get("icon_type_" + mIconType))) {
                List<ImageMedia> list = GsonUtils.fromJson((String) Hawk.get("icon_type_" + mIconType), new TypeToken<List<ImageMedia>>() {
                }.getType());

                mIconAdapter.setNewData(list);

                if (isUpload) {
                    mIconAdapter.addData(0, new ImageMedia(R.drawable.ic_upload));
                }
            }

            // loadFlag 1 makes onLoadIconSuccess replace the list and write the Hawk cache for
            // this category.
            mPresenter.getIconList(mIconType, mPage, 1); // load data
        });

        binding.rvTypes.setAdapter(typeAdapter);

        // icons
        ArmsUtils.configRecyclerView(binding.rvIcons, new GridLayoutManager(this, 3));
        // Grid of three columns for the current category.
        mIconAdapter = new IconQuickAdapter(R.layout.recycle_item_icon, new ArrayList<>(), mType != 3);
        mIconAdapter.openLoadAnimation(2);
        mIconAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImageMedia item = (ImageMedia) adapter.getItem(position);
            // A non-zero imgResId marks a tile built from a drawable resource, such as the upload
            // tile. Tapping it opens the upload dialog instead of choosing an icon.
            if (item.imgResId != 0) {
                // upload
                new XPopup.Builder(this).autoFocusEditText(false).asCustom(new UploadIconDialog(this)).show();
            } else {
                EventManager.INSTANCE.sendEvent("media_icon_use_" + item.subtype, null);
                // choose icon
                final Bundle bundle = new Bundle();
                bundle.putParcelable("icon", item);
                bundle.putBoolean("isChange", mIsChange);
                // Listeners subscribed to "changeIcon" receive the icon and the isChange flag; the
                // screen then closes.
                EventBus.getDefault().post(bundle, "changeIcon");
                killMyself();
            }
        });
        binding.rvIcons.setAdapter(mIconAdapter);

        // search result
        ArmsUtils.configRecyclerView(binding.rvSearchResult, new GridLayoutManager(this, 4));
        // Search results use a separate grid of four columns.
        mSearchIconAdapter = new IconQuickAdapter(R.layout.recycle_item_icon, new ArrayList<>(), mType != 3);
        mSearchIconAdapter.openLoadAnimation(2);
        mSearchIconAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImageMedia item = (ImageMedia) adapter.getItem(position);
            EventManager.INSTANCE.sendEvent("media_icon_use_" + item.subtype, null);
            final Bundle bundle = new Bundle();
            bundle.putParcelable("icon", item);
            bundle.putBoolean("isChange", mIsChange);
            EventBus.getDefault().post(bundle, "changeIcon");
            killMyself();
        });
        binding.rvSearchResult.setAdapter(mSearchIconAdapter);
    }

    private void initEvents() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the page in mPage. This is already one past the last loaded page,
                // because onLoadIconSuccess raises it after each success.
                mPresenter.getIconList(mIconType, mPage, 2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh starts again from page 1, and flag 1 replaces the list.
                mPage = 1;
                mPresenter.getIconList(mIconType, mPage, 1);
            }
        });

        binding.srlSearchResult.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request. After a query loaded page 1, two load-mores request pages
            // 2 and 3.
            mSearchPage++;
            // Reads the query from the search bar rather than storing it, so the text in the bar
            // at that moment decides the next page.
            mPresenter.searchIcon(binding.etSearchBar.getText().toString(), mSearchPage, 2);
        });

        // search bar
        binding.etSearchBar.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.srlSearchResult.setVisibility(View.VISIBLE);
                binding.btnCancel.setVisibility(View.VISIBLE);
            }
        });

        // Every non-empty text change starts a new search at page 1 with flag 1, replacing earlier
        // results. Empty text sends no request.
        binding.etSearchBar.setOnTextChangedListener((text) -> {
            if (!TextUtils.isEmpty(text)) {
                // a new query starts from the first page
                mSearchPage = 1;
                mPresenter.searchIcon(text, mSearchPage, 1);
            }
        });

        binding.etSearchBar.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Done action is consumed, to hide the keyboard. Other actions return false
            // and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInput(this);
                return true;
            }
            return false;
        });

        // Closes the search panel: it clears focus, restores the idle background, clears old
        // results, shows content again and empties the query. Emptying the query sends no search,
        // because empty text is ignored.
        binding.btnCancel.setOnClickListener(v -> {
            binding.etSearchBar.clearFocus();
            binding.srlSearchResult.setBackgroundColor(ContextCompat.getColor(this, R.color.dusty_gray));
            if (binding.rvSearchResult.getChildCount() > 0) {
                binding.rvSearchResult.removeAllViews();
                // update data
                mSearchIconAdapter.replaceData(new ArrayList<>());
            }

            binding.srlSearchResult.showContent(true, null);
            binding.srlSearchResult.setVisibility(View.GONE);
            binding.btnCancel.setVisibility(View.GONE);
            binding.etSearchBar.setText("");
            binding.btnCancel.setVisibility(View.GONE);
            KeyboardUtils.hideSoftInput(binding.etSearchBar);
        });
    }

    @Override
    public void onLoadIconSuccess(List<ImageMedia> icons, int loadFlag) {
        // A null result is treated as an empty page, so the code below can read its size.
        if (icons == null) {
            icons = new ArrayList<>();
        }

        // Raised on every success with either flag. After the first page loads, mPage is 2, ready
        // for the next load-more.
        mPage++;

        int loadNum = icons.size();

        switch (loadFlag) {
            case 1:
                binding.refreshLayout.finishRefresh(true);
                // Only first pages (flag 1) are cached, keyed by the category current when the
                // callback runs.
                Hawk.put("icon_type_" + mIconType, GsonUtils.toJson(icons));
                mIconAdapter.replaceData(icons);

                if (isUpload) {
                    // The upload tile is re-added after replaceData because the server list does
                    // not contain it.
                    mIconAdapter.addData(0, new ImageMedia(R.drawable.ic_upload));
                }
                break;

            case 2:
                binding.refreshLayout.finishLoadMore(true);

                if (isUpload) {
                    mIconAdapter.addData(icons);
                } else {
                    mIconAdapter.addData(icons);
                }
                break;
        }

        // An empty page ends paging: for example, a load-more returning 0 icons disables further
        // load-more until a category change calls setNoMoreData(false).
        if (loadNum == 0) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void onLoadIconError(String msg) {
        showMessage(msg);
        // Both the refresh and the load-more indicators are stopped, since the failed request may
        // have been either one.
        binding.refreshLayout.finishRefresh(0);
        binding.refreshLayout.finishLoadMore();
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
    public void onIconUploadSuccess(ImageMedia icon) {
        // Inserts at index 1, right after the upload tile that sits at index 0 while the upload
        // category is shown.
        mIconAdapter.addData(1, icon);
    }

    @Override
    public void onSearchThumbnailSuccess(List<ImageMedia> icons, int loadFlag) {
        // The result background differs from the idle background that the cancel button restores.
        binding.srlSearchResult.setBackgroundColor(ContextCompat.getColor(this, R.color.seashell));

        if (loadFlag == 1) {
            binding.srlSearchResult.finishRefresh(true);
            mSearchIconAdapter.replaceData(icons);
        } else {
            binding.srlSearchResult.finishLoadMore(true);
            mSearchIconAdapter.addData(icons);
        }

        // Checks the adapter's whole list after the merge, so an empty load-more page keeps the
        // earlier results visible.
        if (CollectionUtils.isEmpty(mSearchIconAdapter.getData())) {
            binding.srlSearchResult.showEmpty(null);
        } else {
            binding.srlSearchResult.showContent(true, null);
        }
    }


    /**
     * Receives the fields posted under "upload_icon" and passes them to the presenter's
     * uploadIcon.
     */
    @Subscriber(tag = "upload_icon")
    public void onUploadIconEvent(Bundle bundle) {
        String img = bundle.getString("img");
        String title = bundle.getString("title");
        String link = bundle.getString("link");
        mPresenter.uploadIcon(img, title, link);
    }

}
