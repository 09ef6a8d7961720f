/*
 * Bottom popup that edits one video component of a link page. The user pastes a URL or embed code.
 * The text watcher normalises it, detects the platform, checks the matching source radio and
 * obtains a thumbnail: YouTube thumbnails are built locally, Vimeo and Twitch go through debounced
 * handler messages, and TikTok is fetched directly. Each change to the working copy mComponent or
 * its style is pushed to the web preview through renderContent. The update button either saves a
 * biolink component (linkType 1) or calls updateContentVideo, then records the link and notifies
 * listeners. Dismissing without a successful save restores the original style in the preview.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.OnComponentAddEditSuccessListener;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.ExtensionsKt;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentStyle;
import com.meltetec.instabio.mvp.model.entity.ComponentStyleWrapper;
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.TiktokResp;
import com.meltetec.instabio.mvp.model.entity.TwitchCredentials;
import com.meltetec.instabio.mvp.model.entity.TwitchResp;
import com.meltetec.instabio.mvp.model.entity.TwitchVideo;
import com.meltetec.instabio.mvp.model.entity.VimeoModel;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Implements IView and FragmentLifecycleable so that the RxLifecycle and RxUtils helpers can bind
 * requests to this popup and show or hide its loading dialog.
 */
public class VideoCustomizePopup extends BottomPopupView implements IView, FragmentLifecycleable {
    private static final String TAG = "VideoCustomizePopup";

