/*
 * Edits one button of a bio-link page and saves it through the injected presenter. The button is
 * either an existing one passed in the launch extras under "button", or a new one for the given
 * link and component. initData registers the result launchers, wires the toolbar, colour panels
 * and listeners, and then runs initViews. initViews reads the extras and, by button type, either
 * keeps the plain link form or inflates one view stub; the stub inflate listeners that initEvents
 * sets store each stub's binding. Per-type settings screens return JSON text and a state, which
 * are copied into mContentJson, mState and the shared LinkDetailLiveData value and then redrawn by
 * the matching assign method. Saving validates the fields, sends them with editBiolinkButtonBasic,
 * and the success callback patches the in-memory component and closes the screen.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kedia.ogparser.OpenGraphCallback;
import com.kedia.ogparser.OpenGraphParser;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.KotlinUtils;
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
import com.meltetec.instabio.di.component.DaggerButtonEditComponent;
import com.meltetec.instabio.di.module.CommonModule;
import com.meltetec.instabio.mvp.contract.ButtonEditContract;
import com.meltetec.instabio.mvp.contract.CommonContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.FeedPlatform;
import com.meltetec.instabio.mvp.model.entity.FormInfo;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.presenter.ButtonEditPresenter;
import com.meltetec.instabio.mvp.presenter.CommonPresenter;
import com.meltetec.instabio.mvp.ui.adapter.ButtonAnimAdapter;
import com.meltetec.instabio.mvp.ui.adapter.ButtonStatusAdapter;
import com.meltetec.instabio.mvp.ui.adapter.VideoCarouselItemAdapter;
import com.meltetec.instabio.mvp.ui.widget.LinkHistoryPopup;

import dev.chrisbanes.insetter.Insetter;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import androidx.recyclerview.widget.DefaultItemAnimator;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.mvp.model.entity.ButtonAnim;
import com.meltetec.instabio.mvp.model.entity.ButtonStatus;
import com.meltetec.instabio.mvp.model.entity.ContactInfo;
import com.meltetec.instabio.mvp.model.entity.ContactInfoV2;
import com.meltetec.instabio.mvp.model.entity.FeedInfo;
import com.meltetec.instabio.mvp.model.entity.FormModel;
import com.meltetec.instabio.mvp.model.entity.PaymentSettings;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.SupportInfo;
import com.meltetec.instabio.mvp.ui.widget.CustomHeartbeatAnimation;
import com.meltetec.instabio.mvp.ui.widget.JelloAnimator;
import com.meltetec.instabio.mvp.ui.widget.VerticalWobbleAnimator;
import java.util.ArrayList;
import java.util.TimeZone;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.app.utils.AWSUtils;
import com.meltetec.instabio.mvp.ui.widget.DiscardChangesDialog;
import java.io.InputStream;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.kedia.ogparser.OpenGraphCacheProvider;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.InputType;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.view.WheelTime;
import com.blankj.utilcode.util.TimeUtils;
import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.GPHSettings;
import com.giphy.sdk.ui.Giphy;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jess.arms.utils.ArmsUtils;
import com.meltetec.instabio.app.utils.ImageProvider;
import com.meltetec.instabio.app.utils.UCropOptionsBuilder;
import com.meltetec.instabio.mvp.ui.widget.ButtonLinkTypePopup;
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import kotlin.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.meltetec.instabio.mvp.model.entity.BlockType;
import com.meltetec.instabio.mvp.model.entity.ContactDetailsContent;
import com.meltetec.instabio.mvp.model.entity.MediaType;
import com.meltetec.instabio.mvp.model.entity.Music;
import com.meltetec.instabio.mvp.model.entity.MusicSettings;
import com.meltetec.instabio.mvp.model.entity.PresaveSettings;
import com.meltetec.instabio.mvp.model.entity.TikTokProfile;
import com.meltetec.instabio.mvp.model.entity.TikTokProfileDetail;
import com.blankj.utilcode.util.ActivityUtils;
import com.giphy.sdk.core.models.Media;
import com.jess.arms.utils.Preconditions;
import com.kedia.ogparser.OpenGraphResult;
import com.meltetec.instabio.app.utils.AnalyticsTracker;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.mvp.model.entity.ImageMedia;
import java.util.Collections;
import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.Subscriber;

public class ButtonEditActivity extends BaseActivity<ButtonEditPresenter> implements ButtonEditContract.View, CommonContract.View, OpenGraphCallback, GiphyDialogFragment.GifSelectionListener {

    /**
     * Second presenter, injected alongside the screen's own; its only use here is adding the saved
     * helper URL to the media library after a successful save.
     */
    @Inject
    CommonPresenter commonPresenter;

    /**
     * Type-specific settings kept as a JSON string and parsed differently by each assign method
     * (form, contact, feed, carousels, TikTok, music, presave, file, support). It is replaced
     * whenever a settings screen returns, a sync succeeds or a file upload finishes. Empty or null
     * is the unconfigured case: the assign methods then show the warning text and the setup button
     * instead of a summary.
     */
    private String mContentJson;
    private String mContentId;
    /**
     * Default colours for a new button. When editing, both are overwritten from the stored button
     * and then by the colour panel listeners, and they are sent as they stand on save.
     */
    private String mButtonBgColor = "#000000";
    private String mButtonTxtColor = "#333333";
    /**
     * Button kind used by every type switch in this class: 1 to 8 are the plain link kinds edited
     * in the link form, and 10 and 12 to 21 each inflate their own settings stub. A new button
     * starts as 1, a plain link.
     */
    private int mButtonType = 1;
    /**
     * Status code of the chosen status badge. Empty means no status, and editButtonBasic sends it
     * only for paid users, so free users always save an empty status.
     */
    private String mStatus = "";
    /**
     * Stored subtype. For type 1 buttons getSubtype recomputes it from the visible option group or
     * the URL at save time, while the form, contact and settings launches pass this stored value.
     */
    private int mSubtype;
    /**
     * Boxed on purpose: getCurrentState returns null for the types whose state is owned by their
     * settings screens. Settings results overwrite it, and several assign methods treat 3 as the
     * unconfigured case.
     */
    private Integer mState = 1;
    /**
     * Ids passed in the extras. mButtonId stays null for a new button, which is what triggers the
     * clipboard paste in initViews and the feature log in onButtonBasicEditSuccess.
     */
    private String mLinkId;
    private String mButtonId;
    /**
     * Selected animation type, 0 to 4, taken from ButtonAnim.animType and sent on save as the
     * featured value.
     */
    private int mFeatured;

    /**
     * One launcher per settings screen. Each is registered in registerResultContracts during
     * initData, before the activity starts, because the result API only accepts registration
     * before the STARTED state.
     */
    private ActivityResultLauncher<Intent> mSettingForm;
    private ActivityResultLauncher<Intent> mSettingContact;
    private ActivityResultLauncher<Intent> mSettingSupport;
    private ActivityResultLauncher<Intent> mSettingFeed;
    private ActivityResultLauncher<Intent> mSettingServiceCarousel;
    private ActivityResultLauncher<Intent> mSettingVideoCarousel;
    private ActivityResultLauncher<Intent> mSettingPortfolioCarousel;
    private ActivityResultLauncher<Intent> mSettingTikTok;
    private ActivityResultLauncher<Intent> mSettingMusic;
    private ActivityResultLauncher<Intent> mSettingPresave;
    private ActivityResultLauncher<Intent> mSettingPayment;

    /**
     * Launcher for the system document picker used by file buttons (type 20).
     */
    private ActivityResultLauncher<Intent> selectFilesLauncher;

    /**
     * Adapters for the status and animation strips. The selected item is tracked by a flag on each
     * list item plus the mLastSelected positions.
     */
    private ButtonStatusAdapter mStatusAdapter;
    private ButtonAnimAdapter mAnimAdapter;
    /**
     * Off-screen WebView created on first use to follow short TikTok links to their final URL;
     * destroyed in onDestroy.
     */
    private WebView mWebView;
    private OpenGraphParser openGraphParser;
    /**
     * Created on first use and reused, so the link history popup is built once per screen.
     */
    private LinkHistoryPopup linkHistoryPopup;
    private VideoCarouselItemAdapter mVideoAdapter;
    /**
     * Debounce timer for the Open Graph fetch. Every keystroke cancels it, and a fresh Timer is
     * made when a fetch is scheduled, because a cancelled Timer cannot take new tasks. It is set
     * to null in onDestroy, which the keystroke handler checks.
     */
    private Timer timer = new Timer();
    /**
     * Schedule bounds in epoch milliseconds. 0 means the bound is unset; they are written into the
     * schedule JSON by getOtherJsonData.
     */
    private long startTimestamp, endTimestamp;
    /**
     * mIconUri is the remote thumbnail URL sent on save, mPath the stored form path handed to
     * FormEditActivity, and mIconPath the local album image that waits for upload credentials.
     */
    private String mIconUri, mPath, mIconPath;
    /**
     * Built on first use by getFeedPlatformIcon.
     */
    private List<FeedPlatform> mFeedPlatformList;
    /**
     * Values the editor opened with. The link and title pair drives isContentModified, and the
     * status and animation pair decides which analytics events fire after a save.
     */
    private String mOriginalButtonLink;
    private String mOriginalButtonTitle;
    private String mOriginalStatus;
    private int mOriginalAnim;
    /**
     * When true, back press asks whether to discard or save instead of closing at once.
     */
    private boolean isContentModified;
    /**
     * Positions of the selected status and animation items. Both start at 0 because item 0 of each
     * list is created already selected.
     */
    private int mLastSelectedStatusPosition = 0;
    private int mLastSelectedAnimPosition = 0;
    /**
     * Whether a thumbnail is shown; the thumbnail chooser offers its fifth entry, Remove, only
     * while this is true.
     */
    private boolean hasThumbnail;
    /**
     * State of the file picked for a type 20 button: its content URI, display name, extension and
     * size in bytes, as read when the picker returns or restored by assignFileView.
     */
    private Uri mFileUri;
    private String mFileName;
    private String mFileExtension;
    private long mFileSize;
    /**
     * Upload credentials cached for file uploads only, so a second file pick uploads at once;
     * thumbnail credentials are used once and not kept.
     */
    private AWSCredentials mAWSCredentials;
    /**
     * Set when thumbnail credentials are requested, so that onCredentialsGetSuccess does not treat
     * them as file credentials on a type 20 button.
     */
    private boolean mAwaitingThumbnailCredentials;

    /**
     * Bindings of the settings stubs. Each stays null until its stub is inflated, and initViews
     * inflates at most one stub per screen, so only the binding for the current type is ever
     * usable.
     */
    private LayoutSupportButtonSettingBinding mSupportBinding;
    private LayoutContactButtonSettingBinding mContactBinding;
    private LayoutFormButtonSettingBinding mFormBinding;
    private LayoutFeedButtonSettingBinding mFeedBinding;
    private LayoutVideoCarouselButtonSettingBinding mVideoCarouselBinding;
    private LayoutServiceCarouselButtonSettingBinding mServiceCarouselBinding;
    private LayoutPortfolioCarouselButtonSettingBinding mPortfolioCarouselBinding;
    private LayoutTiktokButtonSettingBinding mTikTokBinding;
    private LayoutMusicButtonSettingBinding mMusicBinding;
    private LayoutPresaveButtonSettingBinding mPresaveBinding;
    private LayoutFileButtonSettingBinding mFileBinding;
    /**
     * Spinner shown as the link field's end icon while an Open Graph fetch runs; created once on
     * first use.
     */
    private CircularProgressDrawable progressDrawable;
    /**
     * View binding of the whole screen, set in initView.
     */
    private ActivityButtonEditBinding binding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this screen and injects mPresenter and commonPresenter;
        // the CommonModule receives this activity as the common view.
        DaggerButtonEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .commonModule(new CommonModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Inflates the screen through view binding and sets it as the content view here, so the
        // rest of the class reaches views through binding.
        binding = ActivityButtonEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pads the root by the keyboard inset so the input fields stay above the soft keyboard.
        Insetter.builder().padding(WindowInsetsCompat.Type.ime()).applyToView(binding.getRoot());
        // Order matters. Launchers must exist before any click can launch them. initEvents must
        // run before initViews, because it installs the stub inflate listeners that fill the stub
        // bindings and the text watchers that react when initViews fills the title and link
        // fields.
        registerResultContracts();
        initToolbar();
        initTextColorPanel();
        initBgColorPanel();
        initEvents();
        initViews();
    }

    /**
     * Every settings launcher follows one pattern: on RESULT_OK it copies the returned text and
     * state into mContentJson and mState, writes both into the matching button of the shared
     * LinkDetailLiveData value, and redraws the summary. A cancelled or empty result leaves
     * everything unchanged.
     */
    private void registerResultContracts() {
        // Form result: text comes in the "text" extra, and the state falls back to 4 when
        // "EXTRA_STATE" is missing.
        mSettingForm = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    mContentJson = data.getStringExtra("text");
                    mState = data.getIntExtra("EXTRA_STATE", 4);
                    // update live data
                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                    // Finds the component by mContentId and then the button by mButtonId, and
                    // overwrites its text and state. setValue republishes the same object so
                    // observers redraw. If the component or button is not found, the value is
                    // still re-set unchanged.
                    if (linkDetail != null) {
                        Component component = CollectionUtils.find(linkDetail.cmpts, component1 -> TextUtils.equals(component1.id, mContentId));
                        if (component != null && CollectionUtils.isNotEmpty(component.links)) {
                            for (ContentModel link : component.links) {
                                if (TextUtils.equals(link.id, mButtonId)) {
                                    link.text = mContentJson;
                                    link.state = mState;
                                    break;
                                }
                            }
                        }
                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                    }
                    // The form summary shows the title only when the JSON parses into a FormInfo
                    // with a non-empty title. A parse failure is printed and leaves the title row
                    // as it was, and empty text skips the update entirely.
                    if (!TextUtils.isEmpty(mContentJson)) {
                        try {
                            FormInfo formInfo = GsonUtils.fromJson(mContentJson, FormInfo.class);
                            if (formInfo != null && !TextUtils.isEmpty(formInfo.title)) {
                                mFormBinding.groupFormTitle.setVisibility(View.VISIBLE);
                                mFormBinding.tvFormTitle.setText(formInfo.title);
                            } else {
                                mFormBinding.groupFormTitle.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        // Contact result: same extras and default state as the form result; the summary is redrawn
        // by assignContactView for either contact type.
        mSettingContact = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    mContentJson = data.getStringExtra("text");
                    mState = data.getIntExtra("EXTRA_STATE", 4);
                    // update live data
                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                    if (linkDetail != null) {
                        Component component = CollectionUtils.find(linkDetail.cmpts, component1 -> TextUtils.equals(component1.id, mContentId));
                        if (component != null && CollectionUtils.isNotEmpty(component.links)) {
                            for (ContentModel link : component.links) {
                                if (TextUtils.equals(link.id, mButtonId)) {
                                    link.text = mContentJson;
                                    link.state = mState;
                                    break;
                                }
                            }
                        }
                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                    }
                    assignContactView();
                }
            }
        });
        // Feed result: same "text" and "EXTRA_STATE" extras with default 4, redrawn by
        // assignFeedView.
        mSettingFeed = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    mContentJson = data.getStringExtra("text");
                    mState = data.getIntExtra("EXTRA_STATE", 4);
                    // update live data
                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                    if (linkDetail != null) {
                        Component component = CollectionUtils.find(linkDetail.cmpts, component1 -> TextUtils.equals(component1.id, mContentId));
                        if (component != null && CollectionUtils.isNotEmpty(component.links)) {
                            for (ContentModel link : component.links) {
                                if (TextUtils.equals(link.id, mButtonId)) {
                                    link.text = mContentJson;
                                    link.state = mState;
                                    break;
                                }
                            }
                        }
                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                    }
                    assignFeedView();
                }
            }
        });
        // Tip jar result: the settings screen returns a whole ContentModel parcel under "data"
        // instead of separate extras. Its text and state are taken as they are, and nothing
        // changes when the parcel is missing.
        mSettingSupport = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    ContentModel contentModel = data.getParcelableExtra("data");
                    if (contentModel != null) {
                        mContentJson = contentModel.text;
                        mState = contentModel.state;
                        // update live data
                        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                        if (linkDetail != null) {
                            Component component = CollectionUtils.find(linkDetail.cmpts, component1 -> TextUtils.equals(component1.id, mContentId));
                            if (component != null && CollectionUtils.isNotEmpty(component.links)) {
                                for (ContentModel link : component.links) {
                                    if (TextUtils.equals(link.id, mButtonId)) {
                                        link.text = mContentJson;
                                        link.state = mState;
                                        break;
                                    }
                                }
                            }
                            LinkDetailLiveData.getInstance().setValue(linkDetail);
                        }

                        assignSupportView();
                    }
                }
            }
        });
        // Carousel results use the "EXTRA_TEXT" key, and a missing state keeps the current mState
        // rather than falling back to 4.
        mSettingServiceCarousel = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    mContentJson = data.getStringExtra("EXTRA_TEXT");
                    mState = data.getIntExtra("EXTRA_STATE", mState);
                    // update live data
                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                    if (linkDetail != null) {
                        Component component = CollectionUtils.find(linkDetail.cmpts, component1 -> TextUtils.equals(component1.id, mContentId));
                        if (component != null && CollectionUtils.isNotEmpty(component.links)) {
                            for (ContentModel link : component.links) {
                                if (TextUtils.equals(link.id, mButtonId)) {
                                    link.text = mContentJson;
                                    link.state = mState;
                                    break;
                                }
                            }
                        }
                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                    }
                    assignServiceCarouselView();
                }
            }
        });
        // Video carousel result, same keys and fallback as the service carousel;
        // assignVideoCarouselView then refills the video list.
        mSettingVideoCarousel = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    mContentJson = data.getStringExtra("EXTRA_TEXT");
                    mState = data.getIntExtra("EXTRA_STATE", mState);
                    // update live data
                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                    if (linkDetail != null) {
                        Component component = CollectionUtils.find(linkDetail.cmpts, component1 -> TextUtils.equals(component1.id, mContentId));
                        if (component != null && CollectionUtils.isNotEmpty(component.links)) {
                            for (ContentModel link : component.links) {
                                if (TextUtils.equals(link.id, mButtonId)) {
                                    link.text = mContentJson;
                                    link.state = mState;
                                    break;
                                }
                            }
                        }
                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                    }
                    assignVideoCarouselView();
                }
            }
        });
        // Portfolio carousel result, same keys and fallback as the service carousel, redrawn by
        // assignPortfolioCarouselView.
        mSettingPortfolioCarousel = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    mContentJson = data.getStringExtra("EXTRA_TEXT");
                    mState = data.getIntExtra("EXTRA_STATE", mState);
                    // update live data
                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                    if (linkDetail != null) {
                        Component component = CollectionUtils.find(linkDetail.cmpts, component1 -> TextUtils.equals(component1.id, mContentId));
                        if (component != null && CollectionUtils.isNotEmpty(component.links)) {
                            for (ContentModel link : component.links) {
                                if (TextUtils.equals(link.id, mButtonId)) {
                                    link.text = mContentJson;
                                    link.state = mState;
                                    break;
                                }
                            }
                        }
                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                    }
                    assignPortfolioCarouselView();
                }
            }
        });
        // TikTok result: a ContentModel parcel under "data", the same shape as the tip jar result.
        mSettingTikTok = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    ContentModel contentModel = data.getParcelableExtra("data");
                    if (contentModel != null) {
                        mContentJson = contentModel.text;
                        mState = contentModel.state;
                        // update live data
                        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                        if (linkDetail != null) {
                            Component component = CollectionUtils.find(linkDetail.cmpts, component1 -> TextUtils.equals(component1.id, mContentId));
                            if (component != null && CollectionUtils.isNotEmpty(component.links)) {
                                for (ContentModel link : component.links) {
                                    if (TextUtils.equals(link.id, mButtonId)) {
                                        link.text = mContentJson;
                                        link.state = mState;
                                        break;
                                    }
                                }
                            }
                            LinkDetailLiveData.getInstance().setValue(linkDetail);
                        }

                        assignTikTokView();
                    }
                }
            }
        });
        // Music release result: a ContentModel parcel under "data", redrawn by assignMusicView.
        mSettingMusic = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    ContentModel contentModel = data.getParcelableExtra("data");
                    if (contentModel != null) {
                        mContentJson = contentModel.text;
                        mState = contentModel.state;
                        // update live data
                        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                        if (linkDetail != null) {
                            Component component = CollectionUtils.find(linkDetail.cmpts, component1 -> TextUtils.equals(component1.id, mContentId));
                            if (component != null && CollectionUtils.isNotEmpty(component.links)) {
                                for (ContentModel link : component.links) {
                                    if (TextUtils.equals(link.id, mButtonId)) {
                                        link.text = mContentJson;
                                        link.state = mState;
                                        break;
                                    }
                                }
                            }
                            LinkDetailLiveData.getInstance().setValue(linkDetail);
                        }

                        assignMusicView();
                    }
                }
            }
        });

        // Presave result: a ContentModel parcel under "data", redrawn by assignPresaveView.
        mSettingPresave = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    ContentModel contentModel = data.getParcelableExtra("data");
                    if (contentModel != null) {
                        mContentJson = contentModel.text;
                        mState = contentModel.state;
                        // update live data
                        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                        if (linkDetail != null) {
                            Component component = CollectionUtils.find(linkDetail.cmpts, component1 -> TextUtils.equals(component1.id, mContentId));
                            if (component != null && CollectionUtils.isNotEmpty(component.links)) {
                                for (ContentModel link : component.links) {
                                    if (TextUtils.equals(link.id, mButtonId)) {
                                        link.text = mContentJson;
                                        link.state = mState;
                                        break;
                                    }
                                }
                            }
                            LinkDetailLiveData.getInstance().setValue(linkDetail);
                        }

                        assignPresaveView();
                    }
                }
            }
        });

        // Payment settings result. The screen can be opened from three places; only the sync
        // banner sets isSyncPayment.
        mSettingPayment = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    boolean isSyncPayment = data.getBooleanExtra("isSyncPayment", false);
                    // Finishes a sync started from the banner: the button's own "provider" entry
                    // is dropped and the remaining JSON is sent with updateButtonSettings. The
                    // return skips the redraw, because onButtonSettingsUpdateSuccess redraws type
                    // 13 once the update succeeds. If the JSON does not parse, control falls
                    // through to the plain redraw.
                    if (isSyncPayment) {
                        try {
                            JSONObject jsonObject = new JSONObject(mContentJson);
                            jsonObject.remove("provider");
                            mPresenter.updateButtonSettings(mLinkId, mButtonId, mContentId, mButtonType, mSubtype, jsonObject.toString(), mState);
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Without a sync request, the summary is redrawn so warnings follow any payment
                // settings that changed in the shared link detail.
                assignSupportView();
            }
        });

        // File picker result for type 20 buttons. It reads the picked file's size, extension and
        // name through KotlinUtils, shows the file row and starts the upload.
        selectFilesLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    mFileUri = data.getData();
                    mFileSize = KotlinUtils.INSTANCE.getFileSize(this, mFileUri);
                    // The limit is 20 * 1024 * 1024 = 20,971,520 bytes. A 25 MB file stops here
                    // with a toast, before the file row or any upload changes.
                    if (mFileSize > 20 * 1024 * 1024) {
                        ToastUtils.showShort(getString(R.string.button_file_size_exceeds_limit));
                        return;
                    }
                    mFileExtension = KotlinUtils.INSTANCE.getFileExtension(this, mFileUri);
                    mFileBinding.llSelectedFile.setVisibility(View.VISIBLE);
                    mFileBinding.llUploadFiles.setVisibility(View.GONE);
                    mFileName = KotlinUtils.INSTANCE.getFileName(this, mFileUri);
                    mFileBinding.tvFileName.setText(mFileName);
                    // Only the extension "pdf" gets the PDF icon; every other type, images
                    // included, gets the image icon.
                    if ("pdf".equals(mFileExtension)) {
                        mFileBinding.ivFileIcon.setImageResource(R.drawable.ic_file_pdf);
                    } else {
                        mFileBinding.ivFileIcon.setImageResource(R.drawable.ic_button_file_image);
                    }
                    // The first pick requests "flimg" credentials, and the upload starts once they
                    // arrive in onCredentialsGetSuccess. Later picks reuse the cached credentials
                    // and upload at once.
                    if (mAWSCredentials == null) {
                        mPresenter.getAWSCredentials("flimg");
                    } else {
                        uploadFile();
                    }
                }
            }
        });
    }

    private void initToolbar() {
        // Back in the toolbar goes through onBackPressed, so unsaved edits still raise the discard
        // dialog.
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.toolbar.setOnMenuItemClickListener(item -> {
            // The save item is also triggered from the discard dialog through
            // performIdentifierAction, so both paths end in editButtonBasic.
            if (item.getItemId() == R.id.action_save) {
                editButtonBasic();
                return true;
            }
            return false;
        });
    }

    private void initViews() {
        // The schedule section shows the device's current zone id and offset; initViews later
        // swaps in the stored zone when a schedule is restored.
        String tz = TimeZone.getDefault().getID();
        binding.tvTimezone.setText(String.format("%s: %s (UTC %s)", getString(R.string.time_zone), tz, CommonUtils.getZoneOffset()));

        // Status badges. The string is the status code sent on save and matched against the stored
        // button.status. The first entry, with an empty code, means no status and starts selected,
        // matching mLastSelectedStatusPosition = 0.
        List<ButtonStatus> statusList = new ArrayList<>();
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
        mStatusAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Status badges are a paid feature: free users are sent to the purchase screen and the
            // selection stays as it was.
            if (!CommonUtils.isPaidUser()) {
                Intent intent = new Intent(this, PurchaseActivity.class);
                intent.putExtra("source", ProSource.BioLinkStatus.getValue());
                startActivity(intent);
                return;
            }
            // Clears the old selection and marks the new one, rebinding only those two rows. For
            // example, moving from item 0 to item 3 redraws rows 0 and 3 and stores the code of
            // item 3.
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

        // Animation choices; animType 0 to 4 is stored in mFeatured and sent on save. Type 0,
        // None, starts selected.
        List<ButtonAnim> animList = new ArrayList<>();
        animList.add(new ButtonAnim(getString(R.string.none), 0, true));
        animList.add(new ButtonAnim(getString(R.string.shaking), 1, false));
        animList.add(new ButtonAnim(getString(R.string.heartbeat), 2, false));
        animList.add(new ButtonAnim(getString(R.string.jello), 3, false));
        animList.add(new ButtonAnim(getString(R.string.wobble), 4, false));
        mAnimAdapter = new ButtonAnimAdapter(animList);
        // Selecting an animation marks it and plays a short preview on that item's name view. Type
        // 0 only changes the selection.
        mAnimAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mLastSelectedAnimPosition != -1) {
                mAnimAdapter.getItem(mLastSelectedAnimPosition).isSelected = false;
                adapter.notifyItemChanged(mLastSelectedAnimPosition);
            }
            mAnimAdapter.getItem(position).isSelected = true;
            adapter.notifyItemChanged(position);

            int animType = mAnimAdapter.getItem(position).animType;
            mFeatured = animType;

            // Each preview runs one repeat of its animator. The heartbeat runs for 700 ms, and the
            // swing, jello and wobble for 1000 ms each.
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
        // With change animations turned off on the line above, notifyItemChanged rebinds the
        // selected rows without a cross-fade.
        binding.rvAnimations.setAdapter(mAnimAdapter);

        // Paid users get the status and schedule labels without their compound drawables.
        if (CommonUtils.isPaidUser()) {
            binding.tvStatusLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.tvScheduleLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // The listener runs on every layout pass and pads the layout's second child down by 5 dp.
        // The child-count check skips passes where that child does not exist yet.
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

        // linkId and COMPONENT_ID are always read. A "button" extra switches the screen into edit
        // mode; without it the screen creates a new button.
        Bundle bundle = getIntent().getExtras();
        mLinkId = bundle.getString("linkId");
        mContentId = bundle.getString("COMPONENT_ID");

        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        // The colour panels are shown only when the current page theme id is 1, 504 or 808; for
        // every other theme, or with no link detail, the stored colours are kept but not shown.
        if (linkDetail != null && linkDetail.theme != null && (linkDetail.theme.id == 1 || linkDetail.theme.id == 504 || linkDetail.theme.id == 808)) {
            binding.llColorContainer.setVisibility(View.VISIBLE);
        }

        if (bundle.containsKey("button")) {
            binding.toolbar.setTitle(R.string.edit_button);
            ContentModel button = bundle.getParcelable("button");
            // A stored icon means a thumbnail is already shown, so the chooser offers Remove from
            // the start.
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
            // Preselects the stored status badge. An unknown code finds nothing, so the None item
            // stays selected while mStatus keeps the stored code.
            if (!TextUtils.isEmpty(mStatus)) {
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
            // Preselects the stored animation the same way; 0 or a type not in the list keeps None
            // selected.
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

            // mButtonType and mSubtype are set before the link text, because setting etLink fires
            // the link watcher. That watcher rebuilds the helper text from the type and subtype,
            // and may also start the Open Graph fetch and thumbnail lookup.
            binding.tilLinkInput.setHelperText(button.link);
            mButtonType = button.type;
            mSubtype = button.subtype;
            mPath = button.path;
            mContentJson = button.text;
            // When link1 holds a value, it is what the user sees and edits in place of link.
            if (TextUtils.isEmpty(button.link1)) {
                binding.etLink.setText(button.link);
            } else {
                binding.etLink.setText(button.link1);
            }
            // The original link is read back from the field, so it holds link1 whenever link1 was
            // set; filling the field is no change of the user's.
            mOriginalButtonLink = binding.etLink.getText().toString();
            // Reset after the fields are filled, because the text watchers fired by those setText
            // calls may have set it.
            isContentModified = false;

            // Types 1 to 8 keep the link form and only change its label and hint; the other types
            // hide the form and inflate their settings stub.
            switch (mButtonType) {
                case 1:
                    binding.tilLinkInput.setHint(R.string.link_url);
                    binding.tvLinkType.setText(R.string.link_url);
                    // Subtypes of a plain link preselect the option group that matches how the
                    // link was saved. getSubtype reads these groups back when saving.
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
                            // Subtype 1 is the embedded video; subtype 0 would show the link-off
                            // choice.
                            binding.llVideoOption.setVisibility(View.VISIBLE);
                            binding.rgVideoOptions.check(R.id.rb_embed);
                            break;
                        case 4:
                            // Subtypes 4, 5 and 6 share the tweet group, each with its own radio
                            // checked; subtype 0 maps back to rb_link_off_tweet.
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
                            // Subtype 8 is a feed button. It is edited in its own screen, so the
                            // link form is hidden and the feed stub takes its place.
                            binding.clLinkButtonContainer.setVisibility(View.GONE);
                            binding.feedSettingStub.inflate();
                            binding.toolbar.setTitle(R.string.feed);
                            // Opens the feed editor with the button's ids, type, subtype and
                            // state. Saved feed JSON is passed as a FeedInfo parcel; an empty
                            // mContentJson sends no data.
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
                            // Tapping the summary opens the editor only once the feed is
                            // configured, that is while the setup button is hidden. In the
                            // unconfigured case only the setup button opens it.
                            mFeedBinding.getRoot().setOnClickListener(v -> {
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
                            // Subtypes 10, 11 and 12 share one option group and differ only in
                            // which radio is checked; getSubtype maps each back.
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
                        // Subtypes 14 and 15 show the same option. getSubtype later chooses
                        // between them from the link itself, 14 for a post and 15 otherwise.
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
                            // Subtypes 20 to 24 have no option group and only change the hint;
                            // getSubtype re-derives them from the URL pattern at save time.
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
                    // Type 4 also shows the area code field, filled from link2; the watcher puts
                    // the area code in front of the number in the helper link.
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
                    // Form buttons (type 10) are edited in a separate screen; the summary tap
                    // picks the editor by subtype.
                    binding.clLinkButtonContainer.setVisibility(View.GONE);
                    binding.formSettingStub.inflate();
                    binding.toolbar.setTitle(R.string.form);
                    mFormBinding.getRoot().setOnClickListener(v -> {
                        Intent intent = new Intent();
                        Bundle extras = new Bundle();
                        // Subtype 8 forms go to NewFormEditActivity with the raw JSON inside a
                        // FormModel. All other subtypes go to FormEditActivity with the JSON
                        // parsed into ctx, and a parse failure leaves ctx unset while the screen
                        // still opens.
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

                    // Shows the saved form title when there is one. Unlike the result handler,
                    // this path never hides the title row.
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
                case 21:
                    // Contact buttons: type 12 uses ContactDetailsActivity with ContactInfo JSON,
                    // and type 21 uses NewContactDetailsActivity with ContactInfoV2 JSON.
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
                    // Same rule as the feed summary: the whole card opens the editor only while
                    // the setup button is hidden.
                    mContactBinding.getRoot().setOnClickListener(v -> {
                        if (mContactBinding.btnSettingContact.getVisibility() == View.GONE) {
                            onClickListener.onClick(v);
                        }
                    });
                    mContactBinding.btnSettingContact.setOnClickListener(onClickListener);
                    assignContactView();
                    break;
                case 13:
                    // Tip jar buttons (type 13). This block wires the editor, the payment settings
                    // entry points, the error text link and the sync banner.
                    binding.clLinkButtonContainer.setVisibility(View.GONE);
                    binding.supportSettingStub.inflate();
                    binding.toolbar.setTitle(R.string.tip_jar);
                    // Opens the tip jar editor. Saved JSON is passed as a SupportInfo parcel, and
                    // a parse failure only drops that extra.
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
                    mSupportBinding.clSupportContent.setOnClickListener(v -> {
                        if (mSupportBinding.btnSettingPayment.getVisibility() == View.GONE) {
                            clickListener.onClick(v);
                        }
                    });
                    // Opens payment settings for this link. linkType 1 is passed from both this
                    // icon and the error text link.
                    mSupportBinding.ivPaymentSettings.setOnClickListener(v -> {
                        Bundle extras = new Bundle();
                        extras.putString("linkId", mLinkId);
                        extras.putInt("linkType", 1);
                        mSettingPayment.launch(new Intent(this, PaymentSettingsActivity.class).putExtras(extras));
                    });

                    mSupportBinding.tvErrorMsg.setHighlightColor(Color.TRANSPARENT);
                    // LinkMovementMethod is what lets the ClickableSpan receive taps, and the
                    // transparent highlight hides the tap flash.
                    mSupportBinding.tvErrorMsg.setMovementMethod(LinkMovementMethod.getInstance());
                    final String str = getString(R.string.payment_settings);
                    final SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.check_in_payment_settings));
                    // The span covers the payment-settings phrase and stops one character before
                    // the end. With a 40-character message and a 16-character phrase it spans
                    // indices 23 to 39, so the message is expected to end with that phrase
                    // followed by one character.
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
                            // The link part is drawn in a fixed colour, underlined.
                            int color = Color.parseColor("#D81E06");
                            ds.setColor(color);
                            ds.setUnderlineText(true);
                        }
                    }, ssb.length() - str.length() - 1, ssb.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mSupportBinding.tvErrorMsg.setText(ssb);

                    mSupportBinding.tvSyncPaymentSettings.getPaint().setUnderlineText(true);
                    mSupportBinding.tvSyncPaymentSettings.setOnClickListener(v -> {
                        // Syncs this button with the page's payment settings. If they are active,
                        // with a provider id and state 1, the JSON without its "provider" entry is
                        // sent straight away.
                        LinkDetail detail = LinkDetailLiveData.getInstance().getValue();
                        if (detail != null) {
                            PaymentSettings paymentSettings = detail.payset;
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
                                // Otherwise payment settings are opened with the button's current
                                // provider and isSyncPayment. The payment launcher then finishes
                                // the sync when that screen returns OK.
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

                    // The close icon only hides the banner; assignSupportView shows it again on
                    // its next redraw whenever a provider is set.
                    mSupportBinding.ivCloseSyncTips.setOnClickListener(v -> mSupportBinding.clSyncPaymentSettings.setVisibility(View.GONE));

                    mSupportBinding.btnSettingPayment.setOnClickListener(clickListener);
                    assignSupportView();

                    break;
                case 14:
                    binding.clLinkButtonContainer.setVisibility(View.GONE);
                    // Service carousel buttons (type 14). The editor gets the raw JSON under
                    // "EXTRA_TEXT" and, if it parses, a Component parcel as well.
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
                    // Video carousel buttons (type 15), wired like the service carousel but with a
                    // video list instead of thumbnails.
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

                    // Taps on the video list count as taps on the card. ACTION_UP performs the
                    // card's click, and returning false leaves scrolling to the RecyclerView.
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
                    // Portfolio carousel buttons (type 16), wired like the service carousel.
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
                    // TikTok buttons (type 17). The JSON is passed as "EXTRA_TEXT" even when it is
                    // empty or null.
                    binding.tiktokSettingStub.inflate();
                    binding.toolbar.setTitle(R.string.tiktok);
                    final View.OnClickListener clickListener4 = v -> {
                        Intent intent = new Intent(this, AddTikTokActivity.class);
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
                    // Music release buttons (type 18). The labels get a trailing " - " so the
                    // title and artist read as "Title - name".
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
                    // Presave buttons (type 19), wired like the music release.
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
                    // File buttons (type 20). The uploaded file's JSON is sent as the button
                    // content on save.
                    binding.fileSettingStub.inflate();
                    binding.toolbar.setTitle(R.string.file);

                    mFileBinding.llUploadFiles.setOnClickListener(v -> {
                        // The document picker is asked for any type, but EXTRA_MIME_TYPES narrows
                        // the choice to images and PDFs.
                        String[] mimetypes = {"image/*", "application/pdf"};
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
                        selectFilesLauncher.launch(intent);
                    });

                    // Removing the file empties mContentJson, so the next save sends empty content
                    // for this file button.
                    mFileBinding.ivDeleteFile.setOnClickListener(v -> {
                        mFileBinding.llSelectedFile.setVisibility(View.GONE);
                        mFileBinding.llUploadFiles.setVisibility(View.VISIBLE);
                        mFileUri = null;
                        mContentJson = "";
                    });

                    assignFileView();
                    break;
            }

            // Colours come from the stored button; the panels are only primed when they are
            // visible for this theme.
            mButtonTxtColor = button.tcolor;
            mButtonBgColor = button.bcolor;
            if (!TextUtils.isEmpty(button.icon)) {
                Glide.with(this).load(CommonUtils.getImageLoadUrl(button.icon)).transform(new RoundedCorners(SizeUtils.dp2px(5))).into(binding.ivThumbnail);
            }

            if (binding.llColorContainer.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(mButtonTxtColor)) {
                    // A stored colour without '#' gets one, so "FF0000" becomes "#FF0000" before
                    // the panel sees it and before it is saved.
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

            // The stored "other" JSON holds the schedule. 0 in startTS or endTS means that bound
            // is unset. A schedule whose end has passed, or a start-only schedule whose start has
            // passed, is not restored and its timestamps are zeroed. A missing key throws
            // JSONException and stops the restore at that point.
            if (!TextUtils.isEmpty(button.other)) {
                try {
                    JSONObject jsonObject = new JSONObject(button.other);
                    startTimestamp = jsonObject.getLong("startTS");
                    endTimestamp = jsonObject.getLong("endTS");
                    long curTimestamp = System.currentTimeMillis();
                    // End-only schedule. While the end lies ahead, the fields and checkbox are
                    // restored. Since the start is 0, the current time is always later, so the
                    // start field is disabled and greyed.
                    if (startTimestamp == 0) {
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
                    } else {
                        // Start-only schedule. It is restored only while the start lies ahead;
                        // once the start has passed, only startTimestamp is cleared.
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
                            // Both bounds set. While the end lies ahead, the fields are restored,
                            // and the start field is locked once the start time has passed. For
                            // example, a 10:00 to 18:00 schedule opened at 12:00 shows both times
                            // with the start greyed out.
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

        // For a new button, a URL on the clipboard pre-fills the link field. The read is posted to
        // the decor view, so it runs after the window is attached and laid out.
        getWindow().getDecorView().post(() -> {
            if (TextUtils.isEmpty(mButtonId)) {
                String text = ClipboardUtils.getText().toString().trim();
                if (RegexUtil.isUrl(text)) {
                    binding.etLink.setText(text);
                }
            }
        });
    }

    /**
     * Draws the feed summary: the feed link and platform icon when JSON is set, or the warning and
     * setup button when it is empty.
     */
    private void assignFeedView() {
        if (!TextUtils.isEmpty(mContentJson)) {
            mFeedBinding.tvWarning.setVisibility(View.GONE);
            mFeedBinding.groupArrow.setVisibility(View.VISIBLE);
            mFeedBinding.btnSettingFeed.setVisibility(View.GONE);
            mFeedBinding.groupFeedLink.setVisibility(View.VISIBLE);

            try {
                FeedInfo feedInfo = GsonUtils.fromJson(mContentJson, FeedInfo.class);
                mFeedBinding.tvFeedLink.setText(feedInfo.link);

                // set up platform icon
                int resId = getFeedPlatformIcon(feedInfo.platform);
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

    /**
     * Shows up to three item images and a "+N" label for the rest. For example, 5 items give three
     * 70 dp images and "+2", while the label above still counts all 5.
     */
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
            // Cleared first so repeated redraws do not stack old thumbnails.
            mServiceCarouselBinding.llContainer.removeAllViews();// clean views first

            try {
                Component component = GsonUtils.fromJson(mContentJson, Component.class);
                if (CollectionUtils.isNotEmpty(component.subs)) {
                    int size = component.subs.size();
                    mServiceCarouselBinding.tvConfiguredLabel.setText(getResources().getQuantityString(R.plurals.numberOfItemsAdded, size, size));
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
                        mServiceCarouselBinding.llContainer.addView(textView, layoutParams);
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

    /**
     * Same layout as the service carousel, counting works instead of items: at most three images
     * plus "+N" for the rest.
     */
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
                        mPortfolioCarouselBinding.llContainer.addView(textView, layoutParams);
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
     * Uploads the picked file with the cached credentials. On success, mContentJson becomes
     * {"url", "name", "size", "type"}, which editButtonBasic sends as this file button's content.
     * A failure shows the error and keeps the old content, and every path hides the loading
     * indicator.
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
        // The listener is a Kotlin function returning Unit, so the Java lambda has to return null.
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

    /**
     * Validates and saves. The title is checked first, and the link checks run only while the link
     * form is visible: non-empty, not invalid, and a real email address for type 7. Each failure
     * shows its error on the field and stops the save.
     */
    private void editButtonBasic() {

        String title = binding.etButtonTitle.getText().toString();
        String link = binding.etLink.getText().toString();

        if (TextUtils.isEmpty(title)) {
            binding.tilButtonText.setErrorEnabled(true);
            binding.tilButtonText.setError(getString(R.string.input_btn_text));
            return;
        }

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
            // The helper text, the full derived URL, is sent next to the raw field text. The
            // status is blanked for free users, the area code is sent only when its field is
            // visible, and file content only for type 20.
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
     * Works out the type 1 subtype from the single visible option group, checked in a fixed order.
     * For example, a visible tweet group with "display this tweet" checked gives 5. Without a
     * visible group, the URL pattern decides between 20 and 24. Any case with no match falls back
     * to the stored mSubtype.
     */
    private int getSubtype() {

        if (mButtonType == 1) {
            String url = binding.etLink.getText().toString();

            // Checked order follows the watcher, which keeps at most one group visible at a time.
            if (binding.llVideoOption.getVisibility() == View.VISIBLE) {// video button
                return binding.rgVideoOptions.getCheckedRadioButtonId() == R.id.rb_link_off_video
                        ? 0 : 1;

            } else if (binding.llTweetOption.getVisibility() == View.VISIBLE) {// tweet button
                // A tweet group with none of these four radios checked falls out of the switch to
                // the stored subtype.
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
                // The option reads "display", and the link decides the subtype: 14 for a post, 15
                // otherwise.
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

        return mSubtype;
    }

    /**
     * Feed buttons and types 10 and 12 to 17 send null instead of a state, since their settings
     * screens or sync calls write the state themselves. Every other type sends mState.
     */
    private Integer getCurrentState() {
        if ((mButtonType == 1 && mSubtype == 8)
                || mButtonType == 10 || mButtonType == 12 || mButtonType == 13 || mButtonType == 14
                || mButtonType == 15 || mButtonType == 16 || mButtonType == 17) {
            return null;
        }

        return mState;
    }

    /**
     * Builds the schedule JSON from the current fields. For example, a ticked schedule gives
     * {"scheduled":1, "start":..., "end":..., "startTS":..., "endTS":..., "timezone":<device zone
     * id>, "offset":...}. The zone saved is always the device's current one, not the one restored,
     * and any failure yields "{}".
     */
    private String getOtherJsonData() {
        try {
            JSONObject jsonObject = new JSONObject();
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
        // With unsaved edits, back raises a dialog instead of closing. Its first action finishes
        // the screen; its second triggers the save menu item and so goes through the normal
        // validation.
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

    private void initEvents() {
        // Runs when the keyboard hides (height 0). Email buttons get their format check then
        // rather than on each keystroke, and an empty field clears the error.
        KeyboardUtils.registerSoftInputChangedListener(this, keyboardHeight -> {
            String link = binding.etLink.getText().toString();
            if (keyboardHeight == 0) {
                if (mButtonType == 7) {
                    if (RegexUtils.isEmail(link) || TextUtils.isEmpty(link)) {
                        binding.tilLinkInput.setErrorEnabled(false);
                    } else {
                        binding.tilLinkInput.setErrorEnabled(true);
                        binding.tilLinkInput.setError(getString(R.string.invalid_email_format));
                    }
                } else if (mButtonType == 1) {
                    // A short TikTok link, with an optional "vm." or "vt." host prefix or a "/t/"
                    // path, is followed in the hidden WebView; the field must still have focus.
                    if (RegexUtil.isMatch("((vm|vt)\\.)?tiktok\\.com/(t/)?.+", link) && binding.etLink.hasFocus()) {
                        getTikTokUrl(link);
                    }
                }
            }
        });

        binding.etAreaCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the chat-link helper in step with the area code. For example, area code 44
                // with number 7700 gives the prefix followed by "447700".
                binding.tilLinkInput.setHelperText(String.format("https://wa.me/%s%s", s, binding.etLink.getText()));
            }
        });

        // The parser reports back to this activity through onPostResponse, with results cached by
        // its cache provider.
        openGraphParser = new OpenGraphParser(this, false, new OpenGraphCacheProvider(this));

        binding.etLink.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending Open Graph fetch, so a fetch only runs once
                // typing pauses for a second.
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-link buttons hide the link form, so the watcher does nothing for them.
                if (binding.clLinkButtonContainer.getVisibility() == View.GONE) {
                    return;
                }
                // The flag is compared against the link and title the editor opened with, so typing
                // a change and then undoing it clears the flag again.
                isContentModified = !TextUtils.equals(s.toString(), mOriginalButtonLink)
                        || !TextUtils.equals(binding.etButtonTitle.getText().toString(), mOriginalButtonTitle);

                // Pasted embed code is reduced to its URL: an iframe's src, a blockquote's
                // permalink or cite attribute, or a tweet anchor. Writing the URL back re-enters
                // this watcher with the short text, and this run carries on with the URL in link.
                String link = s.toString();

                if (!TextUtils.isEmpty(link)) {
                    if (CommonUtils.isIframeEmbedCode(link)) {
                        String src = CommonUtils.extractIframeSrc(s.toString());

                        if (!TextUtils.isEmpty(src)) {
                            binding.etLink.setText(src);
                            link = src;
                        }
                    } else if (CommonUtils.isBlockquoteEmbedCode(link)) {
                        if (link.contains("instagram-media") && link.contains("data-instgrm-permalink")) {
                            String permalink = CommonUtils.extractBlockquote("data-instgrm-permalink", link);

                            if (!TextUtils.isEmpty(permalink)) {
                                binding.etLink.setText(permalink);
                                link = permalink;
                            }
                        } else if (link.contains("tiktok-embed") && link.contains("cite")) {
                            String url = CommonUtils.extractBlockquote("cite", link);

                            if (!TextUtils.isEmpty(url)) {
                                binding.etLink.setText(url);
                                link = url;
                            }
                        } else if (link.contains("text-post-media") && link.contains("text-post-permalink")) {
                            String url = CommonUtils.extractBlockquote("text-post-permalink", link);
                            if (!TextUtils.isEmpty(url)) {
                                binding.etLink.setText(url);
                                link = url;
                            }
                        } else if (link.contains("twitter-tweet")) {
                            // Scans every anchor in the pasted tweet embed and keeps the first
                            // href that points to a status page; later anchors are ignored.
                            Pattern pattern = Pattern.compile("<a href=\"([^\"]+)\">");

                            Matcher matcher = pattern.matcher(link);

                            while (matcher.find()) {
                                String url = matcher.group(1);

                                if (RegexUtil.isMatch("(twitter|x)\\.com\\/[a-zA-Z0-9_]+(\\/status\\/.+)$", url)) {
                                    binding.etLink.setText(url);
                                    link = url;
                                    break;
                                }
                            }

                        }
                    }

                    // A link recognised by extractGofundmeUrl is replaced by the URL it returns.
                    String url = CommonUtils.extractGofundmeUrl(link);
                    if (!TextUtils.isEmpty(url)) {
                        binding.etLink.setText(url);
                        link = url;
                    }

                    binding.tilLinkInput.setErrorEnabled(false);

                    String helperText = "";

                    if (RegexUtil.isMatch("^[a-zA-Z]+://[^\\s]+.*?", link)) {
                        helperText = link;
                        binding.tilLinkInput.setHelperText(helperText);
                    } else {
                        switch (mButtonType) {
                            case 1:
                                switch (mSubtype) {
                                    case 20: // PayPal
                                        helperText = String.format("https://www.paypal.me/%s", link);
                                        break;
                                    case 21: // Venmo
                                        helperText = String.format("https://venmo.com/%s", link);
                                        break;
                                    case 22: // Cash App
                                        // A name without a leading "$" gets one, so "bob" becomes
                                        // "$bob" after the prefix.
                                        String cashName = link;
                                        if (!cashName.startsWith("$")) {
                                            cashName = "$" + cashName;
                                        }
                                        helperText = String.format("https://cash.app/%s", cashName);
                                        break;
                                    case 23: // Zelle
                                        helperText = String.format("https://zellepay.com/%s", link);
                                        break;
                                    case 24: // Stripe
                                        helperText = String.format("https://buy.stripe.com/%s", link);
                                        break;
                                    default:
                                        helperText = String.format("https://%s", link);
                                        break;
                                }
                                binding.tilLinkInput.setHelperText(helperText);
                                break;
                            case 2:
                                helperText = String.format("https://www.instagram.com/%s", link);
                                binding.tilLinkInput.setHelperText(helperText);
                                break;
                            case 3:
                                helperText = String.format("https://www.facebook.com/%s", link);
                                binding.tilLinkInput.setHelperText(helperText);
                                break;
                            case 4:
                                helperText = String.format("https://wa.me/%s%s", binding.etAreaCode.getText(), link);
                                binding.tilLinkInput.setHelperText(helperText);
                                break;
                            case 5:
                                helperText = String.format("https://t.me/%s", link);
                                binding.tilLinkInput.setHelperText(helperText);
                                break;
                            case 6:
                                helperText = String.format("https://www.twitter.com/%s", link);
                                binding.tilLinkInput.setHelperText(helperText);
                                break;
                            case 7:
                                if (link.contains("mailto:")) {
                                    helperText = link;
                                } else {
                                    helperText = String.format("mailto:%s", link);
                                }
                                binding.tilLinkInput.setHelperText(helperText);
                                break;
                            case 8:
                                helperText = String.format("tel://%s", link);
                                binding.tilLinkInput.setHelperText(helperText);
                                break;
                            default:
                                break;
                        }
                    }

                    // With text present the end icon clears the field; with the field empty it
                    // opens the link history.
                    binding.tilLinkInput.setEndIconDrawable(R.drawable.icon_clear);
                } else {
                    // Empty field: the helper shows the bare prefix for the current type. Area
                    // code types also keep the typed area code.
                    binding.tilLinkInput.setErrorEnabled(false);
                    binding.tilLinkInput.setEndIconDrawable(R.drawable.ic_link_history);
                    switch (mButtonType) {
                        case 1:
                            binding.tilLinkInput.setHelperText("https://");
                            break;
                        case 2:
                            binding.tilLinkInput.setHelperText("https://www.instagram.com/");
                            break;
                        case 3:
                            binding.tilLinkInput.setHelperText("https://www.facebook.com/");
                            break;
                        case 4:
                            binding.tilLinkInput.setHelperText(String.format("https://wa.me/%s", binding.etAreaCode.getText()));
                            break;
                        case 5:
                            binding.tilLinkInput.setHelperText("https://t.me/");
                            break;
                        case 6:
                            binding.tilLinkInput.setHelperText("https://www.twitter.com/");
                            break;
                        case 7:
                            binding.tilLinkInput.setHelperText("mailto:");
                            break;
                        case 8:
                            binding.tilLinkInput.setHelperText("tel://");
                            break;
                        default:
                            break;
                    }
                }

                // The Open Graph check and thumbnail lookup read the derived helper URL, not the
                // raw field text.
                String fullUrl = !TextUtils.isEmpty(binding.tilLinkInput.getHelperText())
                        ? binding.tilLinkInput.getHelperText().toString() : "";
                // Only link buttons fetch page data. The fetch runs when the title is empty or
                // still the default name, and the helper URL matches one of the listed sites.
                if (mButtonType == 1) {
                    // 标题为空或为默认值时，对支持的站点自动抓取 Open Graph 信息
                    if ((TextUtils.isEmpty(binding.etButtonTitle.getText().toString()) || TextUtils.equals(binding.etButtonTitle.getText().toString(), getString(R.string.button_name))) && RegexUtil.isMatch("(spotify\\.com|soundcloud\\.com|deezer\\.com|pandora\\.com|youtube\\.com|tidal\\.com|napster\\.com|audiomack\\.com|twitch\\.tv|vimeo\\.com|snapchat\\.com|linkedin\\.com|reddit\\.com|onlyfans\\.com|amazon\\.com|etsy\\.com|shopify\\.com|ebay\\.com|tokopedia\\.com|wish\\.com|music\\.apple\\.com|music\\.amazon\\.com|music\\.yandex\\.ru|shopee\\.|shp\\.ee|shope\\.ee|lazada\\.|instagram\\.com|dribbble\\.com|behance\\.net|x\\.com|threads\\.net|podcasts\\.apple\\.com|podcasts\\.google\\.com)", fullUrl)) {
                        // A fresh timer fires after 1000 ms on its own thread. The spinner is
                        // shown on the UI thread, and the parse result arrives in onPostResponse.
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                if (progressDrawable == null) {
                                    progressDrawable = new CircularProgressDrawable(ButtonEditActivity.this);
                                    progressDrawable.setStyle(CircularProgressDrawable.DEFAULT);
                                    progressDrawable.setColorSchemeColors(ContextCompat.getColor(ButtonEditActivity.this, R.color.colorAccent));
                                }
                                runOnUiThread(() -> {
                                    binding.tilLinkInput.setEndIconDrawable(progressDrawable);
                                    progressDrawable.start();
                                });
                                openGraphParser.parse(fullUrl);
                            }
                        }, 1000);
                    }

                    // Without a chosen icon, a thumbnail is derived from the helper URL. A failed
                    // load clears mIconUri, so a later edit can try again.
                    if ((TextUtils.isEmpty(mIconPath) && TextUtils.isEmpty(mIconUri))) {
                        mIconUri = CommonUtils.getButtonThumbnailByUrl(binding.tilLinkInput.getHelperText().toString());

                        if (!TextUtils.isEmpty(mIconUri)) {
                            Glide.with(ButtonEditActivity.this)
                                    .asDrawable()
                                    .load(mIconUri)
                                    .override(SizeUtils.dp2px(30), SizeUtils.dp2px(30))
                                    .transform(new RoundedCorners(SizeUtils.dp2px(5)))
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                            // The load can finish after the screen is gone, so a
                                            // destroyed activity ignores the image.
                                            if (isDestroyed()) {
                                                return;
                                            }
                                            hasThumbnail = true;
                                            binding.ivThumbnail.setImageDrawable(resource);
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            hasThumbnail = false;
                                            mIconUri = "";
                                        }
                                    });
                        }
                    }

                    // Chooses which option group to show from the link; only the first matching
                    // check wins, and every other group is hidden. Video embeds are tested before
                    // tweets, pinterest, threads, twitch, spring, instagram, podcast, provecho,
                    // bonfire and gofundme. A link that is no URL hides every group.
                    if (RegexUtil.isUrl(link)) {
                        if (isSupportVideoEmbed(link)) {
                            binding.llVideoOption.setVisibility(View.VISIBLE);
                            binding.llTweetOption.setVisibility(View.GONE);
                            binding.llPinterestOption.setVisibility(View.GONE);
                            binding.llThreadsOption.setVisibility(View.GONE);
                            binding.llTwitchOption.setVisibility(View.GONE);
                            binding.llSpringOption.setVisibility(View.GONE);
                            binding.llInstagramOption.setVisibility(View.GONE);
                            binding.llPodcastOption.setVisibility(View.GONE);
                            binding.llProvechoOption.setVisibility(View.GONE);
                            binding.llBonfireOption.setVisibility(View.GONE);
                            binding.llGofundmeOption.setVisibility(View.GONE);
                        } else if (RegexUtil.isMatch("(twitter|x)\\.com/([a-zA-Z0-9_@]+?)(/status/(.+))?(\\?.*)?$", link)) {
                            binding.llTweetOption.setVisibility(View.VISIBLE);
                            // A profile link, with nothing after the handle but an optional query,
                            // cannot show a single tweet, so that radio is hidden. A status link
                            // shows it.
                            if (RegexUtil.isMatch("(twitter|x)\\.com/[0-9A-Za-z@_]+($|\\?)", link)) {
                                binding.rbDisplayThisTweet.setVisibility(View.GONE);
                            } else {
                                binding.rbDisplayThisTweet.setVisibility(View.VISIBLE);
                            }
                            binding.llVideoOption.setVisibility(View.GONE);
                            binding.llPinterestOption.setVisibility(View.GONE);
                            binding.llThreadsOption.setVisibility(View.GONE);
                            binding.llTwitchOption.setVisibility(View.GONE);
                            binding.llSpringOption.setVisibility(View.GONE);
                            binding.llInstagramOption.setVisibility(View.GONE);
                            binding.llPodcastOption.setVisibility(View.GONE);
                            binding.llProvechoOption.setVisibility(View.GONE);
                            binding.llBonfireOption.setVisibility(View.GONE);
                            binding.llGofundmeOption.setVisibility(View.GONE);
                        } else if (RegexUtil.isPinterestUrl(link)) {
                            binding.llPinterestOption.setVisibility(View.VISIBLE);
                            binding.llTweetOption.setVisibility(View.GONE);
                            binding.llVideoOption.setVisibility(View.GONE);
                            binding.llThreadsOption.setVisibility(View.GONE);
                            binding.llTwitchOption.setVisibility(View.GONE);
                            binding.llSpringOption.setVisibility(View.GONE);
                            binding.llInstagramOption.setVisibility(View.GONE);
                            binding.llPodcastOption.setVisibility(View.GONE);
                            binding.llProvechoOption.setVisibility(View.GONE);
                            binding.llBonfireOption.setVisibility(View.GONE);
                            binding.llGofundmeOption.setVisibility(View.GONE);
                        } else if (RegexUtil.isMatch("(?:https?://)?(?:www\\.)?threads\\.net/@[^/]+/post/[^/?]+", link)) {
                            binding.llThreadsOption.setVisibility(View.VISIBLE);
                            binding.llTweetOption.setVisibility(View.GONE);
                            binding.llVideoOption.setVisibility(View.GONE);
                            binding.llPinterestOption.setVisibility(View.GONE);
                            binding.llTwitchOption.setVisibility(View.GONE);
                            binding.llSpringOption.setVisibility(View.GONE);
                            binding.llInstagramOption.setVisibility(View.GONE);
                            binding.llPodcastOption.setVisibility(View.GONE);
                            binding.llProvechoOption.setVisibility(View.GONE);
                            binding.llBonfireOption.setVisibility(View.GONE);
                            binding.llGofundmeOption.setVisibility(View.GONE);
                        } else if (RegexUtil.isTwitchChannel(link)) {
                            binding.llTwitchOption.setVisibility(View.VISIBLE);
                            binding.llThreadsOption.setVisibility(View.GONE);
                            binding.llTweetOption.setVisibility(View.GONE);
                            binding.llVideoOption.setVisibility(View.GONE);
                            binding.llPinterestOption.setVisibility(View.GONE);
                            binding.llSpringOption.setVisibility(View.GONE);
                            binding.llInstagramOption.setVisibility(View.GONE);
                            binding.llPodcastOption.setVisibility(View.GONE);
                            binding.llProvechoOption.setVisibility(View.GONE);
                            binding.llBonfireOption.setVisibility(View.GONE);
                            binding.llGofundmeOption.setVisibility(View.GONE);
                        } else if (RegexUtil.isSpringStore(link)) {
                            binding.llSpringOption.setVisibility(View.VISIBLE);
                            binding.llThreadsOption.setVisibility(View.GONE);
                            binding.llTweetOption.setVisibility(View.GONE);
                            binding.llVideoOption.setVisibility(View.GONE);
                            binding.llPinterestOption.setVisibility(View.GONE);
                            binding.llTwitchOption.setVisibility(View.GONE);
                            binding.llInstagramOption.setVisibility(View.GONE);
                            binding.llPodcastOption.setVisibility(View.GONE);
                            binding.llProvechoOption.setVisibility(View.GONE);
                            binding.llBonfireOption.setVisibility(View.GONE);
                            binding.llGofundmeOption.setVisibility(View.GONE);
                        } else if (RegexUtil.isInstagramPost(link) || RegexUtil.isInstagramProfile(link)) {
                            binding.llInstagramOption.setVisibility(View.VISIBLE);
                            binding.llThreadsOption.setVisibility(View.GONE);
                            binding.llTweetOption.setVisibility(View.GONE);
                            binding.llVideoOption.setVisibility(View.GONE);
                            binding.llPinterestOption.setVisibility(View.GONE);
                            binding.llTwitchOption.setVisibility(View.GONE);
                            binding.llSpringOption.setVisibility(View.GONE);
                            binding.llPodcastOption.setVisibility(View.GONE);
                            binding.llProvechoOption.setVisibility(View.GONE);
                            binding.llBonfireOption.setVisibility(View.GONE);
                            binding.llGofundmeOption.setVisibility(View.GONE);

                            // The same radio reads as "display post" or "display profile"
                            // depending on the link; getSubtype applies the same test when saving.
                            if (RegexUtil.isInstagramPost(link)) {
                                binding.rbInstagramPopup.setText(R.string.display_instagram_post);
                            } else {
                                binding.rbInstagramPopup.setText(R.string.display_instagram_profile);
                            }
                        } else if (RegexUtil.isPodcastUrl(link)) {
                            binding.llPodcastOption.setVisibility(View.VISIBLE);
                            binding.llSpringOption.setVisibility(View.GONE);
                            binding.llThreadsOption.setVisibility(View.GONE);
                            binding.llTweetOption.setVisibility(View.GONE);
                            binding.llVideoOption.setVisibility(View.GONE);
                            binding.llPinterestOption.setVisibility(View.GONE);
                            binding.llTwitchOption.setVisibility(View.GONE);
                            binding.llInstagramOption.setVisibility(View.GONE);
                            binding.llProvechoOption.setVisibility(View.GONE);
                            binding.llBonfireOption.setVisibility(View.GONE);
                            binding.llGofundmeOption.setVisibility(View.GONE);
                        } else if (RegexUtil.isProvechoUrl(link)) {
                            binding.llProvechoOption.setVisibility(View.VISIBLE);
                            binding.llSpringOption.setVisibility(View.GONE);
                            binding.llThreadsOption.setVisibility(View.GONE);
                            binding.llTweetOption.setVisibility(View.GONE);
                            binding.llVideoOption.setVisibility(View.GONE);
                            binding.llPinterestOption.setVisibility(View.GONE);
                            binding.llTwitchOption.setVisibility(View.GONE);
                            binding.llInstagramOption.setVisibility(View.GONE);
                            binding.llPodcastOption.setVisibility(View.GONE);
                            binding.llBonfireOption.setVisibility(View.GONE);
                            binding.llGofundmeOption.setVisibility(View.GONE);
                        } else if (RegexUtil.isBonfireUrl(link)) {
                            binding.llBonfireOption.setVisibility(View.VISIBLE);
                            binding.llSpringOption.setVisibility(View.GONE);
                            binding.llThreadsOption.setVisibility(View.GONE);
                            binding.llTweetOption.setVisibility(View.GONE);
                            binding.llVideoOption.setVisibility(View.GONE);
                            binding.llPinterestOption.setVisibility(View.GONE);
                            binding.llTwitchOption.setVisibility(View.GONE);
                            binding.llInstagramOption.setVisibility(View.GONE);
                            binding.llPodcastOption.setVisibility(View.GONE);
                            binding.llProvechoOption.setVisibility(View.GONE);
                            binding.llGofundmeOption.setVisibility(View.GONE);
                        } else if (RegexUtil.isGoFundMeUrl(link)) {
                            binding.llGofundmeOption.setVisibility(View.VISIBLE);
                            binding.llSpringOption.setVisibility(View.GONE);
                            binding.llThreadsOption.setVisibility(View.GONE);
                            binding.llTweetOption.setVisibility(View.GONE);
                            binding.llVideoOption.setVisibility(View.GONE);
                            binding.llPinterestOption.setVisibility(View.GONE);
                            binding.llTwitchOption.setVisibility(View.GONE);
                            binding.llInstagramOption.setVisibility(View.GONE);
                            binding.llPodcastOption.setVisibility(View.GONE);
                            binding.llProvechoOption.setVisibility(View.GONE);
                            binding.llBonfireOption.setVisibility(View.GONE);
                        } else {
                            binding.llVideoOption.setVisibility(View.GONE);
                            binding.llTweetOption.setVisibility(View.GONE);
                            binding.llPinterestOption.setVisibility(View.GONE);
                            binding.llThreadsOption.setVisibility(View.GONE);
                            binding.llTwitchOption.setVisibility(View.GONE);
                            binding.llSpringOption.setVisibility(View.GONE);
                            binding.llInstagramOption.setVisibility(View.GONE);
                            binding.llPodcastOption.setVisibility(View.GONE);
                            binding.llProvechoOption.setVisibility(View.GONE);
                            binding.llBonfireOption.setVisibility(View.GONE);
                            binding.llGofundmeOption.setVisibility(View.GONE);
                        }
                    } else {
                        binding.llVideoOption.setVisibility(View.GONE);
                        binding.llTweetOption.setVisibility(View.GONE);
                        binding.llPinterestOption.setVisibility(View.GONE);
                        binding.llThreadsOption.setVisibility(View.GONE);
                        binding.llTwitchOption.setVisibility(View.GONE);
                        binding.llSpringOption.setVisibility(View.GONE);
                        binding.llInstagramOption.setVisibility(View.GONE);
                        binding.llPodcastOption.setVisibility(View.GONE);
                        binding.llProvechoOption.setVisibility(View.GONE);
                        binding.llBonfireOption.setVisibility(View.GONE);
                        binding.llGofundmeOption.setVisibility(View.GONE);
                    }
                }
            }
        });

        binding.etButtonTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing clears the "enter text" error that editButtonBasic may have set.
                binding.tilButtonText.setErrorEnabled(false);
                // The flag is compared against the title and link the editor opened with.
                isContentModified = !TextUtils.equals(s.toString(), mOriginalButtonTitle)
                        || !TextUtils.equals(binding.etLink.getText().toString(), mOriginalButtonLink);
            }
        });

        // Each stub's binding is stored when that stub inflates. These listeners must exist before
        // initViews calls inflate(), or the binding fields stay null.
        binding.formSettingStub.setOnInflateListener((stub, inflated) -> mFormBinding = LayoutFormButtonSettingBinding.bind(inflated));
        binding.contactSettingStub.setOnInflateListener((stub, inflated) -> mContactBinding = LayoutContactButtonSettingBinding.bind(inflated));
        binding.supportSettingStub.setOnInflateListener((stub, inflated) -> mSupportBinding = LayoutSupportButtonSettingBinding.bind(inflated));
        binding.feedSettingStub.setOnInflateListener((stub, inflated) -> mFeedBinding = LayoutFeedButtonSettingBinding.bind(inflated));
        binding.serviceCarouselSettingStub.setOnInflateListener((stub, inflated) -> mServiceCarouselBinding = LayoutServiceCarouselButtonSettingBinding.bind(inflated));
        binding.videoCarouselSettingStub.setOnInflateListener((stub, inflated) -> mVideoCarouselBinding = LayoutVideoCarouselButtonSettingBinding.bind(inflated));
        binding.portfolioCarouselSettingStub.setOnInflateListener((stub, inflated) -> mPortfolioCarouselBinding = LayoutPortfolioCarouselButtonSettingBinding.bind(inflated));
        binding.tiktokSettingStub.setOnInflateListener((stub, inflated) -> mTikTokBinding = LayoutTiktokButtonSettingBinding.bind(inflated));
        binding.musicSettingStub.setOnInflateListener((stub, inflated) -> mMusicBinding = LayoutMusicButtonSettingBinding.bind(inflated));
        binding.presaveSettingStub.setOnInflateListener((stub, inflated) -> mPresaveBinding = LayoutPresaveButtonSettingBinding.bind(inflated));
        binding.fileSettingStub.setOnInflateListener((stub, inflated) -> mFileBinding = LayoutFileButtonSettingBinding.bind(inflated));
        // Scheduling is a paid feature. For a free user the purchase screen opens and the box is
        // unticked again, which re-enters this listener with false and hides the schedule group.
        binding.cbSchedule.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (CommonUtils.isPaidUser()) {
                    binding.groupSchedule.setVisibility(View.VISIBLE);
                } else {
                    PurchaseActivity.start(this, ProSource.ButtonSchedule.getValue());
                    binding.cbSchedule.setChecked(false);
                }
            } else {
                binding.groupSchedule.setVisibility(View.GONE);
            }
        });

        // Click handlers for delete, thumbnail, link type, end icon and the time pickers are wired
        // last.
        onViewClicked();
    }

    /**
     * Follows a short link in a WebView that is never shown. The final page URL is written into
     * the link field, which re-runs the link watcher on it. Failures only hide the loading
     * indicator and leave the typed link.
     */
    private void getTikTokUrl(String url) {
        if (mWebView == null) {
            mWebView = new WebView(this);
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    showLoading();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    hideLoading();
                    binding.etLink.setText(url);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    hideLoading();
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    hideLoading();
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // The default handling cancels the load, so the link field keeps the short
                    // link.
                    super.onReceivedSslError(view, handler, error);
                    hideLoading();
                }
            });
        }
        mWebView.loadUrl(url);
    }

    /**
     * Decides whether a link can be embedded as a video, by YouTube and Twitch matchers, fixed
     * Vimeo prefixes and player hosts, and TikTok, Facebook and Bilibili patterns. A true result
     * shows the video option group.
     */
    private boolean isSupportVideoEmbed(String url) {
        return RegexUtil.isYoutubeVideo(url) || url.startsWith("https://vimeo.com/") ||
                url.startsWith("https://vimeo.com/album/") ||
                url.startsWith("https://vimeo.com/channels/") ||
                url.startsWith("https://vimeo.com/groups/") ||
                url.startsWith("https://vimeo.com/ondemand/") ||
                url.contains("player.vimeo.com/") ||
                RegexUtil.isTwitchVideo(url) ||
                RegexUtil.isMatch("www.tiktok.com/@[a-zA-Z0-9_]+/video/[a-zA-Z0-9_]+", url) ||
                RegexUtil.isMatch("((facebook\\.com/(([a-zA-Z0-9_@\\.]+?)/(videos/(.+))|watch\\?(.*)?v=.*))|((fb\\.gg/v|fb\\.watch)/([a-zA-Z0-9_@\\.]{2,}?)/))", url) ||
                url.contains("player.bilibili.com") ||
                url.contains("player.xinpianchang.com") ||
                url.contains("bilibili.com/video") ||
                url.contains("facebook.com/plugins/video.php");
    }

    public void onViewClicked() {
        // Delete asks for confirmation first; only the positive button calls the presenter.
        binding.tvDeleteBtn.setOnClickListener(v -> {
            new MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.delete_link)
                    .setMessage(R.string.delete_link_prompt)
                    .setPositiveButton(R.string.delete, (dialog, which) -> mPresenter.deleteBiolinkButton(mLinkId, mButtonId, mContentId))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        });

        // Thumbnail chooser: icon library, media library, GIF search and album, plus Remove while
        // a thumbnail exists. The index passed back matches the order of this list.
        binding.clThumbnailContainer.setOnClickListener(v -> {
            List<Pair<Integer, String>> data = new ArrayList<>();
            data.add(new Pair<>(R.drawable.ic_thumbnail_library, getString(R.string.thumbnail_library)));
            data.add(new Pair<>(R.drawable.ic_media_library, getString(R.string.media_library)));
            data.add(new Pair<>(R.drawable.ic_giphy, getString(R.string.choose_from_giphy)));
            data.add(new Pair<>(R.drawable.ic_album, getString(R.string.choose_from_album)));
            if (hasThumbnail) {
                data.add(new Pair<>(R.drawable.ic_remove, getString(R.string.remove)));
            }
            new XPopup.Builder(this)
                    .asCustom(new MediaChooserPopup(this, getString(R.string.add_thumbnail), data, selectedIndex -> {
                        switch (selectedIndex) {
                            case 0:
                                // Icon library results arrive through the "changeIcon" event
                                // handled by onChangeIconEvent.
                                ArmsUtils.startActivity(IconLibraryActivity.class);
                                break;
                            case 1:
                                // Media library results arrive through the
                                // "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY" event handled by onEvent.
                                MediaLibraryActivity.start(this, ImageProvider.ButtonThumbnail.INSTANCE);
                                break;
                            case 2:
                                String giphyKey = "YOUR_GIPHY_API_KEY";
                                // Opens the GIF picker limited to GIFs; the chosen GIF is handled
                                // in onGifSelected.
                                Giphy.INSTANCE.configure(this, giphyKey);
                                GPHSettings gphSettings = new GPHSettings();
                                gphSettings.setMediaTypeConfig(new GPHContentType[]{GPHContentType.gif});
                                GiphyDialogFragment gif = GiphyDialogFragment.Companion.newInstance(gphSettings);
                                gif.show(getSupportFragmentManager(), "giphy_dialog");
                                break;
                            case 3:
                                // Album images are cropped to a 1:1 ratio and at most 400 by 400
                                // pixels, then passed to onThumbnailPicked for upload.
                                CommonUtils.openGalleryForSingle(this, new UCropOptionsBuilder()
                                        .withAspectRatio(1, 1)
                                        .withMaxResultSize(400, 400)
                                        .build(), this::onThumbnailPicked);
                                break;
                            case 4:
                                // Removing shows the upload placeholder, and the empty mIconUri
                                // saves the button without an icon.
                                hasThumbnail = false;
                                mIconUri = "";
                                Glide.with(this).load(R.drawable.ic_upload_image).into(binding.ivThumbnail);
                                break;
                            default:
                                break;
                        }
                        return null;
                    }))
                    .show();
        });

        binding.tvLinkType.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .asCustom(new ButtonLinkTypePopup(this, mButtonType, pickedType -> {
                        // Dismissing the popup without a choice gives null and changes nothing.
                        if (pickedType == null) {
                            return;
                        }
                        // A new link type hides every option group, since those groups only belong
                        // to plain links.
                        binding.llVideoOption.setVisibility(View.GONE);
                        binding.llTweetOption.setVisibility(View.GONE);
                        binding.llPinterestOption.setVisibility(View.GONE);
                        binding.llThreadsOption.setVisibility(View.GONE);
                        binding.llTwitchOption.setVisibility(View.GONE);
                        binding.llSpringOption.setVisibility(View.GONE);
                        binding.llInstagramOption.setVisibility(View.GONE);
                        binding.llPodcastOption.setVisibility(View.GONE);
                        binding.llProvechoOption.setVisibility(View.GONE);
                        binding.llBonfireOption.setVisibility(View.GONE);
                        binding.llGofundmeOption.setVisibility(View.GONE);

                        binding.tvLinkType.setText(pickedType.title);
                        // mButtonType is set before the field is cleared. The clear fires the link
                        // watcher, which writes the helper prefix of the new type; the explicit
                        // helper set above is therefore overwritten by the same value.
                        mButtonType = pickedType.type;
                        switch (pickedType.type) {
                            case 1:
                                binding.tilAreaCode.setVisibility(View.GONE);
                                binding.tilLinkInput.setHelperText("https://");
                                binding.tilLinkInput.setHint(R.string.link_url);
                                binding.etLink.getText().clear();
                                binding.etLink.setInputType(InputType.TYPE_CLASS_TEXT);
                                break;
                            case 2:
                                binding.tilAreaCode.setVisibility(View.GONE);
                                binding.tilLinkInput.setHelperText("https://www.instagram.com/");
                                binding.tilLinkInput.setHint(R.string.instagram_id);
                                binding.etLink.getText().clear();
                                binding.etLink.setInputType(InputType.TYPE_CLASS_TEXT);
                                break;
                            case 3:
                                binding.tilAreaCode.setVisibility(View.GONE);
                                binding.tilLinkInput.setHelperText("https://www.facebook.com/");
                                binding.tilLinkInput.setHint(R.string.facebook_id);
                                binding.etLink.getText().clear();
                                binding.etLink.setInputType(InputType.TYPE_CLASS_TEXT);
                                break;
                            case 4:
                                // The chat type also shows the area code field, empties it, and
                                // switches the keyboard to phone input.
                                binding.tilAreaCode.setVisibility(View.VISIBLE);
                                binding.etAreaCode.getText().clear();
                                binding.tilLinkInput.setHelperText("https://wa.me/");
                                binding.tilLinkInput.setHint(R.string.phone_number);
                                binding.etLink.getText().clear();
                                binding.etLink.setInputType(InputType.TYPE_CLASS_PHONE);
                                break;
                            case 5:
                                binding.tilAreaCode.setVisibility(View.GONE);
                                binding.tilLinkInput.setHelperText("https://t.me/");
                                binding.tilLinkInput.setHint(R.string.telegram_id);
                                binding.etLink.getText().clear();
                                binding.etLink.setInputType(InputType.TYPE_CLASS_TEXT);
                                break;
                            case 6:
                                binding.tilAreaCode.setVisibility(View.GONE);
                                binding.tilLinkInput.setHelperText("https://www.twitter.com/");
                                binding.tilLinkInput.setHint(R.string.twitter_id);
                                binding.etLink.getText().clear();
                                binding.etLink.setInputType(InputType.TYPE_CLASS_TEXT);
                                break;
                            case 7:
                                binding.tilAreaCode.setVisibility(View.GONE);
                                binding.tilLinkInput.setHelperText("mailto:");
                                binding.tilLinkInput.setHint(R.string.email_address);
                                binding.etLink.getText().clear();
                                binding.etLink.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                                break;
                            case 8:
                                binding.tilAreaCode.setVisibility(View.GONE);
                                binding.tilLinkInput.setHelperText("tel://");
                                binding.tilLinkInput.setHint(R.string.phone_number);
                                binding.etLink.getText().clear();
                                binding.etLink.setInputType(InputType.TYPE_CLASS_PHONE);
                                break;
                        }
                    }))
                    .show();
        });

        // The end icon does two jobs: with an empty field it opens the link history, and with text
        // it clears the field.
        binding.tilLinkInput.setEndIconOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etLink.getText())) {
                if (linkHistoryPopup == null) {
                    linkHistoryPopup = new LinkHistoryPopup(this, s -> binding.etLink.setText(s));
                }
                new XPopup.Builder(this)
                        .asCustom(linkHistoryPopup)
                        .show();
            } else {
                binding.etLink.getText().clear();
            }
        });

        // Start time picker. It rejects a start at or after the chosen end, and shows the picked
        // time in the locale's medium date-time format, which the pickers parse back later.
        binding.tilStartTime.getEditText().setOnClickListener(v -> {
            WheelTime.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, tv) -> {
                // The check compares with endTimestamp whenever the end field shows text. Picking
                // 18:00 against an 18:00 end is refused with a toast.
                if (!TextUtils.isEmpty(binding.tilEndTime.getEditText().getText()) &&
                        date.getTime() >= endTimestamp) {
                    ToastUtils.showShort(R.string.end_time_must_after_start_time);
                    return;
                }
                startTimestamp = date.getTime();
                binding.tilStartTime.getEditText().setText(TimeUtils.date2String(date, DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)));
            })
                    .setSubCalSize(14)
                    .setCancelText(getString(R.string.cancel))
                    .setCancelColor(MaterialColors.getColor(this, android.R.attr.textColorPrimary, ContextCompat.getColor(this, R.color.dark_grey)))
                    .setSubmitText(getString(R.string.done))
                    .setSubmitColor(MaterialColors.getColor(this, R.attr.colorPrimary, ContextCompat.getColor(this, R.color.colorPrimary)))
                    .setTitleText(getString(R.string.start_time))
                    .setTitleSize(14)
                    .setTitleColor(MaterialColors.getColor(this, android.R.attr.textColorPrimary, ContextCompat.getColor(this, R.color.dark_grey)))
                    .setTitleBgColor(MaterialColors.getColor(this, R.attr.colorGrayContainer, Color.GRAY))
                    .setBgColor(MaterialColors.getColor(this, R.attr.colorBackgroundFloating, Color.WHITE))
                    .setTextColorCenter(MaterialColors.getColor(this, android.R.attr.textColorPrimary, Color.BLACK))
                    .setTextColorOut(ContextCompat.getColor(this, R.color.boulder))
                    .setContentTextSize(14)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setLabel("Y", "M", "D", "H", "M", "")
                    .isCenterLabel(true);

            //range calendar time
            Calendar calendarNow = Calendar.getInstance();
            // The start range runs from now to one minute before the end. For example, with an
            // 18:00 end the last start offered is 17:59. If that minute has already passed, the
            // range collapses to now; without an end, it runs to two years ahead minus one minute.
            if (!TextUtils.isEmpty(binding.tilEndTime.getEditText().getText())) {
                Calendar endDateCal = Calendar.getInstance();
                endDateCal.setTime(TimeUtils.string2Date(binding.tilEndTime.getEditText().getText().toString(), DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)));
                endDateCal.add(Calendar.MINUTE, -1);
                if (calendarNow.getTimeInMillis() > endDateCal.getTimeInMillis()) {
                    builder.setRangDate(calendarNow, calendarNow);
                } else {
                    builder.setRangDate(calendarNow, endDateCal);
                }
            } else {
                Calendar endDateCal = Calendar.getInstance();
                endDateCal.add(Calendar.YEAR, 2);
                endDateCal.add(Calendar.MINUTE, -1);
                builder.setRangDate(calendarNow, endDateCal);
            }

            // The wheel opens on the start already entered, parsed back from its displayed text.
            if (!TextUtils.isEmpty(binding.tilStartTime.getEditText().getText())) {
                Calendar currentCal = Calendar.getInstance();
                currentCal.setTime(TimeUtils.string2Date(binding.tilStartTime.getEditText().getText().toString(), DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)));
                builder.setDate(currentCal);
            }
            TimePickerView view = builder.build();
            // Clearing the container's click listener keeps taps inside the dialog from reaching
            // it.
            view.getDialogContainerLayout().setOnClickListener(null);
            view.show();
        });

        // End time picker. The earliest end is one minute after startTimestamp when a start is
        // entered, otherwise now, and the latest is two years ahead. For example, a 10:00 start
        // allows 10:01 as the first end.
        binding.tilEndTime.getEditText().setOnClickListener(v -> {
            WheelTime.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, tv) -> {
                endTimestamp = date.getTime();
                binding.tilEndTime.getEditText().setText(TimeUtils.date2String(date, DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)));
            })
                    .setSubCalSize(14)
                    .setCancelText(getString(R.string.cancel))
                    .setCancelColor(MaterialColors.getColor(this, android.R.attr.textColorPrimary, ContextCompat.getColor(this, R.color.dark_grey)))
                    .setSubmitText(getString(R.string.done))
                    .setSubmitColor(MaterialColors.getColor(this, R.attr.colorPrimary, ContextCompat.getColor(this, R.color.colorPrimary)))
                    .setTitleText(getString(R.string.end_time))
                    .setTitleSize(14)
                    .setTitleColor(MaterialColors.getColor(this, android.R.attr.textColorPrimary, ContextCompat.getColor(this, R.color.dark_grey)))
                    .setTitleBgColor(MaterialColors.getColor(this, R.attr.colorGrayContainer, Color.GRAY))
                    .setBgColor(MaterialColors.getColor(this, R.attr.colorBackgroundFloating, Color.WHITE))
                    .setTextColorCenter(MaterialColors.getColor(this, android.R.attr.textColorPrimary, Color.BLACK))
                    .setTextColorOut(ContextCompat.getColor(this, R.color.boulder))
                    .setContentTextSize(14)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setLabel("Y", "M", "D", "H", "M", "")
                    .isCenterLabel(true);

            //range calendar time
            Calendar startDateCal = Calendar.getInstance();
            if (!TextUtils.isEmpty(binding.tilStartTime.getEditText().getText())) {
                Calendar startDateCal2 = Calendar.getInstance();
                startDateCal2.setTime(TimeUtils.millis2Date(startTimestamp));
                startDateCal2.add(Calendar.MINUTE, 1);
                startDateCal.setTime(startDateCal2.getTime());
            }

            Calendar endDateCal = Calendar.getInstance();
            endDateCal.add(Calendar.YEAR, 2);
            builder.setRangDate(startDateCal, endDateCal);

            // The wheel opens on the stored end time taken from endTimestamp rather than the
            // displayed text.
            if (!TextUtils.isEmpty(binding.tilEndTime.getEditText().getText())) {
                Calendar currentCal = Calendar.getInstance();
                currentCal.setTime(TimeUtils.millis2Date(endTimestamp));
                builder.setDate(currentCal);
            }
            TimePickerView view = builder.build();
            view.getDialogContainerLayout().setOnClickListener(null);
            view.show();
        });
    }

    /**
     * Choose from device album
     *
     * @param result path of the picked image
     */
    void onThumbnailPicked(String result) {
        // Shows the local image at once and asks for "image" credentials. The flag makes
        // onCredentialsGetSuccess upload it as a thumbnail, even on a file button. A destroyed
        // screen skips both.
        mIconPath = result;
        if (!isDestroyed()) {
            Glide.with(this).load(mIconPath).transform(new RoundedCorners(SizeUtils.dp2px(5))).into(binding.ivThumbnail);
            mAwaitingThumbnailCredentials = true;
            mPresenter.getAWSCredentials("image");
        }
    }

    /**
     * Draws the contact summary. Empty JSON shows the warning and setup button; a parse error is
     * printed and leaves the rows as they were.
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

                        // The name joins first and last with a space, or uses whichever one is
                        // present; with neither, the name row is hidden.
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

                        // The primary email wins over the secondary, and the same rule holds for
                        // phones; a row without either value is hidden.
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
                            if (CollectionUtils.isNotEmpty(info.links)) {
                                // The newer contact format keeps a list of typed links; the first
                                // "email" and first "phone" entries fill the rows, and a missing
                                // type hides its row.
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
     * Draws the tip jar summary from the provider inside the JSON and the page's payment settings.
     * A provider only counts while the state is not 3.
     */
    private void assignSupportView() {
        boolean isHasProvider = false;
        if (!TextUtils.isEmpty(mContentJson)) {
            try {
                JSONObject data = new JSONObject(mContentJson);
                if (data.has("provider") && data.optJSONObject("provider") != null) {
                    isHasProvider = true;

                    JSONObject provider = data.optJSONObject("provider");
                    mSupportBinding.tvPaymentTitle.setText(provider.optString("title"));

                    // Any provider type other than 3 gets the second provider icon.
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

        // With a provider, the summary and sync banner show and every warning hides. Otherwise the
        // setup button shows and the warnings follow payset.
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
            if (linkDetail != null && linkDetail.payset != null) {
                // No provider id shows the setup warning, and an id whose state is not 1 shows the
                // error row with its link. An active payset shows the plain warning only for
                // button states 3 and 5. When the link detail or payset is missing, no warning row
                // is changed.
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
     * Restores the file row from saved JSON. A non-empty "name" shows the file with its size and
     * type; otherwise the upload prompt stays as it is.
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
                    mFileBinding.ivFileIcon.setImageResource("pdf".equals(mFileExtension) ? R.drawable.ic_file_pdf : R.drawable.ic_button_file_image);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps the button to a feature name for the "button_" event. For example, type 1 with subtype
     * 5 logs "button_twitter", and type 21 logs "button_contact". It reads the stored mSubtype,
     * not getSubtype.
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
     * Credentials are requested before any upload. File buttons (type 20) upload the file unless
     * the credentials were requested for a thumbnail; otherwise the icon at mIconPath is uploaded
     * as a thumbnail.
     */
    @Override
    public void onCredentialsGetSuccess(AWSCredentials credentials) {
        // Credentials for the file are cached for later picks; thumbnail credentials are used
        // once. The flag is cleared here so the next request on a file button goes back to file
        // uploads.
        if (mButtonType == 20 && !mAwaitingThumbnailCredentials) {
            mAWSCredentials = credentials;
            uploadFile();
        } else {
            mAwaitingThumbnailCredentials = false;
            // The button title and link are passed along with the thumbnail. A successful upload
            // becomes the icon and marks the screen as changed, so back asks before discarding it.
            CommonUtils.uploadImage2AWS(this, credentials, mIconPath, MediaType.THUMBNAIL, null, binding.etButtonTitle.getText().toString(),
                    binding.etLink.getText().toString(), new OnUploadListener() {
                        @Override
                        public void onUploadSuccess(String url) {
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
        // The avatar is loaded into the TikTok binding, which exists only while a TikTok stub is
        // inflated.
        if (profile != null) {
            Glide.with(this).load(profile.avatarUrl).into(mTikTokBinding.civTiktokAvatar);
        }
    }

    /**
     * Draws the video list. The adapter is made on the first draw and refilled with replaceData
     * afterwards; JSON without videos shows the unconfigured look.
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
                    mVideoCarouselBinding.tvConfiguredLabel.setText(getResources().getQuantityString(R.plurals.numberOfVideosAdded, size, size));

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
     * Result of updateButtonSettings, which this screen calls when syncing payment settings. The
     * returned text and state replace the local copies and are written into the shared link
     * detail.
     */
    @Override
    public void onButtonSettingsUpdateSuccess(ContentModel model) {
        if (model != null) {
            mContentJson = model.text;
            mState = model.state;
            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
            if (linkDetail != null) {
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

                LinkDetailLiveData.getInstance().setValue(linkDetail);
            }

            // Only the tip jar redraws, since it is the only type here that calls
            // updateButtonSettings.
            if (mButtonType == 13) {
                assignSupportView();
            }
        }
    }

    private void assignTikTokView() {
        // State 3 or empty JSON shows the setup prompt. Otherwise the provider's title is shown
        // and its profile requested; the avatar arrives in onTikTokProfileGetSuccess.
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

    private void assignMusicView() {
        // State 3 or empty JSON shows the setup prompt. Otherwise the title, artist and the
        // release cover are shown, or the cover of the first track that has one.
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

    private void assignPresaveView() {
        // Same rule as the music view: state 3 or empty JSON shows the setup prompt, and the cover
        // is hidden in that case too.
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

                    // A timestamp of 0, or one still ahead, shows the release date and zone; a
                    // past timestamp shows "already released".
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

    /**
     * Looks up the icon for a feed platform name. The list is built on first use, and an unknown
     * or null name returns -1, which callers treat as "no icon".
     */
    private int getFeedPlatformIcon(String platform) {
        if (mFeedPlatformList == null) {
            mFeedPlatformList = new ArrayList<>();
            mFeedPlatformList.add(new FeedPlatform("blogger", R.drawable.ic_blogger, false));
            mFeedPlatformList.add(new FeedPlatform("medium", R.drawable.ic_medium, false));
            mFeedPlatformList.add(new FeedPlatform("shopify", R.drawable.ic_shopify, false));
            mFeedPlatformList.add(new FeedPlatform("squarespace", R.drawable.ic_squarespace, false));
            mFeedPlatformList.add(new FeedPlatform("tumblr", R.drawable.ic_tumblr, false));
            mFeedPlatformList.add(new FeedPlatform("substack", R.drawable.ic_substack, false));
            mFeedPlatformList.add(new FeedPlatform("wix", R.drawable.ic_wix, false));
            mFeedPlatformList.add(new FeedPlatform("youtube", R.drawable.ic_youtube_channel, false));
        }

        FeedPlatform feedPlatform = CollectionUtils.find(mFeedPlatformList, feedPlatform1 -> TextUtils.equals(feedPlatform1.platform, platform));

        return feedPlatform != null ? feedPlatform.iconResId : -1;
    }

    @Override
    public void onButtonBasicEditSuccess(JSONObject jsonObject) {
        // Saved helper links are added to the media library; non-link types skip this, since their
        // form is hidden.
        if (binding.clLinkButtonContainer.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(binding.tilLinkInput.getHelperText())) {
            commonPresenter.addLink2MediaLib(binding.tilLinkInput.getHelperText().toString());
        }

        // Only new buttons, with no id yet, log the feature event.
        if (TextUtils.isEmpty(mButtonId)) {
            logEvent();
        }

        //the original status isn't equal to the current status
        if (!TextUtils.equals(mOriginalStatus, mStatus)) {
            EventManager.INSTANCE.sendEvent("button_status_" + (TextUtils.isEmpty(mStatus) ? "none" : mStatus.replace("-", "_")), null);
            AnalyticsTracker.INSTANCE.trackLinkEvent(mLinkId, "btnStatus", mStatus);
        }

        //button animation
        if (mOriginalAnim != mFeatured) {
            switch (mFeatured) {
                case 0://none

                    break;
                case 1://shake
                    EventManager.INSTANCE.sendEvent("button_animation_shake", null);
                    break;
                case 2://heartbeat
                    EventManager.INSTANCE.sendEvent("button_animation_heartbeat", null);
                    break;
                case 3://jello
                    EventManager.INSTANCE.sendEvent("button_animation_jello", null);
                    break;
                case 4://wobble
                    EventManager.INSTANCE.sendEvent("button_animation_wobble", null);
                    break;
            }
        }

        //update component info within memory
        final LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();

        if (linkDetail != null) {
            // The saved fields from the response are copied onto the matching button in memory,
            // leaving its id untouched; observers are then told through setValue.
            Component cmpt = CollectionUtils.find(linkDetail.cmpts, cmpt1 -> TextUtils.equals(cmpt1.id, mContentId));

            if (cmpt != null) {
                for (ContentModel link : cmpt.links) {
                    if (TextUtils.equals(link.id, mButtonId)) {
                        CommonUtils.copyField(jsonObject, link, Collections.singletonList("id"));
                        break;
                    }
                }
            }

            // notify observers of the updated link detail
            LinkDetailLiveData.getInstance().setValue(linkDetail);
        }

        // The screen closes after every successful save.
        finish();
    }

    @Override
    public void onError(String message) {
        // An error also puts back the clear icon in case the Open Graph spinner was showing.
        showMessage(message);
        binding.tilLinkInput.setEndIconDrawable(R.drawable.icon_clear);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails the precondition check instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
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
    public void onPostResponse(OpenGraphResult openGraphResult) {
        // A page title fills the button title. Without one, the end icon goes back to the one
        // matching the link field.
        if (!TextUtils.isEmpty(openGraphResult.getTitle())) {
            // Setting the title re-runs the title watcher, so the change flag is worked out again
            // against the original title and link.
            binding.etButtonTitle.setText(openGraphResult.getTitle());
            binding.tilLinkInput.setEndIconDrawable(R.drawable.icon_clear);
        } else {
            binding.tilLinkInput.setEndIconDrawable(TextUtils.isEmpty(binding.etLink.getText()) ? R.drawable.ic_link_history : R.drawable.icon_clear);
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so no Open Graph fetch runs after the screen is gone. The WebView
        // is destroyed so the short-link resolver does not outlive the screen.
        super.onDestroy();
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * Search and dismiss callbacks of the GIF dialog are required by its listener interface and do
     * nothing here.
     */
    @Override
    public void didSearchTerm(@NotNull String newQuery) {

    }

    @Override
    public void onDismissed(@NotNull GPHContentType selectedContentType) {

    }

    @Override
    public void onGifSelected(@NotNull Media media, @org.jetbrains.annotations.Nullable String searchTerm, @NotNull GPHContentType selectedContentType) {
        // The downsized GIF URL becomes the thumbnail used on save.
        hasThumbnail = true;
        mIconUri = media.getImages().getDownsized().getGifUrl();
        Glide.with(this)
                .load(mIconUri)
                .transform(new RoundedCorners(SizeUtils.dp2px(5)))
                .into(binding.ivThumbnail);
    }

    @Subscriber(tag = "changeIcon")
    public void onChangeIconEvent(Bundle bundle) {
        // Icon library choice. It sets the icon and marks the screen as changed. It also fills the
        // title when that is empty or still the default name, and the link only when the link
        // field is empty and visible.
        ImageMedia imageMedia = bundle.getParcelable("icon");
        hasThumbnail = true;
        isContentModified = true;
        mIconUri = imageMedia.img;
        Glide.with(this)
                .load(CommonUtils.getImageLoadUrl(mIconUri))
                .transform(new RoundedCorners(SizeUtils.dp2px(5)))
                .into(binding.ivThumbnail);

        //set the title if etButtonTitle is empty or still holds the default name
        if (TextUtils.isEmpty(binding.etButtonTitle.getText()) || TextUtils.equals(getString(R.string.button_name), binding.etButtonTitle.getText())) {
            binding.etButtonTitle.setText(imageMedia.title);
        }

        //set the url if etLink is empty
        if (TextUtils.isEmpty(binding.etLink.getText())) {
            if (binding.clLinkButtonContainer.getVisibility() == View.VISIBLE) {
                binding.etLink.setText(imageMedia.link);
            }
        }
    }

    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    public void onEvent(Bundle bundle) {
        // The media library event is ignored while a portfolio, service or contact editor is in
        // the stack, since those screens take the same event.
        if (ActivityUtils.isActivityExistsInStack(PortfolioCarouselEditActivity.class)
                || ActivityUtils.isActivityExistsInStack(ServiceCarouselEditActivity.class)
                || ActivityUtils.isActivityExistsInStack(NewContactDetailsActivity.class)) {
            return;
        }
        mIconUri = bundle.getString("imageUri");
        Glide.with(this)
                .load(CommonUtils.getImageLoadUrl(mIconUri))
                .transform(new RoundedCorners(SizeUtils.dp2px(5)))
                .into(binding.ivThumbnail);
        hasThumbnail = true;
        // A library image replaces any album image still waiting for upload, so mIconPath is
        // cleared.
        mIconPath = null;
        isContentModified = true;
    }
}
