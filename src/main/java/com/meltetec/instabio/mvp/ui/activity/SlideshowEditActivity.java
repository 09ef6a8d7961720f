/*
 * Creates or edits one slide of a slideshow component, as either an image slide or a video slide,
 * and saves it through the presenter. initDatas reads the intent extras into the id, index and
 * routing fields and, in edit mode, prefills the form. The keyboard-close listener classifies the
 * video URL, sets isValidVideoUrl and looks up a thumbnail into mSlideUri. Saving an image uploads
 * a newly cropped local file (mSlidePath) once onCredentialsGetSuccess delivers credentials;
 * otherwise it sends mSlideUri directly. The update and delete callbacks then post bus events or
 * patch the shared LinkDetailLiveData, chosen by mFrom and mPersistence, and finish the activity.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.WindowInsetsCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.ExtensionsKt;
import com.meltetec.instabio.app.utils.ImageProvider;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.app.utils.UCropOptionsBuilder;
import com.meltetec.instabio.di.component.DaggerSlideshowEditComponent;
import com.meltetec.instabio.mvp.contract.SlideshowEditContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.MediaType;
import com.meltetec.instabio.mvp.model.entity.TwitchResp;
import com.meltetec.instabio.mvp.model.entity.TwitchVideo;
import com.meltetec.instabio.mvp.model.entity.VimeoModel;
import com.meltetec.instabio.mvp.presenter.SlideshowEditPresenter;
import com.meltetec.instabio.mvp.ui.widget.LinkHistoryPopup;
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup;

import dev.chrisbanes.insetter.Insetter;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * View side of the slideshow-edit contract; mPresenter is injected in setupActivityComponent and
 * receives every save, delete and thumbnail request made here.
 */
public class SlideshowEditActivity extends BaseActivity<SlideshowEditPresenter> implements SlideshowEditContract.View {

    @BindView(R.id.toolbar)
    MaterialToolbar mToolbar;
    @BindView(R.id.rg_banner_type)
    RadioGroup mRgBannerType;
    @BindView(R.id.group_image)
    Group mGroupImage;
    @BindView(R.id.group_video)
    Group mGroupVideo;
    @BindView(R.id.iv_slide_image)
    ImageView mIvSlideImage;
    @BindView(R.id.tv_delete_slide)
    MaterialButton mTvDeleteSlide;
    @BindView(R.id.rg_video_source)
    RadioGroup mRgVideoSource;
    @BindView(R.id.til_image_url)
    TextInputLayout mTilImageUrl;
    @BindView(R.id.til_video_url)
    TextInputLayout mTilVideoUrl;

    /**
     * Set only when a "slide" extra is passed; null means a new slide, which onSlideUpdateSuccess
     * appends instead of replacing.
     */
    private String mSlideId;
    /**
     * Starts from the COMPONENT_ID extra but is overwritten by the id of a passed "data"
     * component.
     */
    private String mContentId;
    private String mLinkId;
    /**
     * A value of 2 selects a 3:2 camera crop up to 1200x800 and the "3x2" upload tag; any other
     * value selects 16:9.
     */
    private int mLinkType;
    /**
     * When 2, the success callbacks only post page refresh events and skip the LiveData patching
     * path.
     */
    private int mFrom;
    private int mType = 1; //1:image 2:video
    /**
     * Gates saving a video slide; only the keyboard-close listener and initDatas set it to true.
     */
    private boolean isValidVideoUrl;
    private Component mComponent; // parent component
    /**
     * Local path of a freshly cropped image that still needs uploading; a media-library choice
     * sets it to null so that no upload happens.
     */
    private String mSlidePath;
    /**
     * Remote image URL saved as the slide image; for video slides it holds the thumbnail found by
     * the Vimeo, Twitch or YouTube lookup.
     */
    private String mSlideUri;
    /**
     * Position of the parent component within detail.content, used to find the slide list to
     * patch.
     */
    private int mIndex;
    /**
     * When true and mFrom is not 2, results are written into LinkDetailLiveData instead of asking
     * the tab page to re-render.
     */
    private boolean mPersistence;
    private String mPageId;
    /**
     * Never reset after the first open, so a close reported before any open is ignored but every
     * later close re-validates the video field.
     */
    private boolean isKeyboardOpened;
    /**
     * The history popups are created on first use and reused for each later show.
     */
    private LinkHistoryPopup mImageHistoryPopup;
    private LinkHistoryPopup mVideoHistoryPopup;

