/*
 * Edits one image component of a link page: it loads an existing component's first sub-content
 * into the form, lets the user pick and crop one image, and saves through the presenter. Saving is
 * a chain of view callbacks: the save button may first create the component
 * (onContentCreateSuccess), then fetch an upload token (onTokenGetSuccess), upload the picked
 * file, and finally update the content (onImageUpdateSuccess). After a change, the shared
 * LinkDetailLiveData model is edited at position mIndex when persistence is on; otherwise an
 * EventBus render event is posted, and the new-page flow (mFrom 2) opens CreatePageActivity. The
 * subtype from the launch bundle decides which form groups are shown and whether the image is a
 * 3:2 rectangle or a square.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectMimeType;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.noober.background.view.BLEditText;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.GlideEngine;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.QiNiuUtils;
import com.meltetec.instabio.di.component.DaggerImageComponentEditComponent;
import com.meltetec.instabio.mvp.contract.ImageComponentEditContract;
import com.meltetec.instabio.mvp.model.entity.AlignModel;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;
import com.meltetec.instabio.mvp.presenter.ImageComponentEditPresenter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ImageComponentEditActivity extends BaseActivity<ImageComponentEditPresenter> implements ImageComponentEditContract.View {

    @BindView(R.id.topBar)
    QMUITopBar mTopBar;
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.et_img_title)
    BLEditText mEtImgTitle;
    @BindView(R.id.et_img_desc)
    BLEditText mEtImgDesc;
    @BindView(R.id.et_button_title)
    BLEditText mEtButtonTitle;
    @BindView(R.id.et_button_link)
    BLEditText mEtButtonLink;
    @BindView(R.id.group_desc)
    Group mGroupDesc;
    @BindView(R.id.group_button)
    Group mGroupButton;
    @BindView(R.id.group_align)
    Group mGroupAlign;
    @BindView(R.id.rg_align)
    RadioGroup mRgAlign;
    @BindView(R.id.group_title)
    Group mGroupTitle;
    @BindView(R.id.tv_delete_content)
    TextView mTvDeleteContent;
    @BindView(R.id.group_link)
    Group mGroupLink;
    @BindView(R.id.et_link_url)
    BLEditText mEtLinkUrl;

    /**
     * Id of the link the component belongs to; it is passed unchanged to every presenter call.
     */
    private String mLinkId;
    private String mContentId; //content id, which uniquely identifies a component
    /**
     * Stays null when the component has no sub-content yet, so the update is sent without a
     * sub-content id.
     */
    private String mImgId; //unique sub_content id
    private String mPageId;
    /**
     * Local path of an image picked in this screen; when it is non-empty, saving uploads it before
     * the update.
     */
    private String mImagePath;
    /**
     * Stored image reference of the loaded sub-content, reused on save when no new image was
     * picked; save refuses to run when both this and mImagePath are empty.
     */
    private String mImageUri;
    /**
     * Set only by the align radio listener, so it stays null when no button is checked and is sent
     * as null.
     */
    private String mAlign;
    private String mSubtype;
    /**
     * Value 1 marks a component that does not exist yet and must be created before the image can
     * be saved; it comes from create_content in the launch data.
     */
    private int mCreateContent;
    /**
     * Set once creation succeeds, so a repeated save (for example after a failed upload) skips
     * creating a second component.
     */
    private boolean isContentCreated;
    /**
     * Read from the "linkType" extra and passed as the part argument to the presenter.
     */
    private int mPart;
    /**
     * Position of this component in LinkDetail.content; onContentCreateSuccess moves it to the
     * appended entry, and the update and delete callbacks read or remove that position.
     */
    private int mIndex;
    /**
     * Value 2 marks the flow that comes from a newly created page and returns to
     * CreatePageActivity instead of editing the shared model.
     */
    private int mFrom;
    /**
     * When true, results are written into the shared LinkDetailLiveData model; when false, a
     * render_tab_page event is posted instead.
     */
    private boolean mPersistence;
    /**
     * True only for the imageRect subtype; it switches the crop to 3:2 at 1200x800 and the preview
     * to 228x152 dp instead of a 177 dp square.
     */
    private boolean isRect;

    /**
     * Expects the extras read in initDatas: linkId, linkType, index, page_id, from, persistence
     * and a ContentTypeModel under "data".
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ImageComponentEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this screen; inject fills mPresenter through the
        // generated members injector.
        DaggerImageComponentEditComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_image_component_edit;
    }

    /**
     * The order matters: initToolbar sets the "add" title that initDatas may replace with the
     * "edit" title, and initEvents registers the align listener before initDatas checks a radio
     * button, so the restored alignment also sets mAlign and the field gravity.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
        initEvents();
        initDatas();
    }

    private void initToolbar() {
        mTopBar.setTitle(R.string.add_image);
        mTopBar.addLeftImageButton(R.mipmap.nav_back_btn, R.id.ib_back).setOnClickListener(v -> killMyself());
        mTopBar.addRightTextButton(R.string.save, R.id.tv_save).setOnClickListener(view -> {
            if (TextUtils.isEmpty(mImagePath) && TextUtils.isEmpty(mImageUri)) {
                ToastUtils.showShort(R.string.choose_image_first);
                return;
            }
            // Creation runs first because the upload and the update need the new component's id
            // and page id. onContentCreateSuccess stores those and then continues the chain. A
            // component created by an earlier save is not created again.
            if (mCreateContent == 1 && !isContentCreated) { //need to create a component first
                mPresenter.createContent(mLinkId, mPart, mContentId, mPageId, 4, mSubtype);
            } else if (!TextUtils.isEmpty(mImagePath)) { //need to upload image to qiniu firstly
                mPresenter.getQiNiuToken();
            } else {
                // Both link fields were filled from the same stored link; the button link field is
                // sent when the button group is shown, otherwise the plain link-URL field.
                if (mGroupButton.getVisibility() == View.VISIBLE) {
                    mPresenter.updateContentImage(mLinkId, mPart, mImgId, mContentId,
                            mEtImgTitle.getText().toString(), mEtImgDesc.getText().toString(),
                            mImageUri, mEtButtonTitle.getText().toString(), mEtButtonLink.getText().toString(), mAlign);
                } else {
                    mPresenter.updateContentImage(mLinkId, mPart, mImgId, mContentId,
                            mEtImgTitle.getText().toString(), mEtImgDesc.getText().toString(),
                            mImageUri, mEtButtonTitle.getText().toString(), mEtLinkUrl.getText().toString(), mAlign);
                }
            }
        });
    }

    private void initEvents() {
        // Each choice stores the align string sent on save and mirrors it in the four text fields;
        // the description keeps TOP so its multi-line text stays anchored to the top while only
        // the horizontal side changes.
        mRgAlign.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_align_left:
                    mAlign = "left";
                    mEtImgTitle.setGravity(Gravity.START);
                    mEtImgDesc.setGravity(Gravity.TOP | Gravity.START);
                    mEtButtonTitle.setGravity(Gravity.START);
                    mEtButtonLink.setGravity(Gravity.START);
                    break;
                case R.id.rb_align_center:
                    mAlign = "center";
                    mEtImgTitle.setGravity(Gravity.CENTER);
                    mEtImgDesc.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    mEtButtonTitle.setGravity(Gravity.CENTER);
                    mEtButtonLink.setGravity(Gravity.CENTER);
                    break;
                case R.id.rb_align_right:
                    mAlign = "right";
                    mEtImgTitle.setGravity(Gravity.END);
                    mEtImgDesc.setGravity(Gravity.TOP | Gravity.END);
                    mEtButtonTitle.setGravity(Gravity.END);
                    mEtButtonLink.setGravity(Gravity.END);
                    break;
            }
        });
    }

    /**
     * When there are no extras or no "data" parcelable, every field keeps its default and the form
     * stays empty with all groups visible.
     */
    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            mPart = bundle.getInt("linkType");
            mIndex = bundle.getInt("index");
            mPageId = bundle.getString("page_id");
            mFrom = bundle.getInt("from");
            mPersistence = bundle.getBoolean("persistence");
            ContentTypeModel contentTypeModel = bundle.getParcelable("data");
            if (contentTypeModel != null) {
                mContentId = contentTypeModel.id;
                // A non-empty id means an existing component is being edited, so the title
                // switches to edit and deletion is offered.
                if (!TextUtils.isEmpty(contentTypeModel.id)) {
                    mTopBar.setTitle(R.string.edit_image);
                    mTvDeleteContent.setVisibility(View.VISIBLE);
                }
                // A page id inside the component data wins over the "page_id" extra.
                if (!TextUtils.isEmpty(contentTypeModel.pageid)) {
                    mPageId = contentTypeModel.pageid;
                }
                mSubtype = contentTypeModel.subtype;
                mCreateContent = contentTypeModel.create_content;
                // Only unlisted subtypes hide the link-URL group; the listed ones leave it as the
                // layout sets it and hide other groups instead. For example, titleImage keeps the
                // title and align groups but hides the description and button groups.
                switch (mSubtype) {
                    default:
                        mGroupLink.setVisibility(View.GONE);
                        break;
                    case "cmpt-image-image":
                        //only need a image for this subtype
                        mGroupTitle.setVisibility(View.GONE);
                        mGroupDesc.setVisibility(View.GONE);
                        mGroupButton.setVisibility(View.GONE);
                        mGroupAlign.setVisibility(View.GONE);

                        //set default placeholder image
                        Glide.with(this).load(R.drawable.ic_add_gallery).override(SizeUtils.dp2px(177f), SizeUtils.dp2px(177f)).into(mIvImage);
                        break;
                    case "cmpt-image-imageRect":
                        isRect = true;
                        //only need a image for this subtype
                        mGroupTitle.setVisibility(View.GONE);
                        mGroupDesc.setVisibility(View.GONE);
                        mGroupButton.setVisibility(View.GONE);
                        mGroupAlign.setVisibility(View.GONE);
                        //set default placeholder image
                        Glide.with(this).load(R.drawable.upload_image_def).override(SizeUtils.dp2px(228f), SizeUtils.dp2px(152f)).into(mIvImage);
                        break;
                    case "cmpt-image-titleImage":
                        mGroupDesc.setVisibility(View.GONE);
                        mGroupButton.setVisibility(View.GONE);
                        break;
                    case "cmpt-image-titleDescImage":
                    case "cmpt-image-rowImageTitleDesc":
                    case "cmpt-image-rowTitleDescImage":
                        mGroupButton.setVisibility(View.GONE);
                        break;
                }
                // Only the first sub-content is loaded; onImageUpdateSuccess later replaces that
                // same first entry.
                List<ContentModel> contentModelList = contentTypeModel.subs;
                if (!CollectionUtils.isEmpty(contentModelList)) {
                    ContentModel contentModel = contentModelList.get(0);
                    mImgId = contentModel.id;
                    mEtImgTitle.setText(contentModel.title);
                    mEtImgDesc.setText(contentModel.desc);
                    mEtButtonTitle.setText(contentModel.btntext);
                    mEtButtonLink.setText(contentModel.link);
                    mEtLinkUrl.setText(contentModel.link);
                    mImageUri = contentModel.image;
                    // The placeholder and size match the subtype chosen above, so an imageRect
                    // stays 228x152 dp while loading.
                    if (isRect) {
                        Glide.with(this).load(CommonUtils.getImageLoadUrl(contentModel.image)).
                                placeholder(R.drawable.upload_image_def)
                                .override(SizeUtils.dp2px(228f), SizeUtils.dp2px(152f)).into(mIvImage);
                    }else {
                        Glide.with(this).load(CommonUtils.getImageLoadUrl(contentModel.image)).
                                placeholder(R.drawable.ic_add_gallery)
                                .override(SizeUtils.dp2px(177f), SizeUtils.dp2px(177f)).into(mIvImage);
                    }
                    // The text field holds JSON with the alignment; checking a radio button fires
                    // the listener from initEvents, which sets mAlign and the gravity. An unknown
                    // align value checks nothing, so mAlign stays null.
                    if (!TextUtils.isEmpty(contentModel.text)) {
                        AlignModel alignModel = GsonUtils.fromJson(contentModel.text, AlignModel.class);
                        switch (alignModel.align) {
                            case "center":
                                mRgAlign.check(R.id.rb_align_center);
                                break;
                            case "left":
                                mRgAlign.check(R.id.rb_align_left);
                                break;
                            case "right":
                                mRgAlign.check(R.id.rb_align_right);
                                break;
                        }
                    }
                }
            }
        }
    }

    @OnClick({R.id.iv_image, R.id.tv_delete_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_image:
                // Opens the gallery for a single cropped and compressed image; for imageRect the
                // crop ratio is 3:2 with 1200x800 output, otherwise 1:1 with 1200x1200.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .selectionMode(SelectModeConfig.SINGLE)
                        .theme(R.style.picture_white_style)
                        .isPreviewImage(false)
                        .isCompress(true)
                        .withAspectRatio(isRect ? 3 : 1, isRect ? 2 : 1)
                        .isEnableCrop(true)
                        .cropImageWideHigh(1200, isRect ? 800 : 1200)
                        .scaleEnabled(true)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                if (result != null && result.size() > 0) {
                                    LocalMedia localMedia = result.get(0);
                                    // Takes the most processed file available: compressed first,
                                    // then cropped, then the original path.
                                    if (localMedia.isCompressed()) {
                                        mImagePath = localMedia.getCompressPath();
                                    } else if (localMedia.isCut()) {
                                        mImagePath = localMedia.getCutPath();
                                    } else {
                                        mImagePath = localMedia.getRealPath();
                                    }
                                    // The result can arrive after the activity is gone, and Glide
                                    // rejects loads started for a destroyed activity.
                                    if (!isDestroyed()) {
                                        if (isRect) {
                                            Glide.with(ImageComponentEditActivity.this)
                                                    .load(mImagePath)
                                                    .override(SizeUtils.dp2px(228f), SizeUtils.dp2px(152f)).into(mIvImage);
                                        }else {
                                            Glide.with(ImageComponentEditActivity.this)
                                                    .load(mImagePath)
                                                    .override(SizeUtils.dp2px(177f), SizeUtils.dp2px(177f)).into(mIvImage);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.tv_delete_content:
                MessageDialog.show(R.string.delete_content, R.string.delete_content_prompt, R.string.delete, R.string.cancel)
                        .setOkButtonClickListener((dialog, v) -> {
                            // Deletes the whole component identified by mContentId;
                            // onContentDeleteSuccess then removes it locally.
                            mPresenter.deleteContent(mLinkId, mPart, mContentId, mPageId);
                            return false;
                        });
                break;
        }
    }

    @Override
    public void onContentCreateSuccess(ContentTypeModel contentTypeModel) {
        // In the new-page flow (mFrom 2) this only asks for a re-render. In every flow the ids are
        // then updated and the upload or update follows from here.
        if (mFrom == 2) { //if from new created page
            EventBus.getDefault().post(mPageId, "render_page");
        } else if (contentTypeModel != null) {
            if (mPersistence) {
                LinkDetail model = LinkDetailLiveData.getInstance().getValue();
                if (model != null && model.content != null) {
                    // The created ContentTypeModel is turned into a Component by a Gson round
                    // trip, and mIndex is set to its new last position so the later update writes
                    // its sub-content into this entry. For example, with three components already
                    // in the model, mIndex becomes 3.
                    model.content.add(GsonUtils.fromJson(GsonUtils.toJson(contentTypeModel), Component.class));
                    mIndex = model.content.size() - 1;
                }
                LinkDetailLiveData.getInstance().setValue(model);
            } else {
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
        }
        if (contentTypeModel != null) {
            isContentCreated = true;
            mContentId = contentTypeModel.id;
            // The page id is replaced by the one returned on creation, so later render events and
            // deletes use the page the component was created on.
            mPageId = contentTypeModel.pageid;
            if (!TextUtils.isEmpty(mImagePath)) { //need to upload image to qiniu firstly
                mPresenter.getQiNiuToken();
            } else {
                mPresenter.updateContentImage(mLinkId, mPart, mImgId, mContentId,
                        mEtImgTitle.getText().toString(), mEtImgDesc.getText().toString(),
                        mImageUri, mEtButtonTitle.getText().toString(),
                        (mGroupButton.getVisibility() == View.VISIBLE ? mEtButtonLink : mEtLinkUrl).getText().toString(), mAlign);
            }
        }
    }

    @Override
    public void onImageUpdateSuccess(ContentModel contentModel) {
        // In the new-page flow the shared model is not edited here and this screen is not
        // finished.
        if (mFrom == 2) { //if from new created page
            ArmsUtils.startActivity(CreatePageActivity.class);
        } else {
            LinkDetail model = LinkDetailLiveData.getInstance().getValue();
            if (mCreateContent == 1) { //the component is new one
                if (mPersistence) { //if model changed, we need to update the local data
                    if (model != null && model.content != null) {
                        // For a new component mIndex was set by onContentCreateSuccess, but only
                        // in the persistence branch; elsewhere it keeps the "index" extra.
                        Component contentTypeModel = model.content.get(mIndex);
                        if (contentTypeModel.subs == null) {
                            contentTypeModel.subs = new ArrayList<>();
                        }
                        // A new component has no sub-content yet, so the returned one is appended.
                        contentTypeModel.subs.add(contentModel);
                        LinkDetailLiveData.getInstance().setValue(model);
                    }
                } else {
                    EventBus.getDefault().post(mPageId, "render_tab_page");
                }
                //to close ComponentListActivity
                ActivityUtils.finishActivity(ComponentListActivity.class);
            } else {
                if (mPersistence) {
                    if (model != null && model.content != null) {
                        Component contentTypeModel = model.content.get(mIndex);
                        if (contentTypeModel.subs == null) {
                            contentTypeModel.subs = new ArrayList<>();
                        }
                        // For an existing component, the first sub-content is replaced, which is
                        // the one loaded in initDatas. One with none gets it appended.
                        if (contentTypeModel.subs.isEmpty()) {
                            contentTypeModel.subs.add(contentModel);
                        } else {
                            contentTypeModel.subs.set(0, contentModel);
                        }
                        LinkDetailLiveData.getInstance().setValue(model);
                    }
                } else {
                    EventBus.getDefault().post(mPageId, "render_tab_page");
                }
            }
            // Runs for both new and existing components once the shared model or render event has
            // been handled.
            killMyself();
        }
    }

    @Override
    public void onTokenGetSuccess(QiNiuEntity qiNiuEntity) {
        // Uploads the picked file with the fetched token; the returned URL is sent in place of
        // mImageUri, with the link chosen by the button group's visibility, as in the save
        // listener.
        QiNiuUtils.putImg(qiNiuEntity, mImagePath, new QiNiuUtils.QiNiuCallback() {
            @Override
            public void onSuccess(String picUrl) {
                if (mGroupButton.getVisibility() == View.VISIBLE) {
                    mPresenter.updateContentImage(mLinkId, mPart, mImgId, mContentId,
                            mEtImgTitle.getText().toString(), mEtImgDesc.getText().toString(),
                            picUrl, mEtButtonTitle.getText().toString(), mEtButtonLink.getText().toString(), mAlign);
                } else {
                    mPresenter.updateContentImage(mLinkId, mPart, mImgId, mContentId,
                            mEtImgTitle.getText().toString(), mEtImgDesc.getText().toString(),
                            picUrl, mEtButtonTitle.getText().toString(), mEtLinkUrl.getText().toString(), mAlign);
                }
            }

            @Override
            public void onSuccess(List<String> picUrls) {

            }

            // An upload failure ends the save chain here, and the user can press save again.
            @Override
            public void onError(String msg) {
                hideLoading();
                showMessage(msg);
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Messages are shown as a snackbar.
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
    public void onContentDeleteSuccess() {
        // The new-page flow returns to CreatePageActivity without touching the shared model or
        // finishing this screen.
        if (mFrom == 2) {
            ArmsUtils.startActivity(CreatePageActivity.class);
        } else {
            if (mPersistence) {
                LinkDetail model = LinkDetailLiveData.getInstance().getValue();
                if (model != null && model.content != null) {
                    // Removes the entry at mIndex, so mIndex must still point to this component's
                    // position in the shared list.
                    model.content.remove(mIndex);
                    LinkDetailLiveData.getInstance().setValue(model);
                }
            } else {
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
            killMyself();
        }
    }

}
