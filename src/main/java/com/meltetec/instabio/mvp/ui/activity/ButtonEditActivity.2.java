package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.jess.arms.base.BaseActivity;
import com.kedia.ogparser.OpenGraphCallback;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.databinding.ActivityButtonEditBinding;
import com.meltetec.instabio.databinding.LayoutContactButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutFeedButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutFileButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutFormButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutMusicButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutPortfolioCarouselButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutPresaveButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutServiceCarouselButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutSupportButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutTiktokButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutVideoCarouselButtonSettingBinding;
import com.meltetec.instabio.mvp.contract.ButtonEditContract;
import com.meltetec.instabio.mvp.contract.CommonContract;
import com.meltetec.instabio.mvp.model.entity.ButtonAnim;
import com.meltetec.instabio.mvp.model.entity.ButtonStatus;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContactInfo;
import com.meltetec.instabio.mvp.model.entity.ContactInfoV2;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.FeedInfo;
import com.meltetec.instabio.mvp.model.entity.FormInfo;
import com.meltetec.instabio.mvp.model.entity.FormModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.PaymentSettings;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.SupportInfo;
import com.meltetec.instabio.mvp.presenter.ButtonEditPresenter;
import com.meltetec.instabio.mvp.ui.adapter.ButtonAnimAdapter;
import com.meltetec.instabio.mvp.ui.adapter.ButtonStatusAdapter;
import com.meltetec.instabio.mvp.ui.widget.CustomHeartbeatAnimation;
import com.meltetec.instabio.mvp.ui.widget.JelloAnimator;
import com.meltetec.instabio.mvp.ui.widget.VerticalWobbleAnimator;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for creating or editing one button of a link page. It covers title, link, status badge,
 * animation, colours and schedule, and for rich button types it routes to a dedicated sub-editor.
 */
public class ButtonEditActivity extends BaseActivity<ButtonEditPresenter> implements ButtonEditContract.View, CommonContract.View, OpenGraphCallback, GiphyDialogFragment.GifSelectionListener {
    private ActivityButtonEditBinding binding;

    private ActivityResultLauncher<Intent> selectFilesLauncher;
    private LayoutFormButtonSettingBinding mFormBinding;
    private LayoutContactButtonSettingBinding mContactBinding;
    private LayoutFeedButtonSettingBinding mFeedBinding;
    private LayoutSupportButtonSettingBinding mSupportBinding;
    private LayoutServiceCarouselButtonSettingBinding mServiceCarouselBinding;
    private LayoutVideoCarouselButtonSettingBinding mVideoCarouselBinding;
    private LayoutPortfolioCarouselButtonSettingBinding mPortfolioCarouselBinding;
    private LayoutTiktokButtonSettingBinding mTikTokBinding;
    private LayoutMusicButtonSettingBinding mMusicBinding;
    private LayoutPresaveButtonSettingBinding mPresaveBinding;
    private LayoutFileButtonSettingBinding mFileBinding;

    private ActivityResultLauncher<Intent> mSettingForm;
    private ActivityResultLauncher<Intent> mSettingContact;
    private ActivityResultLauncher<Intent> mSettingFeed;
    private ActivityResultLauncher<Intent> mSettingSupport;
    private ActivityResultLauncher<Intent> mSettingPayment;
    private ActivityResultLauncher<Intent> mSettingServiceCarousel;
    private ActivityResultLauncher<Intent> mSettingVideoCarousel;
    private ActivityResultLauncher<Intent> mSettingPortfolioCarousel;
    private ActivityResultLauncher<Intent> mSettingTikTok;
    private ActivityResultLauncher<Intent> mSettingMusic;
    private ActivityResultLauncher<Intent> mSettingPresave;

    private ButtonStatusAdapter mStatusAdapter;
    private ButtonAnimAdapter mAnimAdapter;

    /**
     * An empty string means no status, which matches the first entry in the status list.
     */
    private String mStatus = "";

    /**
     * Index 0 starts selected because the "none" entries are created with isSelected true. -1
     * would mean nothing is selected.
     */
    private int mLastSelectedStatusPosition = 0;
    private int mLastSelectedAnimPosition = 0;

    /**
     * Defaults for new buttons. When editing, they are replaced by the saved colours, which may be
     * empty.
     */
    private String mButtonBgColor = "#000000";
    private String mButtonTxtColor = "#333333";

    /* Fields from intent */
    private String mLinkId;

    /**
     * Passed as BUTTON_STATE to every sub-editor. It is 1 unless an existing button supplies its
     * own state.
     */
    private Integer mState = 1;

    private String mButtonId;
    private String mContentId;
    /**
     * Type 1 is the plain link button. Other values select a link kind or one of the stub-based
     * editors.
     */
    private int mButtonType = 1;
    private int mSubtype;
    private int mFeatured;

    private String mIconUri;
    private String mPath;
    private String mContentJson;
    /**
     * True only when the edited button already has an icon.
     */
    private boolean hasThumbnail;

    /* Original Fields */
    private String mOriginalButtonTitle;
    private String mOriginalButtonLink;
    private String mOriginalStatus;
    private int mOriginalAnim;
    /**
     * Epoch milliseconds. 0 means the bound is not set, and a saved bound that has already passed
     * is also reset to 0.
     */
    private long startTimestamp;
    private long endTimestamp;

    private Uri mFileUri;

