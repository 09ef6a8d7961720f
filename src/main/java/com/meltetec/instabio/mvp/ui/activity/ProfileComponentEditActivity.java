/*
 * Edits the basic profile block of a page: a title, a description, a round logo image and a text
 * alignment. Setup runs initTopBar, initEvents and initDatas, and initDatas reads the launch
 * extras and prefills the form when a content id is given. When a new local image was picked,
 * saving first asks the presenter for an upload token; onTokenGetSuccess uploads the file and then
 * calls updateContentProfile with the returned URL. Without a new image, the save goes straight to
 * updateContentProfile with the current logo URI. On success, the result is written into the
 * shared LinkDetailLiveData or announced over EventBus, depending on mPersistence, and the screen
 * closes.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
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
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.GlideEngine;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.QiNiuUtils;
import com.meltetec.instabio.di.component.DaggerProfileComponentEditComponent;
import com.meltetec.instabio.mvp.contract.ProfileComponentEditContract;
import com.meltetec.instabio.mvp.model.entity.AlignModel;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;
import com.meltetec.instabio.mvp.presenter.ProfileComponentEditPresenter;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ProfileComponentEditActivity extends BaseActivity<ProfileComponentEditPresenter> implements ProfileComponentEditContract.View {

    @BindView(R.id.topBar)
    QMUITopBar mTopBar;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_desc)
    EditText mEtDesc;
    @BindView(R.id.civ_logo)
    ImageView mCivLogo;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.rg_align)
    RadioGroup mRgAlign;
    @BindView(R.id.tv_delete_content)
    TextView mTvDeleteContent;
    @BindView(R.id.group_desc)
    Group mGroupDesc;

    /**
     * Local file path of a logo picked in this session; a non-empty value means the image must be
     * uploaded before saving.
     */
    private String mLogoPath;
    /**
     * Alignment string sent on save; null until a radio button is checked, either by the user or
     * by prefilling.
     */
    private String mAlign;
    private String mLinkId;
    private int mLinkType;
    private String mPageId;
    private String mContentId;
    /**
     * Stored image reference of the logo, sent unchanged when no new file was picked; the clear
     * button empties it together with mLogoPath.
     */
    private String mLogoUri;
    /**
     * Launch source; the value 2 makes both success callbacks open CreatePageActivity instead of
     * updating state and finishing.
     */
    private int mFrom;
    /**
     * Copied from the model's back field; when non-empty, a save appends the component and closes
     * ComponentListActivity instead of replacing the entry at mIndex.
     */
    private String mBack;
    /**
     * Position of this component in the shared link detail's content list, used for both replace
     * and remove.
     */
    private int mIndex;
    /**
     * Chooses between updating LinkDetailLiveData in place (true) and posting a page refresh event
     * (false).
     */
    private boolean mPersistence;
    private String mSubtype;

    /**
     * The caller's extras are copied whole into the intent; initDatas reads the keys linkId,
     * linkType, contentId, page_id, from, index, persistence and data from them.
     */
    public static void start(Context context, Bundle extras){
        Intent intent = new Intent(context, ProfileComponentEditActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component and this view, then injects, which
        // fills the mPresenter used by the save, delete and token paths.
        DaggerProfileComponentEditComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout supplies the views bound into the annotated fields above.
        return R.layout.activity_profile_component_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        // initEvents runs before initDatas, so the check() calls made while prefilling already
        // reach the alignment listener and set mAlign.
        initEvents();
        initDatas();
    }

    private void initTopBar() {
        mTopBar.setTitle(R.string.basic_information);
        mTopBar.addLeftImageButton(R.mipmap.nav_back_btn, R.id.ib_back).setOnClickListener(v -> killMyself());
        mTopBar.addRightTextButton(R.string.save, R.id.tv_save).setOnClickListener(v -> {
            // Save is refused only when title and description are both empty; one filled field is
            // enough.
            if (TextUtils.isEmpty(mEtTitle.getText()) && TextUtils.isEmpty(mEtDesc.getText())) {
                ToastUtils.showShort(R.string.text_content_empty_hint);
                return;
            }
            // A pending local image is uploaded first, and the save then continues in
            // onTokenGetSuccess.
            if (!TextUtils.isEmpty(mLogoPath)) {
                mPresenter.getQiNiuToken();
            } else {
                // The lazy pattern "<.+?>" strips each tag-like span, so "a<b>c</b>" becomes "ac";
                // a lone "<" with no closing ">" is kept.
                mPresenter.updateContentProfile(mLinkId, mLinkType, mContentId, mPageId, mEtTitle.getText().toString().replaceAll("<.+?>",""), mEtDesc.getText().toString().replaceAll("<.+?>",""), mLogoUri, mAlign, mSubtype);
            }
        });
    }

    private void initEvents() {
        // Each checked button sets both the value sent on save and the gravity of the two fields,
        // so the input matches the chosen alignment; the description keeps TOP in its gravity.
        mRgAlign.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_align_left:
                    mAlign = "left";
                    mEtTitle.setGravity(Gravity.START);
                    mEtDesc.setGravity(Gravity.TOP | Gravity.START);
                    break;
                case R.id.rb_align_center:
                    mAlign = "center";
                    mEtTitle.setGravity(Gravity.CENTER);
                    mEtDesc.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                    break;
                case R.id.rb_align_right:
                    mAlign = "right";
                    mEtTitle.setGravity(Gravity.END);
                    mEtDesc.setGravity(Gravity.TOP | Gravity.END);
                    break;
                default:
                    break;
            }
        });
    }

    private void initDatas() {
        // Missing int and boolean extras read as 0 and false, so a launch without from, index or
        // persistence behaves as index 0 without persistence.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mLinkId = extras.getString("linkId");
            mLinkType = extras.getInt("linkType");
            mContentId = extras.getString("contentId");
            mPageId = extras.getString("page_id");
            mFrom = extras.getInt("from");
            mIndex = extras.getInt("index");
            mPersistence = extras.getBoolean("persistence");
            ContentTypeModel contentTypeModel = extras.getParcelable("data");
            if (contentTypeModel != null) {
                mBack = contentTypeModel.back;
                // A non-empty page id in the model overrides the page_id extra.
                if (!TextUtils.isEmpty(contentTypeModel.pageid)) {
                    mPageId = contentTypeModel.pageid;
                }
                mSubtype = contentTypeModel.subtype;
                // Only an existing content item, one with a non-empty content id, shows the delete
                // button and is prefilled; a new item starts blank.
                if (!TextUtils.isEmpty(mContentId)) {
                    mTvDeleteContent.setVisibility(View.VISIBLE);
                    // load logo image
                    Glide.with(this)
                            .load(CommonUtils.getImageLoadUrl(contentTypeModel.image))
                            .circleCrop()
                            .into(mCivLogo);
                    mEtTitle.setText(contentTypeModel.title);
                    mEtDesc.setText(contentTypeModel.desc);
                    mLogoUri = contentTypeModel.image;
                    // The model's text field holds JSON such as {"align":"center"}; checking the
                    // matching radio button fires the listener, which sets mAlign and the field
                    // gravity just as a tap would.
                    if (!TextUtils.isEmpty(contentTypeModel.text)) {
                        AlignModel alignModel = GsonUtils.fromJson(contentTypeModel.text, AlignModel.class);
                        if (alignModel != null && !TextUtils.isEmpty(alignModel.align)) {
                            switch (alignModel.align) {
                                case "left":
                                    mRgAlign.check(R.id.rb_align_left);
                                    break;
                                case "center":
                                    mRgAlign.check(R.id.rb_align_center);
                                    break;
                                case "right":
                                    mRgAlign.check(R.id.rb_align_right);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                // The image-title subtype hides the description group, leaving only the title and
                // the logo.
                if (!TextUtils.isEmpty(mSubtype)) {
                    switch (mSubtype) {
                        case "cmpt-profile-imageTitle":
                            mGroupDesc.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * The logo and the change text both open the picker; the clear icon and the delete text have
     * their own branches.
     */
    @OnClick({R.id.civ_logo, R.id.iv_clear, R.id.tv_change, R.id.tv_delete_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_logo:
            case R.id.tv_change: {
                // Picks a single image, crops it to a 1:1 square of 480 by 480 with a circular
                // dimmed overlay, and compresses it.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .selectionMode(SelectModeConfig.SINGLE)
                        .theme(R.style.picture_white_style)
                        .isPreviewImage(false)
                        .isCompress(true)
                        .withAspectRatio(1, 1)
                        .isEnableCrop(true)
                        .cropImageWideHigh(480, 480)
                        .scaleEnabled(true)
                        .circleDimmedLayer(true)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                if (result != null && result.size() > 0) {
                                    LocalMedia localMedia = result.get(0);
                                    // Prefers the compressed file, then the cropped file, then the
                                    // original path.
                                    if (localMedia.isCompressed()) {
                                        mLogoPath = localMedia.getCompressPath();
                                    } else if (localMedia.isCut()) {
                                        mLogoPath = localMedia.getCutPath();
                                    } else {
                                        mLogoPath = localMedia.getRealPath();
                                    }
                                    // The result can arrive after the activity is destroyed;
                                    // mLogoPath is still stored, but Glide does not load into the
                                    // view then.
                                    if (!isDestroyed()) {
                                        mIvClear.setVisibility(View.VISIBLE);
                                        Glide.with(ProfileComponentEditActivity.this)
                                                .load(mLogoPath)
                                                .circleCrop()
                                                .into(mCivLogo);
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            }
            case R.id.iv_clear: {
                // With both fields empty, the next save skips the upload and sends an empty logo
                // URI.
                mLogoPath = "";
                mLogoUri = "";
                Glide.with(this)
                        .load(R.mipmap.logo_add)
                        .into(mCivLogo);
                mIvClear.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_delete_content:
                MessageDialog.show(R.string.delete_content, R.string.delete_content_prompt, R.string.delete, R.string.cancel)
                        .setOkButtonClickListener((dialog, v) -> {
                            // The screen's reaction to a deletion comes later, in
                            // onContentDeleteSuccess.
                            mPresenter.deleteContent(mLinkId, mLinkType, mContentId, mPageId);
                            return false;
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void onTokenGetSuccess(QiNiuEntity qiNiuEntity) {
        // Uploads mLogoPath; on success the uploaded URL takes the place of mLogoUri in the update
        // call, while the mLogoUri field itself is left unchanged.
        QiNiuUtils.putImg(qiNiuEntity, mLogoPath, new QiNiuUtils.QiNiuCallback() {
            @Override
            public void onSuccess(String url) {
                hideLoading();
                mPresenter.updateContentProfile(mLinkId, mLinkType, mContentId, mPageId, mEtTitle.getText().toString().replaceAll("<.+?>",""), mEtDesc.getText().toString().replaceAll("<.+?>",""), url, mAlign, mSubtype);
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                showMessage(msg);
            }

            @Override
            public void onSuccess(List<String> urls) {

            }
        });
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
    public void onProfileUpdateSuccess(ContentTypeModel contentTypeModel) {
        // For from value 2, CreatePageActivity is opened and this screen stays open.
        if (mFrom == 2) {
            ArmsUtils.startActivity(CreatePageActivity.class);
        } else {
            if (mPersistence) {
                // Reads the current shared value. With no back marker, the component at mIndex is
                // replaced; otherwise it is appended and the component list screen closed. The
                // JSON round trip converts the ContentTypeModel into a Component.
                LinkDetail linkDetailModel = LinkDetailLiveData.getInstance().getValue();
                if (TextUtils.isEmpty(mBack)) {
                    linkDetailModel.content.set(mIndex, GsonUtils.fromJson(GsonUtils.toJson(contentTypeModel), Component.class));
                } else {
                    ActivityUtils.finishActivity(ComponentListActivity.class);
                    linkDetailModel.content.add(GsonUtils.fromJson(GsonUtils.toJson(contentTypeModel), Component.class));
                }
                LinkDetailLiveData.getInstance().setValue(linkDetailModel);
            } else {
                if (!TextUtils.isEmpty(mBack)) {
                    ActivityUtils.finishActivity(ComponentListActivity.class);
                }
                // Without persistence, subscribers tagged render_tab_page receive mPageId to
                // redraw that page.
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
            killMyself();
        }
    }

    @Override
    public void onContentDeleteSuccess() {
        if (mFrom == 2) {
            ArmsUtils.startActivity(CreatePageActivity.class);
        } else {
            if (mPersistence) {
                LinkDetail linkDetailModel = LinkDetailLiveData.getInstance().getValue();
                // Guards against a missing value or list before removing; remove(int) drops the
                // item at mIndex, so index 2 removes the third component.
                if (linkDetailModel != null && linkDetailModel.content != null) {
                    linkDetailModel.content.remove(mIndex);
                    LinkDetailLiveData.getInstance().setValue(linkDetailModel);
                }
            } else {
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
            killMyself();
        }
    }
}
