package com.meltetec.instabio.mvp.ui.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.jess.arms.base.BaseActivity;
import com.kedia.ogparser.OpenGraphCallback;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.app.utils.AWSUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.databinding.ActivityButtonEditBinding;
import com.meltetec.instabio.databinding.LayoutFeedButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutPortfolioCarouselButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutServiceCarouselButtonSettingBinding;
import com.meltetec.instabio.mvp.contract.ButtonEditContract;
import com.meltetec.instabio.mvp.contract.CommonContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.FeedInfo;
import com.meltetec.instabio.mvp.presenter.ButtonEditPresenter;
import com.meltetec.instabio.mvp.ui.widget.DiscardChangesDialog;

import java.io.InputStream;
import java.util.TimeZone;
import org.json.JSONObject;

/**
 * Edits one bio-link button. The save request is built from the visible form fields, the chosen
 * colours and the per-type state held in the fields below.
 */
public class ButtonEditActivity extends BaseActivity<ButtonEditPresenter> implements ButtonEditContract.View, CommonContract.View,
        OpenGraphCallback, GiphyDialogFragment.GifSelectionListener {

    private String mButtonBgColor = "#000000";
    private String mButtonTxtColor = "#333333";
    private int mButtonType = 1;
    private int mSubtype;
    private int mFeatured;
    private String mFileName;
    private String mFileExtension;
    private long mFileSize;
    private String mButtonId;
    private String mLinkId;
    private String mContentId;
    private String mIconUri;
    private String mStatus = "";
    private Integer mState = 1;
    /**
     * Shared by the feed view, both carousel views and the file upload. When it is sent, the save
     * request passes it only for button type 20.
     */
    private String mContentJson;
    private boolean isContentModified;
    private Uri mFileUri;
    private AWSCredentials mAWSCredentials;
    private LayoutServiceCarouselButtonSettingBinding mServiceCarouselBinding;
    private LayoutPortfolioCarouselButtonSettingBinding mPortfolioCarouselBinding;
    private LayoutFeedButtonSettingBinding mFeedBinding;
    private ActivityButtonEditBinding binding;
    /**
     * Both timestamps stay 0 until they are set, and they are sent as they are in the schedule
     * JSON.
     */
    private long endTimestamp;
    private long startTimestamp;

    private void assignFeedView() {
        if (!TextUtils.isEmpty(mContentJson)) {
            mFeedBinding.tvWarning.setVisibility(View.GONE);
            mFeedBinding.groupArrow.setVisibility(View.VISIBLE);
            mFeedBinding.btnSettingFeed.setVisibility(View.GONE);
            // The link group is shown before parsing, so a parse failure leaves it visible with
            // whatever text it held.
            mFeedBinding.groupFeedLink.setVisibility(View.VISIBLE);

            try {
                FeedInfo feedInfo = GsonUtils.fromJson(mContentJson, FeedInfo.class);
                mFeedBinding.tvFeedLink.setText(feedInfo.link);

                // set up platform icon
                int resId = getFeedPlatformIcon(feedInfo.platform);
                // -1 means no icon is known for the platform, and the image view is left
                // unchanged.
                if (resId != -1) {
                    Glide.with(this).load(resId).into(mFeedBinding.ivFeedPlatform);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            mFeedBinding.tvWarning.setVisibility(View.VISIBLE);
            mFeedBinding.groupArrow.setVisibility(View.GONE);
            mFeedBinding.btnSettingFeed.setVisibility(View.VISIBLE);
        }
    }


    private void assignServiceCarouselView() {
        if (TextUtils.isEmpty(mContentJson)) {
            mServiceCarouselBinding.tvWarning.setVisibility(View.VISIBLE);
            mServiceCarouselBinding.btnSettingServiceCarousel.setVisibility(View.VISIBLE);
            mServiceCarouselBinding.groupArrow.setVisibility(View.GONE);
            mServiceCarouselBinding.llContainer.setVisibility(View.GONE);
        } else {
            mServiceCarouselBinding.tvWarning.setVisibility(View.GONE);
            mServiceCarouselBinding.btnSettingServiceCarousel.setVisibility(View.GONE);
            mServiceCarouselBinding.groupArrow.setVisibility(View.VISIBLE);
            mServiceCarouselBinding.llContainer.setVisibility(View.VISIBLE);
            // Clearing first stops repeated calls from stacking another row of thumbnails on the
            // old ones.
            mServiceCarouselBinding.llContainer.removeAllViews();// clean views first

            try {
                Component component = GsonUtils.fromJson(mContentJson, Component.class);
                if (CollectionUtils.isNotEmpty(component.subs)) {
                    int size = component.subs.size();
                    mServiceCarouselBinding.tvConfiguredLabel.setText(getResources().getQuantityString(R.plurals.numberOfItemsAdded, size, size));
                    // The label above already used the full count. For 5 items it reads five,
                    // three thumbnails are drawn, and the text view below shows "+2".
                    if (size > 3) {
                        component.subs = component.subs.subList(0, 3);
                    }
                    for (ContentModel contentModel : component.subs) {
                        ImageView imageView = new ImageView(this);
                        Glide.with(this)
                                .load(CommonUtils.getImageLoadUrl(contentModel.image))
                                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(6)))
                                .placeholder(R.drawable.ic_image_placeholder)
                                .error(R.drawable.ic_image_placeholder)
                                .into(imageView);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(70), SizeUtils.dp2px(70));
                        layoutParams.rightMargin = SizeUtils.dp2px(15);
                        mServiceCarouselBinding.llContainer.addView(imageView, layoutParams);
                    }

                    if (size > 3) {
                        TextView textView = new TextView(this);
                        textView.setTextSize(15);
                        textView.setTextColor(ContextCompat.getColor(this, R.color.dark_grey));
                        textView.setTypeface(ResourcesCompat.getFont(this, R.font.maven_pro_medium));
                        textView.setText("+" + (size - 3));
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.rightMargin = SizeUtils.dp2px(20);
                        mServiceCarouselBinding.llContainer.addView(textView);
                    }

                } else {
                    mServiceCarouselBinding.tvWarning.setVisibility(View.VISIBLE);
                    mServiceCarouselBinding.btnSettingServiceCarousel.setVisibility(View.VISIBLE);
                    mServiceCarouselBinding.groupArrow.setVisibility(View.GONE);
                    mServiceCarouselBinding.llContainer.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void assignPortfolioCarouselView() {
        if (TextUtils.isEmpty(mContentJson)) {
            mPortfolioCarouselBinding.tvWarning.setVisibility(View.VISIBLE);
            mPortfolioCarouselBinding.btnSettingPortfolioCarousel.setVisibility(View.VISIBLE);
            mPortfolioCarouselBinding.groupArrow.setVisibility(View.GONE);
            mPortfolioCarouselBinding.llContainer.setVisibility(View.GONE);
        } else {
            mPortfolioCarouselBinding.tvWarning.setVisibility(View.GONE);
            mPortfolioCarouselBinding.btnSettingPortfolioCarousel.setVisibility(View.GONE);
            mPortfolioCarouselBinding.groupArrow.setVisibility(View.VISIBLE);
            mPortfolioCarouselBinding.llContainer.setVisibility(View.VISIBLE);
            mPortfolioCarouselBinding.llContainer.removeAllViews();// clean views first

            try {
                Component component = GsonUtils.fromJson(mContentJson, Component.class);
                if (CollectionUtils.isNotEmpty(component.subs)) {
                    int size = component.subs.size();
                    mPortfolioCarouselBinding.tvConfiguredLabel.setText(getResources().getQuantityString(R.plurals.numberOfWorksAdded, size, size));
                    if (size > 3) {
                        component.subs = component.subs.subList(0, 3);
                    }
                    for (ContentModel contentModel : component.subs) {
                        ImageView imageView = new ImageView(this);
                        Glide.with(this)
                                .load(CommonUtils.getImageLoadUrl(contentModel.image))
                                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(6)))
                                .placeholder(R.drawable.ic_image_placeholder)
                                .error(R.drawable.ic_image_placeholder)
                                .into(imageView);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(70), SizeUtils.dp2px(70));
                        layoutParams.rightMargin = SizeUtils.dp2px(15);
                        mPortfolioCarouselBinding.llContainer.addView(imageView, layoutParams);
                    }

                    if (size > 3) {
                        TextView textView = new TextView(this);
                        textView.setTextSize(15);
                        textView.setTextColor(ContextCompat.getColor(this, R.color.dark_grey));
                        textView.setTypeface(ResourcesCompat.getFont(this, R.font.maven_pro_medium));
                        textView.setText("+" + (size - 3));
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.rightMargin = SizeUtils.dp2px(20);
                        mPortfolioCarouselBinding.llContainer.addView(textView);
                    }

                } else {
                    mPortfolioCarouselBinding.tvWarning.setVisibility(View.VISIBLE);
                    mPortfolioCarouselBinding.btnSettingPortfolioCarousel.setVisibility(View.VISIBLE);
                    mPortfolioCarouselBinding.groupArrow.setVisibility(View.GONE);
                    mPortfolioCarouselBinding.llContainer.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Does nothing when no file is chosen. Loading is hidden again on every path, including a null
     * stream or an open failure, which show no message.
     */
    private void uploadFile() {

        if (mFileUri != null) {
            showLoading();
            try {
                InputStream inputStream = getContentResolver().openInputStream(mFileUri);
                if (inputStream != null) {
                    AWSUtils.INSTANCE.uploadFile2AWS(this, mAWSCredentials, inputStream, mFileExtension, new OnUploadListener() {
                        @Override
                        public void onUploadSuccess(String url) {
                            hideLoading();
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("url", url);
                                jsonObject.put("name", mFileName);
                                jsonObject.put("size", mFileSize);
                                jsonObject.put("type", mFileExtension);
                                // The upload is asynchronous, so this JSON (url, name, size, type)
                                // is set only after success. A save made before then sends the
                                // previous value.
                                mContentJson = jsonObject.toString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onUploadFailed(String error) {
                            hideLoading();
                            ToastUtils.showShort(error);
                        }
                    });
                } else {
                    hideLoading();
                }
            } catch (Exception e) {
                e.printStackTrace();
                hideLoading();
            }
        }
    }

    private void initTextColorPanel() {
        // The listener must return a value, and null is returned because nothing reads it.
        binding.colorPanelText.setOnColorChangedListener(color -> {
            mButtonTxtColor = color;
            return null;
        });
    }

    private void initBgColorPanel() {
        binding.colorPanelBg.setOnColorChangedListener(color -> {
            mButtonBgColor = color;
            return null;
        });
    }

    private void editButtonBasic() {

        String title = binding.etButtonTitle.getText().toString();
        String link = binding.etLink.getText().toString();

        // Checks stop at the first failure, so only one error is shown at a time.
        if (TextUtils.isEmpty(title)) {
            binding.tilButtonText.setErrorEnabled(true);
            binding.tilButtonText.setError(getString(R.string.input_btn_text));
            return;
        }

        // Link checks run only while the link input is on screen. For type 7 the value must pass
        // both the general link check and the email check.
        if (binding.clLinkButtonContainer.getVisibility() == View.VISIBLE) {

            if (TextUtils.isEmpty(link)) {
                binding.tilLinkInput.setErrorEnabled(true);
                binding.tilLinkInput.setError(getString(R.string.input_btn_link));
                return;
            }

            if (RegexUtil.isInvalidLink(link)) {
                binding.tilLinkInput.setErrorEnabled(true);
                binding.tilLinkInput.setError(getString(R.string.link_url_invalid_hint));
                return;
            }

            if (mButtonType == 7 && !RegexUtils.isEmail(link)) {
                binding.tilLinkInput.setErrorEnabled(true);
                binding.tilLinkInput.setError(getString(R.string.invalid_email_format));
                return;
            }
        }

        if (mPresenter != null) {
            // The helper text of the link input is passed as its own argument, or null when it has
            // none.
            mPresenter.editBiolinkButtonBasic(mLinkId, mButtonId, mContentId, binding.tilLinkInput.getHelperText() != null
                            ? binding.tilLinkInput.getHelperText().toString() : null,
                    title, mButtonTxtColor, mButtonBgColor,
                    mIconUri, mButtonType,
                    getSubtype(), mFeatured,
                    CommonUtils.isPaidUser() ? mStatus : "",
                    link,
                    binding.tilAreaCode.getVisibility() == View.VISIBLE ? binding.etAreaCode.getText().toString() : null,
                    getCurrentState(),
                    getOtherJsonData(),
                    mButtonType == 20 ? mContentJson : null
            );
        }
    }

    /**
     * Only type 1 derives a subtype from the form. The option rows are tested in order and the
     * first visible one decides. With no option row visible, the URL is matched against payment
     * patterns.
     */
    private int getSubtype() {

        if (mButtonType == 1) {
            String url = binding.etLink.getText().toString();

            if (binding.llVideoOption.getVisibility() == View.VISIBLE) {// video button
                return binding.rgVideoOptions.getCheckedRadioButtonId() == R.id.rb_link_off_video
                        ? 0 : 1;

            } else if (binding.llTweetOption.getVisibility() == View.VISIBLE) {// tweet button
                // A checked id outside these cases falls out of the switch and ends at the
                // mSubtype fallback.
                switch (binding.rgTweetOptions.getCheckedRadioButtonId()) {
                    case R.id.rb_display_latest_tweet:
                        return 6;
                    case R.id.rb_display_this_tweet:
                        return 5;
                    case R.id.rb_link_off_latest_tweet:
                        return 4;
                    case R.id.rb_link_off_tweet:
                        return 0;
                }

            } else if (binding.llPinterestOption.getVisibility() == View.VISIBLE) {// pinterest button
                return binding.rgPinterestOptions.getCheckedRadioButtonId() == R.id.rb_link_off_pinterest
                        ? 0 : 7;

            } else if (binding.llThreadsOption.getVisibility() == View.VISIBLE) {// threads button
                return binding.rgThreadsOptions.getCheckedRadioButtonId() == R.id.rb_threads_popup
                        ? 9 : 0;

            } else if (binding.llTwitchOption.getVisibility() == View.VISIBLE) {// twitch button
                switch (binding.rgTwitchOptions.getCheckedRadioButtonId()) {
                    case R.id.rb_twitch_channel:
                        return 10;
                    case R.id.rb_twitch_chat:
                        return 11;
                    case R.id.rb_twitch_channel_chat:
                        return 12;
                    case R.id.rb_twitch_website:
                        return 0;
                }
            } else if (binding.llSpringOption.getVisibility() == View.VISIBLE) {// spring button
                return binding.rgSpringOptions.getCheckedRadioButtonId() == R.id.rb_spring_popup
                        ? 13 : 0;

            } else if (binding.llInstagramOption.getVisibility() == View.VISIBLE) {// instagram
                // With the popup option, a link matched as an Instagram post gives 14 and any
                // other link gives 15. Without it the result is 0.
                if (binding.rgInstagramOptions.getCheckedRadioButtonId() == R.id.rb_instagram_popup) {
                    return RegexUtil.isInstagramPost(binding.tilLinkInput.getEditText().getText().toString())
                            ? 14 : 15;
                } else {
                    return 0;
                }

            } else if (binding.llPodcastOption.getVisibility() == View.VISIBLE) {// podcast
                return binding.rgPodcastOptions.getCheckedRadioButtonId() == R.id.rb_podcast_popup
                        ? 16 : 0;
            } else if (binding.llProvechoOption.getVisibility() == View.VISIBLE) {// provecho
                return binding.rgProvechoOptions.getCheckedRadioButtonId() == R.id.rb_provecho_popup
                        ? 17 : 0;
            } else if (binding.llBonfireOption.getVisibility() == View.VISIBLE) {// bonfire
                return binding.rgBonfireOptions.getCheckedRadioButtonId() == R.id.rb_bonfire_popup
                        ? 18 : 0;
            } else if (binding.llGofundmeOption.getVisibility() == View.VISIBLE) {// gofundme
                return binding.rgGofundmeOptions.getCheckedRadioButtonId() == R.id.rb_gofundme_popup
                        ? 19 : 0;
            } else {
                // The first matching pattern wins, so the order matters if a URL could match more
                // than one.
                if (RegexUtil.isPaypalUrl(url)) {// paypal button
                    return 20;
                } else if (RegexUtil.isVenmoUrl(url)) {// venmo button
                    return 21;
                } else if (RegexUtil.isCashAppUrl(url)) {// cashapp button
                    return 22;
                } else if (RegexUtil.isZelleUrl(url)) {// zelle button
                    return 23;
                } else if (RegexUtil.isStripeUrl(url)) {// stripe button
                    return 24;
                }
            }

        }

        // Reached for every type other than 1, for a type-1 link that matches no pattern, and for
        // an unmatched radio id. In each case the stored subtype is kept.
        return mSubtype;
    }

    /**
     * For type 1 with subtype 8, and for types 10 and 12–17, null is sent instead of the stored
     * state.
     */
    private Integer getCurrentState() {
        // This tests the stored mSubtype, not the value getSubtype() derives from the form.
        if ((mButtonType == 1 && mSubtype == 8)
                || mButtonType == 10 || mButtonType == 12 || mButtonType == 13 || mButtonType == 14
                || mButtonType == 15 || mButtonType == 16 || mButtonType == 17) {
            return null;
        }

        return mState;
    }

    /**
     * Builds the schedule JSON. Start and end are sent both as the field text and as timestamps,
     * together with the device zone and its offset. If building fails, "{}" is sent.
     */
    private String getOtherJsonData() {
        try {
            JSONObject jsonObject = new JSONObject();
            // Scheduled is sent as 1 or 0 rather than a boolean.
            jsonObject.put("scheduled", binding.cbSchedule.isChecked() ? 1 : 0);
            jsonObject.put("start", binding.tilStartTime.getEditText().getText().toString());
            jsonObject.put("end", binding.tilEndTime.getEditText().getText().toString());
            jsonObject.put("startTS", startTimestamp);
            jsonObject.put("endTS", endTimestamp);
            jsonObject.put("timezone", TimeZone.getDefault().getID()); // only save timezoneID
            jsonObject.put("offset", CommonUtils.getZoneOffset());
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "{}";
    }

    @Override
    public void onBackPressed() {
        // With unsaved changes a dialog appears. Discard finishes without saving. The other choice
        // fires the toolbar save action, the same as tapping it.
        if (isContentModified) {
            new XPopup.Builder(this)
                    .asCustom(new DiscardChangesDialog(this, () -> {
                        finish();
                        return null;
                    }, () -> {
                        binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
                        return null;
                    })).show();
        } else {
            super.onBackPressed();
        }
    }

}