    /**
     * Builds both pickers, then fills every field from the "button" extra when editing. It must
     * run after binding is set.
     */
    private void initViews() {
        // The label defaults to the device time zone. A loaded schedule replaces it with its saved
        // timezone and offset.
        String tz = TimeZone.getDefault().getID();
        binding.tvTimezone.setText(String.format("%s: %s (UTC %s)", getString(R.string.time_zone), tz, CommonUtils.getZoneOffset()));

        List<ButtonStatus> statusList = new ArrayList<>();
        // The first entry has an empty status, which stands for no status and matches the initial
        // mStatus of "". The strings on the other entries are the values that are saved and
        // matched when editing.
        statusList.add(new ButtonStatus(R.drawable.ic_status_none, "", true));
        statusList.add(new ButtonStatus(R.drawable.live, "live-ing", false));
        statusList.add(new ButtonStatus(R.drawable.online, "online-ing", false));
        statusList.add(new ButtonStatus(R.drawable.game, "game-ing", false));
        statusList.add(new ButtonStatus(R.drawable.sale, "sale-sale", false));
        statusList.add(new ButtonStatus(R.drawable.anim_call, "call-ing", false));
        statusList.add(new ButtonStatus(R.drawable.anim_download, "gif-down", false));
        statusList.add(new ButtonStatus(R.drawable.anim_hot_sale, "sale-colors", false));
        statusList.add(new ButtonStatus(R.drawable.anim_like, "gif-heart", false));
        statusList.add(new ButtonStatus(R.drawable.anim_meeting, "live-zoom", false));
        statusList.add(new ButtonStatus(R.drawable.anim_music, "gif-music", false));
        statusList.add(new ButtonStatus(R.drawable.anim_bell, "gif-notif", false));
        statusList.add(new ButtonStatus(R.drawable.anim_switch, "gif-joistick", false));
        mStatusAdapter = new ButtonStatusAdapter(statusList);
        // Choosing a status is limited to paid users. Others are sent to the purchase screen, and
        // the current selection and mStatus stay unchanged.
        mStatusAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!CommonUtils.isPaidUser()) {
                Intent intent = new Intent(this, PurchaseActivity.class);
                intent.putExtra("source", ProSource.BioLinkStatus.getValue());
                startActivity(intent);
                return;
            }
            // Single-choice selection: the previously selected row is cleared before the new one
            // is marked, and both rows are refreshed.
            if (mLastSelectedStatusPosition != -1) {
                mStatusAdapter.getItem(mLastSelectedStatusPosition).isSelected = false;
                adapter.notifyItemChanged(mLastSelectedStatusPosition);
            }
            mStatusAdapter.getItem(position).isSelected = true;
            adapter.notifyItemChanged(position);
            mStatus = mStatusAdapter.getItem(position).status;
            binding.rvStatus.smoothScrollToPosition(position);
            mLastSelectedStatusPosition = position;
        });
        binding.rvStatus.setAdapter(mStatusAdapter);

        List<ButtonAnim> animList = new ArrayList<>();
        // animType values 0 to 4 are stored directly as mFeatured, and 0 means no animation.
        animList.add(new ButtonAnim(getString(R.string.none), 0, true));
        animList.add(new ButtonAnim(getString(R.string.shaking), 1, false));
        animList.add(new ButtonAnim(getString(R.string.heartbeat), 2, false));
        animList.add(new ButtonAnim(getString(R.string.jello), 3, false));
        animList.add(new ButtonAnim(getString(R.string.wobble), 4, false));
        mAnimAdapter = new ButtonAnimAdapter(animList);
        mAnimAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mLastSelectedAnimPosition != -1) {
                mAnimAdapter.getItem(mLastSelectedAnimPosition).isSelected = false;
                adapter.notifyItemChanged(mLastSelectedAnimPosition);
            }
            mAnimAdapter.getItem(position).isSelected = true;
            adapter.notifyItemChanged(position);

            int animType = mAnimAdapter.getItem(position).animType;
            mFeatured = animType;

            // Tapping a row previews its animation once on that row's name label. Choosing "none"
            // plays nothing.
            if (animType != 0) {
                switch (animType) {
                    case 1:
                        YoYo.with(Techniques.Swing).duration(1000).repeat(1).playOn(view.findViewById(R.id.tv_anim_name));
                        break;
                    case 2:
                        YoYo.with(new CustomHeartbeatAnimation()).duration(700).repeat(1).playOn(view.findViewById(R.id.tv_anim_name));
                        break;
                    case 3:
                        YoYo.with(new JelloAnimator()).duration(1000).repeat(1).playOn(view.findViewById(R.id.tv_anim_name));
                        break;
                    case 4:
                        YoYo.with(new VerticalWobbleAnimator()).duration(1000).repeat(1).playOn(view.findViewById(R.id.tv_anim_name));
                        break;
                }
            }
            binding.rvAnimations.smoothScrollToPosition(position);
            mLastSelectedAnimPosition = position;
        });

        ((DefaultItemAnimator) binding.rvAnimations.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvAnimations.setAdapter(mAnimAdapter);

        // The compound drawables on the status and schedule labels are removed only for paid
        // users.
        if (CommonUtils.isPaidUser()) {
            binding.tvStatusLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.tvScheduleLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // The listener stays attached and re-applies a 5dp top padding to the layout's second
        // child on every layout pass, whenever that child exists.
        binding.tilButtonText.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (binding.tilButtonText.getChildCount() > 1) {
                binding.tilButtonText.getChildAt(1).setPadding(0, SizeUtils.dp2px(5), 0, 0);
            }
        });

        binding.tilLinkInput.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (binding.tilLinkInput.getChildCount() > 1) {
                binding.tilLinkInput.getChildAt(1).setPadding(0, SizeUtils.dp2px(5), 0, 0);
            }
        });

        // The extras must be present, because they are read without a null check. "linkId" and
        // "COMPONENT_ID" are passed on to every sub-editor.
        Bundle bundle = getIntent().getExtras();
        mLinkId = bundle.getString("linkId");
        mContentId = bundle.getString("COMPONENT_ID");

        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        // The colour pickers are shown only for themes 1, 504 and 808. This must run before the
        // saved colours are applied further down, because those are loaded only when this
        // container is visible.
        if (linkDetail != null && linkDetail.theme != null && (linkDetail.theme.id == 1 || linkDetail.theme.id == 504 || linkDetail.theme.id == 808)) {
            binding.llColorContainer.setVisibility(View.VISIBLE);
        }

        // The presence of the "button" extra decides edit versus create. When creating, mButtonId
        // stays null, the type stays 1 (link) and every field keeps its default.
        if (bundle.containsKey("button")) {
            binding.toolbar.setTitle(R.string.edit_button);
            ContentModel button = bundle.getParcelable("button");
            mIconUri = button.icon;
            if (!TextUtils.isEmpty(mIconUri)) {
                hasThumbnail = true;
            }

            mButtonId = button.id;
            mState = button.state;

            mOriginalButtonTitle = button.title;
            binding.etButtonTitle.setText(button.title);

            mOriginalStatus = button.status;
            mStatus = button.status;
            if (!TextUtils.isEmpty(mStatus)) {
                // The saved status string is matched against the status values in the list. An
                // unknown value stays in mStatus, but no row is highlighted beyond the default
                // "none" row.
                ButtonStatus buttonStatus = CollectionUtils.find(mStatusAdapter.getData(), item -> TextUtils.equals(item.status, mStatus));
                if (buttonStatus != null) {
                    if (mLastSelectedStatusPosition != -1) {
                        mStatusAdapter.getItem(mLastSelectedStatusPosition).isSelected = false;
                        mStatusAdapter.notifyItemChanged(mLastSelectedStatusPosition);
                    }

                    buttonStatus.isSelected = true;
                    mLastSelectedStatusPosition = mStatusAdapter.getData().indexOf(buttonStatus);
                    mStatusAdapter.notifyItemChanged(mLastSelectedStatusPosition);
                }
            }

            mOriginalAnim = button.featured;
            mFeatured = button.featured;
            // Featured 0 means no animation, and the preselected "none" row is left as it is.
            // Values 1 to 4 select the row with that animType.
            if (mFeatured > 0) {
                ButtonAnim buttonAnim = CollectionUtils.find(mAnimAdapter.getData(), item -> item.animType == mFeatured);
                if (buttonAnim != null) {
                    if (mLastSelectedAnimPosition != -1) {
                        mAnimAdapter.getItem(mLastSelectedAnimPosition).isSelected = false;
                        mAnimAdapter.notifyItemChanged(mLastSelectedAnimPosition);
                    }
                    buttonAnim.isSelected = true;
                    mLastSelectedAnimPosition = mAnimAdapter.getData().indexOf(buttonAnim);
                    mAnimAdapter.notifyItemChanged(mLastSelectedAnimPosition);
                }
            }

            binding.tilLinkInput.setHelperText(button.link);
            mButtonType = button.type;
            mSubtype = button.subtype;
            mPath = button.path;
            mContentJson = button.text;
            // The field shows link1 when present and falls back to link. The helper text above
            // always shows the raw link.
            if (TextUtils.isEmpty(button.link1)) {
                binding.etLink.setText(button.link);
            } else {
                binding.etLink.setText(button.link1);
            }
            // The original link is read back from the field, so it holds link1 whenever link1 was
            // set.
            mOriginalButtonLink = binding.etLink.getText().toString();

            // Types 10 and 12 to 21 hide the plain link editor and inflate a stub with its own
            // summary view. The matching m*Binding field is dereferenced right after inflate(), so
            // it must already be set once inflate() returns.
            switch (mButtonType) {
                case 1:
                    binding.tilLinkInput.setHint(R.string.link_url);
                    binding.tvLinkType.setText(R.string.link_url);
                    switch (mSubtype) {
                        case 0:
                            // plain link: every embed option starts on its link-off / website choice
                            binding.rgVideoOptions.check(R.id.rb_link_off_video);
                            binding.rgTweetOptions.check(R.id.rb_link_off_tweet);
                            binding.rgPinterestOptions.check(R.id.rb_link_off_pinterest);
                            binding.rgThreadsOptions.check(R.id.rb_threads_website);
                            binding.rgTwitchOptions.check(R.id.rb_twitch_website);
                            binding.rgSpringOptions.check(R.id.rb_spring_website);
                            binding.rgPodcastOptions.check(R.id.rb_podcast_website);
                            binding.rgProvechoOptions.check(R.id.rb_provecho_website);
                            binding.rgGofundmeOptions.check(R.id.rb_gofundme_website);
                            binding.rgBonfireOptions.check(R.id.rb_bonfire_website);
                            break;
                        case 1:
                            binding.llVideoOption.setVisibility(View.VISIBLE);
                            binding.rgVideoOptions.check(R.id.rb_embed);
                            break;
                        case 4:
                            binding.llTweetOption.setVisibility(View.VISIBLE);
                            binding.rgTweetOptions.check(R.id.rb_link_off_latest_tweet);
                            break;
                        case 5:
                            binding.llTweetOption.setVisibility(View.VISIBLE);
                            binding.rgTweetOptions.check(R.id.rb_display_this_tweet);
                            break;
                        case 6:
                            binding.llTweetOption.setVisibility(View.VISIBLE);
                            binding.rgTweetOptions.check(R.id.rb_display_latest_tweet);
                            break;
                        case 7:
                            binding.llPinterestOption.setVisibility(View.VISIBLE);
                            binding.rgPinterestOptions.check(R.id.rb_display_preview);
                            break;
                        case 8:
                            binding.clLinkButtonContainer.setVisibility(View.GONE);
                            binding.feedSettingStub.inflate();
                            binding.toolbar.setTitle(R.string.feed);
                            final View.OnClickListener onClickListener = v -> {
                                Intent intent = new Intent(this, AddEditFeedButtonActivity.class);
                                Bundle extras = new Bundle();
                                extras.putBoolean("EXTRA_FROM_EDIT_BUTTON", true);
                                extras.putString("linkId", mLinkId);
                                extras.putString("COMPONENT_ID", mContentId);
                                extras.putString("BUTTON_ID", mButtonId);
                                extras.putInt("BUTTON_TYPE", mButtonType);
                                extras.putInt("BUTTON_SUBTYPE", mSubtype);
                                extras.putInt("BUTTON_STATE", mState);
                                if (!TextUtils.isEmpty(mContentJson)) {
                                    FeedInfo feedInfo = GsonUtils.fromJson(mContentJson, FeedInfo.class);
                                    extras.putParcelable("data", feedInfo);
                                }

                                intent.putExtras(extras);
                                mSettingFeed.launch(intent);
                            };
                            mFeedBinding.getRoot().setOnClickListener(v -> {
                                // The whole card opens the editor only while the settings button
                                // is hidden. When the button is visible, only the button opens it.
                                // The same rule is used by every stub type below.
                                if (mFeedBinding.btnSettingFeed.getVisibility() == View.GONE) {
                                    onClickListener.onClick(v);
                                }
                            });
                            mFeedBinding.btnSettingFeed.setOnClickListener(onClickListener);
                            assignFeedView();
                            break;
                        case 9:
                            binding.llThreadsOption.setVisibility(View.VISIBLE);
                            binding.rgThreadsOptions.check(R.id.rb_threads_popup);
                            break;
                        case 10:
                            binding.llTwitchOption.setVisibility(View.VISIBLE);
                            binding.rgTwitchOptions.check(R.id.rb_twitch_channel);
                            break;
                        case 11:
                            binding.llTwitchOption.setVisibility(View.VISIBLE);
                            binding.rgTwitchOptions.check(R.id.rb_twitch_chat);
                            break;
                        case 12:
                            binding.llTwitchOption.setVisibility(View.VISIBLE);
                            binding.rgTwitchOptions.check(R.id.rb_twitch_channel_chat);
                            break;
                        case 13:
                            binding.llSpringOption.setVisibility(View.VISIBLE);
                            binding.rgSpringOptions.check(R.id.rb_spring_popup);
                            break;
                        case 14:
                        // Subtypes 14 and 15 share the Instagram option group and both start on
                        // the popup choice.
                        case 15:
                            binding.llInstagramOption.setVisibility(View.VISIBLE);
                            binding.rgInstagramOptions.check(R.id.rb_instagram_popup);
                            break;
                        case 16:
                            binding.llPodcastOption.setVisibility(View.VISIBLE);
                            binding.rgPodcastOptions.check(R.id.rb_podcast_popup);
                            break;
                        case 17:
                            binding.llProvechoOption.setVisibility(View.VISIBLE);
                            binding.rgProvechoOptions.check(R.id.rb_provecho_popup);
                            break;
                        case 18:
                            binding.llBonfireOption.setVisibility(View.VISIBLE);
                            binding.rgBonfireOptions.check(R.id.rb_bonfire_popup);
                            break;
                        case 19:
                            binding.llGofundmeOption.setVisibility(View.VISIBLE);
                            binding.rgGofundmeOptions.check(R.id.rb_gofundme_popup);
                            break;
                        case 20:
                            // Subtypes 20 to 24 only change the input hint, and the link field is
                            // used as it is.
                            binding.tilLinkInput.setHint(R.string.paypal_username_or_link);
                            break;
                        case 21:
                            binding.tilLinkInput.setHint(R.string.venmo_username_or_link);
                            break;
                        case 22:
                            binding.tilLinkInput.setHint(R.string.cash_app_username_or_link);
                            break;
                        case 23:
                            binding.tilLinkInput.setHint(R.string.enter_zelle_link_url);
                            break;
                        case 24:
                            binding.tilLinkInput.setHint(R.string.enter_stripe_link_url);
                            break;
                    }
                    break;
                case 2:
                    binding.tilLinkInput.setHint(R.string.instagram_id);
                    binding.tvLinkType.setText(R.string.instagram);
                    break;
                case 3:
                    binding.tilLinkInput.setHint(R.string.facebook_id);
                    binding.tvLinkType.setText(R.string.facebook);
                    break;
                case 4:
                    binding.tilAreaCode.setVisibility(View.VISIBLE);
                    binding.etAreaCode.setText(button.link2);
                    binding.tilLinkInput.setHint(R.string.phone_number);
                    binding.tvLinkType.setText(R.string.whatsapp);
                    break;
                case 5:
                    binding.tilLinkInput.setHint(R.string.telegram_id);
                    binding.tvLinkType.setText(R.string.telegram);
                    break;
                case 6:
                    binding.tilLinkInput.setHint(R.string.twitter_id);
                    binding.tvLinkType.setText(R.string.twitter);
                    break;
                case 7:
                    binding.tilLinkInput.setHint(R.string.email_address);
                    binding.tvLinkType.setText(R.string.email);
                    break;
                case 8:
                    binding.tilLinkInput.setHint(R.string.phone_number);
                    binding.tvLinkType.setText(R.string.phone);
                    break;

                case 10:
                    binding.clLinkButtonContainer.setVisibility(View.GONE);
                    binding.formSettingStub.inflate();
                    binding.toolbar.setTitle(R.string.form);
                    mFormBinding.getRoot().setOnClickListener(v -> {
                        Intent intent = new Intent();
                        Bundle extras = new Bundle();
                        // Form subtype 8 goes to NewFormEditActivity with the raw content JSON
                        // under "data". Every other subtype goes to FormEditActivity with the
                        // parsed ctx under "form". If ctx parsing fails, ctx stays unset and the
                        // screen still opens.
                        if (mSubtype == 8) {
                            intent.setClass(this, NewFormEditActivity.class);
                            FormModel formModel = new FormModel();
                            formModel.text = mContentJson;

                            extras.putBoolean("EXTRA_FROM_EDIT_BUTTON", true);
                            extras.putInt("what", 2);
                            extras.putString("BUTTON_ID", mButtonId);
                            extras.putString("linkId", mLinkId);
                            extras.putString("COMPONENT_ID", mContentId);
                            extras.putInt("BUTTON_TYPE", mButtonType);
                            extras.putInt("BUTTON_SUBTYPE", mSubtype);
                            extras.putInt("BUTTON_STATE", mState);
                            extras.putParcelable("data", formModel);

                            intent.putExtras(extras);
                        } else {
                            intent.setClass(this, FormEditActivity.class);
                            FormModel formModel = new FormModel();
                            formModel.subtype = mSubtype;
                            formModel.path = mPath;
                            try {
                                formModel.ctx = GsonUtils.fromJson(mContentJson, FormModel.CtxBean.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            extras.putInt("what", 2);
                            extras.putString("BUTTON_ID", mButtonId);
                            extras.putString("linkId", mLinkId);
                            extras.putString("COMPONENT_ID", mContentId);
                            extras.putInt("BUTTON_TYPE", mButtonType);
                            extras.putInt("BUTTON_SUBTYPE", mSubtype);
                            extras.putInt("BUTTON_STATE", mState);
                            extras.putParcelable("form", formModel);

                            intent.putExtras(extras);
                        }

                        mSettingForm.launch(intent);
                    });

                    if (!TextUtils.isEmpty(mContentJson)) {
                        try {
                            FormInfo formInfo = GsonUtils.fromJson(mContentJson, FormInfo.class);
                            if (formInfo != null && !TextUtils.isEmpty(formInfo.title)) {
                                mFormBinding.groupFormTitle.setVisibility(View.VISIBLE);
                                mFormBinding.tvFormTitle.setText(formInfo.title);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case 12:
                // Types 12 and 21 share the contact layout. mButtonType is checked at click time:
                // 12 opens ContactDetailsActivity with ContactInfo, and 21 opens
                // NewContactDetailsActivity with ContactInfoV2.
                case 21:
                    binding.clLinkButtonContainer.setVisibility(View.GONE);
                    binding.contactSettingStub.inflate();
                    binding.toolbar.setTitle(R.string.contact_details);
                    final View.OnClickListener onClickListener = v -> {
                        Bundle extras = new Bundle();
                        Intent intent;
                        if (mButtonType == 12) {
                            intent = new Intent(this, ContactDetailsActivity.class);
                            if (!TextUtils.isEmpty(mContentJson)) {
                                ContactInfo contactInfo = GsonUtils.fromJson(mContentJson, ContactInfo.class);
                                extras.putParcelable("data", contactInfo);
                            }
                        } else {
                            intent = new Intent(this, NewContactDetailsActivity.class);
                            if (!TextUtils.isEmpty(mContentJson)) {
                                ContactInfoV2 contactInfo = GsonUtils.fromJson(mContentJson, ContactInfoV2.class);
                                extras.putParcelable("data", contactInfo);
                            }
                        }
                        extras.putString("linkId", mLinkId);
                        extras.putString("COMPONENT_ID", mContentId);
                        extras.putString("BUTTON_ID", mButtonId);
                        extras.putInt("BUTTON_TYPE", mButtonType);
                        extras.putInt("BUTTON_SUBTYPE", mSubtype);
                        extras.putInt("BUTTON_STATE", mState);
                        intent.putExtras(extras);

                        mSettingContact.launch(intent);
                    };
                    mContactBinding.getRoot().setOnClickListener(v -> {
                        if (mContactBinding.btnSettingContact.getVisibility() == View.GONE) {
                            onClickListener.onClick(v);
                        }
                    });
                    mContactBinding.btnSettingContact.setOnClickListener(onClickListener);
                    assignContactView();
                    break;
                case 13:
                    binding.clLinkButtonContainer.setVisibility(View.GONE);
                    binding.supportSettingStub.inflate();
                    binding.toolbar.setTitle(R.string.tip_jar);
                    final View.OnClickListener clickListener = v -> {
                        Intent intent = new Intent(this, AddEditSupportActivity.class);
                        Bundle extras = new Bundle();
                        extras.putBoolean("EXTRA_FROM_EDIT_BUTTON", true);
                        if (!TextUtils.isEmpty(mContentJson)) {
                            try {
                                SupportInfo supportInfo = GsonUtils.fromJson(mContentJson, SupportInfo.class);
                                extras.putParcelable("support_info", supportInfo);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        extras.putString("linkId", mLinkId);
                        extras.putString("COMPONENT_ID", mContentId);
                        extras.putInt("BUTTON_TYPE", mButtonType);
                        extras.putInt("BUTTON_SUBTYPE", mSubtype);
                        extras.putString("BUTTON_ID", mButtonId);
                        extras.putInt("BUTTON_STATE", mState);
                        intent.putExtras(extras);

                        mSettingSupport.launch(intent);
                    };
                    // The tip jar uses clSupportContent, not the root, as its tap target. The same
                    // hidden-button rule still applies.
                    mSupportBinding.clSupportContent.setOnClickListener(v -> {
                        if (mSupportBinding.btnSettingPayment.getVisibility() == View.GONE) {
                            clickListener.onClick(v);
                        }
                    });
                    mSupportBinding.ivPaymentSettings.setOnClickListener(v -> {
                        Bundle extras = new Bundle();
                        extras.putString("linkId", mLinkId);
                        // linkType 1 is sent with every route into the payment settings screen
                        // from this layout.
                        extras.putInt("linkType", 1);
                        mSettingPayment.launch(new Intent(this, PaymentSettingsActivity.class).putExtras(extras));
                    });

                    mSupportBinding.tvErrorMsg.setHighlightColor(Color.TRANSPARENT);
                    mSupportBinding.tvErrorMsg.setMovementMethod(LinkMovementMethod.getInstance());
                    final String str = getString(R.string.payment_settings);
                    final SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.check_in_payment_settings));
                    ssb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            Bundle extras = new Bundle();
                            extras.putString("linkId", mLinkId);
                            extras.putInt("linkType", 1);
                            mSettingPayment.launch(new Intent(ButtonEditActivity.this, PaymentSettingsActivity.class).putExtras(extras));
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            int color = Color.parseColor("#D81E06");
                            ds.setColor(color);
                            ds.setUnderlineText(true);
                        }
                    }, ssb.length() - str.length() - 1, ssb.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mSupportBinding.tvErrorMsg.setText(ssb);

                    mSupportBinding.tvSyncPaymentSettings.getPaint().setUnderlineText(true);
                    mSupportBinding.tvSyncPaymentSettings.setOnClickListener(v -> {
                        LinkDetail detail = LinkDetailLiveData.getInstance().getValue();
                        if (detail != null) {
                            PaymentSettings paymentSettings = detail.payset;
                            // Syncing happens directly only when the link has payment settings
                            // with a non-empty provider id and state 1. The button's own
                            // "provider" key is dropped from its content JSON before the settings
                            // are saved through the presenter.
                            if (paymentSettings != null && !TextUtils.isEmpty(paymentSettings.paymentProviderId) && paymentSettings.state == 1) {
                                // Payment settings are available, sync them
                                try {
                                    JSONObject jsonObject = new JSONObject(mContentJson);
                                    jsonObject.remove("provider");
                                    mPresenter.updateButtonSettings(mLinkId, mButtonId, mContentId, mButtonType, mSubtype, jsonObject.toString(), mState);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Bundle extras = new Bundle();
                                extras.putString("linkId", mLinkId);
                                extras.putInt("linkType", 1);
                                SupportInfo supportInfo = GsonUtils.fromJson(mContentJson, SupportInfo.class);
                                extras.putParcelable("provider", supportInfo.provider);
                                extras.putBoolean("isSyncPayment", true);
                                mSettingPayment.launch(new Intent(this, PaymentSettingsActivity.class).putExtras(extras));
                            }
                        }
                    });

                    mSupportBinding.ivCloseSyncTips.setOnClickListener(v -> mSupportBinding.clSyncPaymentSettings.setVisibility(View.GONE));

                    mSupportBinding.btnSettingPayment.setOnClickListener(clickListener);
                    assignSupportView();

                    break;
                case 14:
                    binding.clLinkButtonContainer.setVisibility(View.GONE);
                    binding.serviceCarouselSettingStub.inflate();
                    binding.toolbar.setTitle(R.string.service_product_carousel);
                    final View.OnClickListener clickListener1 = v -> {
                        Intent intent = new Intent(this, ServiceCarouselEditActivity.class);
                        Bundle extras = new Bundle();
                        extras.putBoolean("EXTRA_FROM_EDIT_BUTTON", true);
                        if (!TextUtils.isEmpty(mContentJson)) {
                            extras.putString("EXTRA_TEXT", mContentJson);
                            try {
                                Component component = GsonUtils.fromJson(mContentJson, Component.class);
                                extras.putParcelable("COMPONENT_INFO", component);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        extras.putString("linkId", mLinkId);
                        extras.putString("COMPONENT_ID", mContentId);
                        extras.putInt("BUTTON_TYPE", mButtonType);
                        extras.putInt("BUTTON_SUBTYPE", mSubtype);
                        extras.putString("BUTTON_ID", mButtonId);
                        extras.putInt("BUTTON_STATE", mState);
                        intent.putExtras(extras);

                        mSettingServiceCarousel.launch(intent);
                    };
                    mServiceCarouselBinding.getRoot().setOnClickListener(v -> {
                        if (mServiceCarouselBinding.btnSettingServiceCarousel.getVisibility() == View.GONE) {
                            clickListener1.onClick(v);
                        }
                    });
                    mServiceCarouselBinding.btnSettingServiceCarousel.setOnClickListener(clickListener1);
                    assignServiceCarouselView();
                    break;

                case 15:
                    binding.clLinkButtonContainer.setVisibility(View.GONE);
                    binding.videoCarouselSettingStub.inflate();
                    binding.toolbar.setTitle(R.string.video_carousel);
                    final View.OnClickListener clickListener2 = v -> {
                        Intent intent = new Intent(this, VideoCarouselEditActivity.class);
                        Bundle extras = new Bundle();
                        extras.putBoolean("EXTRA_FROM_EDIT_BUTTON", true);
                        if (!TextUtils.isEmpty(mContentJson)) {
                            extras.putString("EXTRA_TEXT", mContentJson);
                            try {
                                Component component = GsonUtils.fromJson(mContentJson, Component.class);
                                extras.putParcelable("COMPONENT_INFO", component);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        extras.putString("linkId", mLinkId);
                        extras.putString("COMPONENT_ID", mContentId);
                        extras.putInt("BUTTON_TYPE", mButtonType);
                        extras.putInt("BUTTON_SUBTYPE", mSubtype);
                        extras.putString("BUTTON_ID", mButtonId);
                        extras.putInt("BUTTON_STATE", mState);
                        intent.putExtras(extras);

                        mSettingVideoCarousel.launch(intent);
                    };
                    mVideoCarouselBinding.getRoot().setOnClickListener(v -> {
                        if (mVideoCarouselBinding.btnSettingVideoCarousel.getVisibility() == View.GONE) {
                            clickListener2.onClick(v);
                        }
                    });

                    // A finger lift on the video list is forwarded as a click on the card.
                    // Returning false leaves the RecyclerView free to handle the touch itself,
                    // including scrolling.
                    mVideoCarouselBinding.rvVideos.setOnTouchListener((view, motionEvent) -> {
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            mVideoCarouselBinding.getRoot().performClick();
                        }
                        return false;
                    });
                    mVideoCarouselBinding.btnSettingVideoCarousel.setOnClickListener(clickListener2);
                    assignVideoCarouselView();
                    break;

                case 16:
                    binding.clLinkButtonContainer.setVisibility(View.GONE);
                    binding.portfolioCarouselSettingStub.inflate();
                    binding.toolbar.setTitle(R.string.portfolio_carousel);
                    final View.OnClickListener clickListener3 = v -> {
                        Intent intent = new Intent(this, PortfolioCarouselEditActivity.class);
                        Bundle extras = new Bundle();
                        extras.putBoolean("EXTRA_FROM_EDIT_BUTTON", true);
                        if (!TextUtils.isEmpty(mContentJson)) {
                            extras.putString("EXTRA_TEXT", mContentJson);
                            try {
                                Component component = GsonUtils.fromJson(mContentJson, Component.class);
                                extras.putParcelable("COMPONENT_INFO", component);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        extras.putString("linkId", mLinkId);
                        extras.putString("COMPONENT_ID", mContentId);
                        extras.putInt("BUTTON_TYPE", mButtonType);
                        extras.putInt("BUTTON_SUBTYPE", mSubtype);
                        extras.putString("BUTTON_ID", mButtonId);
                        extras.putInt("BUTTON_STATE", mState);
                        intent.putExtras(extras);

                        mSettingPortfolioCarousel.launch(intent);
                    };
                    mPortfolioCarouselBinding.getRoot().setOnClickListener(v -> {
                        if (mPortfolioCarouselBinding.btnSettingPortfolioCarousel.getVisibility() == View.GONE) {
                            clickListener3.onClick(v);
                        }
                    });
                    mPortfolioCarouselBinding.btnSettingPortfolioCarousel.setOnClickListener(clickListener3);
                    assignPortfolioCarouselView();
                    break;

                case 17:
                    binding.clLinkButtonContainer.setVisibility(View.GONE);
                    binding.tiktokSettingStub.inflate();
                    binding.toolbar.setTitle(R.string.tiktok);
                    final View.OnClickListener clickListener4 = v -> {
                        Intent intent = new Intent(this, AddTikTokActivity.class);
                        Bundle extras = new Bundle();
                        extras.putBoolean("EXTRA_FROM_EDIT_BUTTON", true);
                        // TikTok, music and presave always pass EXTRA_TEXT, even when it is null.
                        // The carousel types pass it only when it is non-empty.
                        extras.putString("EXTRA_TEXT", mContentJson);
                        extras.putString("linkId", mLinkId);
                        extras.putString("COMPONENT_ID", mContentId);
                        extras.putInt("BUTTON_TYPE", mButtonType);
                        extras.putInt("BUTTON_SUBTYPE", mSubtype);
                        extras.putString("BUTTON_ID", mButtonId);
                        extras.putInt("BUTTON_STATE", mState);
                        intent.putExtras(extras);

                        mSettingTikTok.launch(intent);
                    };
                    mTikTokBinding.getRoot().setOnClickListener(v -> {
                        if (mTikTokBinding.btnSettingTiktok.getVisibility() == View.GONE) {
                            clickListener4.onClick(v);
                        }
                    });
                    mTikTokBinding.btnSettingTiktok.setOnClickListener(clickListener4);
                    assignTikTokView();
                    break;
                case 18:
                    binding.clLinkButtonContainer.setVisibility(View.GONE);
                    binding.musicSettingStub.inflate();
                    binding.toolbar.setTitle(R.string.music_release);
                    mMusicBinding.tvTitleLabel.setText(String.format("%s - ", getString(R.string.title)));
                    mMusicBinding.tvArtistLabel.setText(String.format("%s - ", getString(R.string.artist)));
                    final View.OnClickListener clickListener5 = v -> {
                        Intent intent = new Intent(this, MusicSettingsActivity.class);
                        Bundle extras = new Bundle();
                        extras.putBoolean("EXTRA_FROM_EDIT_BUTTON", true);
                        extras.putString("EXTRA_TEXT", mContentJson);
                        extras.putString("linkId", mLinkId);
                        extras.putString("COMPONENT_ID", mContentId);
                        extras.putInt("BUTTON_TYPE", mButtonType);
                        extras.putInt("BUTTON_SUBTYPE", mSubtype);
                        extras.putString("BUTTON_ID", mButtonId);
                        extras.putInt("BUTTON_STATE", mState);
                        intent.putExtras(extras);

                        mSettingMusic.launch(intent);
                    };
                    mMusicBinding.getRoot().setOnClickListener(v -> {
                        if (mMusicBinding.btnSettingMusic.getVisibility() == View.GONE) {
                            clickListener5.onClick(v);
                        }
                    });
                    mMusicBinding.btnSettingMusic.setOnClickListener(clickListener5);
                    assignMusicView();

                    break;
                case 19:
                    binding.clLinkButtonContainer.setVisibility(View.GONE);
                    binding.presaveSettingStub.inflate();
                    binding.toolbar.setTitle(R.string.presave);
                    final View.OnClickListener clickListener6 = v -> {
                        Intent intent = new Intent(this, PresaveSettingsActivity.class);
                        Bundle extras = new Bundle();
                        extras.putBoolean("EXTRA_FROM_EDIT_BUTTON", true);
                        extras.putString("EXTRA_TEXT", mContentJson);
                        extras.putString("linkId", mLinkId);
                        extras.putString("COMPONENT_ID", mContentId);
                        extras.putInt("BUTTON_TYPE", mButtonType);
                        extras.putInt("BUTTON_SUBTYPE", mSubtype);
                        extras.putString("BUTTON_ID", mButtonId);
                        extras.putInt("BUTTON_STATE", mState);
                        intent.putExtras(extras);

                        mSettingPresave.launch(intent);
                    };
                    mPresaveBinding.getRoot().setOnClickListener(v -> {
                        if (mPresaveBinding.btnSettingPresave.getVisibility() == View.GONE) {
                            clickListener6.onClick(v);
                        }
                    });
                    mPresaveBinding.btnSettingPresave.setOnClickListener(clickListener6);
                    assignPresaveView();
                    break;
                case 20:
                    binding.clLinkButtonContainer.setVisibility(View.GONE);
                    binding.fileSettingStub.inflate();
                    binding.toolbar.setTitle(R.string.file);

                    mFileBinding.llUploadFiles.setOnClickListener(v -> {
                        String[] mimetypes = {"image/*", "application/pdf"};
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
                        selectFilesLauncher.launch(intent);
                    });

                    // Removing the file clears both the URI and the content JSON, leaving the
                    // content as an empty string rather than null, and brings back the upload
                    // prompt.
                    mFileBinding.ivDeleteFile.setOnClickListener(v -> {
                        mFileBinding.llSelectedFile.setVisibility(View.GONE);
                        mFileBinding.llUploadFiles.setVisibility(View.VISIBLE);
                        mFileUri = null;
                        mContentJson = "";
                    });

                    assignFileView();
                    break;
            }

            // These overwrite the defaults even when the saved values are empty or null.
            mButtonTxtColor = button.tcolor;
            mButtonBgColor = button.bcolor;
            if (!TextUtils.isEmpty(button.icon)) {
                Glide.with(this).load(CommonUtils.getImageLoadUrl(button.icon)).transform(new RoundedCorners(SizeUtils.dp2px(5))).into(binding.ivThumbnail);
            }

            // Saved colours may lack the leading '#', so one is added, for example "FFFFFF"
            // becomes "#FFFFFF". Colours are pushed into the pickers only when the colour
            // container is shown.
            if (binding.llColorContainer.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(mButtonTxtColor)) {
                    if (!mButtonTxtColor.startsWith("#")) {
                        mButtonTxtColor = "#" + mButtonTxtColor;
                    }

                    binding.colorPanelText.setInitialColor(mButtonTxtColor);
                }

                if (!TextUtils.isEmpty(button.bcolor)) {
                    if (!mButtonBgColor.startsWith("#")) {
                        mButtonBgColor = "#" + mButtonBgColor;
                    }

                    binding.colorPanelBg.setInitialColor(mButtonBgColor);
                }
            }

            // button.other carries the schedule as JSON: startTS and endTS are epoch milliseconds,
            // where 0 means that bound is unset, plus the scheduled flag, the display strings
            // start and end, timezone and offset. The saved schedule is loaded into the form only
            // while it can still take effect. Otherwise the timestamps are reset to 0 and the
            // schedule fields stay at their defaults.
            if (!TextUtils.isEmpty(button.other)) {
                try {
                    JSONObject jsonObject = new JSONObject(button.other);
                    // getLong, getInt and getString throw JSONException when a key is missing.
                    // That lands in the catch below with whatever was assigned so far kept. For
                    // example, a missing "scheduled" leaves both timestamps set but the checkbox
                    // and text fields untouched.
                    startTimestamp = jsonObject.getLong("startTS");
                    endTimestamp = jsonObject.getLong("endTS");
                    long curTimestamp = System.currentTimeMillis();
                    // Open start with an end date. The schedule is shown only while the end is
                    // still ahead. For example, endTS = 5000 and now = 3000 loads it, but now =
                    // 6000 resets both timestamps to 0.
                    if (startTimestamp == 0) {
                        if (curTimestamp < endTimestamp) {
                            int scheduled = jsonObject.getInt("scheduled");
                            String timezone = jsonObject.getString("timezone");
                            binding.cbSchedule.setChecked(scheduled == 1);
                            // Here startTimestamp is 0, so the current time is always past it and
                            // the start field is always locked and greyed.
                            if (curTimestamp > startTimestamp) {
                                binding.tilStartTime.setEnabled(false);
                                binding.etStartTime.setTextColor(Color.parseColor("#61000000"));
                            }
                            binding.etStartTime.setText(jsonObject.getString("start"));
                            binding.etEndTime.setText(jsonObject.getString("end"));

                            if (!TextUtils.isEmpty(timezone)) {
                                binding.tvTimezone.setText(String.format("%s: %s (UTC %s)", getString(R.string.time_zone), timezone, jsonObject.getString("offset")));
                            }

                        } else {
                            startTimestamp = 0;
                            endTimestamp = 0;
                        }
                    } else {
                        // Start date with no end. The schedule is shown only while the start is
                        // still ahead. Once the start has passed, only startTimestamp is cleared.
                        if (endTimestamp == 0) {
                            if (curTimestamp < startTimestamp) {
                                int scheduled = jsonObject.getInt("scheduled");
                                String timezone = jsonObject.getString("timezone");
                                binding.cbSchedule.setChecked(scheduled == 1);
                                if (curTimestamp > startTimestamp) {
                                    binding.tilStartTime.setEnabled(false);
                                    binding.etStartTime.setTextColor(Color.parseColor("#61000000"));
                                }
                                binding.etStartTime.setText(jsonObject.getString("start"));
                                binding.etEndTime.setText(jsonObject.getString("end"));

                                if (!TextUtils.isEmpty(timezone)) {
                                    binding.tvTimezone.setText(String.format("%s: %s (UTC %s)", getString(R.string.time_zone), timezone, jsonObject.getString("offset")));
                                }
                            } else {
                                startTimestamp = 0;
                            }
                        } else {
                            // Both bounds set. The schedule is loaded while the end is still
                            // ahead, and the start field is locked once the window has begun. For
                            // example, start = 1000, end = 5000 and now = 3000 loads it with the
                            // start locked. Now = 6000 clears both to 0.
                            if (curTimestamp < endTimestamp) {
                                int scheduled = jsonObject.getInt("scheduled");
                                String timezone = jsonObject.getString("timezone");
                                binding.cbSchedule.setChecked(scheduled == 1);
                                if (curTimestamp > startTimestamp) {
                                    binding.tilStartTime.setEnabled(false);
                                    binding.etStartTime.setTextColor(Color.parseColor("#61000000"));
                                }
                                binding.etStartTime.setText(jsonObject.getString("start"));
                                binding.etEndTime.setText(jsonObject.getString("end"));

                                if (!TextUtils.isEmpty(timezone)) {
                                    binding.tvTimezone.setText(String.format("%s: %s (UTC %s)", getString(R.string.time_zone), timezone, jsonObject.getString("offset")));
                                }
                            } else {
                                startTimestamp = 0;
                                endTimestamp = 0;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // The clipboard prefill is deferred until after the current main-thread work has run. It
        // applies only to new buttons, meaning no button extra and so no mButtonId, and pastes
        // only trimmed text that RegexUtil.isUrl accepts.
        getWindow().getDecorView().post(() -> {
            if (TextUtils.isEmpty(mButtonId)) {
                String text = ClipboardUtils.getText().toString().trim();
                if (RegexUtil.isUrl(text)) {
                    binding.etLink.setText(text);
                }
            }
        });
    }
}
