/*
 * Shows a gallery component's images in a drag-sortable grid (one column for the rect subtype,
 * three otherwise) that ends with a local "add" placeholder item, and keeps that list in step with
 * the server through the injected presenter. Tapping a cell opens a chooser: the media library
 * answers later through the CHOOSE_IMAGE_FROM_MEDIA_LIBRARY event, while album picks are cropped,
 * then uploaded to AWS once the presenter returns credentials. Adds, replacements and reorders end
 * in updateGallery, which posts every non-placeholder image. The presenter's success callbacks
 * rebuild the grid, write the images into PageComponentLiveData or LinkDetailLiveData, and post a
 * render event.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.ImageProvider;
import com.meltetec.instabio.app.utils.UCropOptionsBuilder;
import com.meltetec.instabio.databinding.FragmentGalleryImageBinding;
import com.meltetec.instabio.di.component.DaggerGalleryImageComponent;
import com.meltetec.instabio.mvp.contract.GalleryImageContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.MediaType;
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData;
import com.meltetec.instabio.mvp.presenter.GalleryImagePresenter;
import com.meltetec.instabio.mvp.ui.activity.MediaLibraryActivity;
import com.meltetec.instabio.mvp.ui.adapter.GalleryComponentAdapter;
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 图片画廊
 */
public class GalleryImageFragment extends BaseFragment<GalleryImagePresenter> implements GalleryImageContract.View {

    private FragmentGalleryImageBinding mBinding;
    private GalleryComponentAdapter mAdapter;
    private String mLinkId;
    private String mContentId;
    /**
     * Read from the "linkType" argument and passed to every presenter call as the part.
     */
    private int mPart;
    private String mSubtype;
    /**
     * The component's images; setupRecyclerView appends the placeholder to this list itself, then
     * copies its items into the adapter's own list.
     */
    private List<ContentModel> mSubs;
    /**
     * True only for subtype "cmpt-image-listImageRect": one grid column, 3:2 crops, the upload
     * size tag "3x2" and the rect placeholder drawable.
     */
    private boolean isOneColumn;
    /**
     * True only for subtype "cmpt-image-listImageFlow"; album picks then use free-style cropping
     * with no aspect ratio or size limit.
     */
    private boolean isWaterfallFlow;
    private QMUITipDialog mLoadingDialog;
    /**
     * Compared with mLinkId to choose where refreshed images are cached and which render event is
     * posted.
     */
    private String mPageId;
    /**
     * -1 makes the next media-library image get appended before the placeholder; any other value
     * is the adapter position that image replaces.
     */
    private int updatingItemIndex = -1; //当前需要替换的item index
    /**
     * Read from the "from" argument; the value 2 always selects the page-component cache and the
     * "render_page" tag.
     */
    private int mFrom;

    /**
     * The Bundle must carry the keys initDatas reads: linkId, linkType, from, BUNDLE_PAGE_ID and
     * the Parcelable "data" component.
     */
    public static GalleryImageFragment newInstance(Bundle args) {
        GalleryImageFragment fragment = new GalleryImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Building the component and calling inject(this) is what fills mPresenter through the
        // members injector.
        DaggerGalleryImageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentGalleryImageBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initDatas();
        setupRecyclerView();
    }

