/*
 * Edits the ordered list of social entries (ContentModel) that belong to one component, shown in a
 * RecyclerView whose rows can be dragged. The entries come from the "data" Component in the
 * launching bundle. The user can add, delete, reorder and edit links, and can pick thumbnails
 * either from the icon library screen, whose answer arrives as a "changeIcon" event, or from a
 * cropped gallery image that is uploaded to AWS after the presenter fetches credentials. Saving
 * checks every entry, creates the component first when link type 1 has no content id yet, and then
 * sends the entries that have links as JSON through the presenter's orderSocial. The presenter's
 * success callbacks write the new list back into the component and then either post a render event
 * or update LinkDetailLiveData, depending on mFrom and mPersistence; mLastSelectedPos and
 * mIsReplace carry the target row across these asynchronous steps.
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

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RecyclerViewItemInputWatcher;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.app.utils.UCropOptionsBuilder;
import com.meltetec.instabio.databinding.ActivitySocialListBinding;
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
import com.yalantis.ucrop.UCrop;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SocialListActivity extends BaseActivity<SocialEditPresenter> implements SocialEditContract.View {

    /**
     * Passes the bundle through as intent extras; initDatas reads the keys "linkId", "linkType",
     * "BUNDLE_INDEX", "from", "BUNDLE_PAGE_ID", "persistence" and "data" from it.
     */
    static public void start(@NonNull Context context, @NonNull Bundle bundle) {
        Intent intent = new Intent(context, SocialListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private String mLinkId;
    private int mLinkType;
    private Component mComponent;
    /**
     * mContentId is the component id sent with every update and stays empty until the bundle's
     * component or onComponentCreateSuccess supplies one; mIconPath holds the cropped gallery
     * image path between picking it and receiving upload credentials.
     */
    private String mContentId, mPageId, mIconPath;
    /**
     * mIndex selects the linkDetail.content entry updated when the link type is not 1;
     * mLastSelectedPos is the row whose thumbnail is being replaced.
     */
    private int mIndex, mFrom, mLastSelectedPos;
    /**
     * mIsReplace decides whether a picked thumbnail replaces the row at mLastSelectedPos (true) or
     * is added as a new row (false).
     */
    private boolean mIsReplace, mPersistence;
    /**
     * The component's subs list, handed straight to the adapter; it stays null when the bundle
     * carries no component.
     */
    private List<ContentModel> mSocials;
    private SocialDragAdapter mAdapter;
    private ActivitySocialListBinding mBinding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this activity as the view and injects the presenter
        // through SocialListActivity_MembersInjector.
        DaggerSocialEditComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivitySocialListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;  //represent layout_id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initDatas must fill mSocials before setupRecyclerView builds the adapter from it.
        initToolbar();
        initDatas();
        setupRecyclerView();
        onViewClicked();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.action_save) {
                // Saving from the menu passes true, so the screen closes once the update succeeds.
                onSaveClicked(true);
                return true;
            }
            return false;
        });
    }

    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            mLinkType = bundle.getInt("linkType");
            mIndex = bundle.getInt("BUNDLE_INDEX");
            mFrom = bundle.getInt("from");
            mPageId = bundle.getString("BUNDLE_PAGE_ID");
            mPersistence = bundle.getBoolean("persistence");

            mComponent = bundle.getParcelable("data");
            if (mComponent != null) {
                mContentId = mComponent.id;
                if (!TextUtils.isEmpty(mComponent.pageid)) {
                    // A non-empty page id on the component overrides the one read from the bundle.
                    mPageId = mComponent.pageid;
                }
                mSocials = mComponent.subs;
            }
        }
        // Link type 4 allows at most ten entries. The add button is hidden here, in
        // onChangeIconEvent and in its own click listener, and shown again after a delete drops below ten.
        if (mLinkType == 4 && mSocials != null && mSocials.size() >= 10) {
            mBinding.btnAddSocial.setVisibility(View.GONE);
        }
    }

    private void setupRecyclerView() {
        mBinding.rvSocials.setNestedScrollingEnabled(false);
        mBinding.rvSocials.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's callback receives a row position and opens a link-history popup; the
        // chosen url is written into that row's link and the row is redrawn.
        mAdapter = new SocialDragAdapter(mSocials, integer -> {
            LinkHistoryPopup popup = new LinkHistoryPopup(this, url -> {
                ContentModel socialModel = mAdapter.getItem(integer);
                socialModel.link = url;
                mAdapter.notifyItemChanged(integer);
            });
            new XPopup.Builder(SocialListActivity.this)
                    .asCustom(popup)
                    .show();
        });
        // Delete asks for confirmation first. Rows never saved (no id) are removed locally, while
        // saved rows go through the presenter, which reports back to onSocialDeleteSuccess with
        // the same position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ContentModel model = mAdapter.getItem(position);
            int id = view.getId();
            if (id == R.id.iv_delete) {
                CommonUtils.displayAlertDialog(SocialListActivity.this, getString(R.string.delete_social), getString(R.string.delete_social_prompt),
                        getString(R.string.delete), getString(R.string.cancel), () -> {
                            if (TextUtils.isEmpty(model.id)) {
                                adapter.remove(position);
                            } else {
                                mPresenter.deleteSocial(mLinkId, mLinkType, model.id, mContentId, position);
                            }
                        }, null, false);

            } else if (id == R.id.tv_change_icon) {
                // The row and the replace mode are stored before the menu opens because the
                // thumbnail arrives later, through onChangeIconEvent or the upload callback.
                mLastSelectedPos = position;
                mIsReplace = true;
                showBottomMenu();
            }
        });

        // Raises the active row's elevation while it is dragged and resets it to zero when it is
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
        // Dragging starts only from the iv_drag handle, with long-press dragging turned off.
        mAdapter.enableDragItem(itemTouchHelper, R.id.iv_drag, false);
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {}

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {}

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // Each finished drag saves the new order at once without closing the screen; the
                // save still stops if any entry fails validation.
                onSaveClicked(false);
            }
        });

        mBinding.rvSocials.setAdapter(mAdapter);

        /**
         * Monitor link content changes to automatically Change social type
         */
        new RecyclerViewItemInputWatcher(mBinding.rvSocials, this, (integer, charSequence, socialType) -> {
            ContentModel socialModel = mAdapter.getItem(integer);
            if (socialModel != null && socialModel.type == 0 && TextUtils.isEmpty(socialModel.image)) {
                socialModel.type = CommonUtils.getSocialTypeByInput(socialType);
                mAdapter.notifyItemChanged(integer);
            }
            return null;
        });
    }

    private void onViewClicked() {
        // Appends an empty entry and scrolls to it; for link type 4 the button hides once the list
        // reaches ten rows.
        mBinding.btnAddSocial.setOnClickListener(view -> {
            mIsReplace = false;
            mAdapter.addData(new ContentModel());
            mBinding.rvSocials.scrollToPosition(mAdapter.getData().size() - 1);
            if (mLinkType == 4 && mAdapter.getData().size() >= 10) {
                mBinding.btnAddSocial.setVisibility(View.GONE);
            }
        });
    }

    private void showBottomMenu() {
        List<Pair<Integer, String>> data = Arrays.asList(
                new Pair<>(R.drawable.ic_thumbnail_library, getString(R.string.thumbnail_library)),
                new Pair<>(R.drawable.ic_album, getString(R.string.choose_from_album))
        );
        // Option 0 opens the icon library with the replace flag and type 2, and its choice comes
        // back through the "changeIcon" event. Option 1 crops a gallery image to a 1:1 square of
        // at most 400x400, stores its path and asks the presenter for AWS credentials, and the
        // flow continues in onCredentialsGetSuccess.
        MediaChooserPopup menuPopup = new MediaChooserPopup(this, getString(R.string.add_thumbnail), data, integer -> {
            switch (integer) {
                case 0:
                    Intent intent = new Intent(SocialListActivity.this, IconLibraryActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isChange", mIsReplace);
                    bundle.putInt("type", 2);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                    break;

                case 1:
                    UCrop.Options options = new UCropOptionsBuilder().withAspectRatio(1, 1)
                            .withMaxResultSize(400, 400)
                            .build();
                    CommonUtils.openGalleryForSingle(SocialListActivity.this, options, path -> {
                        mIconPath = path;
                        mPresenter.getAWSCredentials();
                    });
                default:
            }
            return null;
        });
        new XPopup.Builder(this)
                .asCustom(menuPopup)
                .show();
    }

    @Override
    public void onSocialDeleteSuccess(int pos) {
        mAdapter.remove(pos);
        mComponent.subs = mAdapter.getData();
        if (mFrom == 2) {
            EventBus.getDefault().post(mPageId, "render_page");
        } else if (mPersistence) {
            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
            if (linkDetail != null) {
                if (mLinkType == 1) {
                    Component component = CollectionUtils.find(linkDetail.cmpts, t -> TextUtils.equals(t.id, mContentId));
                    component.subs = mAdapter.getData();
                } else {
                    linkDetail.content.get(mIndex).subs = mAdapter.getData();
                }
                LinkDetailLiveData.getInstance().setValue(linkDetail);
            }
        } else {
            EventBus.getDefault().post(mPageId, "render_tab_page");
        }
        // A delete can bring a type-4 list below ten, so the add button appears again.
        if (mLinkType == 4 && mAdapter.getData().size() < 10) {
            mBinding.btnAddSocial.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSocialUpdateSuccess(boolean killMyself, List<ContentModel> data) {
        mComponent.subs = data;
        if (mFrom == 2) {
            EventBus.getDefault().post(mPageId, "render_page");
        } else if (mPersistence) {
            mAdapter.setNewData(data);
            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
            if (linkDetail != null) {
                if (mLinkType == 1) {
                    Component component = CollectionUtils.find(linkDetail.cmpts, t -> TextUtils.equals(t.id, mContentId));
                    component.subs = data;
                } else {
                    linkDetail.content.get(mIndex).subs = data;
                }
                LinkDetailLiveData.getInstance().setValue(linkDetail);
            }
        } else {
            EventBus.getDefault().post(mPageId, "render_tab_page");
        }

        if (killMyself) {
            killMyself();
        }
    }

    @Override
    public void onCredentialsGetSuccess(AWSCredentials credentials) {
        CommonUtils.uploadImage2AWS(SocialListActivity.this, credentials, mIconPath, MediaType.THUMBNAIL,
                new OnUploadListener() {
                    @Override
                    public void onUploadSuccess(String imgUrl) {
                        hideLoading();
                        // The upload finishes asynchronously and the activity may already be
                        // destroyed by then, in which case the adapter is not touched.
                        if (!isDestroyed()) {
                            if (!mIsReplace) {
                                ContentModel contentModel = new ContentModel();
                                contentModel.image = imgUrl;
                                mAdapter.addData(contentModel);
                                mBinding.rvSocials.scrollToPosition(mAdapter.getData().size() - 1);
                            } else {
                                ContentModel socialModel = mAdapter.getItem(mLastSelectedPos);
                                if (socialModel != null) {
                                    socialModel.type = 0;
                                    socialModel.image = imgUrl;
                                    mAdapter.notifyItemChanged(mLastSelectedPos);
                                }
                            }
                        }
                    }

                    @Override
                    public void onUploadFailed(String msg) {
                        hideLoading();
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    public void onComponentCreateSuccess(Component component) {
        mComponent = component;
        if (mComponent != null) {
            mContentId = component.id;
        }
        updateSocial(true);
    }

    /**
     * Builds {"socials":[...]} from the adapter rows in their current order, each serialized by
     * Gson. Rows with an empty link are left out: three rows where the second has no link give a
     * two-element array holding the first and third.
     */
    private void updateSocial(boolean killMyself) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (ContentModel model : mAdapter.getData()) {
                if (!TextUtils.isEmpty(model.link)) {
                    jsonArray.put(new JSONObject(GsonUtils.toJson(model)));
                }
            }
            jsonObject.put("socials", jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = CommonUtils.createRequestBody(jsonObject.toString());
        mPresenter.orderSocial(mLinkId, mLinkType, mContentId, body, killMyself);
    }

    /**
     * Validation stops at the first failing row and shows a toast. A row fails when it has a
     * non-empty link that RegexUtil rejects, or when it has neither an image nor a nonzero type.
     * Empty links pass this check and are dropped later by updateSocial.
     */
    public void onSaveClicked(boolean killMyself) {
        for (ContentModel model : mAdapter.getData()) {
            if (!TextUtils.isEmpty(model.link) && RegexUtil.isInvalidLink(model.link)) {
                ToastUtils.showShort(R.string.link_url_invalid_hint);
                return;
            }

            if (TextUtils.isEmpty(model.image) && model.type == 0) {
                ToastUtils.showShort(R.string.thumbnail_cannot_be_empty);
                return;
            }
        }

        if (mPresenter != null) {
            // Link type 1 without mContentId has no component yet, so one is created first and the
            // save continues in onComponentCreateSuccess.
            if (mLinkType == 1 && TextUtils.isEmpty(mContentId)) {
                ComponentRequestBody requestBody = new ComponentRequestBody(2, "cmpt-social-socialOrigin", null, null);
                mPresenter.createComponent(mLinkId, mLinkType, mContentId, mPageId, requestBody);
            } else {
                updateSocial(killMyself);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Receives the icon library's choice under the "changeIcon" tag. With isChange set, the icon's
     * image and subtype go onto the row at mLastSelectedPos. Otherwise a new row is built from the
     * icon's image, subtype, link and title, appended and scrolled to, and the ten-row limit for
     * link type 4 still applies.
     */
    @Subscriber(tag = "changeIcon")
    public void onChangeIconEvent(Bundle bundle) {
        ImageMedia imageMedia = bundle.getParcelable("icon");
        boolean isChange = bundle.getBoolean("isChange");
        if (isChange) {
            ContentModel socialModel = mAdapter.getItem(mLastSelectedPos);
            if (socialModel != null) {
                socialModel.image = imageMedia.img;
                socialModel.type = imageMedia.subtype;
                mAdapter.notifyItemChanged(mLastSelectedPos);
            }
        } else {
            ContentModel contentModel = new ContentModel();
            contentModel.image = imageMedia.img;
            contentModel.type = imageMedia.subtype;
            contentModel.link = imageMedia.link;
            contentModel.title = imageMedia.title;
            mAdapter.addData(contentModel);
            mBinding.rvSocials.scrollToPosition(mAdapter.getData().size() - 1);
            if (mLinkType == 4 && mAdapter.getData().size() >= 10) {
                mBinding.btnAddSocial.setVisibility(View.GONE);
            }
        }
    }
}
