/*
 * Edits the ordered list of social entries of one component. Users add entries from an icon
 * library or a cropped gallery image, change icons, pick links from a history popup, delete rows
 * and drag them into a new order. initDatas reads ids and flags from the intent extras before
 * setupRecyclerView, because the adapter is built on mSocials. A save checks every link first. It
 * then either creates the component (link type 1 with no content id yet) and continues from
 * onComponentCreateSuccess, or sends the whole list at once through orderSocial. Presenter
 * callbacks then write the new list into the shared LinkDetailLiveData or post EventBus render
 * events, chosen by mFrom and mPersistence.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.app.utils.UCropOptionsBuilder;
import com.meltetec.instabio.databinding.ActivitySocialEditBinding;
import com.meltetec.instabio.di.component.DaggerSocialEditComponent;
import com.meltetec.instabio.mvp.contract.SocialEditContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentRequestBody;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ImageMedia;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.MediaType;
import com.meltetec.instabio.mvp.presenter.SocialEditPresenter;
import com.meltetec.instabio.mvp.ui.adapter.SocialDragAdapter;
import com.meltetec.instabio.mvp.ui.widget.LinkHistoryPopup;
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SocialEditActivity extends BaseActivity<SocialEditPresenter> implements SocialEditContract.View {

    private ActivitySocialEditBinding mBinding;

    /**
     * Points at the same list object as mComponent.subs and is the adapter's first data. It stays
     * null when no component extra was passed.
     */
    private List<ContentModel> mSocials;
    private SocialDragAdapter mAdapter;
    /**
     * 2 selects the page-edit branch in the success callbacks: a "render_page" event, or
     * CreatePageActivity on a save that closes the screen.
     */
    private int mFrom;
    private String mPageId;
    private String mLinkId;
    private String mContentId;
    private Component mComponent;
    /**
     * When true (and mFrom is not 2), results go into LinkDetailLiveData instead of a
     * "render_tab_page" event.
     */
    private boolean mPersistence;
    /**
     * Cropped gallery image path, kept between the gallery callback and onCredentialsGetSuccess,
     * which uploads it.
     */
    private String mIconPath;

    /**
     * Row whose icon is being changed. It is read later by the upload callback and by
     * onChangeIconEvent.
     */
    private int mLastSelectedPos;
    /**
     * Index into LinkDetail.content that is updated when the link type is not 1.
     */
    private int mIndex;
    /**
     * 4 limits the list to 10 entries by hiding the add button. 1 finds the component by id in
     * cmpts, and creates it on the first save.
     */
    private int mLinkType;
    /**
     * Set to true by "change icon" and false by the add button. It decides whether a new image
     * replaces mLastSelectedPos or is added as a new row.
     */
    private boolean mIsReplace;
    /**
     * Keeps the finish flag of the first save across the createComponent round trip.
     */
    private boolean mFinishAfterCreate;

    /**
     * The extras should carry the keys initDatas reads: linkId, linkType, BUNDLE_INDEX, from,
     * BUNDLE_PAGE_ID, persistence and data.
     */
    public static void start(Context context, Bundle extras) {
        Intent starter = new Intent(context, SocialEditActivity.class);
        starter.putExtras(extras);
        context.startActivity(starter);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSocialEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout comes from the binding inflated here, so 0 is returned in place of a layout
        // resource id.
        mBinding = ActivitySocialEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(!CommonUtils.isNightMode(this))
                .keyboardEnable(true).init();
        initToolbar();
        // Must run before setupRecyclerView, because the adapter is built on the mSocials list
        // that this call fills.
        initDatas();
        setupRecyclerView();
        onViewClicked();
        // Hides the floating add button while the keyboard is open. After the keyboard closes, it
        // shows the button again with a 100 ms delay.
        KeyboardVisibilityEvent.setEventListener(this, this, isOpen -> {
            if (isOpen) {
                mBinding.btnAddSocial.setVisibility(View.GONE);
            } else {
                mBinding.btnAddSocial.postDelayed(() -> mBinding.btnAddSocial.setVisibility(View.VISIBLE), 100);
            }
        });
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.action_save) {
                // true closes the screen once the save succeeds. A drag-triggered save passes
                // false.
                onSaveClicked(true);
                return true;
            }
            return false;
        });
    }

    private void initDatas() {
        // Without extras, the ints stay 0 and the strings stay null, so none of the type-specific
        // branches apply.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mLinkId = extras.getString("linkId");
            mLinkType = extras.getInt("linkType");
            mIndex = extras.getInt("BUNDLE_INDEX");
            mFrom = extras.getInt("from");
            mPageId = extras.getString("BUNDLE_PAGE_ID");
            mPersistence = extras.getBoolean("persistence");
            mComponent = extras.getParcelable("data");
            if (mComponent != null) {
                mContentId = mComponent.id;
                // A page id carried by the component takes priority over the BUNDLE_PAGE_ID extra.
                if (!TextUtils.isEmpty(mComponent.pageid)) {
                    mPageId = mComponent.pageid;
                }
                mSocials = mComponent.subs;
            }
        }

        // Example: a type-4 list arriving with 10 entries starts with the add button hidden.
        if (mLinkType == 4) {
            if (mSocials != null && mSocials.size() >= 10) {
                mBinding.btnAddSocial.setVisibility(View.GONE);
            }
        }
    }

    private void setupRecyclerView() {
        mBinding.rvSocials.setNestedScrollingEnabled(false);
        mBinding.rvSocials.setLayoutManager(new LinearLayoutManager(this));
        // The callback gets a row position. The link chosen in the history popup is written into
        // that row, and the row is rebound.
        mAdapter = new SocialDragAdapter(mSocials, integer -> {
            XPopup.Builder builder = new XPopup.Builder(this);
            LinkHistoryPopup historyPopup = new LinkHistoryPopup(this, link -> {
                ContentModel contentModel = mAdapter.getItem(integer);
                contentModel.link = link;
                mAdapter.notifyItemChanged(integer);
            });
            builder.asCustom(historyPopup).show();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ContentModel item = (ContentModel) adapter.getItem(position);
            int id = view.getId();
            if (id == R.id.iv_delete) {
                CommonUtils.displayAlertDialog(this, getString(R.string.delete_social), getString(R.string.delete_social_prompt),
                        getString(R.string.delete), getString(R.string.cancel), () -> {
                            // A row without an id has never been saved, so it is only removed
                            // locally. A saved row is deleted through the presenter, which reports
                            // back through onSocialDeleteSuccess with the same position.
                            if (TextUtils.isEmpty(item.id)) {
                                adapter.remove(position);
                                // Example: deleting one of 10 type-4 rows leaves 9, so the add
                                // button shows again.
                                if (mLinkType == 4 && mAdapter.getData().size() < 10) {
                                    mBinding.btnAddSocial.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mPresenter.deleteSocial(mLinkId, mLinkType, item.id, mContentId, position);
                            }
                        }, null, false);
            } else if (id == R.id.tv_change_icon) {
                // The target row and replace mode are recorded before the menu opens, so the
                // results that arrive later go to this row.
                mLastSelectedPos = position;
                mIsReplace = true;
                showBottomMenu();
            }
        });
        // Lifts the dragged row (translationZ 30) while it is held and lowers it again when
        // released.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter) {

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
        itemTouchHelper.attachToRecyclerView(mBinding.rvSocials);
        mAdapter.enableDragItem(itemTouchHelper, R.id.iv_drag, false);
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            // Each finished drag sends the new order at once, without closing the screen.
            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                onSaveClicked(false);
            }
        });
        mBinding.rvSocials.setAdapter(mAdapter);
    }

    private void onViewClicked() {
        mBinding.btnAddSocial.setOnClickListener(v -> {
            mIsReplace = false;
            showBottomMenu();
        });
    }

    private void showBottomMenu() {
        List<Pair<Integer, String>> pairs = new ArrayList<>();
        // The order of the pairs sets the type value in the callback below: the library entry is 0
        // and the album entry is 1.
        pairs.add(new Pair<>(R.drawable.ic_thumbnail_library, getString(R.string.thumbnail_library)));
        pairs.add(new Pair<>(R.drawable.ic_album, getString(R.string.choose_from_album)));
        XPopup.Builder builder = new XPopup.Builder(this);
        MediaChooserPopup chooserPopup = new MediaChooserPopup(this, getString(R.string.add_thumbnail), pairs, type -> {
            switch (type) {
                case 0:
                    // The library choice comes back later through the "changeIcon" event. There,
                    // onChangeIconEvent reads an isChange flag from the event bundle to decide
                    // between replacing and appending.
                    Intent intent = new Intent(this, IconLibraryActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isChange", mIsReplace);
                    bundle.putInt("type", 2);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                    break;
                case 1:
                    // The gallery image is cropped to a square of at most 400x400. Credentials are
                    // then requested, and the upload continues in onCredentialsGetSuccess.
                    CommonUtils.openGalleryForSingle(this, new UCropOptionsBuilder()
                            .withAspectRatio(1, 1).withMaxResultSize(400, 400).build(), iconPath -> {
                        mIconPath = iconPath;
                        mPresenter.getAWSCredentials();
                    });
                    break;
            }
            return null;
        });
        builder.asCustom(chooserPopup).show();
    }

    @Override
    public void onSocialDeleteSuccess(int position) {
        mAdapter.remove(position);
        mComponent.subs = mAdapter.getData();
        if (mFrom == 2) {
            //页面编辑
            EventBus.getDefault().post(mPageId, "render_page"); //更新页面
        } else {
            if (mPersistence) {//发布态更新数据
                LinkDetail value = LinkDetailLiveData.getInstance().getValue();
                if (value != null) {
                    if (mLinkType == 1) {
                        // For type 1 the component is found in cmpts by mContentId; for other
                        // types the entry at mIndex of content is used. setValue is then called
                        // again so observers get the changed LinkDetail.
                        Component component = CollectionUtils.find(value.cmpts, value1 -> TextUtils.equals(value1.id, mContentId));
                        component.subs = mAdapter.getData();
                    } else {
                        value.content.get(mIndex).subs = mAdapter.getData();
                    }
                    LinkDetailLiveData.getInstance().setValue(value);
                }
            } else {
                EventBus.getDefault().post(mPageId, "render_tab_page"); //更新页面标签页
            }
        }

        if (mLinkType == 4 && mAdapter.getData().size() < 10) {
            mBinding.btnAddSocial.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSocialUpdateSuccess(boolean killAfter, List<ContentModel> contents) {
        mComponent.subs = contents;
        if (mFrom == 2) {
            //页面编辑
            if (killAfter) {
                ArmsUtils.startActivity(CreatePageActivity.class);
            } else {
                EventBus.getDefault().post(mPageId, "render_page"); //更新页面
            }
        } else {
            if (mPersistence) {//发布态更新数据
                // Only this branch replaces the adapter rows with the list the server returned.
                mAdapter.setNewData(contents);
                LinkDetail value = LinkDetailLiveData.getInstance().getValue();
                if (value != null) {
                    if (mLinkType == 1) {
                        Component component = CollectionUtils.find(value.cmpts, value1 -> TextUtils.equals(value1.id, mContentId));
                        component.subs = contents;
                    } else {
                        value.content.get(mIndex).subs = contents;
                    }
                    LinkDetailLiveData.getInstance().setValue(value);
                }
            } else {
                EventBus.getDefault().post(mPageId, "render_tab_page"); //更新页面标签页
            }
            if (killAfter) {
                killMyself();
            }
        }
    }

    @Override
    public void onCredentialsGetSuccess(AWSCredentials credentials) {
        // Uploads the image picked in showBottomMenu and stored in mIconPath. hideLoading runs on
        // both outcomes, and the alive check stops UI updates after the activity is gone.
        CommonUtils.uploadImage2AWS(this, credentials, mIconPath, MediaType.THUMBNAIL, new OnUploadListener() {
            @Override
            public void onUploadSuccess(String imageUrl) {
                hideLoading();
                if (!ActivityUtils.isActivityAlive(SocialEditActivity.this)) {
                    return;
                }
                // Example: on a type-4 list with 9 rows, adding a tenth hides the add button.
                if (!mIsReplace) {
                    ContentModel contentModel = new ContentModel();
                    contentModel.image = imageUrl;
                    mAdapter.addData(contentModel);
                    mBinding.rvSocials.scrollToPosition(mAdapter.getData().size() - 1);
                    if (mLinkType == 4 && mAdapter.getData().size() >= 10) {
                        mBinding.btnAddSocial.setVisibility(View.GONE);
                    }
                } else {
                    ContentModel contentModel = mAdapter.getItem(mLastSelectedPos);
                    // The null check covers a remembered position that no longer holds a row. An
                    // uploaded image sets type 0, while library icons carry their own subtype.
                    if (contentModel != null) {
                        contentModel.type = 0;
                        contentModel.image = imageUrl;
                        mAdapter.notifyItemChanged(mLastSelectedPos);
                    }
                }
            }

            @Override
            public void onUploadFailed(String errorMsg) {
                hideLoading();
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    public void onComponentCreateSuccess(Component component) {
        // The new component's id is needed by updateSocial. The save that follows uses the flag
        // the first save was given.
        mComponent = component;
        if (component != null) {
            mContentId = component.id;
        }
        updateSocial(mFinishAfterCreate);
    }

    private void updateSocial(boolean finish) {
        // Sends the whole current list, in adapter order, under the key "socials". If the Gson
        // output cannot be parsed, the exception is printed and the body goes out without that
        // key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("socials", new JSONArray(GsonUtils.toJson(mAdapter.getData())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = CommonUtils.createRequestBody(jsonObject.toString());
        // mContentId may be the id that onComponentCreateSuccess has just set.
        mPresenter.orderSocial(mLinkId, mLinkType, mContentId, body, finish);
    }

    /**
     * Only non-empty links are checked. A single invalid link blocks the save and shows a toast,
     * while empty links are allowed.
     */
    public void onSaveClicked(boolean finish) {
        boolean isError = false;
        for (ContentModel socialLink : mAdapter.getData()) {
            if (!TextUtils.isEmpty(socialLink.link) && RegexUtil.isInvalidLink(socialLink.link)) {
                isError = true;
                break;
            }
        }
        if (!isError) {
            // Without a presenter, a valid save does nothing.
            if (mPresenter != null) {
                if (mLinkType == 1 && TextUtils.isEmpty(mContentId)) {
                    // 传统主题第一次添加，往后都直接更新组件
                    mFinishAfterCreate = finish;
                    // The list itself is not sent here. onComponentCreateSuccess sends it once the
                    // component exists.
                    ComponentRequestBody body = new ComponentRequestBody(2, "cmpt-social-socialOrigin", null, null);
                    mPresenter.createComponent(mLinkId, mLinkType, mContentId, mPageId, body);
                } else {
                    updateSocial(finish);
                }
            }
        } else {
            ToastUtils.showShort(R.string.link_url_invalid_hint);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before the snackbar is shown.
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

    @Subscriber(tag = "changeIcon")
    public void onChangeIconEvent(Bundle bundle) {
        ImageMedia icon = bundle.getParcelable("icon");
        if (bundle.getBoolean("isChange")) {
            ContentModel contentModel = mAdapter.getItem(mLastSelectedPos);
            if (contentModel != null) {
                contentModel.image = icon.img;
                contentModel.type = icon.subtype;
                mAdapter.notifyItemChanged(mLastSelectedPos);
            }
        } else {
            ContentModel contentModel = new ContentModel();
            contentModel.image = icon.img;
            contentModel.type = icon.subtype;
            contentModel.link = icon.link;
            contentModel.title = icon.title;
            mAdapter.addData(contentModel);
            mBinding.rvSocials.scrollToPosition(mAdapter.getData().size() - 1);
            // Same type-4 limit as the upload path: reaching 10 rows hides the add button.
            if (mLinkType == 4 && mAdapter.getData().size() >= 10) {
                mBinding.btnAddSocial.setVisibility(View.GONE);
            }
        }
    }

    @Subscriber(tag = "page_custom_social_cmpt")
    public void onSocialCustomizedSuccess(String id) {
        if (mComponent != null) {
            mComponent.text = id;
        }
    }
}
