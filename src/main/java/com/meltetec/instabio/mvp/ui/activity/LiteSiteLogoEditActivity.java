/*
 * Lets the user change a site's logo and name and save them. Intent extras seed the link id,
 * current name, stored logo value and tab position; picking from the gallery stores a local file
 * path that takes precedence over the stored logo. Saving with a local image first asks for an
 * upload token, then onTokenGetSuccess uploads the file and passes the returned key to editLogo;
 * without one, the stored logo value is sent straight to editLogo.
 */
package com.meltetec.instabio.mvp.ui.activity;

import com.luck.picture.lib.config.SelectMimeType;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qiniu.android.storage.UploadManager;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.GlideEngine;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerLiteSiteLogoEditComponent;
import com.meltetec.instabio.mvp.contract.LiteSiteLogoEditContract;
import com.meltetec.instabio.mvp.model.entity.LinkDetailModel;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;
import com.meltetec.instabio.mvp.presenter.LiteSiteLogoEditPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import org.json.JSONException;

/**
 * 单页网站 修改 Logo
 */
public class LiteSiteLogoEditActivity extends BaseActivity<LiteSiteLogoEditPresenter> implements LiteSiteLogoEditContract.View {

    @BindView(R.id.topBar)
    QMUITopBar mTopBar;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.civ_logo)
    CircleImageView mCivLogo;
    /**
     * mLocalImage is set only by a gallery pick, mLogoUri only from the extras; save checks the
     * local path first.
     */
    private String mLinkId, mLocalImage, mLogoUri;
    /**
     * Taken from the info extra and sent back unchanged with each save; stays 0 when no info is
     * passed.
     */
    private int mTabPosition;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiteSiteLogoEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        initDatas();
    }

    private void initTopBar() {
        mTopBar.setTitle(R.string.edit_logo);

        mTopBar
                .addLeftImageButton(R.mipmap.nav_back_btn, R.id.ib_back)
                .setOnClickListener(v -> killMyself());
        mTopBar.addRightTextButton(R.string.save, R.id.tv_save).setOnClickListener(v -> {
            // Save needs some logo, either picked or already stored, and a non-empty name; each
            // missing piece shows its own toast and stops.
            if (TextUtils.isEmpty(mLocalImage) && TextUtils.isEmpty(mLogoUri)) {
                ToastUtils.showShort(R.string.upload_site_logo);
                return;
            }
            if (TextUtils.isEmpty(mEtName.getText())) {
                ToastUtils.showShort(R.string.input_site_name);
                return;
            }
            // A fresh pick wins even when a stored logo exists, so it replaces the old one; the
            // save then continues in onTokenGetSuccess once the token arrives.
            if (!TextUtils.isEmpty(mLocalImage)) { //图片是本地的
                if (mPresenter != null) {
                    mPresenter.getQiNiuToken();
                }
            } else if (!TextUtils.isEmpty(mLogoUri)) {
                if (mPresenter != null) {
                    mPresenter.editLogo(mLinkId, mLogoUri, mEtName.getText().toString(), mTabPosition);
                }
            }
        });
    }

    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            // Without a bundle or an info extra, name and logo stay empty, so saving then requires
            // picking an image.
            LinkDetailModel.TabBean.TabInfoBean tabInfoBean = bundle.getParcelable("info");
            if (tabInfoBean != null) {
                mEtName.setText(tabInfoBean.name);
                mLogoUri = tabInfoBean.logo;
                mTabPosition = tabInfoBean.tab_position;
                // The stored logo value is turned into a load URL by CommonUtils, with the upload
                // placeholder shown until it loads or if it cannot.
                Glide.with(this).load(CommonUtils.getImageLoadUrl(mLogoUri)).placeholder(R.drawable.logo_upload_btn).into(mCivLogo);
            }
        }
    }

    @OnClick({R.id.iv_add_logo, R.id.tv_add_logo})
    public void onViewClicked() {
        // Bound to both the logo image and its label; opens a single-image picker that crops to a
        // square 240x240 image shown with a circular dim layer and compresses the result.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .selectionMode(1)
                .theme(R.style.picture_white_style)
                .isPreviewImage(false)
                .isCompress(true)
                .withAspectRatio(1, 1)
                .scaleEnabled(true) //可否缩放
                .isEnableCrop(true)
                .cropImageWideHigh(240, 240)
                .circleDimmedLayer(true) //圆形裁剪
                .showCropFrame(false)
                .showCropGrid(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A null or empty result keeps any earlier pick.
                        if (result != null && result.size() > 0) {
                            LocalMedia localMedia = result.get(0);
                            // Path precedence is compressed file, then cropped file, then the
                            // original path.
                            if (localMedia.isCompressed()) {
                                mLocalImage = localMedia.getCompressPath();
                            } else if (localMedia.isCut()) {
                                mLocalImage = localMedia.getCutPath();
                            } else {
                                mLocalImage = localMedia.getRealPath();
                            }
                            Glide.with(LiteSiteLogoEditActivity.this).load(mLocalImage).into(mCivLogo);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onTokenGetSuccess(QiNiuEntity qiNiuEntity) {
        UploadManager uploadManager = new UploadManager(CommonUtils.getConfiguration());
        // The callback runs after the upload finishes, so the name is read from the field at that
        // moment and includes edits made during the upload.
        uploadManager.put(new File(mLocalImage).getAbsolutePath(), qiNiuEntity.key, qiNiuEntity.token, (key, info, response) -> {
            if (info.isOK()) {
                try {
                    // The logo is saved with the key from the upload response rather than the one
                    // in the token entity.
                    String key1 = response.getString("key");

                    if (mPresenter != null) {
                        mPresenter.editLogo(mLinkId, key1, mEtName.getText().toString(), mTabPosition);
                    }
                } catch (JSONException e) {
                    // A response without a key is only printed: no save happens and no message is
                    // shown.
                    e.printStackTrace();
                }
            } else {
                // A failed upload shows the upload library's error text and saves nothing.
                showMessage(info.error);
            }

        }, null);
    }

    @Override
    public void showMessage(@NonNull String message) {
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lite_site_logo_edit;
    }


}