    /**
     * Missing arguments leave the fields at their defaults (null strings, 0 ints, both layout
     * flags false), which gives a three-column grid holding only the placeholder.
     */
    private void initDatas() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mLinkId = arguments.getString("linkId");
            mPart = arguments.getInt("linkType");
            mFrom = arguments.getInt("from");
            mPageId = arguments.getString("BUNDLE_PAGE_ID");
            Component component = arguments.getParcelable("data");
            if (component != null) {
                mContentId = component.id;

                // A non-empty page id on the component overrides the BUNDLE_PAGE_ID argument.
                if (!TextUtils.isEmpty(component.pageid)) {
                    mPageId = component.pageid;
                }

                // The assignment inside the condition keeps the subtype in mSubtype, which both
                // choosers later pass to the media library.
                if ("cmpt-image-listImageRect".equals(mSubtype = component.subtype)) {
                    isOneColumn = true;
                } else if ("cmpt-image-listImageFlow".equals(mSubtype)) {
                    isWaterfallFlow = true;
                }

                mSubs = component.subs;
            }
        }
    }

    private void setupRecyclerView() {
        mBinding.rvImages.setLayoutManager(new GridLayoutManager(mContext, isOneColumn ? 1 : 3));
        if (mSubs == null) {
            mSubs = new ArrayList<>();
        }
        mSubs.add(new ContentModel(String.format(Locale.getDefault(),"android.resource://%s/drawable/%d", AppUtils.getAppPackageName(), isOneColumn ? R.drawable.upload_image_def : R.drawable.ic_add_gallery)));
        // The adapter starts from a fresh empty list, so later adapter edits do not touch mSubs.
        mAdapter = new GalleryComponentAdapter(isOneColumn ? R.layout.recycle_item_rect_gallery : R.layout.recycle_item_gallery_image, new ArrayList<>());
        mAdapter.addData(mSubs);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                ContentModel contentModel = (ContentModel) adapter.getItem(position);
                // Items with an empty id are only removed from the adapter; others are deleted
                // through the presenter, and onImageDeleteSuccess removes them once the server
                // confirms.
                if (TextUtils.isEmpty(contentModel.id)) {
                    adapter.remove(position);
                } else {
                    mPresenter.deleteImage(mLinkId, mPart, contentModel.id, mContentId, position);
                }
            }
        });
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter) {

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    viewHolder.itemView.setAlpha(0.8f);
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setAlpha(1.0f);
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                //不可拖拽的 Item 返回0（不支持拖拽和滑动）
                //最后一项的 flag 需要返回0
                if (viewHolder.getBindingAdapterPosition() == mAdapter.getData().size() - 1) {
                    return makeMovementFlags(0, 0);
                }

                return super.getMovementFlags(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Refusing a move onto the last slot keeps the placeholder at the end, e.g. with
                // four items, dragging item 0 over position 3 does nothing.
                if (target.getBindingAdapterPosition() == mAdapter.getData().size() - 1) {
                    //最后一项不可拖动交换位置
                    return false;
                }

                return super.onMove(recyclerView, viewHolder, target);
            }
        };
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(mBinding.rvImages);
        // Drags start with a long press on iv_image.
        mAdapter.enableDragItem(mItemTouchHelper, R.id.iv_image, true);
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // Once a drag is dropped, the new order is posted through getRequestBody.
                updateGallery();
            }
        });
        mBinding.rvImages.setAdapter(mAdapter);
        mBinding.rvImages.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ContentModel contentModel = (ContentModel) adapter.getItem(position);
                // Placeholder taps start an add; taps on a real image remember its position for
                // replacement.
                if (!contentModel.image.contains("android.resource://")) { //编辑已有图片
                    updatingItemIndex = position;
                    replaceImage(position);
                } else {
                    updatingItemIndex = -1; //添加图片
                    selectImage();
                }
            }
        });

        // The column count matches the layout manager so the 6dp spacing lines up.
        mBinding.rvImages.addItemDecoration(new GridSpacingItemDecoration(isOneColumn ? 1 : 3, SizeUtils.dp2px(6f), true));
    }

    /**
     * Does nothing while no presenter is injected.
     */
    public void updateGallery() {
        if (mPresenter != null) {
            mPresenter.updateContentGallery(mLinkId, mPart, mContentId, getRequestBody());
        }
    }

    //添加图片
    private void selectImage() {
        // Option 0 opens the media library with updatingItemIndex already set; option 1 lets the
        // user pick up to nine album images.
        new XPopup.Builder(requireContext())
                .asCustom(new MediaChooserPopup(requireContext(),
                        getString(R.string.add_image),
                        Arrays.asList(
                                new Pair<>(R.drawable.ic_media_library, getString(R.string.media_library)),
                                new Pair<>(R.drawable.ic_album, getString(R.string.choose_from_album))
                        ), integer -> {
                    switch (integer) {
                        case 0:
                            MediaLibraryActivity.start(requireContext(), new ImageProvider.Gallery(mSubtype));
                            break;
                        case 1:
                            if (isWaterfallFlow) {
                                // Free-style crop with no size cap for the waterfall layout.
                                CommonUtils.openGalleryForMultiple(requireActivity(), new UCropOptionsBuilder()
                                        .setFreeStyleCropEnabled(true)
                                        .build(), 9, imagePaths -> {
                                    if (mPresenter != null) {
                                        // The presenter fetches credentials and then calls the
                                        // list overload of onCredentialsGetSuccess, which uploads
                                        // the paths.
                                        mPresenter.getAWSCredentials(imagePaths);
                                    }
                                });
                            } else {
                                // Crops at 3:2 for the one-column layout, 1:1 otherwise, and
                                // limits results to 1200x1200.
                                CommonUtils.openGalleryForMultiple(requireActivity(), new UCropOptionsBuilder()
                                        .withAspectRatio(isOneColumn ? 3f : 1f, isOneColumn ? 2f : 1f)
                                        .withMaxResultSize(1200, 1200)
                                        .build(), 9, imagePaths -> {
                                    if (mPresenter != null) {
                                        mPresenter.getAWSCredentials(imagePaths);
                                    }
                                });
                            }

                            break;
                    }
                    return null;
                })).show();
    }

    //替换图片
    private void replaceImage(final int position) {
        // Same chooser as selectImage, but the album pick is a single image and the tapped
        // position travels with it to the single-image onCredentialsGetSuccess.
        new XPopup.Builder(requireContext())
                .asCustom(new MediaChooserPopup(requireContext(), getString(R.string.add_image),
                        Arrays.asList(
                                new Pair<>(R.drawable.ic_media_library, getString(R.string.media_library)),
                                new Pair<>(R.drawable.ic_album, getString(R.string.choose_from_album))
                        ), integer -> {
                    switch (integer) {
                        case 0:
                            // The media-library result is matched to the item through
                            // updatingItemIndex, set in the click handler.
                            MediaLibraryActivity.start(mContext, new ImageProvider.Gallery(mSubtype));
                            break;
                        case 1:
                            if (isWaterfallFlow) {
                                CommonUtils.openGalleryForSingle(requireActivity(), new UCropOptionsBuilder()
                                        .setFreeStyleCropEnabled(true)
                                        .build(), imagePath -> {
                                    if (mPresenter != null) {
                                        mPresenter.getAWSCredentials(imagePath, position);
                                    }
                                });
                            } else {
                                CommonUtils.openGalleryForSingle(requireActivity(), new UCropOptionsBuilder()
                                        .withAspectRatio(isOneColumn ? 3f : 1f, isOneColumn ? 2f : 1f)
                                        .withMaxResultSize(1200, 1200)
                                        .build(), imagePath -> {
                                    if (mPresenter != null) {
                                        mPresenter.getAWSCredentials(imagePath, position);
                                    }
                                });
                            }
                            break;
                    }
                    return null;
                })).show();
    }

    /**
     * Builds {"images":[...]} from the adapter's items minus the placeholder, turning each item
     * into a JSONObject by serialising it with Gson and parsing the result. If that throws, the
     * trace is printed and the body is whatever was built, e.g. {} when "images" was never put.
     */
    private RequestBody getRequestBody() {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();

            for (ContentModel contentModel : mAdapter.getData()) {
                if (!contentModel.image.contains("android.resource://")) {
                    JSONObject subJsonObject = new JSONObject(GsonUtils.toJson(contentModel));
                    jsonArray.put(subJsonObject);
                }
            }
            jsonObject.put("images",jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CommonUtils.createRequestBody(jsonObject.toString());
    }

    @Override
    public void onGalleryUpdateSuccess(List<ContentModel> images) {
        // The server list is copied before the placeholder is appended, because images itself is
        // stored as the cached component's subs below.
        List<ContentModel> newData = new ArrayList<>(images);
        newData.add(new ContentModel(String.format(Locale.getDefault(),"android.resource://%s/drawable/%d", AppUtils.getAppPackageName(), isOneColumn ? R.drawable.upload_image_def : R.drawable.ic_add_gallery)));
        mAdapter.setNewData(newData);

        //刷新预览布局
        if (mFrom == 2 || (!TextUtils.isEmpty(mPageId) && !TextUtils.equals(mPageId, mLinkId))) {
            // This branch runs when mFrom is 2 or mPageId is non-empty and differs from mLinkId;
            // e.g. mFrom 0, page "p1", link "l1" updates the page-component cache and posts
            // "render_tab_page".
            Component cachedComponent = PageComponentLiveData.INSTANCE.getLiveData().getValue();
            if (cachedComponent != null) {
                cachedComponent.subs = images;
                PageComponentLiveData.INSTANCE.updateComponent(cachedComponent);
            }

            // A new page's screen (from 2) hears "render_page", the page editor "render_tab_page".
            EventBus.getDefault().post(mPageId, mFrom == 2 ? "render_page" : "render_tab_page");
            return;
        }
        // Reached only when mFrom is not 2 and mPageId is empty or equals mLinkId; it fires when
        // mPageId is empty and differs from mLinkId, posting that empty id.
        if (!TextUtils.equals(mLinkId, mPageId)) {
            EventBus.getDefault().post(mPageId, "render_tab_page");
            return;
        }

        // Otherwise mPageId equals mLinkId: the component with id mContentId in the cached link
        // detail gets the new images, and setValue republishes the whole detail.
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        Component component = CollectionUtils.find(linkDetail.content, val -> TextUtils.equals(val.id, mContentId));
        if (component != null) {
            component.subs = images;
            LinkDetailLiveData.getInstance().setValue(linkDetail);
        }
    }

    @Override
    public void onCredentialsGetSuccess(AWSCredentials awsCredentials, String imagePath, int pos) {
        // The single-image upload uses the same "3x2" or "1x1" size tag as the list upload.
        CommonUtils.uploadImage2AWS(mContext, awsCredentials, imagePath, MediaType.IMAGE, isOneColumn ? "3x2" : "1x1", new OnUploadListener() {
            @Override
            public void onUploadSuccess(String url) {
                // A detached fragment's adapter is left alone when a late upload completes.
                if (isDetached()) {
                    return;
                }
                // Changes the URL of the item at the position captured when it was tapped, then
                // posts the whole gallery.
                ContentModel contentModel = mAdapter.getItem(pos);
                if (contentModel != null) {
                    contentModel.image = url;
                    mAdapter.notifyItemChanged(pos);
                    updateGallery();
                }
            }

            @Override
            public void onUploadFailed(String msg) {
                hideLoading();
                showMessage(msg);
            }
        });
    }

    @Override
    public void onCredentialsGetSuccess(AWSCredentials awsCredentials, List<String> imagePaths) {
        // URLs are collected in the order uploads finish, not the order the paths were picked;
        // nothing is added unless every upload succeeds, since a failure keeps the count below
        // imagePaths.size().
        List<String> urlList = new ArrayList<>();
        for (String path : imagePaths) {
            CommonUtils.uploadImage2AWS(mContext, awsCredentials, path, MediaType.IMAGE, isOneColumn ? "3x2" : "1x1", new OnUploadListener() {
                @Override
                public void onUploadSuccess(String url) {
                    urlList.add(url);
                    // With three paths this becomes true on the third success, and all three
                    // images are inserted together.
                    if (urlList.size() == imagePaths.size()) {
                        List<ContentModel> contentModels = new ArrayList<>();
                        for (String tmp : urlList) {
                            ContentModel contentModel = new ContentModel(tmp);
                            contentModels.add(contentModel);
                        }
                        List<ContentModel> datas = mAdapter.getData();
                        // Inserting at size - 1 keeps the placeholder last, e.g. three images plus
                        // the placeholder puts the new ones at index 3 onward.
                        datas.addAll(datas.size() - 1, contentModels);
                        mAdapter.notifyDataSetChanged();
                        updateGallery();
                    }
                }

                @Override
                public void onUploadFailed(String msg) {
                    hideLoading();
                    showMessage(msg);
                }
            });
        }
    }

    @Override
    public void onImageDeleteSuccess(int pos, String imageId) {
        // pos is the position passed to deleteImage from the delete tap.
        mAdapter.remove(pos);

        //刷新预览布局
        if (mFrom == 2 || (!TextUtils.isEmpty(mPageId) && !TextUtils.equals(mPageId, mLinkId))) {
            // Same branch rule as onGalleryUpdateSuccess; here the deleted image is removed by id
            // from the cached subs.
            Component component = PageComponentLiveData.INSTANCE.getLiveData().getValue();
            if (component != null) {
                List<ContentModel> contentModels = component.subs;
                for (ContentModel contentModel : contentModels) {
                    if (TextUtils.equals(contentModel.id, imageId)) {
                        contentModels.remove(contentModel);
                        // Stopping right after remove is required, because continuing the for-each
                        // over the changed list would throw ConcurrentModificationException.
                        break;
                    }
                }
                PageComponentLiveData.INSTANCE.updateComponent(component);
            }
            // A new page's screen (from 2) hears "render_page", the page editor "render_tab_page".
            EventBus.getDefault().post(mPageId, mFrom == 2 ? "render_page" : "render_tab_page");
            return;
        }
        if (!TextUtils.equals(mLinkId, mPageId)) {
            EventBus.getDefault().post(mPageId, "render_tab_page");
            return;
        }

        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        Component component = CollectionUtils.find(linkDetail.content, val -> TextUtils.equals(val.id, mContentId));
        if (component != null) {
            List<ContentModel> subs = component.subs;
            for (ContentModel contentModel : subs) {
                if (TextUtils.equals(contentModel.id, imageId)) {
                    subs.remove(contentModel);
                    // The break is needed for the same reason as in the page-component branch
                    // above.
                    break;
                }
            }
            LinkDetailLiveData.getInstance().setValue(linkDetail);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused after that.
        if (mLoadingDialog == null) {
            mLoadingDialog = new QMUITipDialog.Builder(mContext)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Receives an image chosen in the media library; updatingItemIndex decides whether it is added
     * or replaces an existing item.
     */
    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    public void onEvent(Bundle bundle) {
        String image = bundle.getString("imageUri");
        if (updatingItemIndex == -1) {
            // Added before the placeholder so the add cell stays last.
            mAdapter.addData(mAdapter.getData().size() - 1, new ContentModel(image));
            // runOnUiThread makes updateGallery run on the main thread.
            requireActivity().runOnUiThread(this::updateGallery);
        } else {
            ContentModel contentModel = mAdapter.getItem(updatingItemIndex);
            if (contentModel != null) {
                contentModel.image = image;
                mAdapter.notifyItemChanged(updatingItemIndex);
                requireActivity().runOnUiThread(this::updateGallery);
            }
        }
    }

}
