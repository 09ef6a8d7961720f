/*
 * Adds or edits one image item of a gallery. The user picks an image from the media library, or
 * from the album with a square crop, edits the title and description, and then saves or deletes.
 * An image extra switches the screen to edit mode and shows the delete action. Saving a local file
 * first fetches AWS credentials, uploads the file, and then updates the content with the returned
 * URL; a library or existing URI is saved directly. Results are posted on EventBus and the screen
 * closes.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.ImageProvider;
import com.meltetec.instabio.app.utils.UCropOptionsBuilder;
import com.meltetec.instabio.databinding.ActivityGalleryImageEditBinding;
import com.meltetec.instabio.di.component.DaggerGalleryImageEditComponent;
import com.meltetec.instabio.mvp.contract.GalleryImageEditContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.MediaType;
import com.meltetec.instabio.mvp.presenter.GalleryImageEditPresenter;
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 画廊项图片添加与编辑页
 */
public class GalleryImageEditActivity extends BaseActivity<GalleryImageEditPresenter> implements GalleryImageEditContract.View {
    private ActivityGalleryImageEditBinding mBinding;
    private String mLinkId;
    private int mPart;
    private int mIndex;
    /**
     * Path of the cropped album file. When set, it wins over mImageUri at save time and must be
     * uploaded first.
     */
    private String mLocalImage;
    private String mImageId;
    private String mContentId;
    private String mPageId;
    /**
     * Remote URI of the current image, taken from the edited item or the media library. It is
     * saved as it is, without an upload.
     */
    private String mImageUri;
    private int mFrom;
    private boolean mPersistence;   // Whether the component has persisted

