package com.meltetec.instabio.mvp.ui.activity;
import android.text.TextUtils;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.jess.arms.base.BaseActivity;
import com.kedia.ogparser.OpenGraphCallback;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivityButtonEditBinding;
import com.meltetec.instabio.databinding.LayoutContactButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutFileButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutMusicButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutPresaveButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutSupportButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutTiktokButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutVideoCarouselButtonSettingBinding;
import com.meltetec.instabio.mvp.contract.ButtonEditContract;
import com.meltetec.instabio.mvp.contract.CommonContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BlockType;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContactDetailsContent;
import com.meltetec.instabio.mvp.model.entity.ContactInfo;
import com.meltetec.instabio.mvp.model.entity.ContactInfoV2;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.MediaType;
import com.meltetec.instabio.mvp.model.entity.Music;
import com.meltetec.instabio.mvp.model.entity.MusicSettings;
import com.meltetec.instabio.mvp.model.entity.PresaveSettings;
import com.meltetec.instabio.mvp.model.entity.TikTokProfile;
import com.meltetec.instabio.mvp.model.entity.TikTokProfileDetail;
import com.meltetec.instabio.mvp.presenter.ButtonEditPresenter;
import com.meltetec.instabio.mvp.ui.adapter.VideoCarouselItemAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Editor for one button inside a button-group block. mButtonType picks which settings layout is
 * filled and which analytics feature is logged. Each assign*View method reads the button's
 * settings from mContentJson.
 */
public class ButtonEditActivity extends BaseActivity<ButtonEditPresenter> implements ButtonEditContract.View, CommonContract.View, OpenGraphCallback, GiphyDialogFragment.GifSelectionListener {
    private ActivityButtonEditBinding binding;
    private int mButtonType = 1;
    /**
     * Boxed, but compared with != and == against int literals, which unboxes it. It must therefore
     * be non-null by the time a view is assigned; a null state from an update model would throw
     * here.
     */
    private Integer mState = 1;
    private String mContentId;
    private String mButtonId;
    private String mLinkId;
    private String mContentJson;
    /**
     * Read only when mButtonType is 1, to pick the analytics feature name.
     */
    private int mSubtype;
    private boolean isContentModified;
    private boolean hasThumbnail;
    private String mIconPath;
    private String mIconUri;
    private AWSCredentials mAWSCredentials;

    // Contact
    private LayoutContactButtonSettingBinding mContactBinding;
    // Support
    private LayoutSupportButtonSettingBinding mSupportBinding;
    // File
    private LayoutFileButtonSettingBinding mFileBinding;
    private String mFileName;
    private String mFileExtension;
    private long mFileSize;
    // Video Carousel
    private LayoutVideoCarouselButtonSettingBinding mVideoCarouselBinding;
    private VideoCarouselItemAdapter mVideoAdapter;
    // Tiktok
    private LayoutTiktokButtonSettingBinding mTikTokBinding;
    // Music
    private LayoutMusicButtonSettingBinding mMusicBinding;
    // Presave
    private LayoutPresaveButtonSettingBinding mPresaveBinding;