    @BindView(R.id.et_video_url)
    EditText mEtVideoUrl;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_content)
    RadioButton mRbContent;
    @BindView(R.id.rb_style)
    RadioButton mRbStyle;
    @BindView(R.id.view_stub)
    ViewStub mViewStub;
    @BindView(R.id.group_content)
    Group mGroupContent;
    @BindView(R.id.rg_video_source)
    RadioGroup mRgVideoSource;
    @BindView(R.id.til_video_url)
    TextInputLayout mTilVideoUrl;
    /**
     * Context passed in at construction; used for strings, fonts, colours, child popups and for
     * resolving the AppComponent on every request.
     */
    private final Context mContext;
    private String mLinkId;
    private Unbinder mUnbinder;
    /**
     * mComponent is the editable working copy that the preview renders. mOriginComponent is the
     * untouched original, used to restore the preview on cancel. Both stay null when the listener
     * constructor is used.
     */
    private Component mComponent, mOriginComponent;
    private String mVideoUrl;
    private String mImage;
    private String mPlatform;
    private View mStyleView;
    private ComponentStyle mComponentStyle;
    /**
     * Top margin kept as a numeric string; it is only written into the theme as a "block" module
     * when the subtype is cmpt-video-video.
     */
    private String mTopMargin;
    private String mSubtype;
    /**
     * A value of 1 selects the biolink add/edit path: it hides the style tab and submits through
     * addEditBiolinkVideoComponent. Any other value submits through updateVideo.
     */
    private int mPart;
    private AgentWeb mAgentWeb;
    /**
     * Position of this component inside LinkDetail.content; updateVideo uses it to replace the
     * entry in the LiveData.
     */
    private int mIndex;
    private String mCmptId;
    private String mSelectedCmptId;
    private String mPosition;
    private OnComponentAddEditSuccessListener mOnComponentAddEditSuccessListener;
    private QMUITipDialog mLoadingDialog;
    private LinkHistoryPopup mLinkHistoryPopup;
    /**
     * Set by the text watcher when a URL matches a supported platform, and forced to true when a
     * saved URL is prefilled. onViewClicked refuses to submit while it is false.
     */
    private boolean isValidVideoUrl;
    /**
     * Canonical TikTok URL rebuilt from the oEmbed-style response; when non-empty it is submitted
     * in place of the typed text.
     */
    private String parsedVideoUrl;
    /**
     * A value of 2 makes a successful updateVideo post "render_page" instead of touching the tab
     * page or the LiveData.
     */
    private int mFrom;
    private String mPageId;
    /**
     * When true, a successful update patches LinkDetailLiveData in place instead of asking the tab
     * page to re-render.
     */
    private boolean mPersistence;
    /**
     * Becomes true only after a successful submit, just before dismiss(), so that onDismiss skips
     * restoring the original style.
     */
    private boolean submittedUpdate;
    /**
     * Starts at CREATE and receives DESTROY on dismiss; requests composed with bindToLifecycle end
     * at that event.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.createDefault(FragmentEvent.CREATE);

    private static final int FETCH_VIMEO_THUMBNAIL = 1; // vimeo缩略图
    private static final int FETCH_TWITCH_THUMBNAIL = 2; // twitch缩略图

    /**
     * Runs on the main looper and handles the delayed thumbnail fetches. Each message carries the
     * URL that was current when it was posted.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Messages that arrive after the popup has closed are ignored, so no request starts
            // for a view that is gone.
            if (isDismiss()) {
                return false;
            }

            String url = (String) msg.obj;

            // Debounce check: only the message whose URL still equals the field text does any
            // work. For example, typing "…/12" and then "…/123" within 800 ms leaves the first
            // message stale, so only "…/123" is fetched.
            if (!TextUtils.isEmpty(url) && TextUtils.equals(url, mEtVideoUrl.getText())) {
                switch (msg.what) {
                    case FETCH_VIMEO_THUMBNAIL:
                        getVimeoResp(url);
                        break;

                    case FETCH_TWITCH_THUMBNAIL:
                        // Twitch links are told apart by query parameter, tried in the order
                        // video, channel, clip. A video or clip id goes in as videoId, while a
                        // channel name goes in as channelName for the channel search endpoint. A
                        // URL with none of the three does nothing.
                        Uri uri = Uri.parse(url);
                        String vid = uri.getQueryParameter("video");

                        if (!TextUtils.isEmpty(vid)) {
                            getTwitchCredentials("https://api.twitch.tv/helix/videos", vid, null);
                        } else {

                            vid = uri.getQueryParameter("channel");

                            if (!TextUtils.isEmpty(vid)) {
                                getTwitchCredentials("https://api.twitch.tv/helix/search/channels", null, vid);
                            } else {

                                vid = uri.getQueryParameter("clip");

                                if (!TextUtils.isEmpty(vid)) {
                                    getTwitchCredentials("https://api.twitch.tv/helix/clips", vid, null);
                                }
                            }
                        }
                        break;
                }
            }

            return false;
        }
    });


    /**
     * Constructor for adding or editing from the component list. It reads ids, position and any
     * prefilled URL and cover from the bundle. No component or AgentWeb is set, so there is no
     * live preview and the mComponent-guarded branches are skipped.
     */
    public VideoCustomizePopup(@NonNull Context context, Bundle bundle, OnComponentAddEditSuccessListener listener) {
        super(context);
        mContext = context;
        this.mOnComponentAddEditSuccessListener = listener;
        mLinkId = bundle.getString("linkId");
        mCmptId = bundle.getString("COMPONENT_ID");
        mSelectedCmptId = bundle.getString("BUNDLE_SELECTED_CMPT_ID");
        mPosition = bundle.getString("BUNDLE_POSITION");
        mPart = bundle.getInt("linkType");
        mVideoUrl = bundle.getString("video_url");
        mImage = bundle.getString("video_cover");
    }

    /**
     * Constructor for editing inside the web preview. The parcelled component is deep-cloned so
     * that user edits change only mComponent while mOriginComponent stays available for restoring.
     */
    public VideoCustomizePopup(@NonNull Context context, AgentWeb agentWeb, Bundle bundle) {
        super(context);
        mContext = context;
        this.mAgentWeb = agentWeb;
        mIndex = bundle.getInt("BUNDLE_INDEX");
        mLinkId = bundle.getString("linkId");
        mPart = bundle.getInt("linkType");
        mOriginComponent = bundle.getParcelable("data");
        mComponent = CloneUtils.deepClone(mOriginComponent, Component.class);
        mFrom = bundle.getInt("from");
        mPageId = bundle.getString("BUNDLE_PAGE_ID");
        mPersistence = bundle.getBoolean("persistence");
    }


    @Override
    protected void onCreate() {
        // Views must be bound before initEvent attaches listeners to them. initDatas must run
        // before initViews, which reads mVideoUrl and mPlatform. Listeners are attached before
        // initViews so that prefilling the text runs the watcher's detection.
        mUnbinder = ButterKnife.bind(this);
        initEvent();
        initDatas();
        initViews();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_video_customize;
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Emitting DESTROY first ends any lifecycle-bound Vimeo or TikTok request before the views
        // are unbound.
        mLifecycleSubject.onNext(FragmentEvent.DESTROY);
        if (!submittedUpdate) {
            CommonUtils.restoreStyle(mAgentWeb, mOriginComponent); // 重置样式
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }


    /**
     * Pulls the URL and platform from the first sub and parses the style stored in
     * mComponent.text. Only does anything in the preview-editing constructor, where mComponent is
     * set.
     */
    private void initDatas() {
        if (mComponent != null) {

            mSubtype = mComponent.subtype;

            if (!CollectionUtils.isEmpty(mComponent.subs)) {
                ContentModel contentModel = mComponent.subs.get(0);
                mVideoUrl = contentModel.link;
                mPlatform = contentModel.platform;
            }

            if (!TextUtils.isEmpty(mComponent.text)) {
                // A text starting with '[' is a list of wrappers: the "video" module supplies the
                // style and the "block" module supplies the top margin. Any other text is parsed
                // as a single wrapper that holds only the style.
                if (mComponent.text.charAt(0) == '[') { // JsonArray格式，有多个对象
                    List<ComponentStyleWrapper> componentStyleWrappers = GsonUtils.fromJson(mComponent.text, new TypeToken<List<ComponentStyleWrapper>>() {
                    }.getType());

                    if (!CollectionUtils.isEmpty(componentStyleWrappers)) {
                        for (ComponentStyleWrapper wrapper : componentStyleWrappers) {
                            if ("video".equals(wrapper.module)) {
                                mComponentStyle = wrapper.template;
                            } else if ("block".equals(wrapper.module)) {
                                mTopMargin = wrapper.template.value.marginTop;
                            }
                        }
                    }

                } else {
                    ComponentStyleWrapper componentStyleWrapper = GsonUtils.fromJson(mComponent.text, ComponentStyleWrapper.class);
                    mComponentStyle = componentStyleWrapper.template; // 解析出来的模板数据
                }
            }

            // Guarantees that mComponentStyle and its value exist, because the style listeners
            // write into mComponentStyle.value without null checks.
            if (mComponentStyle == null) {
                mComponentStyle = new ComponentStyle(new ComponentStyle.ValueBean());
            } else if (mComponentStyle.value == null) {
                mComponentStyle.value = new ComponentStyle.ValueBean();
            }
        }
    }

    private void initEvent() {
        // Switches between the content tab and the style tab, swapping the medium font onto the
        // selected button.
        mRadioGroup.setOnCheckedChangeListener((radioGroup, index) -> {
            if (index == R.id.rb_content) {

                mRbContent.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins_medium));
                mRbStyle.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins));

                mGroupContent.setVisibility(View.VISIBLE);
                if (mStyleView != null) {
                    mStyleView.setVisibility(View.GONE);
                }
            } else if (index == R.id.rb_style) {

                mRbContent.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins));
                mRbStyle.setTypeface(ResourcesCompat.getFont(mContext, R.font.poppins_medium));

                // The style panel is inflated from the ViewStub only on first use, so
                // initStyleView and its listeners are set up exactly once; later switches only
                // toggle visibility.
                if (mStyleView == null) {
                    mStyleView = mViewStub.inflate();
                    initStyleView();
                } else {
                    mStyleView.setVisibility(View.VISIBLE);
                }

                mGroupContent.setVisibility(View.GONE);
            }
        });

        // Maps the checked source button to a platform name and mirrors it into the first sub, so
        // the preview and the saved data use the same platform. An id with no case, such as
        // rb_other, leaves mPlatform unchanged.
        mRgVideoSource.setOnCheckedChangeListener((radioGroup, index) -> {
            switch (index) {
                case R.id.rb_youtube:
                    mPlatform = "youtube";
                    break;
                case R.id.rb_vimeo:
                    mPlatform = "vimeo";
                    break;
                case R.id.rb_twitch:
                    mPlatform = "twitch";
                    break;
                case R.id.rb_tiktok:
                    mPlatform = "tiktok";
                    break;
            }

            if (mComponent != null && !CollectionUtils.isEmpty(mComponent.subs)) {
                mComponent.subs.get(0).platform = mPlatform;
            }
        });

        mEtVideoUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The raw text is stored and copied into the first sub before any normalising, so
                // the preview always holds what the field showed at this moment.
                mVideoUrl = editable.toString();

                if (mComponent != null && !CollectionUtils.isEmpty(mComponent.subs)) {
                    mComponent.subs.get(0).link = mVideoUrl;
                }

                // A message is obtained for every edit, but it is only posted in the Vimeo and
                // Twitch branches.
                Message msg = Message.obtain();
                msg.obj = mVideoUrl;

                if (!TextUtils.isEmpty(mVideoUrl)) {

                    // Embed code is replaced by its iframe src. setText re-enters this watcher
                    // with the bare URL, and this outer call also continues with the extracted
                    // value.
                    if (CommonUtils.isIframeEmbedCode(mVideoUrl)) {
                        String result = CommonUtils.extractIframeSrc(mVideoUrl);

                        if (!TextUtils.isEmpty(result)) {
                            mVideoUrl = result;
                            mEtVideoUrl.setText(mVideoUrl);
                        }
                    }

                    // A TikTok blockquote embed is reduced to its cite attribute in the same way;
                    // the check requires both the "tiktok-embed" marker and a cite attribute.
                    if (CommonUtils.isBlockquoteEmbedCode(mVideoUrl) && mVideoUrl.contains("tiktok-embed") && mVideoUrl.contains("cite")) {
                        mVideoUrl = CommonUtils.extractBlockquote("cite", mVideoUrl);
                        mEtVideoUrl.setText(mVideoUrl);
                    }

                    mTilVideoUrl.setEndIconDrawable(R.drawable.icon_clear);

                    // Platforms are tested in a fixed order: Vimeo, YouTube, Twitch, TikTok, then
                    // the other players. The first match decides the radio and the thumbnail
                    // route.
                    if (CommonUtils.isSupportVimeoEmbed(mVideoUrl)) {
                        isValidVideoUrl = true;
                        mTilVideoUrl.setHelperText(mContext.getString(R.string.link_available));
                        mRgVideoSource.check(R.id.rb_vimeo);
                        msg.what = FETCH_VIMEO_THUMBNAIL;
                        // Vimeo lookups wait 800 ms so that only the last edit in a burst reaches
                        // the network (see the handler's equality check).
                        mHandler.sendMessageDelayed(msg, 800L); // 防抖，避免频繁请求接口
                    } else if (RegexUtil.isYoutubeVideo(mVideoUrl)) {

                        isValidVideoUrl = true;
                        mTilVideoUrl.setHelperText(mContext.getString(R.string.link_available));
                        mRgVideoSource.check(R.id.rb_youtube);

                        // YouTube needs no request: the thumbnail URL is built from the extracted
                        // id and rendered at once. If no id can be extracted, the image is cleared
                        // to an empty string.
                        String vid = ExtensionsKt.extractYoutubeId(mVideoUrl);
                        if (!TextUtils.isEmpty(vid)) {
                            mImage = getYoutubeThumbnailUrl(vid);
                        } else {
                            mImage = "";
                        }

                        if (mComponent != null && !CollectionUtils.isEmpty(mComponent.subs)) {
                            mComponent.subs.get(0).image = mImage;
                            renderContent();
                        }

                    } else if (RegexUtil.isTwitchVideo(mVideoUrl) || RegexUtil.isTwitchChannel(mVideoUrl)) {

                        isValidVideoUrl = true;
                        mTilVideoUrl.setHelperText(mContext.getString(R.string.link_available));
                        mRgVideoSource.check(R.id.rb_twitch);
                        msg.what = FETCH_TWITCH_THUMBNAIL;
                        mHandler.sendMessageDelayed(msg, 800L);
                    } else if (RegexUtil.isMatch("www.tiktok.com/@[a-zA-Z0-9_]+/video/[a-zA-Z0-9_]+", mVideoUrl)
                            || RegexUtil.isMatch("((vm|vt)\\.)?tiktok\\.com/(t/)?.+", mVideoUrl)) {
                        isValidVideoUrl = true;
                        mTilVideoUrl.setHelperText(mContext.getString(R.string.link_available));
                        mRgVideoSource.check(R.id.rb_tiktok);

                        // The TikTok lookup runs only while the field has focus, so a programmatic
                        // prefill in initViews does not start a request.
                        if (mEtVideoUrl.hasFocus()) {
                            getTiktokResp(mVideoUrl);
                        }
                    } else if (isOtherVideo(mVideoUrl)) { // b站、新片场
                        isValidVideoUrl = true;
                        mTilVideoUrl.setHelperText(mContext.getString(R.string.link_available));
                        mRgVideoSource.check(R.id.rb_other);
                    } else {

                        // Unsupported text shows an error and blocks submission, while the
                        // previous radio selection and image are kept.
                        isValidVideoUrl = false;
                        mTilVideoUrl.setError(mContext.getString(R.string.video_url_not_supported));
                    }
                } else {
                    // An empty field swaps the clear icon for the link-history icon and hides both
                    // the helper text and the error.
                    mTilVideoUrl.setEndIconDrawable(R.drawable.ic_link_history);
                    mTilVideoUrl.setHelperTextEnabled(false);
                    mTilVideoUrl.setErrorEnabled(false);
                }

            }
        });

        // One end icon serves two roles, chosen by the current text: with an empty field it opens
        // the link history, and with text it clears the field.
        mTilVideoUrl.setEndIconOnClickListener(v -> {
            if (TextUtils.isEmpty(mEtVideoUrl.getText().toString())) {
                // The history popup is created once and reused; picking an entry writes it into
                // the field, which runs the watcher as if typed.
                if (mLinkHistoryPopup == null) {
                    mLinkHistoryPopup = new LinkHistoryPopup(mContext, linkName -> {
                        mEtVideoUrl.setText(linkName);
                    });
                }
                new XPopup.Builder(mContext).asCustom(mLinkHistoryPopup).show();
            } else {
                mEtVideoUrl.getText().clear();
            }
        });
    }

    private void initViews() {
        // Biolink components have no style options, so the style tab is hidden.
        if (mPart == 1) {
            mRbStyle.setVisibility(View.GONE);
            mRbContent.setTextColor(ContextCompat.getColor(mContext, R.color.dark_grey));
        }

        // 编辑回显操作
        if (!TextUtils.isEmpty(mVideoUrl)) {
            // setText triggers the watcher, and afterwards validity is forced to true, so a saved
            // URL can be submitted even if the watcher flagged it unsupported.
            mEtVideoUrl.setText(mVideoUrl);
            isValidVideoUrl = true;

            if (RegexUtil.isYoutubeVideo(mVideoUrl)) {
                mRgVideoSource.check(R.id.rb_youtube);
            } else if (CommonUtils.isSupportVimeoEmbed(mVideoUrl)) {
                mRgVideoSource.check(R.id.rb_vimeo);
            } else if (RegexUtil.isTwitchVideo(mVideoUrl) || RegexUtil.isTwitchChannel(mVideoUrl)) {
                mRgVideoSource.check(R.id.rb_twitch);
            } else if (isTiktokVideo(mVideoUrl)) {
                mRgVideoSource.check(R.id.rb_tiktok);
            } else if (isOtherVideo(mVideoUrl)) {
                mRgVideoSource.check(R.id.rb_other);
            }
        }

        // Runs after URL detection, so a saved platform takes precedence over the one guessed from
        // the URL. Checking the radio also rewrites mPlatform through the source listener.
        if (!TextUtils.isEmpty(mPlatform)) {
            switch (mPlatform) {
                case "youtube":
                    mRgVideoSource.check(R.id.rb_youtube);
                    break;
                case "vimeo":
                    mRgVideoSource.check(R.id.rb_vimeo);
                    break;
                case "twitch":
                    mRgVideoSource.check(R.id.rb_twitch);
                    break;
                case "tiktok":
                    mRgVideoSource.check(R.id.rb_tiktok);
                    break;
            }
        }
    }

    /**
     * Finds the style controls in the inflated panel, restores saved values, then attaches
     * listeners that write into mComponentStyle and re-render.
     */
    private void initStyleView() {
        // 显示方式
        RadioGroup alignGroup = mStyleView.findViewById(R.id.rg_align);
        // 视频尺寸
        Slider sizeSlider = mStyleView.findViewById(R.id.size_slider);
        // 圆角大小
        Slider cornerSlider = mStyleView.findViewById(R.id.corner_slider);
        // 顶部边距
        Slider marginSlider = mStyleView.findViewById(R.id.margin_slider);
        // 顶部边距控制器组
        Group groupMargin = mStyleView.findViewById(R.id.group_margin);
        // The top-margin controls exist only for the cmpt-video-video subtype, matching the extra
        // "block" theme that renderContent and updateVideo add for it.
        if (TextUtils.equals("cmpt-video-video", mSubtype)) {
            groupMargin.setVisibility(View.VISIBLE);
        }

        if (mComponentStyle != null && mComponentStyle.value != null) {
            ComponentStyle.ValueBean componentStyleValue = mComponentStyle.value;

            // 回显已保存的样式数据
            if (!TextUtils.isEmpty(componentStyleValue.align)) {
                switch (componentStyleValue.align) {
                    case "center":
                        alignGroup.check(R.id.rb_align_center);
                        break;
                    case "left":
                        alignGroup.check(R.id.rb_align_left);
                        break;
                    case "right":
                        alignGroup.check(R.id.rb_align_right);
                        break;
                }
            }

            // Saved values are parsed as floats. A value outside a Material Slider's range, or off
            // its step, makes setValue throw.
            if (!TextUtils.isEmpty(componentStyleValue.size)) {
                sizeSlider.setValue(Float.parseFloat(componentStyleValue.size));
            }

            if (!TextUtils.isEmpty(mTopMargin)) {
                marginSlider.setValue(Float.parseFloat(mTopMargin));
            }

            if (!TextUtils.isEmpty(componentStyleValue.corner)) {
                cornerSlider.setValue(Float.parseFloat(componentStyleValue.corner));
            }
        }

        // Listeners are attached only after restoring, so restoring saved values does not cause
        // preview renders. A checked id with no case stores an empty align.
        alignGroup.setOnCheckedChangeListener((group, checkedId) -> {
            String align = "";
            switch (checkedId) {

                case R.id.rb_align_center:
                    align = "center";
                    break;
                case R.id.rb_align_left:
                    align = "left";
                    break;
                case R.id.rb_align_right:
                    align = "right";
                    break;
            }

            mComponentStyle.value.align = align;
            renderContent();
        });

        sizeSlider.addOnChangeListener((slider, value, fromUser) -> {
            // Slider values are truncated to whole numbers before storing, so 12.7 is saved as
            // "12".
            mComponentStyle.value.size = String.valueOf((int) value);
            renderContent();
        });

        cornerSlider.addOnChangeListener((slider, value, fromUser) -> {
            mComponentStyle.value.corner = String.valueOf((int) value);
            renderContent();
        });

        marginSlider.addOnChangeListener((slider, value, fromUser) -> {
            mTopMargin = String.valueOf((int) value);
            renderContent();
        });
    }


    /**
     * A URL counts as TikTok if it matches either the profile/video pattern or the short-link
     * pattern with an optional vm. or vt. prefix.
     */
    private boolean isTiktokVideo(String url) {
        return RegexUtil.isMatch("www.tiktok.com/@[a-zA-Z0-9_]+/video/[a-zA-Z0-9_]+", url) ||
                RegexUtil.isMatch("((vm|vt)\\.)?tiktok\\.com/(t/)?.+", url);
    }

    /**
     * Asks the backend for Vimeo metadata off the main thread and takes its thumbnail_url. The
     * request is bound to the popup lifecycle, so it ends on dismiss. The preview updates only
     * when the component has a first sub.
     */
    public void getVimeoResp(String url){
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);

        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .getVimeoResp(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle((com.jess.arms.mvp.IView) this))
                .subscribe(new ErrorHandleSubscriber<VimeoModel>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(VimeoModel vimeoModel) {
                        mImage = vimeoModel.thumbnail_url;

                        if (mComponent != null && !CollectionUtils.isEmpty(mComponent.subs)) {
                            mComponent.subs.get(0).image = mImage;
                            renderContent();
                        }
                    }
                });
    }

    /**
     * Builds {"content": component, "theme": [video style, optional block margin]} and passes it
     * to the page's renderCmpt JS function through AgentWeb. It needs mComponent and mAgentWeb, so
     * it only has an effect in preview-editing mode.
     */
    private void renderContent() {
        JSONObject jsonObject = new JSONObject();
        JSONArray themeArray = new JSONArray();
        JSONObject theme;

        try {
            jsonObject.put("content", new JSONObject(CommonUtils.getCustomGson().toJson(mComponent)));
            theme = new JSONObject();
            theme.put("module", "video");
            theme.put("template", new JSONObject(CommonUtils.getCustomGson().toJson(mComponentStyle)));
            themeArray.put(theme);

            if ("cmpt-video-video".equals(mSubtype)) {
                JSONObject theme2 = new JSONObject();
                theme2.put("module", "block");
                // The margin is inserted as a bare JSON number; a null mTopMargin produces
                // "marginTop":null.
                String marginStyle = String.format("{\"value\":{\"marginTop\":%s}}", mTopMargin);
                theme2.put("template", new JSONObject(marginStyle));
                themeArray.put(theme2);
            }

            jsonObject.put("theme", themeArray);
            Timber.tag(TAG).d("renderCmpt: %s", jsonObject.toString());
            // 设置样式
            String fragment = String.format(Locale.US, "renderCmpt('%s','%s',%d)", URLEncoder.encode(jsonObject.toString(), "UTF-8").replaceAll("\\+", "%20"), mComponent.id, mComponent.type);
            mAgentWeb.getJsAccessEntrace().quickCallJs(fragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the video id into the sddefault.jpg path on YouTube's image host.
     */
    private String getYoutubeThumbnailUrl(String id) {
        return String.format("https://img.youtube.com/vi/%s/sddefault.jpg", id);
    }

    /**
     * First obtains an app access token with the client-credentials grant, then chains into the
     * thumbnail lookup for the same endpoint and ids.
     */
    private void getTwitchCredentials(String url, String videoId, String channelName) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);

        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .getTwitchCredentials("YOUR_TWITCH_CLIENT_ID", "YOUR_TWITCH_CLIENT_SECRET", "client_credentials")
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<TwitchCredentials>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(TwitchCredentials twitchCredentials) {
                        // Builds the Authorization header from the token type with its first
                        // letter capitalised, so a "bearer" type with token t gives "Bearer t".
                        String authorization = String.format("%s %s", StringUtils.upperFirstLetter(twitchCredentials.token_type), twitchCredentials.access_token);
                        getTwitchThumbnail(url, authorization, videoId, channelName);
                    }
                });
    }

    /**
     * Queries the given Twitch endpoint with the bearer token and the client id header. An empty
     * data list changes nothing.
     */
    private void getTwitchThumbnail(String url, String token, String videoId, String channelName) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);

        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .getTwitchThumbnail(url, token, "YOUR_TWITCH_CLIENT_ID", videoId, channelName)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<TwitchResp>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(TwitchResp twitchResp) {
                        if (!CollectionUtils.isEmpty(twitchResp.data)) {
                            // For a channel search, the result whose broadcaster_login equals the
                            // name, ignoring case, is preferred; if none matches, the first result
                            // is used. Video and clip lookups always take the first result.
                            if (!TextUtils.isEmpty(channelName)) {
                                boolean isExit = false;
                                for (TwitchVideo twitchVideo : twitchResp.data) {
                                    if (StringUtils.equalsIgnoreCase(twitchVideo.broadcaster_login, channelName)) {
                                        // Twitch thumbnail URLs carry size placeholders, which are
                                        // filled with 620 by 378 here.
                                        mImage = twitchVideo.thumbnail_url.replace("%{width}", "620").replace("%{height}", "378");
                                        isExit = true;
                                        break;
                                    }
                                }

                                if (!isExit) {
                                    TwitchVideo twitchVideo = twitchResp.data.get(0);
                                    mImage = twitchVideo.thumbnail_url.replace("%{width}", "620").replace("%{height}", "378");
                                }
                            } else {
                                TwitchVideo twitchVideo = twitchResp.data.get(0);
                                mImage = twitchVideo.thumbnail_url.replace("%{width}", "620").replace("%{height}", "378");
                            }

                            if (mComponent != null && !CollectionUtils.isEmpty(mComponent.subs)) {
                                mComponent.subs.get(0).image = mImage;
                                renderContent();
                            }
                        }
                    }
                });
    }

    /**
     * Fetches TikTok metadata for the typed URL, bound to the popup lifecycle. It stores the
     * thumbnail and rebuilds a canonical URL from author_unique_id and embed_product_id, so short
     * links are submitted in full form.
     */
    public void getTiktokResp(String url) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);

        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .getTiktokResp(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle((com.jess.arms.mvp.IView) this))
                .subscribe(new ErrorHandleSubscriber<TiktokResp>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(TiktokResp tiktokResp) {
                        mImage = tiktokResp.thumbnail_url;
                        parsedVideoUrl = "https://www.tiktok.com/@" + tiktokResp.author_unique_id + "/video/" + tiktokResp.embed_product_id;

                        if (mComponent != null && !CollectionUtils.isEmpty(mComponent.subs)) {
                            mComponent.subs.get(0).image = mImage;
                            renderContent();
                        }
                    }
                });
    }

    /**
     * Accepts the other supported player hosts by substring, or an iframe whose src points at one
     * of those players.
     */
    private boolean isOtherVideo(String url) {
        return url.contains("player.bilibili.com") ||
                url.contains("player.xinpianchang.com") ||
                url.contains("bilibili.com/video") ||
                (url.startsWith("<iframe") && (getIframeSrc(url).contains("player.bilibili.com") || getIframeSrc(url).contains("player.xinpianchang.com")));
    }

    /**
     * Replaces the matched iframe with its src attribute. For example, an iframe with src X and
     * other attributes becomes X. Text that does not match is returned unchanged.
     */
    private String getIframeSrc(String text) {
        return text.replaceAll("<iframe +src=\"(.*?)\".*?> *</iframe>", "$1");
    }

    /**
     * Submits the component: an empty field shows a hint, an invalid one shows the unsupported
     * message, otherwise it routes by mPart and prefers parsedVideoUrl over the raw text.
     */
    @OnClick(R.id.btn_update)
    public void onViewClicked() {
        String url = mEtVideoUrl.getText().toString();

        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort(R.string.video_url_empty_hint);
            return;
        }

        if (isValidVideoUrl) {
            if (mPart == 1) {
                addEditBiolinkVideoComponent(TextUtils.isEmpty(parsedVideoUrl) ? url : parsedVideoUrl);
            } else {
                updateVideo(TextUtils.isEmpty(parsedVideoUrl) ? url : parsedVideoUrl);
            }
        } else {
            ToastUtils.showShort(R.string.video_url_not_supported);
        }
    }

    /**
     * Saves the video as a biolink component at the selected position. The image sent is whatever
     * thumbnail the last lookup stored, which may be null if no lookup finished.
     */
    private void addEditBiolinkVideoComponent(String url) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);

        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .addBiolinkVideoComponent(CommonUtils.getUid(), mLinkId, mCmptId, url, mImage, mSelectedCmptId, mPosition)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<ComponentWrapper> response) {
                        if (response.isSuccess()) {
                            // On success the link is recorded and the returned cmpt is handed to
                            // the listener. submittedUpdate is set before dismiss() so onDismiss
                            // leaves the preview as it is.
                            addLink2MediaLib();
                            mOnComponentAddEditSuccessListener.onComponentAddEditSuccessfully(response.getData().cmpt);
                            submittedUpdate = true;
                            dismiss();
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Records the field's current text, not the parsed URL, in the user's media library. This
     * request is not bound to the lifecycle, so it may finish after the popup has closed.
     */
    private void addLink2MediaLib() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);

        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .addLink2MediaLib(CommonUtils.getUid(), mTilVideoUrl.getEditText().getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            Timber.d("链接添加成功");
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showLoading() {
        // The loading dialog is created on first use and reused afterwards.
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
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    /**
     * Rebuilds the theme array in the same shape renderContent sends, then saves the component.
     * The resolved URL is passed in two parameter positions of updateContentVideo.
     */
    private void updateVideo(String url) {
        JSONArray theme = new JSONArray();

        try {
            ComponentStyleWrapper componentStyleTheme = new ComponentStyleWrapper();
            componentStyleTheme.module = "video";
            componentStyleTheme.template = mComponentStyle;
            theme.put(new JSONObject(CommonUtils.getCustomGson().toJson(componentStyleTheme)));

            if ("cmpt-video-video".equals(mSubtype)) {
                JSONObject marginTheme = new JSONObject();
                marginTheme.put("module", "block");
                String value = String.format("{\"value\":{\"marginTop\":%s}}", mTopMargin);
                marginTheme.put("template", new JSONObject(value));
                theme.put(marginTheme);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);

        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .updateContentVideo(CommonUtils.getUid(), mLinkId, mPart, mComponent.id, mPageId, mImage, null, null, url, mPlatform, url, null, mSubtype, mComponent.text, theme.toString())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        if (response.isSuccess()) {

                            addLink2MediaLib();

                            Component componentTemp = response.getData();
                            // 返回的组件样式数据
                            EventBus.getDefault().post(componentTemp.text, "GALLERY_PRODUCT_STYLE_UPDATED");

                            // Chooses how the page is refreshed after saving: from 2 re-renders
                            // the page by id, persistence patches the LiveData in place, and any
                            // other case asks the tab page to re-render.
                            if (mFrom == 2) {
                                EventBus.getDefault().post(mPageId, "render_page");
                            } else {
                                if (mPersistence) { // 直接操作livedata，而不是重新拉数据重绘页面
                                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();

                                    if (linkDetail != null && linkDetail.content != null) {
                                        if (componentTemp.text != null) {
                                            // The working copy takes the server's style text if
                                            // present, then replaces the entry at mIndex. Posting
                                            // the same LinkDetail object again through setValue
                                            // makes observers receive the change.
                                            mComponent.text = componentTemp.text;
                                        }
                                        linkDetail.content.set(mIndex, mComponent);
                                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                                    }
                                } else {
                                    EventBus.getDefault().post(mPageId, "render_tab_page");
                                }
                            }

                            submittedUpdate = true;
                            dismiss();
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                });
    }
}