    /**
     * The extras are copied as-is into the intent; initDatas expects the keys it reads to be
     * present, and "slide" switches the screen into edit mode.
     */
    public static void start(Context context, Bundle extras) {
        Intent intent = new Intent(context, SlideshowEditActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_slideshow_edit;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity bound as the view and injects the
        // presenter into it.
        DaggerSlideshowEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // pad the content view by the IME insets
        Insetter.builder()
                .padding(WindowInsetsCompat.Type.ime())
                .applyToView(findViewById(android.R.id.content));
        // initEvents runs before initDatas, so the check() and setText calls made while prefilling
        // already fire the listeners attached here.
        initToolbar();
        initEvents();
        initDatas();
    }

    private void initToolbar() {
        mToolbar.setNavigationOnClickListener(v -> finish());
        // Only the save item is consumed; any other menu id returns false so it is handled
        // elsewhere.
        mToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {
                if (mPresenter != null) {
                    if (mRgBannerType.getCheckedRadioButtonId() == R.id.rb_image) {
                        // The image click-through link is optional, but if it is filled in it must
                        // pass the link check before anything is sent.
                        if (!TextUtils.isEmpty(mTilImageUrl.getEditText().getText()) && RegexUtil.isInvalidLink(mTilImageUrl.getEditText().getText().toString())) {
                            ToastUtils.showShort(R.string.link_url_invalid_hint);
                            return true;
                        }
                        // A non-empty path means a new local image exists; the save continues in
                        // onCredentialsGetSuccess after the upload.
                        if (!TextUtils.isEmpty(mSlidePath)) {
                            mPresenter.getAWSCredentials();
                        } else {
                            // With no new local image, the existing mSlideUri (from the loaded
                            // slide or the media library) is saved as-is.
                            mPresenter.updateContentSlide(mLinkId, mLinkType, mSlideId, mContentId, mType, mTilImageUrl.getEditText().getText().toString(), mSlideUri, null);
                        }
                    } else {
                        // isValidVideoUrl reflects the URL as it stood at the last keyboard close,
                        // or true for a loaded video slide. Any later change to the text clears it
                        // until the next keyboard close re-checks the field.
                        if (isValidVideoUrl) {
                            // The video slide is saved with a null click-through link and the URL
                            // text as its source; mSlideUri carries whatever thumbnail the lookup
                            // produced.
                            mPresenter.updateContentSlide(mLinkId, mLinkType, mSlideId, mContentId, mType, null, mSlideUri, mTilVideoUrl.getEditText().getText().toString());
                        } else {
                            // Unsupported video link
                            ToastUtils.showShort(R.string.video_url_not_supported);
                        }
                    }
                }
                return true;
            }
            return false;
        });
    }

    private void initEvents() {

        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            if (isOpen) {
                isKeyboardOpened = true;
                return;
            } else {
                if (!isKeyboardOpened) {
                    return;
                }
            }

            // open keyboard -> close keyboard
            String videoUrl = mTilVideoUrl.getEditText().getText().toString();

            if (TextUtils.isEmpty(videoUrl)) {
                isValidVideoUrl = false;
                mTilVideoUrl.setHelperTextEnabled(false);
                return;
            }

            // if the input is iframe embed code, extract the iframe src
            if (CommonUtils.isIframeEmbedCode(videoUrl)) {
                String extractedSrc = CommonUtils.extractIframeSrc(videoUrl);
                if (!TextUtils.isEmpty(extractedSrc)) {
                    // setText fires the video text watcher, which clears isValidVideoUrl; the
                    // branches below set it again if the extracted URL matches.
                    mTilVideoUrl.getEditText().setText(extractedSrc);
                    videoUrl = extractedSrc;
                }
            }

            // The URL is marked valid at once, while the thumbnail arrives later through
            // onVimeoRespGetSuccess and until then mSlideUri keeps its earlier value.
            if (CommonUtils.isSupportVimeoEmbed(videoUrl)) {
                mRgVideoSource.check(R.id.rb_vimeo);
                isValidVideoUrl = true;
                mTilVideoUrl.setHelperText(getString(R.string.link_available));

                if (mPresenter != null) {
                    mPresenter.getVimeoResp(videoUrl);
                }
                return;
            }

            if (RegexUtil.isTwitchVideo(videoUrl)) {
                mRgVideoSource.check(R.id.rb_twitch);
                isValidVideoUrl = true;
                mTilVideoUrl.setHelperText(getString(R.string.link_available));

                // Query parameters are tried in the order video, channel, clip, and the first
                // non-empty one picks the endpoint; for example "?channel=foo&video=123" queries
                // the videos endpoint with id 123.
                Uri uri = Uri.parse(videoUrl);
                String videoId = uri.getQueryParameter("video");
                if (!TextUtils.isEmpty(videoId)) {
                    mPresenter.getTwitchThumbnail("https://api.twitch.tv/helix/videos", videoId, null);
                    return;
                }

                String channelName = uri.getQueryParameter("channel");
                if (!TextUtils.isEmpty(channelName)) {
                    // A channel lookup passes a null id and the channel name, which
                    // onTwitchThumbnailGetSuccess later uses to choose among the search results.
                    mPresenter.getTwitchThumbnail("https://api.twitch.tv/helix/search/channels", null, channelName);
                    return;
                }

                String clipId = uri.getQueryParameter("clip");
                if (!TextUtils.isEmpty(clipId)) {
                    mPresenter.getTwitchThumbnail("https://api.twitch.tv/helix/clips", clipId, null);
                }
                // If none of the three parameters is present, the URL still counts as valid but no
                // thumbnail is requested.
                return;
            }

            if (RegexUtil.isYoutubeVideo(videoUrl)) {
                mRgVideoSource.check(R.id.rb_youtube);
                isValidVideoUrl = true;
                mTilVideoUrl.setHelperText(getString(R.string.link_available));
                //https://img.youtube.com/vi/{vi}/sddefault.jpg ,vi is video id
                String videoId = ExtensionsKt.extractYoutubeId(videoUrl);
                if (!TextUtils.isEmpty(videoId)) {
                    mSlideUri = getYoutubeThumbnailUrl(videoId);
                }
                return;
            }

            // Text that matches none of the supported platforms blocks saving until it is edited
            // and re-checked.
            isValidVideoUrl = false;
            mTilVideoUrl.setHelperTextEnabled(false);
        });

        // Keeps mType (1 image, 2 video) in step with the selected radio button; check() calls in
        // initDatas also fire this listener.
        mRgBannerType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_image) {
                mType = 1;
                mGroupImage.setVisibility(View.VISIBLE);
                mGroupVideo.setVisibility(View.GONE);
            } else {
                mType = 2;
                mGroupImage.setVisibility(View.GONE);
                mGroupVideo.setVisibility(View.VISIBLE);
            }
        });

        mTilImageUrl.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The end icon doubles as a history picker while the field is empty and as a clear
                // button once it holds text.
                if (TextUtils.isEmpty(s)) {
                    // link history icon
                    mTilImageUrl.setEndIconDrawable(R.drawable.ic_link_history);
                } else {
                    // clear icon
                    mTilImageUrl.setEndIconDrawable(R.drawable.icon_clear);
                }
            }
        });

        mTilVideoUrl.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits from setText also land here: prefilling, history picks and iframe
                // extraction all clear the flag this way.
                isValidVideoUrl = false;
                if (TextUtils.isEmpty(s)) {
                    // link history icon
                    mTilVideoUrl.setEndIconDrawable(R.drawable.ic_link_history);
                } else {
                    // clear icon
                    mTilVideoUrl.setEndIconDrawable(R.drawable.icon_clear);
                }
            }
        });

        // The click action depends on the text at click time, matching the icon that
        // afterTextChanged chose.
        mTilImageUrl.setEndIconOnClickListener(v -> {
            if (TextUtils.isEmpty(mTilImageUrl.getEditText().getText())) {
                // link history icon
                if (mImageHistoryPopup == null) {
                    // A chosen history entry replaces the field text, which also swaps the end
                    // icon to the clear icon.
                    mImageHistoryPopup = new LinkHistoryPopup(this, s -> {
                        mTilImageUrl.getEditText().setText(s);
                    });
                }
                new XPopup.Builder(this).asCustom(mImageHistoryPopup).show();
            } else {
                // clear icon
                mTilImageUrl.getEditText().getText().clear();
            }
        });

        mTilVideoUrl.setEndIconOnClickListener(v -> {
            if (TextUtils.isEmpty(mTilVideoUrl.getEditText().getText())) {
                // link history icon
                if (mVideoHistoryPopup == null) {
                    // Filling the video field this way clears isValidVideoUrl through the watcher,
                    // so it stays unsaveable until the keyboard next closes.
                    mVideoHistoryPopup = new LinkHistoryPopup(this, s -> {
                        mTilVideoUrl.getEditText().setText(s);
                    });
                }
                new XPopup.Builder(this).asCustom(mVideoHistoryPopup).show();
            } else {
                // clear icon
                mTilVideoUrl.getEditText().getText().clear();
            }
        });
    }

    private void initDatas() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mLinkId = extras.getString("linkId"); //String
            mLinkType = extras.getInt("linkType"); //int
            // Fallback id, replaced below when a full parent component is passed under "data".
            mContentId = extras.getString("COMPONENT_ID");
            mIndex = extras.getInt("BUNDLE_INDEX");
            mFrom = extras.getInt("from");
            mPersistence = extras.getBoolean("persistence");
            mPageId = extras.getString("BUNDLE_PAGE_ID"); //String

            if (extras.containsKey("data")) {
                mComponent = extras.getParcelable("data");
                if (mComponent != null) {
                    mContentId = mComponent.id;
                    // The component's page id wins only when it is non-empty; otherwise the
                    // BUNDLE_PAGE_ID extra is kept.
                    if (!TextUtils.isEmpty(mComponent.pageid)) {
                        mPageId = mComponent.pageid;
                    }
                }
            }

            // The presence of "slide" marks edit mode, which shows the delete button and the edit
            // title before the parcel is read.
            if (extras.containsKey("slide")) {
                mTvDeleteSlide.setVisibility(View.VISIBLE);
                mToolbar.setTitle(R.string.edit_slide);
                ContentModel contentModel = extras.getParcelable("slide");
                if (contentModel == null) {
                    return;
                }
                mSlideId = contentModel.id;
                mSlideUri = contentModel.image;
                mType = contentModel.type;
                if (contentModel.type == 2) {
                    // Set before prefilling so that a saved video with a missing or malformed
                    // source can still be saved; setText below clears it again, hence the repeat
                    // on the later line.
                    isValidVideoUrl = true;
                    mGroupImage.setVisibility(View.GONE);
                    mGroupVideo.setVisibility(View.VISIBLE);
                    mRgBannerType.check(R.id.rb_video);
                    String source = contentModel.source;
                    if (!TextUtils.isEmpty(source)) {
                        // source format: "<platform>bl:;<video url>"
                        String[] ss = source.split("bl:;");
                        if (ss.length >= 2) {
                            mTilVideoUrl.getEditText().setText(ss[1]);
                            isValidVideoUrl = true;
                            String videoSource = ss[0];
                            if (!TextUtils.isEmpty(videoSource)) {
                                switch (videoSource) {
                                    case "youtube":
                                        mRgVideoSource.check(R.id.rb_youtube);
                                        break;
                                    case "vimeo":
                                        mRgVideoSource.check(R.id.rb_vimeo);
                                        break;
                                    case "twitch":
                                        mRgVideoSource.check(R.id.rb_twitch);
                                        break;
                                }
                            }
                        }
                    }
                } else {
                    // For image slides the stored link fills the link field, and the preview loads
                    // the stored image through getImageLoadUrl.
                    mTilImageUrl.getEditText().setText(contentModel.link);
                    Glide.with(this).load(CommonUtils.getImageLoadUrl(contentModel.image)).into(mIvSlideImage);
                }
            }
        }
    }

    private String getYoutubeThumbnailUrl(String videoId) {
        return String.format("https://img.youtube.com/vi/%s/sddefault.jpg", videoId);
    }

    // clear EditText focus and hide the keyboard when touching outside of it
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and screen-raw coordinates are compared with the field's
        // global visible rect, so a tap outside a focused EditText hides the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect r = new Rect();
                v.getGlobalVisibleRect(r);
                if (!r.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hiding the keyboard here also triggers the keyboard-close listener, which is
                    // what re-validates the video URL.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the tapped view still receives it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message rather than showing an empty snackbar.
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

    @OnClick({R.id.iv_slide_image, R.id.tv_delete_slide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_slide_image:
                // The callback position matches the list order: 0 camera, 1 media library, 2
                // album.
                new XPopup.Builder(this).asCustom(new MediaChooserPopup(this, getString(R.string.add_image),
                        Arrays.asList(
                                new Pair<>(R.drawable.ic_camera, getString(R.string.take_photo)),
                                new Pair<>(R.drawable.ic_media_library, getString(R.string.media_library)),
                                new Pair<>(R.drawable.ic_album, getString(R.string.choose_from_album))),
                        position -> {

                            switch (position) {
                                case 0:
                                    // With mLinkType 2 the camera image is cropped to 3:2 with a
                                    // maximum of 1200x800; otherwise it is cropped to 16:9 with a
                                    // maximum of 1280x720.
                                    CommonUtils.openCamera(this,
                                            new UCropOptionsBuilder()
                                                    .withAspectRatio(mLinkType == 2 ? 3 : 16, mLinkType == 2 ? 2 : 9)
                                                    .withMaxResultSize(mLinkType == 2 ? 1200 : 1280, mLinkType == 2 ? 800 : 720)
                                                    .build(),
                                            path -> {
                                                // Only the path is stored here; the upload is
                                                // deferred until save, and the liveness check
                                                // prevents Glide from loading into a destroyed
                                                // activity.
                                                mSlidePath = path;
                                                if (ActivityUtils.isActivityAlive(this)) {
                                                    Glide.with(this).load(mSlidePath).into(mIvSlideImage);
                                                }
                                            });
                                    break;
                                case 1:
                                    // The media-library pick comes back through the
                                    // CHOOSE_IMAGE_FROM_MEDIA_LIBRARY event handled by onEvent.
                                    MediaLibraryActivity.start(this, ImageProvider.Slideshow.INSTANCE);
                                    break;
                                case 2:
                                    // The album crop always uses 16:9 with a maximum of 1200x1200,
                                    // whatever mLinkType is.
                                    CommonUtils.openGalleryForSingle(this,
                                            new UCropOptionsBuilder()
                                                    .withAspectRatio(16, 9)
                                                    .withMaxResultSize(1200, 1200)
                                                    .build(),
                                            path -> {
                                                mSlidePath = path;
                                                if (ActivityUtils.isActivityAlive(this)) {
                                                    Glide.with(this).load(mSlidePath).into(mIvSlideImage);
                                                }
                                            });
                                    break;
                            }

                            // The chooser callback must return a value; null is returned because
                            // nothing uses it.
                            return null;
                        })).show();
                break;
            case R.id.tv_delete_slide:
                // Deletion runs only after confirmation; the button is visible only in edit mode,
                // where mSlideId was read from the slide.
                new MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.delete_slide)
                        .setMessage(R.string.delete_slide_prompt)
                        .setPositiveButton(R.string.delete, (dialog, which) -> {
                            mPresenter.deleteSlide(mLinkId, mLinkType, mSlideId, mContentId);
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
        }
    }

    @Override
    public void onCredentialsGetSuccess(AWSCredentials credentials) {
        // The size tag matches the camera crop ratio chosen by mLinkType, "3x2" for type 2 and
        // "16x9" otherwise.
        CommonUtils.uploadImage2AWS(this, credentials, mSlidePath, MediaType.IMAGE, mLinkType == 2 ? "3x2" : "16x9",
                new OnUploadListener() {
                    @Override
                    public void onUploadSuccess(String imageUrl) {
                        // The upload can finish after the screen has closed, so the update is sent
                        // only while the activity is alive.
                        if (ActivityUtils.isActivityAlive(SlideshowEditActivity.this) && mPresenter != null) {
                            mPresenter.updateContentSlide(mLinkId, mLinkType, mSlideId, mContentId, mType,
                                    mTilImageUrl.getEditText().getText().toString(), imageUrl, null);
                        }
                    }

                    @Override
                    public void onUploadFailed(String message) {
                        // On failure mSlidePath is kept, so pressing save again retries the whole
                        // credential and upload sequence.
                        hideLoading();
                        ToastUtils.showShort(message);
                    }
                });
    }

    @Override
    public void onVimeoRespGetSuccess(VimeoModel vimeoModel) {
        if (vimeoModel != null) {
            // A null model leaves any earlier thumbnail in place.
            mSlideUri = vimeoModel.thumbnail_url;
        }
    }

    @Override
    public void onSlideUpdateSuccess(ContentModel model) {
        // mFrom 2 only notifies listeners and asks the page identified by mPageId to re-render.
        if (mFrom == 2) {
            EventBus.getDefault().post(model, "update_slide");
            EventBus.getDefault().post(mPageId, "render_page"); //refresh page
        } else {
            if (mPersistence) {
                // The shared detail is modified in place, then set again so that its observers are
                // notified.
                LinkDetail detail = LinkDetailLiveData.getInstance().getValue();
                if (detail != null && detail.content != null) {
                    // mIndex is assumed to point at the parent component of this slide.
                    Component component = detail.content.get(mIndex);
                    if (component.subs == null) {
                        component.subs = new ArrayList<>();
                    }
                    if (!TextUtils.isEmpty(mSlideId)) {
                        for (ContentModel contentModel : component.subs) {
                            // The slide is matched by the returned model's id; if no entry
                            // matches, the list is left unchanged.
                            if (TextUtils.equals(contentModel.id, model.id)) {
                                int index = component.subs.indexOf(contentModel);
                                component.subs.set(index, model);
                                break;
                            }
                        }
                    } else {
                        // add slide
                        component.subs.add(model);
                    }
                    LinkDetailLiveData.getInstance().setValue(detail);
                }
            } else {
                // When nothing is kept in memory, the tab page is asked to reload instead.
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
            // update_slide is posted on both non-2 paths, after any LiveData change.
            EventBus.getDefault().post(model, "update_slide");
        }
        killMyself();
    }

    @Override
    public void onSlideDeleteSuccess() {
        // delete_slide is posted first on every path, whatever mFrom is.
        EventBus.getDefault().post(mSlideId, "delete_slide");
        if (mFrom == 2) {
            EventBus.getDefault().post(mPageId, "render_page"); //refresh page
        } else {
            if (mPersistence) {
                LinkDetail detail = LinkDetailLiveData.getInstance().getValue();
                if (detail != null && detail.content != null) {
                    Component component = detail.content.get(mIndex);
                    // The loop stops right after removing the entry, since continuing a for-each
                    // over a list that was structurally changed throws
                    // ConcurrentModificationException.
                    for (ContentModel contentModel : component.subs) {
                        if (TextUtils.equals(contentModel.id, mSlideId)) {
                            int index = component.subs.indexOf(contentModel);
                            component.subs.remove(index);
                            break;
                        }
                    }
                    LinkDetailLiveData.getInstance().setValue(detail);
                }
            } else {
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
        }
        killMyself();
    }

    @Override
    public void onTwitchThumbnailGetSuccess(TwitchResp resp, String channel) {
        // An empty result leaves mSlideUri unchanged.
        if (CollectionUtils.isNotEmpty(resp.data)) {
            // Channel searches return several channels, so the entry whose broadcaster_login
            // equals the name ignoring case is used, for example "Foo" matches "foo"; otherwise
            // the first result is used.
            if (!TextUtils.isEmpty(channel)) {
                boolean found = false;
                for (TwitchVideo model : resp.data) {
                    if (StringUtils.equalsIgnoreCase(model.broadcaster_login, channel)) {
                        // The thumbnail URL is a template; its width and height placeholders are
                        // filled with 620 and 378.
                        mSlideUri = model.thumbnail_url.replace("%{width}", "620").replace("%{height}", "378");
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    mSlideUri = resp.data.get(0).thumbnail_url.replace("%{width}", "620").replace("%{height}", "378");
                }
            } else {
                // Video and clip lookups are by id, so the first result is taken.
                mSlideUri = resp.data.get(0).thumbnail_url.replace("%{width}", "620").replace("%{height}", "378");
            }
        }
    }

    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    public void onEvent(Bundle args) {
        // A library image is already remote, so its URI is saved directly and mSlidePath is
        // cleared so that save skips the upload.
        mSlideUri = args.getString("imageUri");
        mSlidePath = null;
        if (ActivityUtils.isActivityAlive(SlideshowEditActivity.this)) {
            Glide.with(this).load(CommonUtils.getImageLoadUrl(mSlideUri)).into(mIvSlideImage);
        }
    }

}