    /**
     * Types 12 and 21 store contact data in different JSON shapes. Empty JSON shows the warning
     * and setup button instead of the details. Parse failures and a null result from Gson end in
     * the catch below, so the views keep their previous state.
     */
    private void assignContactView() {
        if (!TextUtils.isEmpty(mContentJson)) {
            mContactBinding.tvWarning.setVisibility(View.GONE);
            mContactBinding.btnSettingContact.setVisibility(View.GONE);
            mContactBinding.groupArrow.setVisibility(View.VISIBLE);

            try {
                switch (mButtonType) {
                    case 12 -> {
                        ContactInfo info = GsonUtils.fromJson(mContentJson, ContactInfo.class);

                        // Name display: both parts give "first last", for example "Ann" and "Lee"
                        // give "Ann Lee". Only one part shows that part alone, and neither hides
                        // the row.
                        if (!TextUtils.isEmpty(info.firstName) && !TextUtils.isEmpty(info.lastName)) {
                            mContactBinding.tvContactName.setVisibility(View.VISIBLE);
                            mContactBinding.tvContactName.setText(String.format("%s %s", info.firstName, info.lastName));
                        } else if (!TextUtils.isEmpty(info.firstName) && TextUtils.isEmpty(info.lastName)) {
                            mContactBinding.tvContactName.setVisibility(View.VISIBLE);
                            mContactBinding.tvContactName.setText(String.format("%s", info.firstName));
                        } else if (TextUtils.isEmpty(info.firstName) && !TextUtils.isEmpty(info.lastName)) {
                            mContactBinding.tvContactName.setVisibility(View.VISIBLE);
                            mContactBinding.tvContactName.setText(String.format("%s", info.lastName));
                        } else {
                            mContactBinding.tvContactName.setVisibility(View.GONE);
                        }

                        // The primary email wins and the secondary is used only when the primary
                        // is empty. Phones below follow the same rule.
                        if (!TextUtils.isEmpty(info.emailPrimary)) {
                            mContactBinding.tvContactEmail.setVisibility(View.VISIBLE);
                            mContactBinding.tvContactEmail.setText(info.emailPrimary);
                        } else if (!TextUtils.isEmpty(info.emailSecondary)) {
                            mContactBinding.tvContactEmail.setVisibility(View.VISIBLE);
                            mContactBinding.tvContactEmail.setText(info.emailSecondary);
                        } else {
                            mContactBinding.tvContactEmail.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(info.phonePrimary)) {
                            mContactBinding.tvContactPhone.setVisibility(View.VISIBLE);
                            mContactBinding.tvContactPhone.setText(info.phonePrimary);
                        } else if (!TextUtils.isEmpty(info.phoneSecondary)) {
                            mContactBinding.tvContactPhone.setVisibility(View.VISIBLE);
                            mContactBinding.tvContactPhone.setText(info.phoneSecondary);
                        } else {
                            mContactBinding.tvContactPhone.setVisibility(View.GONE);
                        }
                    }

                    case 21 -> {
                        ContactInfoV2 info = GsonUtils.fromJson(mContentJson, ContactInfoV2.class);
                        if (info != null) {
                            mContactBinding.tvContactName.setVisibility(View.VISIBLE);
                            mContactBinding.tvContactName.setText(info.username);
                            // With no links at all, the email and phone rows keep whatever
                            // visibility they already had.
                            if (CollectionUtils.isNotEmpty(info.links)) {
                                // Takes the first entry typed exactly "email". Later entries of
                                // the same type are ignored.
                                ContactDetailsContent email = CollectionUtils.find(info.links, contactDetailsContent -> "email".equals(contactDetailsContent.type));
                                if (email != null) {
                                    mContactBinding.tvContactEmail.setVisibility(View.VISIBLE);
                                    mContactBinding.tvContactEmail.setText(email.link);
                                } else {
                                    mContactBinding.tvContactEmail.setVisibility(View.GONE);
                                }

                                ContactDetailsContent phone = CollectionUtils.find(info.links, contactDetailsContent -> "phone".equals(contactDetailsContent.type));
                                if (phone != null) {
                                    mContactBinding.tvContactPhone.setVisibility(View.VISIBLE);
                                    mContactBinding.tvContactPhone.setText(phone.link);
                                } else {
                                    mContactBinding.tvContactPhone.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mContactBinding.tvWarning.setVisibility(View.VISIBLE);
            mContactBinding.groupArrow.setVisibility(View.GONE);
            mContactBinding.btnSettingContact.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The provider details show only when the JSON holds a provider object and the button state is
     * not 3. Otherwise the setup button shows, and which warning appears depends on the page-wide
     * payment settings.
     */
    private void assignSupportView() {
        boolean isHasProvider = false;
        if (!TextUtils.isEmpty(mContentJson)) {
            try {
                JSONObject data = new JSONObject(mContentJson);
                // A missing key, a JSON null or a non-object value all count as no provider.
                if (data.has("provider") && data.optJSONObject("provider") != null) {
                    isHasProvider = true;

                    JSONObject provider = data.optJSONObject("provider");
                    mSupportBinding.tvPaymentTitle.setText(provider.optString("title"));

                    if (provider.optInt("type") == 3) {  // 3 stripe
                        mSupportBinding.ivPaymentIcon.setImageResource(R.drawable.ic_stripe_grey);
                    } else {
                        mSupportBinding.ivPaymentIcon.setImageResource(R.drawable.ic_paypal_grey);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // State 3 hides a configured provider just as if none were set.
        if (isHasProvider && mState != 3) {
            mSupportBinding.groupArrow.setVisibility(View.VISIBLE);
            mSupportBinding.groupPaymentInfo.setVisibility(View.VISIBLE);
            mSupportBinding.btnSettingPayment.setVisibility(View.GONE);

            mSupportBinding.clSyncPaymentSettings.setVisibility(View.VISIBLE);
            mSupportBinding.llWarning.setVisibility(View.GONE);
            mSupportBinding.tvWarning.setVisibility(View.GONE);
        } else {
            mSupportBinding.groupArrow.setVisibility(View.GONE);
            mSupportBinding.groupPaymentInfo.setVisibility(View.GONE);
            mSupportBinding.btnSettingPayment.setVisibility(View.VISIBLE);

            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
            // Without cached link detail or payment settings, the warning views are left
            // untouched.
            if (linkDetail != null && linkDetail.payset != null) {
                // No provider id shows llWarning. A provider id with state other than 1 shows the
                // error container. A provider that is fine shows tvWarning only for button state 3
                // or 5.
                if (TextUtils.isEmpty(linkDetail.payset.paymentProviderId) || linkDetail.payset.state != 1) {
                    mSupportBinding.tvWarning.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(linkDetail.payset.paymentProviderId)) {
                        mSupportBinding.llWarning.setVisibility(View.VISIBLE);
                        mSupportBinding.flErrorContainer.setVisibility(View.GONE);
                    } else {
                        mSupportBinding.flErrorContainer.setVisibility(View.VISIBLE);
                        mSupportBinding.llWarning.setVisibility(View.GONE);
                    }
                } else {
                    mSupportBinding.llWarning.setVisibility(View.GONE);
                    mSupportBinding.flErrorContainer.setVisibility(View.GONE);
                    mSupportBinding.tvWarning.setVisibility(
                            mState == 3 || mState == 5 ? View.VISIBLE : View.GONE
                    );
                }
            }
        }
    }

    /**
     * The selected-file row appears only when the JSON has a non-empty "name". A missing size
     * reads as 0 and a missing type as "".
     */
    private void assignFileView() {
        if (!TextUtils.isEmpty(mContentJson)) {
            try {
                JSONObject data = new JSONObject(mContentJson);
                mFileName = data.optString("name");
                if (!TextUtils.isEmpty(mFileName)) {
                    mFileBinding.llUploadFiles.setVisibility(View.GONE);
                    mFileBinding.llSelectedFile.setVisibility(View.VISIBLE);

                    mFileSize = data.optLong("size");
                    mFileExtension = data.optString("type");
                    mFileBinding.tvFileName.setText(mFileName);
                    // Only the exact lowercase "pdf" gets the PDF icon; every other extension gets
                    // the generic file icon.
                    mFileBinding.ivFileIcon.setImageResource("pdf".equals(mFileExtension) ? R.drawable.ic_file_pdf : R.drawable.ic_button_file_image);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps the button type, and the subtype for type 1, to the feature name logged as
     * "button_<feature>". For example, type 1 with subtype 5 logs "button_twitter". Unlisted types
     * and subtypes fall back to "link".
     */
    private void logEvent() {
        String feature;
        switch (mButtonType) {
            case 1 -> {
                switch (mSubtype) {
                    case 8 -> feature = "feed";
                    case 10 -> feature = "twitch_channel";
                    case 11 -> feature = "twitch_chat";
                    case 12 -> feature = "twitch_both";
                    case 4,
                            5,
                            6 -> feature = "twitter";
                    case 9 -> feature = "threads";
                    case 7 -> feature = "pinterest";
                    case 1 -> feature = "video";
                    default -> feature = "link";
                }
            }

            case 10 -> feature = "form";

            case 12,
                    21 -> feature = "contact";

            case 13 -> feature = "support";

            case 18 -> feature = "music";

            case 19 -> feature = "presave";

            case 14 -> feature = "carousel_service";
            case 15 -> feature = "carousel_video";
            case 16 -> feature = "carousel_portfolio";

            case 17 -> feature = "tiktok";

            case 20 -> feature = "file";

            default -> feature = "link";
        }

        mPresenter.logFeatureAdd(mLinkId, BlockType.ButtonGroup.getType(), "button_" + feature, mContentId);
    }

    /**
     * Credentials are requested before any upload. File buttons (type 20) upload the file; every
     * other type uploads the icon at mIconPath as a thumbnail.
     */
    @Override
    public void onCredentialsGetSuccess(AWSCredentials credentials) {
        mAWSCredentials = credentials;

        if (mButtonType == 20) {
            uploadFile();
        } else {
            // Title and link are read from the inputs at the moment the credentials arrive, not
            // when the upload was requested.
            CommonUtils.uploadImage2AWS(this, mAWSCredentials, mIconPath, MediaType.THUMBNAIL, null, binding.etButtonTitle.getText().toString(),
                    binding.etLink.getText().toString(), new OnUploadListener() {
                        @Override
                        public void onUploadSuccess(String url) {
                            // The thumbnail flag, the URL and the modified mark change only on
                            // success. A failure shows a toast and leaves the previous icon state
                            // as it was.
                            hasThumbnail = true;
                            mIconUri = url;
                            isContentModified = true;
                        }

                        @Override
                        public void onUploadFailed(String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });
        }
    }

    @Override
    public void onTikTokProfileGetSuccess(TikTokProfile profile) {
        // A null profile leaves the current avatar in place.
        if (profile != null) {
            Glide.with(this).load(profile.avatarUrl).into(mTikTokBinding.civTiktokAvatar);
        }
    }

    /**
     * An empty JSON, or JSON whose component has no subs, shows the setup prompt. Otherwise the
     * video list and its count show.
     */
    private void assignVideoCarouselView() {
        if (TextUtils.isEmpty(mContentJson)) {
            mVideoCarouselBinding.tvWarning.setVisibility(View.VISIBLE);
            mVideoCarouselBinding.btnSettingVideoCarousel.setVisibility(View.VISIBLE);
            mVideoCarouselBinding.groupArrow.setVisibility(View.GONE);
            mVideoCarouselBinding.rvVideos.setVisibility(View.GONE);
        } else {
            mVideoCarouselBinding.tvWarning.setVisibility(View.GONE);
            mVideoCarouselBinding.btnSettingVideoCarousel.setVisibility(View.GONE);
            mVideoCarouselBinding.groupArrow.setVisibility(View.VISIBLE);
            mVideoCarouselBinding.rvVideos.setVisibility(View.VISIBLE);

            try {
                Component component = GsonUtils.fromJson(mContentJson, Component.class);
                if (CollectionUtils.isNotEmpty(component.subs)) {
                    int size = component.subs.size();
                    // The count is passed twice: once to choose the plural form and once as the
                    // format argument. For example, 3 selects the "other" form and fills in 3.
                    mVideoCarouselBinding.tvConfiguredLabel.setText(getResources().getQuantityString(R.plurals.numberOfVideosAdded, size, size));

                    // The adapter and layout manager are created only on the first call. Later
                    // calls swap the data into the existing adapter.
                    if (mVideoAdapter == null) {
                        mVideoCarouselBinding.rvVideos.setLayoutManager(new LinearLayoutManager(this));
                        mVideoAdapter = new VideoCarouselItemAdapter(component.subs);
                        mVideoCarouselBinding.rvVideos.setAdapter(mVideoAdapter);
                    } else {
                        mVideoAdapter.replaceData(component.subs);
                    }
                } else {
                    mVideoCarouselBinding.tvWarning.setVisibility(View.VISIBLE);
                    mVideoCarouselBinding.btnSettingVideoCarousel.setVisibility(View.VISIBLE);
                    mVideoCarouselBinding.groupArrow.setVisibility(View.GONE);
                    mVideoCarouselBinding.rvVideos.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the saved text and state into the matching button held in the shared link detail,
     * then sets the value again so observers see the change. Only the support layout is redrawn
     * here; the other types are not refreshed by this callback.
     */
    @Override
    public void onButtonSettingsUpdateSuccess(ContentModel model) {
        if (model != null) {
            mContentJson = model.text;
            mState = model.state;
            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
            if (linkDetail != null) {
                // The button is found by component id first, then by button id, and only the first
                // match is updated.
                Component component = CollectionUtils.find(linkDetail.cmpts, cmpt -> TextUtils.equals(cmpt.id, mContentId));
                if (component != null && CollectionUtils.isNotEmpty(component.links)) {
                    for (ContentModel item : component.links) {
                        if (TextUtils.equals(item.id, mButtonId)) {
                            item.text = mContentJson;
                            item.state = mState;
                            break;
                        }
                    }
                }

                // This runs even when no matching button was found, so observers are notified in
                // that case as well.
                LinkDetailLiveData.getInstance().setValue(linkDetail);
            }

            if (mButtonType == 13) {
                assignSupportView();
            }
        }
    }

    /**
     * State 3 is treated like an empty configuration and shows the setup prompt. The avatar is not
     * in the JSON; it is fetched by provider id and set later in onTikTokProfileGetSuccess.
     */
    private void assignTikTokView() {
        if (mState != 3 && !TextUtils.isEmpty(mContentJson)) {
            mTikTokBinding.tvWarning.setVisibility(View.GONE);
            mTikTokBinding.btnSettingTiktok.setVisibility(View.GONE);
            mTikTokBinding.groupArrow.setVisibility(View.VISIBLE);
            mTikTokBinding.groupTiktokInfo.setVisibility(View.VISIBLE);
            try {
                TikTokProfileDetail profileDetail = GsonUtils.fromJson(mContentJson, TikTokProfileDetail.class);
                if (profileDetail != null && profileDetail.provider != null) {
                    mTikTokBinding.tvTiktokUsername.setText(profileDetail.provider.title);
                    mPresenter.getTikTokProfile(profileDetail.provider.id);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mTikTokBinding.tvWarning.setVisibility(View.VISIBLE);
            mTikTokBinding.btnSettingTiktok.setVisibility(View.VISIBLE);
            mTikTokBinding.groupArrow.setVisibility(View.GONE);
            mTikTokBinding.groupTiktokInfo.setVisibility(View.GONE);
        }
    }

    /**
     * State 3 or empty JSON shows the setup prompt.
     */
    private void assignMusicView() {
        if (mState != 3 && !TextUtils.isEmpty(mContentJson)) {
            mMusicBinding.tvWarning.setVisibility(View.GONE);
            mMusicBinding.btnSettingMusic.setVisibility(View.GONE);
            mMusicBinding.groupArrow.setVisibility(View.VISIBLE);
            mMusicBinding.groupMusicInfo.setVisibility(View.VISIBLE);
            try {
                MusicSettings musicSettings = GsonUtils.fromJson(mContentJson, MusicSettings.class);
                if (musicSettings != null) {
                    mMusicBinding.tvTitle.setText(musicSettings.title);
                    mMusicBinding.tvArtist.setText(musicSettings.artist);
                    // Cover order: the settings' own cover, else the first track with a non-empty
                    // cover, else the image is hidden.
                    if (TextUtils.isEmpty(musicSettings.cover)) {
                        if (CollectionUtils.isNotEmpty(musicSettings.getSubs())) {
                            // fall back to the first track that has a cover
                            boolean isSet = false;
                            for (Music sub : musicSettings.getSubs()) {
                                if (sub != null && !TextUtils.isEmpty(sub.getCover())) {
                                    mMusicBinding.sivMusicCover.setVisibility(View.VISIBLE);
                                    Glide.with(this).load(CommonUtils.getImageLoadUrl(sub.getCover())).into(mMusicBinding.sivMusicCover);
                                    isSet = true;
                                    break;
                                }
                            }

                            if (!isSet) {
                                mMusicBinding.sivMusicCover.setVisibility(View.GONE);
                            }
                        } else {
                            mMusicBinding.sivMusicCover.setVisibility(View.GONE);
                        }
                    } else {
                        mMusicBinding.sivMusicCover.setVisibility(View.VISIBLE);
                        Glide.with(this).load(CommonUtils.getImageLoadUrl(musicSettings.cover)).into(mMusicBinding.sivMusicCover);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mMusicBinding.tvWarning.setVisibility(View.VISIBLE);
            mMusicBinding.btnSettingMusic.setVisibility(View.VISIBLE);
            mMusicBinding.groupArrow.setVisibility(View.GONE);
            mMusicBinding.groupMusicInfo.setVisibility(View.GONE);
        }
    }

    /**
     * State 3 or empty JSON shows the setup prompt. The cover is hidden in that case too.
     */
    private void assignPresaveView() {
        if (mState != 3 && !TextUtils.isEmpty(mContentJson)) {
            mPresaveBinding.tvWarning.setVisibility(View.GONE);
            mPresaveBinding.btnSettingPresave.setVisibility(View.GONE);
            mPresaveBinding.groupArrow.setVisibility(View.VISIBLE);
            mPresaveBinding.groupPresaveInfo.setVisibility(View.VISIBLE);
            try {
                PresaveSettings presaveSettings = GsonUtils.fromJson(mContentJson, PresaveSettings.class);
                if (presaveSettings != null) {
                    mPresaveBinding.tvTitle.setText(presaveSettings.title);
                    mPresaveBinding.tvArtist.setText(presaveSettings.artist);
                    if (!TextUtils.isEmpty(presaveSettings.cover)) {
                        mPresaveBinding.sivMusicCover.setVisibility(View.VISIBLE);
                        Glide.with(this).load(CommonUtils.getImageLoadUrl(presaveSettings.cover)).into(mPresaveBinding.sivMusicCover);
                    } else {
                        mPresaveBinding.sivMusicCover.setVisibility(View.GONE);
                    }

                    // The timestamp is compared with System.currentTimeMillis, so it is epoch
                    // milliseconds. A value of 0 counts as not yet released and shows the release
                    // date with its GMT offset, as does any time still in the future; a past time
                    // shows the already-released text.
                    if (presaveSettings.getTimestamp() == 0 || presaveSettings.getTimestamp() > System.currentTimeMillis()) {
                        mPresaveBinding.tvAvailableTime.setText(getString(R.string.presave_available_time, presaveSettings.releaseDate, presaveSettings.gmt));
                    } else {
                        mPresaveBinding.tvAvailableTime.setText(R.string.already_released);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mPresaveBinding.tvWarning.setVisibility(View.VISIBLE);
            mPresaveBinding.btnSettingPresave.setVisibility(View.VISIBLE);
            mPresaveBinding.groupArrow.setVisibility(View.GONE);
            mPresaveBinding.groupPresaveInfo.setVisibility(View.GONE);
            mPresaveBinding.sivMusicCover.setVisibility(View.GONE);
        }
    }
}
