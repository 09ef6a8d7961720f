/*
 * Lists the images of one gallery content block in a draggable list with an "add image" footer,
 * and opens the edit screen for a new or existing image. It sends reorder and delete requests
 * through the presenter. initData runs its steps in order: the footer built in initRecyclerView
 * sets mViewMask, which initDatas then uses after filling the adapter. After a server success,
 * each callback updates the rest of the app in one of three ways: post "render_page" when mFrom is
 * 2, update the shared LinkDetailLiveData in place when mPersistence is set, or else post
 * "render_tab_page". EventBus subscribers apply edits and deletions that come back from the edit
 * screen.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerGalleryContentComponent;
import com.meltetec.instabio.mvp.contract.GalleryContentContract;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.GalleryContentPresenter;
import com.meltetec.instabio.mvp.ui.adapter.GalleryDragAdapter;
import com.meltetec.instabio.mvp.ui.widget.BubblePopupWindow;
import com.meltetec.instabio.mvp.ui.widget.CommonDecoration;
import com.vondear.rxtool.RxTextTool;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GalleryContentActivity extends BaseActivity<GalleryContentPresenter> implements GalleryContentContract.View {

    @BindView(R.id.topBar)
    QMUITopBar mTopBar;
    @BindView(R.id.rv_images)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_upgrade)
    TextView mTvUpgrade;

    private GalleryDragAdapter mAdapter;
    /**
     * Overlay inside the footer, assigned in inflateFooterView; it is shown or hidden together
     * with the upgrade text.
     */
    private View mViewMask;
    private String mLinkId;
    /**
     * Read from and passed on as "linkType".
     */
    private int mPart;
    private String mContentId;
    private String mSubtype;
    /**
     * Position of this block in LinkDetail.content, used to patch the shared model.
     */
    private int mIndex;
    /**
     * When set (and mFrom is not 2), success callbacks edit LinkDetailLiveData directly instead of
     * posting a render event.
     */
    private boolean mPersistence;
    private String mPageId;
    /**
     * The value 2 selects the page-render path in every success callback.
     */
    private int mFrom;

    /**
     * The bundle should carry the keys read in initDatas, such as "linkId", "linkType", "index",
     * "page_id", "from", "persistence" and the parcelable "data".
     */
    public static void start(Context context, Bundle bundle) {
        context.startActivity(new Intent(context, GalleryContentActivity.class).putExtras(bundle));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGalleryContentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gallery_content;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        initRecyclerView();
        initViews();
        initDatas();
    }

    private void initTopBar() {
        mTopBar.setTitle(R.string.gallery);
        mTopBar.addLeftImageButton(R.mipmap.nav_back_btn, R.id.ib_back)
                .setOnClickListener(view -> killMyself());
    }

    private void initRecyclerView() {
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GalleryDragAdapter(new ArrayList<>());
        // The footer is added before any data, so it stays below all image rows.
        mAdapter.addFooterView(inflateFooterView());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ContentModel item = (ContentModel) adapter.getItem(position);
            if (view.getId() == R.id.iv_more) {
                // Builds a menu with edit and delete actions, anchored to the tapped "more" icon.
                BubblePopupWindow popupWindow = new BubblePopupWindow(this);
                View moreView = LayoutInflater.from(this).inflate(R.layout.layout_more_bubble_popup, null);
                View editTv = moreView.findViewById(R.id.tv_edit);
                View deleteTv = moreView.findViewById(R.id.tv_delete);
                editTv.setOnClickListener(view1 -> {
                    popupWindow.dismiss();
                    // The edit screen gets its own key names ("BUNDLE_INDEX", "BUNDLE_PAGE_ID",
                    // "COMPONENT_ID"), which differ from the keys this activity reads.
                    var bundle = new Bundle();
                    bundle.putString("linkId", mLinkId);
                    bundle.putInt("linkType", mPart);
                    bundle.putBoolean("persistence", mPersistence);
                    bundle.putString("COMPONENT_ID", mContentId);
                    bundle.putString("subtype", mSubtype);
                    bundle.putString("BUNDLE_PAGE_ID", mPageId);
                    bundle.putInt("BUNDLE_INDEX", mIndex);
                    bundle.putInt("from", mFrom);
                    // The "image" entry makes the edit screen work on this existing item; the
                    // footer leaves it out.
                    bundle.putParcelable("image", item);
                    GalleryImageEditActivity.start(this, bundle);
                });
                deleteTv.setOnClickListener(view12 -> {
                    popupWindow.dismiss();
                    MessageDialog.show(R.string.delete_gallery, R.string.delete_gallery_prompt, R.string.delete, R.string.cancel)
                            .setOkButtonClickListener((dialog1, v) -> {
                                if (mPresenter != null) {
                                    // The position captured here is passed back to
                                    // onImageDeleteSuccess, which removes the row at that index.
                                    mPresenter.deleteImage(mLinkId, mPart, item.id, mContentId, position);
                                }
                                // In DialogX, returning false lets the dialog close as usual.
                                return false;
                            });
                });

                popupWindow.setBubbleView(moreView);
                // 120dp wide, height wraps the menu content.
                popupWindow.setParam(SizeUtils.dp2px(120), ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.show(view, Gravity.BOTTOM, SizeUtils.dp2px(80));
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            var bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mPart);
            bundle.putString("COMPONENT_ID", mContentId);
            bundle.putString("subtype", mSubtype);
            bundle.putInt("BUNDLE_INDEX", mIndex);
            bundle.putBoolean("persistence", mPersistence);
            bundle.putInt("from", mFrom);
            bundle.putString("BUNDLE_PAGE_ID", mPageId);
            var item = (ContentModel) adapter.getItem(position);
            bundle.putParcelable("image", item);
            GalleryImageEditActivity.start(this, bundle);
        });
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter) {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // Marks the row as selected for the whole drag; clearView resets it when the drag
                // ends.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setSelected(true);
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setSelected(false);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        // Dragging starts from the iv_drag handle; false turns off long-press drag on the whole
        // row.
        mAdapter.enableDragItem(itemTouchHelper, R.id.iv_drag, false);
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                try {
                    var orderJson = new JSONObject();
                    var array = new JSONArray();
                    for (ContentModel item : mAdapter.getData()) {
                        var contentJson = new JSONObject(GsonUtils.toJson(item));
                        // Writes id explicitly, replacing whatever Gson wrote for that key.
                        contentJson.put("id", item.id);
                        array.put(contentJson);
                    }
                    orderJson.put("images", array);
                    RequestBody body = CommonUtils.createRequestBody(orderJson.toString());
                    if (null != mPresenter) {
                        mPresenter.orderSubContent(mLinkId, mPart, mContentId, body);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new CommonDecoration()
                .setColor(ContextCompat.getColor(this, R.color.color_all_e))
                .setDividerHeight(SizeUtils.dp2px(1)));
    }

    private void initViews() {
        // LinkMovementMethod is what lets the ClickableSpan get taps; the transparent highlight
        // stops the text from flashing when tapped.
        mTvUpgrade.setHighlightColor(Color.TRANSPARENT);
        mTvUpgrade.setMovementMethod(LinkMovementMethod.getInstance());

        ClickableSpan upgradeSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                var intent = new Intent(GalleryContentActivity.this, PurchaseActivity.class);
                // Tells the purchase screen which entry point opened it.
                intent.putExtra("source", ProSource.LiteSiteContent.getValue());
                launchActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(GalleryContentActivity.this, R.color.colorAccent));
                // Accent color with no underline, so the span does not look like a default link.
                ds.setUnderlineText(false);
            }
        };

        // Produces the clickable "upgrade" text followed by a space and the "add more images" text
        // in a plain color.
        RxTextTool.getBuilder(getString(R.string.upgrade)).setClickSpan(upgradeSpan)
                .append(" ".concat(getString(R.string.add_more_images)))
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_all_3))
                .into(mTvUpgrade);
    }

    private void initDatas() {
        // With no extras, all fields keep their defaults and the list stays empty.
        var bundle = getIntent().getExtras();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            mPart = bundle.getInt("linkType");
            // The index arrives as "index" here but is sent on as "BUNDLE_INDEX".
            mIndex = bundle.getInt("index");
            mPageId = bundle.getString("page_id");
            mFrom = bundle.getInt("from");
            mPersistence = bundle.getBoolean("persistence");
            var contentData = (ContentTypeModel) bundle.getParcelable("data");
            if (contentData != null) {
                mContentId = contentData.id;
                mSubtype = contentData.subtype;
                // The block's own page id replaces the extra only when it is non-empty.
                if (!TextUtils.isEmpty(contentData.pageid)) {
                    mPageId = contentData.pageid;
                }
                List<ContentModel> datas = contentData.subs;
                if (datas != null) {
                    mAdapter.addData(datas);
                    var account = (User) Hawk.get("account_info");
                    // Example: a non-pro account with 8 images shows the prompt and mask, while
                    // one with 7 leaves them as they are. This path only ever shows them.
                    if (account.pro != 1 && mAdapter.getData().size() >= 8) {
                        mTvUpgrade.setVisibility(View.VISIBLE);
                        mViewMask.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    private View inflateFooterView() {
        // Passing the parent with attach=false gives correct layout params without adding the view
        // twice.
        var footerView = LayoutInflater.from(this).inflate(R.layout.layout_content_footer, (ViewGroup) mRecyclerView.getParent(), false);
        // Must be set here, before initDatas reads it.
        mViewMask = footerView.findViewById(R.id.view_alpha_mask);
        TextView tvTitle = footerView.findViewById(R.id.tv);
        tvTitle.setText(R.string.add_image);
        // A footer tap opens the edit screen without "image", so it adds a new image.
        footerView.setOnClickListener(view -> {
            var bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mPart);
            bundle.putInt("BUNDLE_INDEX", mIndex);
            bundle.putString("COMPONENT_ID", mContentId);
            bundle.putString("subtype", mSubtype);
            bundle.putString("BUNDLE_PAGE_ID", mPageId);
            bundle.putBoolean("persistence", mPersistence);
            bundle.putInt("from", mFrom);
            GalleryImageEditActivity.start(this, bundle);
        });
        return footerView;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent instead of starting nothing.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(R.id.tv_delete_content)
    public void onViewClicked() {
        // Deletes the whole content block, not a single image.
        MessageDialog.show(R.string.delete_content, R.string.delete_content_prompt, R.string.delete, R.string.cancel)
                .setOkButtonClickListener((dialog1, v) -> {
                    mPresenter.deleteContent(mLinkId, mPart, mContentId, mPageId);
                    return false;
                });
    }

    @Override
    public void onGalleryOrderSuccess(List<ContentModel> subs) {
        // subs is the order returned by the server; in the persistence path it replaces the
        // block's list in the shared model.
        if (mFrom == 2) {
            EventBus.getDefault().post(mPageId, "render_page");
        } else if (mPersistence) {
            LinkDetail linkDetailModel = LinkDetailLiveData.getInstance().getValue();
            if (linkDetailModel != null && linkDetailModel.content != null) {
                // Relies on mIndex being a valid index into content.
                linkDetailModel.content.get(mIndex).subs = subs;
                LinkDetailLiveData.getInstance().setValue(linkDetailModel);
            }
        } else {
            EventBus.getDefault().post(mPageId, "render_tab_page");
        }
    }

    @Override
    public void onImageDeleteSuccess(int position, String subId) {
        // position is the one captured when the delete was confirmed.
        mAdapter.remove(position);
        var account = (User) Hawk.get("account_info");
        // Unlike the other checks, this one also hides the prompt. For example, going from 8 to 7
        // images hides it for a non-pro account.
        if (account.pro != 1 && mAdapter.getData().size() >= 8) {
            mTvUpgrade.setVisibility(View.VISIBLE);
            mViewMask.setVisibility(View.VISIBLE);
        } else {
            mTvUpgrade.setVisibility(View.GONE);
            mViewMask.setVisibility(View.GONE);
        }

        if (mFrom == 2) {
            EventBus.getDefault().post(mPageId, "render_page");
        } else if (mPersistence) {
            LinkDetail linkDetailModel = LinkDetailLiveData.getInstance().getValue();
            if (linkDetailModel != null && linkDetailModel.content != null) {
                List<ContentModel> subs = linkDetailModel.content.get(mIndex).subs;
                if (!CollectionUtils.isEmpty(subs)) {
                    // Removes the first sub whose id matches subId. The break right after remove
                    // ends the loop, so the iterator never sees the changed list.
                    for (ContentModel subContent : subs) {
                        if (TextUtils.equals(subContent.id, subId)) {
                            int subIndex = subs.indexOf(subContent);
                            subs.remove(subIndex);
                            break;
                        }
                    }
                    // Observers are notified even when no id matched.
                    LinkDetailLiveData.getInstance().setValue(linkDetailModel);
                }
            }
        } else {
            EventBus.getDefault().post(mPageId, "render_tab_page");
        }
    }

    @Override
    public void onContentDeleteSuccess() {
        // From a page (mFrom 2), opens the page screen and leaves this activity open; every other
        // path finishes it.
        if (mFrom == 2) {
            ArmsUtils.startActivity(CreatePageActivity.class);
        } else {
            if (mPersistence) {
                LinkDetail linkDetailModel = LinkDetailLiveData.getInstance().getValue();
                if (linkDetailModel != null && linkDetailModel.content != null) {
                    // Drops the whole block at mIndex from the shared model.
                    linkDetailModel.content.remove(mIndex);
                    LinkDetailLiveData.getInstance().setValue(linkDetailModel);
                }
            } else {
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
            killMyself();
        }
    }

    /**
     * 监听图片编辑后事件总线
     */
    @Subscriber(tag = "edit_gallery")
    public void onEditGalleryEvent(ContentModel contentModel) {
        // Removes the sticky copy so it is not delivered again on a later sticky registration.
        EventBus.getDefault().removeStickyEvent(ContentModel.class, "edit_gallery");

        // Replaces the row whose id matches and returns, which skips the limit check. An unknown
        // id is added as a new image. contentModel.id must not be null.
        for (ContentModel currentCon : mAdapter.getData()) {
            if (contentModel.id.equals(currentCon.id)) {
                mAdapter.setData(mAdapter.getData().indexOf(currentCon), contentModel);
                return;
            }
        }

        mAdapter.addData(contentModel);
        var account = (User) Hawk.get("account_info");
        if (account.pro != 1 && mAdapter.getData().size() >= 8) {
            mTvUpgrade.setVisibility(View.VISIBLE);
            mViewMask.setVisibility(View.VISIBLE);
        }
    }

    @Subscriber(tag = "delete_gallery_image")
    public void onImageDeleteSuccess(String imgId) {
        for (ContentModel currentCon : mAdapter.getData()) {
            if (TextUtils.equals(currentCon.id, imgId)) {
                mAdapter.remove(mAdapter.getData().indexOf(currentCon));
                break;
            }
        }
        var account = (User) Hawk.get("account_info");
        if (account.pro != 1 && mAdapter.getData().size() >= 8) {
            mTvUpgrade.setVisibility(View.VISIBLE);
            mViewMask.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean useEventBus() {
        // Sticky registration delivers sticky events posted before this activity subscribed, such
        // as "edit_gallery".
        EventBus.getDefault().registerSticky(this);
        return true;
    }

    @Subscriber(tag = "paymentSuccess")
    public void onPaymentSuccessEvent() {
        // Once payment succeeds, the image limit no longer applies, so the prompt and mask are
        // hidden.
        mTvUpgrade.setVisibility(View.GONE);
        mViewMask.setVisibility(View.GONE);
    }

}