    public static void start(Context context, Bundle extras) {
        Intent intent = new Intent(context, GalleryImageEditActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGalleryImageEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        mBinding = ActivityGalleryImageEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        initDatas();
        onViewClicked();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {

                // Chooses the save path. With neither image set it shows a toast. With a local
                // file it requests credentials and continues in onCredentialsGetSuccess. Otherwise
                // it saves the URI directly.
                if (TextUtils.isEmpty(mLocalImage) && TextUtils.isEmpty(mImageUri)) {
                    ToastUtils.showShort(R.string.choose_image_first);
                } else if (!TextUtils.isEmpty(mLocalImage)) {
                    mPresenter.getAWSCredentials();
                } else {
                    mPresenter.updateContentImage(mLinkId, mPart, mImageId, mContentId, mBinding.etImgTitle.getText().toString(), mBinding.etImgDesc.getText().toString(), mImageUri);
                }

                return true;
            } else {
                return false;
            }
        });
    }

    private void initDatas() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mLinkId = extras.getString("linkId");
            mPart = extras.getInt("linkType");
            mIndex = extras.getInt("BUNDLE_INDEX");
            mContentId = extras.getString("COMPONENT_ID");
            mPageId = extras.getString("BUNDLE_PAGE_ID");
            mFrom = extras.getInt("from");
            mPersistence = extras.getBoolean("persistence");

            // A component extra overrides COMPONENT_ID. Its pageid overrides BUNDLE_PAGE_ID only
            // when that pageid is non-empty.
            if (extras.containsKey("data")) {
                Component component = extras.getParcelable("data");
                if (component != null) {
                    mContentId = component.id;
                    if (!TextUtils.isEmpty(component.pageid)) {
                        mPageId = component.pageid;
                    }
                }
            }

            // Edit mode keeps the item's id and URI, so saving without picking a new image updates
            // only the title and description.
            if (extras.containsKey("image")) {
                mBinding.toolbar.setTitle(R.string.edit_item);
                mBinding.tvDeleteImage.setVisibility(View.VISIBLE);
                ContentModel img = extras.getParcelable("image");

                if (img != null) {
                    mImageUri = img.image;
                    mImageId = img.id;
                    mBinding.etImgTitle.setText(img.title);
                    mBinding.etImgDesc.setText(img.desc);
                    Glide.with(this).load(CommonUtils.getImageLoadUrl(img.image)).into(mBinding.ivImage);
                }
            }
        }
    }

    public void onViewClicked() {
        mBinding.ivImage.setOnClickListener(v -> {
            List<Pair<Integer, String>> options = Arrays.asList(
                    new Pair<>(R.drawable.ic_media_library, getString(R.string.media_library)),
                    new Pair<>(R.drawable.ic_album, getString(R.string.choose_from_album))
            );

            new XPopup.Builder(this).asCustom(
                    new MediaChooserPopup(this, getString(R.string.add_image), options, id -> {

                        if (id == 0) {
                            // The library's choice arrives later as the
                            // CHOOSE_IMAGE_FROM_MEDIA_LIBRARY event, handled in onEvent.
                            MediaLibraryActivity.start(this, new ImageProvider.Gallery("cmpt-image-listRowImageTitleDesc"));
                        } else if (id == 1) {
                            // Album images are cropped to 1:1 and at most 1200 by 1200, matching
                            // the 1x1 ratio later passed to the upload.
                            CommonUtils.openGalleryForSingle(this, new UCropOptionsBuilder()
                                    .withAspectRatio(1f, 1f)
                                    .withMaxResultSize(1200, 1200)
                                    .build(), file -> {
                                mLocalImage = file;

                                // The crop callback can arrive after the screen has closed, so the
                                // image is loaded only while the activity is alive.
                                if (ActivityUtils.isActivityAlive(this)) {
                                    Glide.with(GalleryImageEditActivity.this).load(mLocalImage).into(mBinding.ivImage);
                                }
                            });
                        }

                        return null;
                    })
            ).show();
        });

        // Deletion happens only after confirmation and needs mImageId. The action is shown only in
        // edit mode, where that id is set.
        mBinding.tvDeleteImage.setOnClickListener(v -> new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.delete_item)
                .setMessage(R.string.delete_item_prompt)
                .setPositiveButton(R.string.delete, (dialog, which) -> mPresenter.deleteImage(mLinkId, mPart, mImageId, mContentId))
                .setNegativeButton(R.string.cancel, null)
                .show()
        );
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only on the first touch of a gesture: if an EditText has focus and the touch lands
        // outside it, the keyboard is hidden. The event is passed on in both cases.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 判断是否应该隐藏键盘
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        boolean res = false;
        if (v instanceof EditText) {//判断有获取焦点的控件是EditText
            //获取EditText的组件,将左上角坐标保存到leftTop
            int[] leftTop = {0, 0};
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict. Example: a field at left 100 with width 200 has right 300, so
            // a touch at rawX 300 counts as outside and hides the keyboard.
            if (event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom) {
                // 保留点击EditText的事件
                res = false;
            } else {
                res = true;
            }
        }
        return res;
    }

    @Override
    public void onCredentialsGetSuccess(AWSCredentials credentials) {

        // Uploads the local file with the credentials. The URL returned on success is saved
        // together with the title and description as they are at that moment.
        CommonUtils.uploadImage2AWS(GalleryImageEditActivity.this, credentials, mLocalImage, MediaType.IMAGE, "1x1", new OnUploadListener() {

            @Override
            public void onUploadSuccess(String url) {
                // Skip the update if the page was closed during the upload
                if (ActivityUtils.isActivityAlive(GalleryImageEditActivity.this) && mPresenter != null) {
                    mPresenter.updateContentImage(mLinkId, mPart, mImageId, mContentId, mBinding.etImgTitle.getText().toString(), mBinding.etImgDesc.getText().toString(), url);
                }
            }

            @Override
            public void onUploadFailed(String errorMessage) {
                // After an upload error the message is shown and the screen stays open, so saving
                // can be tried again.
                hideLoading();
                showMessage(errorMessage);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onImageUpdateSuccess(Component component) {
        // Listeners tagged edit_gallery receive the updated component before the screen closes.
        EventBus.getDefault().post(component, "edit_gallery");
        killMyself();
    }

    @Override
    public void onImgDeleteSuccess() {
        // Posts the id of the deleted item under delete_gallery_image, then closes.
        EventBus.getDefault().post(mImageId, "delete_gallery_image");
        killMyself();
    }

    /**
     * Handles media library picks. A library choice clears any album file, so the next save uses
     * this URI without an upload. A bundle without imageUri leaves both sources empty.
     */
    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    public void onEvent(Bundle bundle) {
        mImageUri = bundle.getString("imageUri");
        mLocalImage = null;

        if (ActivityUtils.isActivityAlive(this)) {
            Glide.with(GalleryImageEditActivity.this).load(CommonUtils.getImageLoadUrl(mImageUri)).into(mBinding.ivImage);
        }
    }
}
