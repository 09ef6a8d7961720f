/*
 * Hosts a WebView editor for one link. It loads a local HTML page chosen by the link type and
 * registers AndroidInterface under the name callAndroid; the page calls its methods to open popups
 * and screens that edit, add, order and delete blocks. Edits land in the shared LinkDetailLiveData
 * object, and onChanged sends either the one changed component or the whole model back to the page
 * as URL-encoded JSON in JavaScript calls. The skipOnChangedCallback flag lets a handler that
 * already updated the page post the model without a second render. Publishing first scores the
 * content against regex rules stored under check_rule, then publishes directly or after capturing
 * a thumbnail.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivityLinkCustomizeBinding;
import com.meltetec.instabio.databinding.LayoutSupportHeaderBinding;
import com.meltetec.instabio.databinding.LayoutVerifyEmailBannerBinding;
import com.meltetec.instabio.di.component.DaggerLinkCustomizeComponent;
import com.meltetec.instabio.mvp.contract.LinkCustomizeContract;
import com.meltetec.instabio.mvp.model.entity.ChatButtonRemote;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentStyleWrapper;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.model.entity.RegexCheck;
import com.meltetec.instabio.mvp.model.entity.StoreDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.LinkCustomizePresenter;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.text.style.ClickableSpan;
import android.webkit.ValueCallback;
import android.widget.CheckBox;
import android.widget.ImageView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.mvp.ui.widget.BlockUndoPopup;
import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.style.IOSStyle;
import com.kongzue.dialogx.util.TextInfo;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.app.utils.ExtensionsKt;
import com.meltetec.instabio.mvp.ui.widget.PageTypeBotPopup;
import okhttp3.RequestBody;
import org.json.JSONException;
import timber.log.Timber;
import com.blankj.utilcode.util.BarUtils;
import com.meltetec.instabio.mvp.model.entity.PageStoreDetail;
import com.meltetec.instabio.mvp.model.entity.RenderParamModel;
import com.meltetec.instabio.mvp.model.entity.StoreDetailWrapper;
import com.meltetec.instabio.mvp.model.entity.TabModel;
import java.io.UnsupportedEncodingException;
import org.simple.eventbus.EventBus;
import android.webkit.JavascriptInterface;
import com.blankj.utilcode.util.ScreenUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.MediaType;
import com.meltetec.instabio.mvp.model.entity.TabInfoDto;
import com.meltetec.instabio.mvp.ui.widget.CoverCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.ImageCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.TextCustomizePopup;
import java.util.Map;
import com.meltetec.instabio.app.OnComponentAddEditSuccessListener;
import com.meltetec.instabio.mvp.ui.widget.CoverBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.DividerCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.FacebookPageBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.MusicBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.PinterestBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.SingleButtonCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.TwitterBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.VideoCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.YoutubeSubsPopup;
import com.meltetec.instabio.mvp.ui.widget.BlockCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.ButtonListCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.FAQsBlockCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.MapCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.ProductBlockCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.ProfileCustomizeBottomSheet;
import com.meltetec.instabio.mvp.ui.widget.ProfileHeaderPopup;
import com.meltetec.instabio.mvp.ui.widget.SlideshowCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.SocialBlockCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.TabMenuLinkTipDialog;
import com.meltetec.instabio.mvp.ui.widget.TabMenuNotConfigDialog;
import com.meltetec.instabio.mvp.ui.widget.TeamBlockCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.TikTokCustomizePopup;
import com.meltetec.instabio.mvp.model.entity.BlockType;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.ui.fragment.AddBlockBottomSheetFragment;
import com.meltetec.instabio.mvp.ui.widget.BonfireBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.GoFundMeBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.HeaderBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.InstagramBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup;
import com.meltetec.instabio.mvp.ui.widget.OpenSeaBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.PodcastBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.ProvechoBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.RichTextBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.SpringBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.ThreadsBlockPopup;
import kotlin.Pair;
import com.meltetec.instabio.mvp.model.entity.FormInfo;

/**
 * Serves as the contract view for LinkCustomizePresenter and as the Observer of
 * LinkDetailLiveData. Presenter callbacks and activity results mutate the LinkDetail held by the
 * live data and post it again, so mLinkDetail, the live data value and what the page last rendered
 * normally refer to the same object.
 */
public class LinkCustomizeActivity extends BaseActivity<LinkCustomizePresenter> implements LinkCustomizeContract.View, Observer<LinkDetail> {

    /**
     * Root view binding, created in initView. The two bindings below are include layouts inside
     * it, so all three live exactly as long as the content view.
     */
    private ActivityLinkCustomizeBinding mBinding;
    private LayoutVerifyEmailBannerBinding mBannerBinding;
    private LayoutSupportHeaderBinding mSupportBinding;

    /**
     * Read from the "linkType" extra. It picks the HTML asset in initAgentWeb, the layout changes
     * in initDatas and the render branch in onChanged. Type 1 takes the separate cmpts/orders path
     * everywhere.
     */
    private int mLinkType;
    private String mLinkId;
    /**
     * The "link_state" extra. It is passed through to publishLink, and onPublishSuccess checks it:
     * 1 closes the screen after a success tip, any other value shows the submitted-for-review
     * dialog.
     */
    private int mState;
    /**
     * The "explore_state" extra. A value of 1 or 2 makes publishLink capture a thumbnail first. A
     * value of 1 also makes onPublishSuccess show the explore-sync toast instead of the success
     * tip.
     */
    private int mExploreState;
    /**
     * Pages of a multi-page link, null until onWebDetailRetrieveSuccess, a render_tab_page event
     * or onAddPageEvent fills it. onPageFinished uses null to decide whether to fetch the web
     * detail. The rule checks also scan every page's contents.
     */
    private List<PageModel> mPageModels;
    /**
     * Set when a component has been inserted into content. The next onChanged that is not skipped
     * clears it and sends the new id order to the server instead of re-rendering the whole page.
     */
    private boolean isAddComponent;
    /**
     * Index into mLinkDetail.tab.tabs of the card shown for link type 6. It is kept in step with
     * the indicator, the arrow buttons and the SiteSwitchCard JS call.
     */
    private int mCurrentIndicatorPos;

    /**
     * The last LinkDetail delivered to onChanged. It is assigned before the skip check there, so
     * it stays current even when rendering is skipped.
     */
    private LinkDetail mLinkDetail;
    /**
     * True when the screen was opened from the create flow ("BUNDLE_IS_CREATE_FLOW"). It changes
     * back navigation, makes initData and LINK_CONTENT_UPDATED fetch the detail, and sends a
     * successful publish on to DomainCustomActivity.
     */
    private boolean isCreateFlow;
    /**
     * Makes the first onChanged delivery count as the initial load, so only later deliveries set
     * mContentUpdated.
     */
    private boolean isFirstEnter = true;

    /**
     * Opens ComponentListActivity from addContent; its result inserts a component or a chat
     * button.
     */
    private ActivityResultLauncher<Intent> mAddComponentLauncher;
    /**
     * Opens AddEditRequestProductActivity; its result makes the presenter create or update a type
     * 38 block.
     */
    private ActivityResultLauncher<Intent> mAddEditRequestLauncher;

    private AgentWeb mAgentWeb;
    /**
     * Only onBackPressed reads it, and only for link type 1, to ask whether to publish before
     * leaving.
     */
    private boolean mContentUpdated; // whether content has updated or not
    /**
     * One-shot flag. The next onChanged returns right after updating mLinkDetail and resets it.
     * Handlers that have already changed the page through JS set it right before posting the
     * model, so the change is not rendered twice.
     */
    private boolean skipOnChangedCallback;
    /**
     * Raw screen Y of the last ACTION_DOWN on the WebView. The popup callback in AndroidInterface
     * uses it to scroll the page when the touched spot would sit under a bottom popup.
     */
    private float downY;

    /**
     * Cover image sent with publish. It, mCoverTitle and mDesc are fields, so a value found by one
     * publish attempt stays and, being non-empty, is not searched for again on the next attempt.
     */
    private String mCoverImg;
    private String mCoverTitle;
    /**
     * Description sent with publish. It is also handed to captureWebView and on to the AWS upload
     * callback.
     */
    private String mDesc;
    /**
     * The verified value read from the profile module of a pinned-cover component, sent with
     * publish.
     */
    private String mVerified;
    /**
     * Text of the last string a rule check looked at, or the string that matched. It is sent with
     * block and suspect reports.
     */
    private String mReason;
    /**
     * JSON order of biolink blocks reported by orderBiolinkContentsAction while sorting; the Done
     * button sends it to the server.
     */
    private String mContentJson;
    /**
     * Counts publish taps made while the email is unverified. The third tap refreshes the user
     * state instead of showing the banner.
     */
    private int publishClickedCount;
    /**
     * Counts taps on the resend link. The second tap also reveals the support header.
     */
    private int mResendCount;
    /**
     * Distinct trimmed URLs gathered by checkLink, rebuilt on every check.
     */
    private Set<String> linkList;
    /**
     * Rules parsed from the "check_rule" preference by checkLink and passed to the blacklist and
     * common checks.
     */
    private RegexCheck mRegexCheck;
    /**
     * Component found by the most recent edit action from the page. It goes into the bundle handed
     * to the edit popup or activity.
     */
    private Component mTargetData;
    /**
     * Kept in a field because it is registered with observeForever, which is not bound to the
     * lifecycle; onDestroy must remove this same instance.
     */
    private final Observer<StoreDetailWrapper> mStoreObserver = this::renderBioPageStore;

    /**
     * Builds the generated Dagger component from the app component plus this view and injects this
     * activity, which supplies mPresenter for everything below.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLinkCustomizeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Sets the content view from view binding itself and returns 0 as the layout id.
     * enableSlowWholeDocumentDraw must run before any WebView is created, which is why it comes
     * before inflation; it lets a drawing of the WebView include content outside the visible area,
     * which captureWebView relies on.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Draw the whole document, not only the visible part
        WebView.enableSlowWholeDocumentDraw();
        // Remote WebView debugging is enabled only when the installed app carries the debuggable
        // flag.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        mBinding = ActivityLinkCustomizeBinding.inflate(getLayoutInflater());
        mBannerBinding = mBinding.includeVerifyBanner;
        mSupportBinding = mBinding.includeSupportHeader;
        setContentView(mBinding.getRoot());
        return 0;
    }

    /**
     * Order matters here. initDatas must read the extras before initAgentWeb picks the asset by
     * link type and before the create-flow fetch uses mLinkId. The store observer is registered
     * last because observeForever can deliver a current value at once, and renderBioPageStore
     * needs mAgentWeb to exist.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        // The activity is both lifecycle owner and observer, so deliveries stop after destruction
        // with no manual removal, unlike the store observer below.
        LinkDetailLiveData.getInstance().observe(this, this);
        setupIntentLauncher();
        initTopBar();
        initDatas();
        initAgentWeb();
        onViewClicked();
        // Only the create flow requests the detail here. Otherwise the screen renders whatever
        // LinkDetailLiveData already holds or receives later.
        if (isCreateFlow) {
            mPresenter.getLinkDetail(mLinkId, mLinkType);
        }

        StoreDetailLiveData.getInstance().observeForever(mStoreObserver);
    }

    /**
     * Both launchers must be registered while the activity is being created; AndroidX rejects
     * registerForActivityResult once the lifecycle has reached STARTED.
     */
    private void setupIntentLauncher() {
        // Handles the result of ComponentListActivity opened by addContent. The result carries
        // either a chat button, which becomes a widget, or a component with position extras, which
        // is inserted into content.
        mAddComponentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    if (data.hasExtra("chatButton")) {
                        ChatButtonRemote button = data.getParcelableExtra("chatButton");
                        // The button text goes inside a single-quoted JS literal, so it is escaped
                        // first; the page shows the widget in edit mode before the model is
                        // updated.
                        mAgentWeb.getJsAccessEntrace().quickCallJs(String.format("renderWidgetsCmpt('%s','%s')", escapeJsString(button.getText()), "edit"));
                        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                        // Without a model there is nothing to append to, so the method stops after
                        // the JS call.
                        if (linkDetail == null) {
                            return;
                        }
                        if (null == linkDetail.widgets) {
                            linkDetail.widgets = new ArrayList<>();
                        }
                        linkDetail.widgets.add(button);
                        // The page already shows the widget, so the following onChanged must not
                        // re-render.
                        skipOnChangedCallback = true;
                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                    } else {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            // Position extras: BUNDLE_ORDER 0 means append, otherwise
                            // BUNDLE_DIRECTION "top" or "bottom" places the component before or
                            // after BUNDLE_INDEX.
                            Component component = extras.getParcelable("COMPONENT_INFO");
                            int order = extras.getInt("BUNDLE_ORDER");
                            String direction = extras.getString("BUNDLE_DIRECTION");
                            int index = extras.getInt("BUNDLE_INDEX");
                            String pageId = extras.getString("BUNDLE_PAGE_ID");
                            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                            if (linkDetail == null || linkDetail.content == null) {
                                return;
                            }
                            // Clamps the index to the list size so an index beyond the end cannot
                            // make add(index, ...) throw. For example, size 3 and index 5 gives 3,
                            // and a "top" insert then lands at the end.
                            index = Math.min(index, linkDetail.content.size());
                            // Order 0 appends whatever the direction. For example, with content
                            // [a,b,c], direction "bottom" and index 1, the new component goes in
                            // at 2, giving [a,b,new,c].
                            if (order == 0) { //add to tail
                                linkDetail.content.add(component);
                            } else if ("top".equals(direction)) { // add top
                                linkDetail.content.add(index, component);
                            } else if ("bottom".equals(direction)) { // add below
                                linkDetail.content.add(index + 1, component);
                            }
                            // Stores the page id so the later orderContents call in onChanged
                            // sends the order for that page.
                            linkDetail.pageId = pageId;
                            isAddComponent = true;

                            // The payload pairs the component JSON with an empty theme array.
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("content", new JSONObject(CommonUtils.getCustomGson().toJson(component)));
                                jsonObject.put("theme", new JSONArray());
                                // URLEncoder turns spaces into '+', which the JS side would not
                                // read back as spaces, so '+' becomes %20; "a b" is sent as
                                // "a%20b". The encoding also turns quotes into %27/%22, so the
                                // payload cannot end the single-quoted literal. Mode is 2 for
                                // "top" and 1 otherwise.
                                mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.US, "renderCmpt('%s','%s',%d,'%s',%d,%d)",
                                        URLEncoder.encode(jsonObject.toString(), "UTF-8").replaceAll("\\+", "%20"),
                                        escapeJsString(component.id),
                                        component.type,
                                        "",
                                        !"top".equals(direction) ? 1 : 2,
                                        index)
                                );
                            } catch (Exception e) {
                                // A serialization or encoding failure only leaves the page without
                                // the new block; the model below is still updated.
                                e.printStackTrace();
                            }

                            // skip the next onChanged callback
                            skipOnChangedCallback = true;
                            // The same LinkDetail object is posted back, so every holder of it
                            // sees the inserted component.
                            LinkDetailLiveData.getInstance().setValue(linkDetail);

                            // These five component types go straight into their edit popup after
                            // insertion, through the same path as a tap on the block.
                            if (component.type == 14
                                    || component.type == 15
                                    || component.type == 17
                                    || component.type == 18
                                    || component.type == 26) {
                                onAddEmbedComponent(component);
                            }
                        }
                    }
                }
            }
        });
        // Handles AddEditRequestProductActivity. The presenter creates or updates a type 38 block
        // with subtype "cmpt-req-service" from the returned path and position;
        // onRequestAddEditSuccess receives the result.
        mAddEditRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                // Only a RESULT_OK result is read; the selected component id and position say
                // where a new block goes.
                Bundle extras = data.getExtras();
                if (extras != null) {
                    String componentId = extras.getString("COMPONENT_ID");
                    String selectedCmptId = extras.getString("BUNDLE_SELECTED_CMPT_ID");
                    String position = extras.getString("BUNDLE_POSITION");
                    String path = extras.getString("path");
                    // COMPONENT_ID is empty for a new block, which onRequestAddEditSuccess treats
                    // as an insert rather than an update of an existing node.
                    mPresenter.addEditRequestBlock(mLinkId, componentId, 38, "cmpt-req-service", path, selectedCmptId, position);
                }
            }
        });
    }

    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c == '\\') {
                sb.append("\\\\");
            } else if (c == '\'') {
                sb.append("\\'");
            } else if (c == '"') {
                sb.append("\\\"");
            } else if (c < 0x20 || c == '<' || c == '>' || c == (char) 0x2028 || c == (char) 0x2029) {
                sb.append(String.format(Locale.US, "\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // edit a newly added embed component
    @Subscriber(tag = "ADD_YOUTUBE_SUBS_COMPONENT")
    public void onAddEmbedComponent(Component target) {
        int position = mLinkDetail.content.indexOf(target);

        // A fresh bridge object is built and called from Java, on the calling thread rather than
        // the WebView bridge thread; params is empty.
        LinkCustomizeActivity.AndroidInterface androidInterface = new LinkCustomizeActivity.AndroidInterface();
        androidInterface.editContentAction(target.id, target.subtype, String.valueOf(position), target.pageid, "");
    }

    /**
     * For link type 4 the top bar does not fit system windows. The three buttons are back, publish
     * and preview; publish goes through publishLink with all its checks.
     */
    private void initTopBar() {
        if (mLinkType == 4) {
            mBinding.topBarLayout.setFitsSystemWindows(false);
        }
        mBinding.topBarLayout.addLeftImageButton(R.drawable.ic_translucent_circle_back, R.id.ib_back)
                .setOnClickListener((v) -> onBackPressed());
        mBinding.topBarLayout.addRightImageButton(R.drawable.ic_translucent_circle_done, R.id.ib_publish)
                .setOnClickListener((v) -> publishLink());
        mBinding.topBarLayout.addRightImageButton(R.drawable.ic_translucent_circle_preview, R.id.iv_preview)
                .setOnClickListener((v) -> {
                    // Preview needs the loaded model. It passes the WebView's current URL, the
                    // detail and the link type to Html5Activity, with isLoadByJs true.
                    LinkDetail detail = LinkDetailLiveData.getInstance().getValue();
                    if (detail == null) {
                        ToastUtils.showShort("Please wait for the data to load");
                        return;
                    }
                    Intent intent = new Intent(this, Html5Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", mAgentWeb.getWebCreator().getWebView().getUrl());
                    bundle.putString("title", getString(R.string.preview));
                    bundle.putParcelable("linkDetail", detail);
                    bundle.putInt("linkType", mLinkType);
                    bundle.putBoolean("isLoadByJs", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                });
    }

    /**
     * Only a type 1 link with changes after the first load asks whether to publish. In every case
     * the create flow returns to MainActivity with BUNDLE_IS_CREATE_FLOW instead of the normal
     * back step.
     */
    @Override
    public void onBackPressed() {
        if (mContentUpdated && mLinkType == 1) {
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm(
                            getString(R.string.publish_content),
                            getString(R.string.publish_content_hint),
                            getString(R.string.maybe_later),
                            getString(R.string.publish),
                            () -> findViewById(R.id.ib_publish).performClick(),
                            () -> {
                                if (isCreateFlow) { //new create flow
                                    startActivity(new Intent(this, MainActivity.class).putExtra("BUNDLE_IS_CREATE_FLOW", true));
                                } else {
                                    super.onBackPressed();
                                }
                            },
                            false,
                            R.layout.layout_custom_alert_dialog)
                    .show();
        } else {
            if (isCreateFlow) { //new create flow
                // MainActivity is started first and this screen then finished, so the back step
                // lands on the main screen rather than on whatever screen opened this one.
                startActivity(new Intent(this, MainActivity.class).putExtra("BUNDLE_IS_CREATE_FLOW", true));
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Reads the launch extras into fields; missing extras leave the defaults (null id, type 0). It
     * then adapts the layout: type 2 hides sorting, while types 5 and 6 square the action card and
     * pin it full-width to the bottom.
     */
    private void initDatas() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mLinkId = extras.getString("linkId");
            mLinkType = extras.getInt("linkType");
            mState = extras.getInt("link_state");
            isCreateFlow = extras.getBoolean("BUNDLE_IS_CREATE_FLOW");
            mExploreState = extras.getInt("explore_state");

            if (mLinkType == 2) {
                mBinding.btnSort.setVisibility(View.GONE);
            } else if (mLinkType == 5) {
                mBinding.cardActionView.setRadius(0);
                ConstraintSet constraintSet = new ConstraintSet();
                // clone copies the current constraints so only the listed connections change. A
                // width or height of 0 means match-constraint, so the card spans start to end and
                // the container fills the space between the top and the card.
                constraintSet.clone(mBinding.rootView);
                constraintSet.connect(R.id.card_action_view, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                constraintSet.constrainWidth(R.id.card_action_view, 0);
                constraintSet.connect(R.id.card_action_view, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
                constraintSet.connect(R.id.card_action_view, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
                constraintSet.connect(R.id.rl_container, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                constraintSet.connect(R.id.rl_container, ConstraintSet.BOTTOM, R.id.card_action_view, ConstraintSet.TOP, 0);
                constraintSet.constrainHeight(R.id.rl_container, 0);
                constraintSet.applyTo(mBinding.rootView);
            } else if (mLinkType == 6) {
                // Type 6 shows the page indicator row and the add-page button, and the web
                // container ends above the indicator row instead of above the card.
                mBinding.clIndicatorContainer.setVisibility(View.VISIBLE);
                mBinding.btnAddPage.setVisibility(View.VISIBLE);

                mBinding.cardActionView.setRadius(0);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(mBinding.rootView);
                constraintSet.connect(R.id.card_action_view, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                constraintSet.constrainWidth(R.id.card_action_view, 0);
                constraintSet.connect(R.id.card_action_view, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
                constraintSet.connect(R.id.card_action_view, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
                constraintSet.connect(R.id.rl_container, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                constraintSet.connect(R.id.rl_container, ConstraintSet.BOTTOM, R.id.cl_indicator_container, ConstraintSet.TOP, 0);
                constraintSet.constrainHeight(R.id.rl_container, 0);
                constraintSet.applyTo(mBinding.rootView);
            }
        }
    }

    /**
     * Creates AgentWeb inside rlContainer. The -1 layout params are MATCH_PARENT in both
     * directions. The asset page is loaded after creation through loadUrl, and the Java bridge is
     * registered last under the name callAndroid.
     */
    private void initAgentWeb() {
        String baseUrl;
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.rlContainer, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Types 4, 5 and 6 need their pages. The fetch happens only while
                        // mPageModels is still null, so a later page-finished event does not
                        // repeat it once onWebDetailRetrieveSuccess has stored the pages.
                        if (mPageModels == null && (mLinkType == 4
                                || mLinkType == 5
                                || mLinkType == 6)) {
                            mPresenter.getWebDetail(mLinkId, mLinkType);
                        }
                        // onPageFinished can be reported before loading completes; the render call
                        // is sent only at progress 100. With no model yet, callRenderContent sends
                        // an empty parameter object.
                        if (view.getProgress() == 100) {
                            callRenderContent();
                        }
                        super.onPageFinished(view, url);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(null);

        WebView webView = mAgentWeb.getWebCreator().getWebView();
        // Returning false leaves the touch to the WebView; only the Y position of each down event
        // is recorded for the popup scroll logic.
        webView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downY = event.getRawY();
            }
            return false;
        });
        // The WebView is not focusable.
        webView.setFocusable(false);

        // Types 3, 7, 8 and 9 share the profile editor page. Any other value, including 0 when the
        // extra is missing, loads an empty URL.
        switch (mLinkType) {
            case 1:
                baseUrl = "file:///android_asset/edit-bio.html";
                break;

            case 3:
            case 7:
            case 8:
            case 9:
                baseUrl = "file:///android_asset/edit-profile.html";
                break;

            case 4:
                baseUrl = "file:///android_asset/edit-site.html";
                break;

            case 2:
                baseUrl = "file:///android_asset/edit-page.html";
                break;

            case 5:
                baseUrl = "file:///android_asset/edit-webapp.html";
                break;

            case 6:
                baseUrl = "file:///android_asset/edit-site-card.html";
                break;

            default:
                baseUrl = "";
                break;

        }

        webView.loadUrl(baseUrl);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Wide viewport with overview mode scales the asset page to the view width.
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        mAgentWeb.getJsInterfaceHolder().addJavaObject("callAndroid", new LinkCustomizeActivity.AndroidInterface());
    }

    /**
     * Id of the component the page last asked to edit. onChanged and onBioLinkComponentUpdated
     * re-render just that component and then clear it to "".
     */
    private String mOperateComponentId;
    /**
     * Running score shared by the whitelist, form, keyword and common checks. Whitelist hits raise
     * it, thresholds and common hits lower it, and the sign and size pick the report sent to the
     * presenter.
     */
    private int mRank;
    /**
     * Set before opening tab or page editors, so the next onChanged performs one full render and
     * clears it.
     */
    private boolean isEditTabMenu;

    /**
     * Publishes in three steps: checks email verification, runs the content rules in checkLink
     * (which may only report to the presenter), then collects cover, title and description and
     * either publishes or captures a thumbnail first. Reading account_info from Hawk assumes a
     * stored user.
     */
    private void publishLink() {
        User user = Hawk.get("account_info");
        // The check state falls back to 0 when the user has no check object, so an unverified
        // account with no check object still meets the banner condition.
        int finalState = user.check != null ? user.check.state : 0;

        // want to publish the link, but email is not verified, show verify-email banner
        if (user.other != null && user.other.state == 2 && finalState != 2) {
            // First and second taps show the banner. The third asks the server for a fresh state,
            // and onUserStateRefreshSuccess either shows the banner or calls publishLink again.
            // From the fourth tap on the count no longer equals 3, so only the banner appears.
            if (++publishClickedCount == 3) {
                mPresenter.refreshUserState();
            } else {
                displayVerifyBanner();
            }
            return;
        }

        // The rule checks run before publish but do not stop it; their outcome goes only to the
        // presenter.
        checkLink();

        if (mLinkType == 1) {
            // Type 1 links take cover, title and description straight from the basic info, with a
            // null logo sent as "".
            if (mLinkDetail != null && mLinkDetail.basic != null) {
                LinkBean linkBasic = mLinkDetail.basic;
                mCoverImg = linkBasic.logo == null ? "" : linkBasic.logo;
                mCoverTitle = linkBasic.title;
                mDesc = linkBasic.desc;
            }
        } else {
            // cover image type-1/3/4/5/6/7
            int[] coverArray = {1, 3, 4, 5, 6, 7};
            // title & desc type-1/3/4/5/6/7/8
            int[] titleArray = {1, 3, 4, 5, 6, 7, 8};
            // Other types derive them from content in list order: the first cover-capable
            // component with an image and the first non-empty title and description win. A
            // pinned-cover component also supplies the verified flag.
            if (mLinkDetail != null && !CollectionUtils.isEmpty(mLinkDetail.content)) {
                for (int i = 0; i < mLinkDetail.content.size(); i++) {
                    Component component = mLinkDetail.content.get(i);
                    if ("cmpt-profile-pinnedCover".equals(component.subtype) && !TextUtils.isEmpty(component.text)) {
                        String json = component.text;
                        // The pinned-cover text can be a JSON array of style wrappers or a single
                        // object; only the "profile" module's template value is read.
                        if (json.startsWith("[")) {
                            List<ComponentStyleWrapper> componentStyleWrapperList = GsonUtils.fromJson(json, new TypeToken<List<ComponentStyleWrapper>>() {
                            }.getType());
                            for (ComponentStyleWrapper styleWrapper : componentStyleWrapperList) {
                                if ("profile".equals(styleWrapper.module)) {
                                    if (styleWrapper.template != null && styleWrapper.template.value != null) {
                                        mVerified = styleWrapper.template.value.verified;
                                    }
                                    break;
                                }
                            }

                        } else if (json.startsWith("{")) {
                            ComponentStyleWrapper styleWrapper = GsonUtils.fromJson(json, ComponentStyleWrapper.class);
                            if ("profile".equals(styleWrapper.module)) {
                                if (styleWrapper.template != null && styleWrapper.template.value != null) {
                                    mVerified = styleWrapper.template.value.verified;
                                }
                            }
                        }
                    }

                    // cover image
                    if (TextUtils.isEmpty(mCoverImg) && Arrays.binarySearch(coverArray, component.type) >= 0) {
                        // A component with subs offers its first sub's image, otherwise its own
                        // image; the image is taken even if empty, so a later component can still
                        // fill it.
                        if (!CollectionUtils.isEmpty(component.subs)) {
                            ContentModel contentModel = component.subs.get(0);
                            mCoverImg = contentModel.image;
                        } else {
                            mCoverImg = component.image;
                        }
                    }

                    // title & description
                    if (Arrays.binarySearch(titleArray, component.type) >= 0) {
                        // Title and description are filled separately, so they may come from two
                        // different components.
                        if (!CollectionUtils.isEmpty(component.subs)) {
                            ContentModel contentModel = component.subs.get(0);
                            if (TextUtils.isEmpty(mCoverTitle)) mCoverTitle = contentModel.title;
                            if (TextUtils.isEmpty(mDesc)) mDesc = contentModel.desc;
                        } else {
                            if (TextUtils.isEmpty(mCoverTitle)) mCoverTitle = component.title;
                            if (TextUtils.isEmpty(mDesc)) mDesc = component.desc;
                        }
                    }
                }

                // Tab info, when present, overrides the cover image and title found in the loop.
                if (mLinkDetail.tab != null && mLinkDetail.tab.info != null) {
                    mCoverImg = mLinkDetail.tab.info.logo;
                    mCoverTitle = mLinkDetail.tab.info.name;
                }
            }
        }

        // capture current page
        if (mExploreState == 2 || mExploreState == 1) {
            captureWebView(mDesc);
        } else {
            if (null != mPresenter) {
                String decoration = mLinkDetail == null || mLinkDetail.basic == null ? "" : mLinkDetail.basic.decoration;
                mPresenter.publishLink(mLinkId, mLinkType, mCoverTitle, mDesc, mCoverImg, mState, null, mVerified, decoration);
            }
        }
    }

    /**
     * Shows the unverified-email banner below the status bar and wires its close and resend
     * actions. The listeners are set again on every call.
     */
    private void displayVerifyBanner() {
        User user = Hawk.get("account_info");

        mBannerBinding.llRoot.setVisibility(View.VISIBLE);
        mBannerBinding.llRoot.setPadding(SizeUtils.dp2px(10), ImmersionBar.getStatusBarHeight(this), SizeUtils.dp2px(10), SizeUtils.dp2px(10));
        mBannerBinding.ivClose.setVisibility(View.VISIBLE);
        mBannerBinding.ivClose.setOnClickListener(v -> mBannerBinding.llRoot.setVisibility(View.GONE));
        mBannerBinding.tvVerifyHint.setText(getString(R.string.resend_verify_email_hint, user.email));

        // Returning true for a tap on the trailing drawable consumes it, so that tap opens the
        // help page in a browser without also counting as a resend click.
        mBannerBinding.tvResend.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Index 2 of getCompoundDrawablesRelative is the end drawable, so the test asks
                // whether the finger lifted within that drawable's width from the right edge.
                if (event.getRawX() >= (mBannerBinding.tvResend.getRight() - mBannerBinding.tvResend.getCompoundDrawablesRelative()[2].getBounds().width())) {
                    // open help center
                    CommonUtils.openBrowser("https://help.linkpage.example/article/verify-your-account");
                    return true;
                }
            }
            return false;
        });
        mBannerBinding.tvResend.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // Every tap sends the verification email. On the second tap the support header also
        // appears; later taps leave it as it is.
        mBannerBinding.tvResend.setOnClickListener(v -> {
            mResendCount++;
            if (mResendCount == 2) {
                mSupportBinding.llSupportRoot.setVisibility(View.VISIBLE);
                mSupportBinding.ivClose.setOnClickListener(v1 -> mSupportBinding.llSupportRoot.setVisibility(View.GONE));

                // The support text ends with an underlined clickable address that opens a mail app
                // with the account email as the message body.
                SpanUtils.with(mSupportBinding.tvSupportEmail)
                        .append(getString(R.string.contact_for_support))
                        .append("support@linkpage.example").setUnderline()
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@linkpage.example"));
                                intent.putExtra(Intent.EXTRA_TEXT, ((User) Hawk.get("account_info")).email); // 正文
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    // No email app is installed, so there is nothing to open.
                                }
                            }
                        }).create();
            }

            mPresenter.sendVerificationEmail(user.email);
        });
    }

    /**
     * Scores the link content against the stored rules and reports trust, suspicion or a block to
     * the presenter. It returns without a report when there is no model, when the user's check
     * state is missing or is 0, 2, 3, 4 or 10, or when no rule JSON is stored.
     */
    private void checkLink() {
        if (mLinkDetail == null) {
            return;
        }

        final User user = Hawk.get("account_info");

        // skip rule validation
        if (user.check == null || user.check.state == 2) {
            return;
        }

        if (user.check.state == 0 || user.check.state == 10 || user.check.state == 3 || user.check.state == 4) {
            return;
        }

        String ruleStr = SPUtils.getInstance().getString("check_rule");
        if (TextUtils.isEmpty(ruleStr)) {
            return;
        }
        mRegexCheck = GsonUtils.fromJson(ruleStr, RegexCheck.class);
        if (mRegexCheck == null) {
            return;
        }

        // Only allCmptList is created in this declaration; the other lists are assigned just
        // below.
        List<String> linkTitleList,
                bodyTextList,
                headingTitleList,
                basicCmptList,
                allCmptList = new ArrayList<>();   // titles, subtitles and descriptions of components

        // A set, so the same trimmed URL in several blocks counts once; "a.com " and "a.com"
        // collapse into one entry.
        linkList = new HashSet<>();                  // link urls of components
        linkTitleList = new ArrayList<>();           // titles of links
        bodyTextList = new ArrayList<>();            // body text of text items
        headingTitleList = new ArrayList<>();        // heading titles of text items
        basicCmptList = new ArrayList<>();           // title and description of the bio

        // The bio title and description are added even when null.
        basicCmptList.add(mLinkDetail.basic.title);
        basicCmptList.add(mLinkDetail.basic.desc);

        // Link-level cmpts, content and every known page's contents are scanned as one list.
        List<Component> cmptList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(mLinkDetail.cmpts)) {
            cmptList.addAll(mLinkDetail.cmpts);
        }
        if (CollectionUtils.isNotEmpty(mLinkDetail.content)) {
            cmptList.addAll(mLinkDetail.content);
        }

        // pages
        if (CollectionUtils.isNotEmpty(mPageModels)) {
            for (PageModel pageModel : mPageModels) {
                if (CollectionUtils.isNotEmpty(pageModel.contents)) {
                    cmptList.addAll(pageModel.contents);
                }
            }
        }


        // Each type adds text to the list its rules read. Sub-based types add each sub's link and
        // some of its texts, while single-item types add their own fields. Types not listed add
        // nothing.
        for (Component cmpt : cmptList) {
            switch (cmpt.type) {
                case 1:
                case 4:
                case 6:
                case 19:
                case 20:
                case 21:
                case 22:
                    // These types contribute every sub's link, title, subtitle and description.
                    if (CollectionUtils.isNotEmpty(cmpt.subs)) {
                        for (ContentModel contentModel : cmpt.subs) {
                            if (!TextUtils.isEmpty(contentModel.link)) {
                                linkList.add(contentModel.link.trim());
                            }
                            if (!TextUtils.isEmpty(contentModel.title)) {
                                allCmptList.add(contentModel.title);
                            }
                            if (!TextUtils.isEmpty(contentModel.subtitle)) {
                                allCmptList.add(contentModel.subtitle);
                            }
                            if (!TextUtils.isEmpty(contentModel.desc)) {
                                allCmptList.add(contentModel.desc);
                            }
                        }
                    }
                    break;
                case 2:
                case 7:
                case 28:
                    // These types contribute only their subs' links.
                    if (CollectionUtils.isNotEmpty(cmpt.subs)) {
                        for (ContentModel contentModel : cmpt.subs) {
                            if (!TextUtils.isEmpty(contentModel.link)) {
                                linkList.add(contentModel.link.trim());
                            }
                        }
                    }
                    break;
                case 3:
                    // Type 3 reads its subs when it has any, otherwise its own link.
                    if (CollectionUtils.isNotEmpty(cmpt.subs)) {
                        for (ContentModel contentModel : cmpt.subs) {
                            if (!TextUtils.isEmpty(contentModel.link)) {
                                linkList.add(contentModel.link.trim());
                            }
                            if (!TextUtils.isEmpty(contentModel.title)) {
                                allCmptList.add(contentModel.title);
                            }
                        }
                    } else if (!TextUtils.isEmpty(cmpt.link)) {
                        linkList.add(cmpt.link.trim());
                    }
                    break;
                case 30: // both title and link; falls through to the title handling
                    if (!TextUtils.isEmpty(cmpt.link)) {
                        linkList.add(cmpt.link.trim());
                    }
                case 5:
                case 8:
                case 13:
                    if (!TextUtils.isEmpty(cmpt.title)) {
                        allCmptList.add(cmpt.title);
                    }
                    if (!TextUtils.isEmpty(cmpt.subtitle)) {
                        allCmptList.add(cmpt.subtitle);
                    }
                    if (!TextUtils.isEmpty(cmpt.desc)) {
                        allCmptList.add(cmpt.desc);
                    }
                    break;
                // Type 9 fills the heading and body lists that checkFormBlock reads.
                case 9:
                    if (CollectionUtils.isNotEmpty(cmpt.subs)) {
                        for (ContentModel contentModel : cmpt.subs) {
                            if (!TextUtils.isEmpty(contentModel.title)) {
                                headingTitleList.add(contentModel.title);
                            }
                            if (!TextUtils.isEmpty(contentModel.text)) {
                                bodyTextList.add(contentModel.text);
                            }
                        }
                    }
                    break;
                case 10:
                    if (CollectionUtils.isNotEmpty(cmpt.subs)) {
                        for (ContentModel contentModel : cmpt.subs) {
                            // In type 10, a sub of type 10 is a heading and body pair and is added
                            // even when empty; any other sub is a link whose title goes to the
                            // button list.
                            if (contentModel.type == 10) {
                                headingTitleList.add(contentModel.title);
                                bodyTextList.add(contentModel.text);
                            } else {
                                if (!TextUtils.isEmpty(contentModel.link)) {
                                    linkList.add(contentModel.link.trim());
                                }
                                linkTitleList.add(contentModel.title);
                            }
                        }
                    }
                    // Type 10 reads both subs and links, so an item present in both lists is
                    // counted twice in the title lists.
                    if (CollectionUtils.isNotEmpty(cmpt.links)) {
                        for (ContentModel contentModel : cmpt.links) {
                            if (contentModel.type == 10) {
                                headingTitleList.add(contentModel.title);
                                bodyTextList.add(contentModel.text);
                            } else {
                                if (!TextUtils.isEmpty(contentModel.link)) {
                                    linkList.add(contentModel.link.trim());
                                }
                                linkTitleList.add(contentModel.title);
                            }
                        }
                    }
                    break;
                // These types contribute only their single link.
                case 14:
                case 15:
                case 17:
                case 18:
                case 25:
                case 26:
                case 31:
                case 34:
                case 36:
                case 39:
                case 40:
                    if (!TextUtils.isEmpty(cmpt.link)) {
                        linkList.add(cmpt.link.trim());
                    }
                    break;
            }
        }

        // rule whitelist
        mRank = checkWhitelist(linkList);
        if (mRank >= 8) {   // trust account
            if (mPresenter != null) {
                mPresenter.trustAccount(mLinkId, mRank);
            }
            return;
        }

        // rule complexity
        final int complexityRank = checkComplexity();

        // rule blacklist
        if (checkBlacklist(mRegexCheck, linkList, basicCmptList, linkTitleList, bodyTextList, headingTitleList, allCmptList)) {
            // Content rich enough (complexity 5 or more) is only marked severely suspect; anything
            // less is blocked.
            if (complexityRank >= 5) {
                mPresenter.suspectAccount(mLinkId, "severely", mReason, mRank, complexityRank);
            } else {
                mPresenter.blockAccount(mLinkId, mReason, mRank, complexityRank);
            }
            return;
        }

        // rule common
        if (user.check.state == 1) {
            // Only check state 1 reaches the common rules. They lower mRank from its current
            // value. For example, whitelist 2 with two hits of rank 5 gives -8, which lands in the
            // "moderately" band.
            mRank = checkCommons(mRegexCheck, basicCmptList, linkTitleList, linkList, allCmptList);
            if (mPresenter != null) {
                if (mRank <= -12) {
                    mPresenter.blockAccount(mLinkId, mReason, mRank, complexityRank);
                } else if (mRank <= -6) {
                    mPresenter.suspectAccount(mLinkId, "moderately", mReason, mRank, complexityRank);
                } else if (mRank <= -2) {
                    mPresenter.suspectAccount(mLinkId, "suspect", mReason, mRank, complexityRank);
                } else if (mRank < 0 || complexityRank <= 2) {
                    mPresenter.suspectAccount(mLinkId, "mildly", mReason, mRank, complexityRank);
                }
            }
        }
    }

    /**
     * Captures the rendered page as a thumbnail and shows a preview dialog for publishing.
     *
     */
    private void captureWebView(final String desc) {
        showLoading();
        // The page's initPage function is called with "preview". When it returns, a 1500 ms delay
        // passes before the capture, and the bitmap is saved to a JPEG file on an IO thread. The
        // path then feeds a full-screen dialog whose button publishes, uploading the thumbnail
        // first when sync is checked.
        mAgentWeb.getJsAccessEntrace().quickCallJs("initPage", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // Handler() binds to the current thread's looper; the evaluateJavascript callback
                // is delivered on the UI thread, so the delayed capture runs there too.
                new Handler().postDelayed(() -> CommonUtils.captureWebViewContent(mAgentWeb.getWebCreator().getWebView(), bitmap -> {
                    ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
                        @Override
                        public String doInBackground() {
                            // Each capture gets a new file in the cache directory, named by the
                            // current time, saved as JPEG at quality 70.
                            File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
                            ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, 70);
                            return file.getAbsolutePath();
                        }

                        @Override
                        public void onSuccess(final String result) {
                            hideLoading();
                            // The dialog is skipped if the activity has finished while the file
                            // was being saved.
                            if (!ActivityUtils.isActivityAlive(LinkCustomizeActivity.this)) return;

                            FullScreenDialog.show(new OnBindView<FullScreenDialog>(R.layout.layout_explore_thumbnail_preview) {
                                @Override
                                public void onBind(FullScreenDialog dialog, View v) {
                                    ImageView imageView = v.findViewById(R.id.iv_thumbnail);
                                    MaterialButton btnPublish = v.findViewById(R.id.btn_publish);
                                    CheckBox cbSync = v.findViewById(R.id.cb_sync);

                                    Glide.with(LinkCustomizeActivity.this).load(result).into(imageView);

                                    btnPublish.setOnClickListener(v1 -> {
                                        dialog.dismiss();
                                        showLoading();
                                        if (mPresenter != null) {
                                            // With sync checked, the thumbnail is uploaded through
                                            // AWS credentials and onCredentialsGetSuccess
                                            // publishes with its URL; otherwise publish gets an
                                            // empty thumbnail URL.
                                            if (cbSync.isChecked()) {
                                                mPresenter.getAWSCredentials(result, desc);
                                            } else {
                                                mPresenter.publishLink(mLinkId, mLinkType, mCoverTitle, desc, mCoverImg, mState, "", mVerified, mLinkDetail.basic.decoration);
                                            }
                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFail(Throwable t) {

                        }
                    });
                    return "";
                }), 1500);
            }
        }, "preview");
    }

    /**
     * Hides the block in the page at once with renderCmptShowOff(id, "0"), then shows the undo
     * popup. The first callback shows the block again with "1"; the other two delete it on the
     * server. Outside taps and back do not dismiss the popup.
     */
    private void displayUndoPopup(String cmptId, int type) {
        mAgentWeb.getJsAccessEntrace().quickCallJs("renderCmptShowOff", cmptId, "0");

        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .shadowBgColor(Color.parseColor("#A0000000"))
                .enableDrag(false)
                .asCustom(new BlockUndoPopup(this, type, () -> {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("renderCmptShowOff", cmptId, "1");
                    return null;
                }, () -> {
                    mPresenter.deleteBioLinkComponent(mLinkId, cmptId);
                    return null;
                }, () -> {
                    mPresenter.deleteBioLinkComponent(mLinkId, cmptId);
                    return null;
                })).show();
    }

    /**
     * Parses the rules again instead of using mRegexCheck. For each link and each whitelist entry,
     * the entry's rank is added once per regex that matches, in order, stopping at the first miss.
     * For example, regexes [a,b,c] where the link matches a and b but not c add twice the rank. No
     * stored rules gives 0.
     */
    private int checkWhitelist(Set<String> cmptList) {
        String ruleStr = SPUtils.getInstance().getString("check_rule");
        if (TextUtils.isEmpty(ruleStr)) {
            return 0;
        }

        int rank = 0;
        RegexCheck regexCheck = GsonUtils.fromJson(ruleStr, RegexCheck.class);
        for (String link : cmptList) {
            for (RegexCheck.WhiteBean whiteBean : regexCheck.white) {
                // adds the rank for each leading regex that matches, stopping at the first miss
                Iterator<String> iterator = whiteBean.regexp.iterator();
                while (iterator.hasNext() && RegexUtil.isMatch(iterator.next(), link)) {
                    rank += whiteBean.rank;
                }
            }
        }

        return rank;
    }

    /**
     * Wires the bottom action bar. Appearance, switch and manage-page open other screens, sort and
     * done toggle the page's sort mode, and the arrows move between site cards. The lambdas read
     * mLinkDetail when tapped, not when wired.
     */
    public void onViewClicked() {
        mBinding.btnAppearance.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            if (mLinkType == 1) { // biolink
                if (mLinkDetail != null) {
                    // Type 1 opens the biolink template editor with the theme's subtype and type;
                    // other types open the general template editor, which also receives the whole
                    // detail.
                    bundle.putInt("subtype", mLinkDetail.theme.subtype);
                    bundle.putInt("type", mLinkDetail.theme.type);
                }
                BioLinkTemplateCustomizeActivity.start(this, bundle);
            } else {
                bundle.putInt("linkType", mLinkType);
                if (mLinkDetail != null) {
                    bundle.putInt("subtype", mLinkDetail.theme.subtype);
                    bundle.putInt("type", mLinkDetail.theme.type);
                    bundle.putParcelable("detail", mLinkDetail);
                }
                TemplateEditorActivity.start(this, bundle);
            }
        });
        mBinding.btnSort.setOnClickListener(v -> {
            EventManager.INSTANCE.sendEvent("cmpt_sort", null);
            mBinding.llDone.setVisibility(View.VISIBLE);
            // Type 1 pages use their own sort toggle function; 1 turns sorting on.
            mAgentWeb.getJsAccessEntrace().quickCallJs(mLinkType == 1 ? "sortOnOffBiolink(1)" : "sortOnOff(1)");
        });
        mBinding.btnSwitch.setOnClickListener(v -> {
            Intent intent = new Intent(this, ThemeListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("linkType", mLinkType);
            bundle.putString("linkId", mLinkId);
            bundle.putBoolean("is_switch", true);
            if (mLinkDetail != null) {
                bundle.putInt("themeId", mLinkDetail.theme.id);
                bundle.putInt("subType", mLinkDetail.basic.type);
            }
            intent.putExtras(bundle);
            launchActivity(intent);
        });
        mBinding.llDone.setOnClickListener(v -> {
            EventManager.INSTANCE.sendEvent("cmpt_sort_done", null);
            mBinding.llDone.setVisibility(View.GONE);
            mAgentWeb.getJsAccessEntrace().quickCallJs(mLinkType == 1 ? "sortOnOffBiolink(0)" : "sortOnOff(0)");
            // While sorting, the page reports the new order through orderBiolinkContentsAction;
            // without such a report there is nothing to save.
            if (TextUtils.isEmpty(mContentJson)) return;
            JSONObject jsonObject = new JSONObject();
            try {
                JSONArray jsonArray = new JSONArray(mContentJson);
                jsonObject.put("contents", jsonArray);
                RequestBody body = CommonUtils.createRequestBody(jsonObject.toString());
                // The raw JSON is passed along so onContentsOrderSuccess can rebuild cmpts and
                // orders in the saved order. The link type argument is 1 and the page id is null.
                mPresenter.orderContents(mLinkId, 1, null, body, mContentJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        mBinding.ivPre.setOnClickListener(v -> {
            // Moving back stops at the first card, hiding the back arrow there, and always shows
            // the forward arrow again.
            if (mCurrentIndicatorPos == 0) {
                return;
            }
            mCurrentIndicatorPos--;
            // Locale.ENGLISH keeps the index in ASCII digits; the index goes to the page as a
            // quoted string.
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.ENGLISH, "SiteSwitchCard('%d')", mCurrentIndicatorPos));
            mBinding.indicator.animatePageSelected(mCurrentIndicatorPos);
            mBinding.tvPageName.setText(mLinkDetail.tab.tabs.get(mCurrentIndicatorPos).title);
            mBinding.ivNext.setVisibility(View.VISIBLE);
            if (mCurrentIndicatorPos == 0) {
                mBinding.ivPre.setVisibility(View.GONE);
            }
        });
        mBinding.ivNext.setOnClickListener(v -> {
            // There is no upper check here; the forward arrow is hidden on the last card, so it
            // cannot be tapped past the end.
            mCurrentIndicatorPos++;
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.ENGLISH, "SiteSwitchCard('%d')", mCurrentIndicatorPos));
            mBinding.indicator.animatePageSelected(mCurrentIndicatorPos);
            mBinding.tvPageName.setText(mLinkDetail.tab.tabs.get(mCurrentIndicatorPos).title);
            mBinding.ivPre.setVisibility(View.VISIBLE);
            if (mCurrentIndicatorPos == mLinkDetail.tab.tabs.size() - 1) {
                mBinding.ivNext.setVisibility(View.GONE);
            }
        });
        mBinding.ivManagePage.setOnClickListener(v -> {
            isEditTabMenu = true;
            Intent intent = new Intent(this, PageSortActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            // The raw cast needs tabs to be an ArrayList at runtime, or it throws
            // ClassCastException. isEditTabMenu makes the next model update re-render everything.
            bundle.putParcelableArrayList("pages", (ArrayList) mLinkDetail.tab.tabs);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        mBinding.btnAddPage.setOnClickListener(v -> {
            var bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", 6);
            // Adds a page through the page-type popup with link type 6; the new page returns
            // through the site_card_add_page event.
            new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .asCustom(new PageTypeBotPopup(this, bundle))
                    .show();
        });
    }

    /**
     * Counts one point for a bio title or description of at least 6 characters, then one point per
     * component that carries enough content for its type, across cmpts, content and all pages. For
     * example, an 11-character title plus one type 3 component with a whitelisted link scores 2.
     */
    private int checkComplexity() {
        if (mLinkDetail == null) {
            return 0;
        }
        int rank = 0;
        var title = mLinkDetail.basic.title;
        var desc = mLinkDetail.basic.desc;

        if (title != null && title.length() >= 6
                || desc != null && desc.length() >= 6) {
            rank += 1;
        }

        List<Component> allCmpts = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(mLinkDetail.cmpts)) {
            allCmpts.addAll(mLinkDetail.cmpts);
        }
        if (CollectionUtils.isNotEmpty(mLinkDetail.content)) {
            allCmpts.addAll(mLinkDetail.content);
        }
        if (CollectionUtils.isNotEmpty(mPageModels)) {
            for (PageModel pageModel : mPageModels) {
                if (CollectionUtils.isNotEmpty(pageModel.contents)) {
                    allCmpts.addAll(pageModel.contents);
                }
            }
        }

        // each component that carries enough meaningful content adds one point
        for (Component component : allCmpts) {
            switch (component.type) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 19:
                case 21:
                case 28: {
                    // These types earn a point when at least one sub link is whitelisted; the
                    // inner break stops after the first such link, so one component adds at most
                    // one point.
                    final List<ContentModel> links = component.subs;
                    for (ContentModel link : links) {
                        if (isWhitelistLink(link.link)) {
                            rank += 1;
                            break;
                        }
                    }
                }
                break;
                case 3: {
                    // Type 3 checks its own link when it has no subs, otherwise its subs.
                    if (CollectionUtils.isEmpty(component.subs)) {
                        final String link = component.link;
                        if (isWhitelistLink(link)) rank += 1;
                    } else {
                        final List<ContentModel> links = component.subs;
                        for (ContentModel link : links) {
                            if (isWhitelistLink(link.link)) {
                                rank += 1;
                                break;
                            }
                        }
                    }
                }
                break;
                case 5:
                case 30: {
                    final var title1 = component.title;
                    final var subTitle = component.subtitle;
                    var desc1 = component.desc;
                    // Any one of title, subtitle or description reaching 6 characters earns the
                    // point.
                    if ((title1 != null && title1.length() >= 6) || (subTitle != null && subTitle.length() >= 6) || (desc1 != null && desc1.length() >= 6)) {
                        rank += 1;
                    }
                }
                break;
                case 10: {
                    final List<ContentModel> links = component.links;
                    // When links is non-empty, only links are checked; the break after the loop
                    // leaves the switch, so subs are read only when links is empty. Each candidate
                    // must also have state 1.
                    if (CollectionUtils.isNotEmpty(links)) {
                        for (ContentModel link : links) {
                            if (link.state == 1 && isWhitelistLink(link.link)) {
                                rank += 1;
                                break;
                            }
                        }
                        break;
                    }

                    final List<ContentModel> subs = component.subs;
                    if (CollectionUtils.isNotEmpty(subs)) {
                        for (ContentModel sub : subs) {
                            if (sub.state == 1 && isWhitelistLink(sub.link)) {
                                rank += 1;
                                break;
                            }
                        }
                    }
                }
                break;
                case 12: {
                    if (CollectionUtils.isNotEmpty(component.subs)) {
                        // Only the first sub's text is checked.
                        if (!TextUtils.isEmpty(component.subs.get(0).text)) rank += 1;
                    }
                }
                break;
                case 14:
                case 15:
                case 17:
                case 18:
                case 25:
                case 26:
                case 31:
                case 34:
                case 36:
                case 39:
                case 40: {
                    final String link = component.link;
                    if (isWhitelistLink(link)) {
                        rank += 1;
                    }
                }
                break;
                case 16:
                case 23:
                case 24:
                case 27:
                case 29: {
                    // These types need state 1 and non-empty text.
                    if (component.state == 1 && !TextUtils.isEmpty(component.text)) rank += 1;
                }
                break;
                case 20:
                case 22: {
                    for (ContentModel sub : component.subs) {
                        // A sub earns the point with a whitelisted link or with a title of at
                        // least 6 characters.
                        if (isWhitelistLink(sub.link) || (sub.title != null && sub.title.length() >= 6)) {
                            rank += 1;
                            break;
                        }
                    }
                }
                break;
                case 32: {
                    if (component.state == 1 && CollectionUtils.isNotEmpty(component.subs)) {
                        rank += 1;
                    }
                }
                break;
                case 33: {
                    if (component.state == 1 && CollectionUtils.isNotEmpty(component.subs)) {
                        for (ContentModel content : component.subs) {
                            // A point needs state 1 and at least one sub whose path has 6 or more
                            // characters.
                            if ((content.path != null && content.path.length() >= 6)) {
                                rank += 1;
                                break;
                            }
                        }
                    }
                }
                break;
                case 37:
                case 38: {
                    if (component.state == 1 && !TextUtils.isEmpty(component.path)) {
                        rank += 1;
                    }
                }
                break;
                default:
                    break;
            }
        }
        return rank;
    }

    /**
     * Evaluated left to right with short-circuit ||, so after the first hit the remaining checks
     * do not run and cannot change mRank or mReason. The form check reads body text as whites and
     * headings as titles; the keyword check reads urls as tags.
     */
    private boolean checkBlacklist(RegexCheck regexCheck, Set<String> urls, List<String> images, List<String> buttons, List<String> whites, List<String> titles, List<String> words) {
        return checkLinkBlock(regexCheck, urls) ||
                checkFormBlock(regexCheck, whites, titles) ||
                checkKeywordsBlock(regexCheck, images, buttons, urls, words);
    }

    /**
     * Each common group holds keyed rules. A rule matches a string only if every regex in it
     * matches, and an empty regex list never matches. Each matching string subtracts the group's
     * rank from mRank, so two matching URLs under a rank 3 group subtract 6. The cover and text
     * keys test one joined string and so subtract once. Returns mRank.
     */
    private int checkCommons(RegexCheck regexCheck, List<String> images, List<String> buttons, Set<String> urls, List<String> words) {

        for (RegexCheck.CommonsBean common : regexCheck.commons) {
            // rules 关键词
            for (RegexCheck.BlockBean.KeywordsBean rule : common.rules) {
                // Rules without a key are skipped; keys other than the six below are ignored.
                if (TextUtils.isEmpty(rule.key)) {
                    continue;
                }
                switch (rule.key) {
                    case "cover":
                        // 角色：仅封面匹配
                        // key: cover
                        // regexp: 封面URL

                        final String imagesString = TextUtils.join(" ", images);
                        boolean matchResult = false;
                        // The flag is set only after a regex passes and reset on the first miss,
                        // so it ends true only when all regexes matched. With regexes [x, y], a
                        // string matching x but not y gives false.
                        for (String regexp : rule.regexp) {
                            if (!RegexUtil.isMatch(regexp, imagesString)) {
                                matchResult = false;
                                break;
                            }
                            matchResult = true;
                        }
                        if (matchResult) {
                            mReason = imagesString;
                            Timber.tag(TAG).d("命中 cover: %s", imagesString);
                            mRank -= common.rank;
                        }
                        break;
                    case "button":
                        // 角色：仅按钮匹配

                        for (String button : buttons) {
                            boolean matchResult1 = false;
                            for (String regexp : rule.regexp) {
                                if (!RegexUtil.isMatch(regexp, button)) {
                                    matchResult1 = false;
                                    break;
                                }
                                matchResult1 = true;
                            }
                            if (matchResult1) {
                                mReason = button;
                                Timber.tag(TAG).d("命中 button: %s", button);
                                mRank -= common.rank;
                            }
                        }
                        break;
                    case "buttons":
                        // 角色：按钮+URL

                        List<String> buttonsAndUrls = new ArrayList<>();
                        buttonsAndUrls.addAll(buttons);
                        buttonsAndUrls.addAll(urls);
                        for (String s : buttonsAndUrls) {
                            boolean matchResult2 = false;
                            for (String regexp : rule.regexp) {
                                if (!RegexUtil.isMatch(regexp, s)) {
                                    matchResult2 = false;
                                    break;
                                }
                                matchResult2 = true;
                            }
                            if (matchResult2) {
                                mReason = s;
                                Timber.tag(TAG).d("命中 buttons: %s", s);
                                mRank -= common.rank;
                            }
                        }
                        break;
                    case "links":
                        // 角色：仅URL匹配

                        for (String url : urls) {
                            boolean matchResult3 = false;
                            for (String regexp : rule.regexp) {
                                if (!RegexUtil.isMatch(regexp, url)) {
                                    matchResult3 = false;
                                    break;
                                }
                                matchResult3 = true;
                            }
                            if (matchResult3) {
                                mReason = url;
                                Timber.tag(TAG).d("命中 links: %s", url);
                                mRank -= common.rank;
                            }
                        }
                        break;
                    case "keywords":
                        // 角色：仅非按钮匹配

                        for (String word : words) {
                            boolean matchResult4 = false;
                            for (String regexp : rule.regexp) {
                                if (!RegexUtil.isMatch(regexp, word)) {
                                    matchResult4 = false;
                                    break;
                                }
                                matchResult4 = true;
                            }
                            if (matchResult4) {
                                mReason = word;
                                Timber.tag(TAG).d("命中 keywords: %s", word);
                                mRank -= common.rank;
                            }
                        }
                        break;
                    case "text": {
                        // 角色：全文查找

                        List<String> allKeyWords = new ArrayList<>();
                        allKeyWords.addAll(urls);
                        allKeyWords.addAll(images);
                        allKeyWords.addAll(buttons);
                        allKeyWords.addAll(words);
                        final String allAppearedWords = TextUtils.join(" ", allKeyWords);
                        boolean matchResult5 = false;
                        for (String regexp : rule.regexp) {
                            if (!RegexUtil.isMatch(regexp, allAppearedWords)) {
                                matchResult5 = false;
                                break;
                            }
                            matchResult5 = true;
                        }
                        if (matchResult5) {
                            // A full-text hit has no single string to report, so the reason is
                            // cleared.
                            mReason = "";
                            Timber.tag(TAG).d("命中 text: %s", allAppearedWords);
                            mRank -= common.rank;
                        }
                        break;
                    }
                }
            }
        }
        return mRank;
    }

    /**
     * State 1 counts the publish in Hawk and closes the screen, except that the normal flow waits
     * for a success tip; any other state shows a review dialog whose confirm button closes the
     * screen.
     */
    @Override
    public void onPublishSuccess() {
        if (mState == 1) {
            // Hawk's default of 0 starts the counter on the first publish.
            Hawk.put("KEY_PUBLISHED_COUNT", Hawk.get("KEY_PUBLISHED_COUNT", 0) + 1);
            if (mExploreState == 1) {
                ToastUtils.showShort(R.string.synced_with_explore);
            } else {
                if (!isCreateFlow) {
                    // The tip vibrates when shown and closes the screen when it is dismissed, 1500
                    // ms later.
                    PopTip.build()
                            .setStyle(IOSStyle.style())
                            .setMessage(R.string.publish_success)
                            .setIconResId(R.drawable.ic_success_outline)
                            .setBackgroundColor(Color.parseColor("#CC000000"))
                            .setMessageTextInfo(new TextInfo().setBold(true).setFontSize(14).setFontColor(Color.WHITE))
                            .setDialogLifecycleCallback(new DialogLifecycleCallback<PopTip>() {
                                @Override
                                public void onShow(PopTip popTip) {
                                    super.onShow(popTip);
                                    ExtensionsKt.vibrate(LinkCustomizeActivity.this);
                                }

                                @Override
                                public void onDismiss(PopTip popTip) {
                                    super.onDismiss(popTip);
                                    LinkCustomizeActivity.this.killMyself();
                                }
                            })
                            .autoDismiss(1500L)
                            .show();
                    // the tip closes the page itself once it is dismissed
                    return;
                } else {
                    // The create flow continues to domain setup with the basic info, or an empty
                    // LinkBean when no model is loaded.
                    Intent intent = new Intent(this, DomainCustomActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("linkId", mLinkId);
                    bundle.putParcelable("basic", mLinkDetail == null ? new LinkBean() : mLinkDetail.basic);
                    bundle.putBoolean("BUNDLE_IS_CREATE_FLOW", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
            }
            // Reached after the explore toast and after starting the create-flow screen.
            killMyself();
        } else {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm(getString(R.string.submitted_for_review),
                            getString(R.string.review_hint),
                            getString(R.string.cancel), getString(R.string.got_it), this::killMyself, null, true, R.layout.layout_custom_alert_dialog)
                    .show();
        }
    }

    /**
     * True when any regex of any whitelist entry matches the link; one match is enough, unlike the
     * counted matches in checkWhitelist. The rule JSON is parsed on every call, and with no stored
     * rules the result is false.
     */
    private boolean isWhitelistLink(String link) {
        var source = SPUtils.getInstance().getString("check_rule");
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        final RegexCheck regexCheck = GsonUtils.fromJson(source, RegexCheck.class);
        for (RegexCheck.WhiteBean white : regexCheck.white) {
            for (String s : white.regexp) {
                if (RegexUtil.isMatch(s, link)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns false when there are no link block rules. Example: rules [A, B], where A matches one
     * URL and B another, still block, because both are tested against all URLs joined with spaces.
     */
    private boolean checkLinkBlock(RegexCheck regexCheck, Set<String> urls) {
        if (regexCheck == null || regexCheck.block == null || CollectionUtils.isEmpty(regexCheck.block.links)) {
            return false;
        }
        final String allMatchWords = TextUtils.join(" ", urls);
        // blocked only when every block rule matches
        for (String regexLinks : regexCheck.block.links) {
            if (!RegexUtil.isMatch(regexLinks, allMatchWords)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Form rules keyed "title" test each heading and rules keyed "keywords" test each body text,
     * with every regex required to match. A match with a positive threshold that mRank can cover
     * subtracts the threshold and does not block. For example, threshold 5 and mRank 6 leave 1 and
     * continue; a second match then blocks. mReason holds each string as it is checked.
     */
    private boolean checkFormBlock(RegexCheck regexCheck, List<String> whites, List<String> titles) {
        for (RegexCheck.BlockBean.KeywordsBean keyword : regexCheck.block.form) {

            if ("title".equals(keyword.key)) {
                for (String title : titles) {
                    boolean matchResult = false;
                    for (String regex : keyword.regexp) {
                        if (!RegexUtil.isMatch(regex, title)) {
                            matchResult = false;
                            break;
                        }
                        matchResult = true;
                    }
                    if (matchResult) {
                        if (keyword.threshold > 0 && mRank >= keyword.threshold) {
                            mRank = mRank - keyword.threshold;
                            matchResult = false;
                        }
                    }
                    mReason = title;
                    if (matchResult) return true;
                }
            } else if ("keywords".equals(keyword.key)) {
                for (String urlOrBtn : whites) {
                    boolean matchResult = false;
                    for (String regex : keyword.regexp) {
                        if (!RegexUtil.isMatch(regex, urlOrBtn)) {
                            matchResult = false;
                            break;
                        }
                        matchResult = true;
                    }
                    if (matchResult) {
                        if (keyword.threshold > 0 && mRank >= keyword.threshold) {
                            mRank = mRank - keyword.threshold;
                            matchResult = false;
                        }
                    }
                    mReason = urlOrBtn;
                    if (matchResult) return true;
                }
            }
        }
        return false;
    }

    /**
     * Every delivery updates mLinkDetail first. The skip flag then ends a delivery that a handler
     * has already shown. After that the method updates site-card navigation and renders in order
     * of priority: a full render after tab edits, then a targeted component render, then an order
     * sync after an insert, and otherwise a full render.
     */
    @Override
    public void onChanged(LinkDetail linkDetail) {
        mLinkDetail = linkDetail;

        if (mLinkDetail == null) {
            return;
        }

        if (skipOnChangedCallback) {
            skipOnChangedCallback = false;
            return;
        }

        // Only deliveries after the first count as unsaved changes for the back prompt.
        if (isFirstEnter) {
            isFirstEnter = false;
        } else {
            mContentUpdated = true;
        }

        if (mLinkDetail.tab != null && mLinkDetail.tab.info != null) {
            mCoverTitle = mLinkDetail.tab.info.name;
            if (mLinkType == 6 && CollectionUtils.isNotEmpty(mLinkDetail.tab.tabs)) {
                List<TabModel> tabs = mLinkDetail.tab.tabs;
                // With several tabs, the first tab of tabtype 10 becomes the current card; if none
                // has that type the previous position is kept. For example, three tabs with
                // tabtype 10 at index 1 give position 1 and show both arrows.
                if (tabs.size() != 1) {
                    for (int i = 0; i < tabs.size(); i++) {
                        if (tabs.get(i).tabtype == 10) {
                            mCurrentIndicatorPos = i;
                            mBinding.indicator.animatePageSelected(mCurrentIndicatorPos);
                            break;
                        }
                    }

                    mBinding.indicator.setVisibility(View.VISIBLE);
                    if (mCurrentIndicatorPos == 0) { // first page
                        mBinding.ivPre.setVisibility(View.GONE);
                        mBinding.ivNext.setVisibility(View.VISIBLE);
                    } else if (mCurrentIndicatorPos == tabs.size() - 1) { // last page
                        mBinding.ivNext.setVisibility(View.GONE);
                        mBinding.ivPre.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivPre.setVisibility(View.VISIBLE);
                        mBinding.ivNext.setVisibility(View.VISIBLE);
                    }
                } else { // one page
                    // A single tab hides the indicator and both arrows.
                    mCurrentIndicatorPos = 0;
                    mBinding.indicator.setVisibility(View.GONE);
                    mBinding.ivPre.setVisibility(View.GONE); // hide prev button
                    mBinding.ivNext.setVisibility(View.GONE); // hide next button
                }
                mBinding.tvPageName.setText(tabs.get(mCurrentIndicatorPos).title);
                // The indicators are rebuilt with the tab count and the chosen position after the
                // arrows are set.
                mBinding.indicator.createIndicators(tabs.size(), mCurrentIndicatorPos);
            }
        }

        // A return from a tab or page editor renders the whole page once, whatever else changed.
        if (isEditTabMenu) {
            isEditTabMenu = false;
            callRenderContent();
            return;
        }

        if (mLinkType == 1) { // biolink page
            // The payment-settings flag is cleared so only this delivery forces a full render.
            if (mLinkDetail.isUpdatePaymentSettings) {
                mLinkDetail.isUpdatePaymentSettings = false;
                callRenderContent();
                return;
            }
            if (mLinkDetail.extras != null) {
                // Extras left on the model by another screen name a component to render in place,
                // with the selected id and position the page needs for placement.
                String componentId = mLinkDetail.extras.getString("COMPONENT_ID");
                if (!TextUtils.isEmpty(componentId)) {
                    Component cmpt = CollectionUtils.find(mLinkDetail.cmpts,
                            o -> TextUtils.equals(o.id, componentId));
                    JSONObject param = new JSONObject();
                    try {
                        param.put("cmpt", new JSONObject(GsonUtils.toJson(cmpt)));
                        param.put("basic", new JSONObject(GsonUtils.toJson(mLinkDetail.basic)));
                        mAgentWeb.getJsAccessEntrace().quickCallJs("renderBiolinkCmpt",
                                URLEncoder.encode(param.toString(), "UTF-8")
                                        .replaceAll("\\+", "%20"), cmpt.id, String.valueOf(cmpt.type),
                                mLinkDetail.extras.getString("BUNDLE_SELECTED_CMPT_ID"),
                                mLinkDetail.extras.getString("BUNDLE_POSITION"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The extras are cleared so later deliveries do not render the same component
                // again; this branch returns even when no id was set.
                mLinkDetail.extras = null;
                return;
            } else {
                // Otherwise the component the page last asked to edit is re-rendered alone, with
                // the user's extra account data added to the payload.
                Component pickedCmpt = CollectionUtils.find(mLinkDetail.cmpts,
                        o -> TextUtils.equals(o.id, mOperateComponentId));
                if (pickedCmpt != null) {
                    JSONObject param = new JSONObject();
                    try {
                        param.put("cmpt", new JSONObject(GsonUtils.toJson(pickedCmpt)));
                        param.put("basic", new JSONObject(GsonUtils.toJson(mLinkDetail.basic)));
                        User userInfo = Hawk.get("account_info");
                        if (userInfo != null && userInfo.other != null) {
                            param.put("other", new JSONObject(GsonUtils.toJson(userInfo.other)));
                        }
                        mAgentWeb.getJsAccessEntrace()
                                .quickCallJs("renderBiolinkCmpt", URLEncoder.encode(param.toString(), "UTF-8")
                                        .replaceAll("\\+", "%20"), pickedCmpt.id, String.valueOf(pickedCmpt.type), mOperateComponentId, "");
                        // The id is cleared and the method returns only when the JS call was sent;
                        // after an exception it falls through to the insert or full-render logic
                        // below.
                        mOperateComponentId = "";
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // Other link types look in content and use renderCmpt with the component's id and
            // type.
            Component pickedContent = CollectionUtils.find(mLinkDetail.content,
                    o -> TextUtils.equals(o.id, mOperateComponentId));
            if (pickedContent != null) {
                JSONObject param = new JSONObject();
                try {
                    param.put("content", new JSONObject(CommonUtils.getCustomGson().toJson(pickedContent)));
                    Timber.d(CommonUtils.getCustomGson().toJson(pickedContent));
                    mAgentWeb.getJsAccessEntrace()
                            .quickCallJs(String.format(Locale.US, "renderCmpt('%s','%s',%d)",
                                    URLEncoder.encode(param.toString(), "UTF-8")
                                            .replaceAll("\\+", "%20"), pickedContent.id, pickedContent.type));
                    mOperateComponentId = "";
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // After an insert the page already shows the block, so only the new id order is sent to
        // the server, for the page id stored with the insert.
        if (isAddComponent) {
            isAddComponent = false;
            JSONObject param = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            try {
                for (Component item : mLinkDetail.content) {
                    JSONObject id = new JSONObject();
                    id.put("id", item.id);
                    jsonArray.put(id);
                }
                param.put("contents", jsonArray);
                RequestBody requestBody = CommonUtils.createRequestBody(param.toString());
                // The full content JSON is passed so onContentsOrderSuccess can rebuild a page's
                // contents in the saved order.
                mPresenter.orderContents(mLinkId, mLinkType, mLinkDetail.pageId, requestBody, GsonUtils.toJson(mLinkDetail.content));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            callRenderContent();
        }
    }

    /**
     * Builds the full render payload from the model and the stored user and calls the page's
     * renderContent in edit mode, together with the API base URL. With no model an empty parameter
     * object is sent. The user from Hawk is assumed present.
     */
    private void callRenderContent() {
        User userInfo = Hawk.get("account_info");
        try {
            RenderParamModel renderParamModel = new RenderParamModel();
            if (mLinkDetail != null) {
                renderParamModel.part = mLinkType;
                renderParamModel.basic = mLinkDetail.basic;
                int tabState = 0;
                String tabStyle = "";
                // Without the model's other data, the tab state defaults to 0 and the tab style to
                // "".
                if (mLinkDetail.other  != null) {
                    tabState = mLinkDetail.other.tabState;
                    tabStyle = mLinkDetail.other.tabStyle;
                }
                renderParamModel.bio = new RenderParamModel.BioBean(
                        userInfo.logoshow, CommonUtils.getUid(), tabState, tabStyle);
                renderParamModel.tab = mLinkDetail.tab;
                renderParamModel.content = mLinkDetail.content;
                renderParamModel.cmpts = mLinkDetail.cmpts;
                renderParamModel.config = mLinkDetail.config;
                renderParamModel.orders = mLinkDetail.orders;
                renderParamModel.widgets = mLinkDetail.widgets;
                renderParamModel.url_builder = mLinkDetail.url_builder;
                renderParamModel.payset = mLinkDetail.payset;
                renderParamModel.other = userInfo.other;
                // The status bar height goes to the page in dp.
                renderParamModel.statusBarHeight = SizeUtils.px2dp(BarUtils.getStatusBarHeight());
                renderParamModel.pages = mLinkDetail.pages;
            }
            // The payload is URL-encoded and spaces are turned into %20; URLEncoder also encodes
            // quotes, so the JSON cannot end the single-quoted JS literal it sits in.
            mAgentWeb.getJsAccessEntrace()
                    .quickCallJs(String.format("renderContent('%s', 'edit', '%s')",
                            URLEncoder.encode(GsonUtils.toJson(renderParamModel), "UTF-8").replaceAll("\\+", "%20"),
                            "https://api.linkpage.example/"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards store changes to the page's renderBioPageStore function. "re" sends the store's
     * full orders and cmpts, "add" sends only the added ones, and "del" and "upOne" send one cmpt.
     * Any other or empty action sends nothing.
     */
    private void renderBioPageStore(StoreDetailWrapper storeDetailWrapper) {
        final String action = storeDetailWrapper.action;
        if (TextUtils.isEmpty(action)) {
            return;
        }
        JSONObject data = new JSONObject();
        switch (action) {
            case "re":
                try {
                    PageStoreDetail detail = storeDetailWrapper.storeDetail;
                    if (detail == null) break;
                    data.put("orders", new JSONArray(GsonUtils.toJson(detail.getOrders())));
                    data.put("cmpts", new JSONArray(GsonUtils.toJson(detail.getCmpts())));
                    mAgentWeb.getJsAccessEntrace().quickCallJs("renderBioPageStore",
                            action, URLEncoder.encode(data.toString(), "UTF-8").replaceAll("\\+", "%20"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "add":
                try {
                    // For "add" the store detail only has to be present; the data sent comes from
                    // the wrapper's added lists.
                    PageStoreDetail bean = storeDetailWrapper.storeDetail;
                    if (bean == null) break;
                    data.put("orders", new JSONArray(GsonUtils.toJson(storeDetailWrapper.addedOrders)));
                    data.put("cmpts", new JSONArray(GsonUtils.toJson(storeDetailWrapper.addedComponents)));
                    mAgentWeb.getJsAccessEntrace().quickCallJs("renderBioPageStore",
                            action, URLEncoder.encode(data.toString(), "UTF-8").replaceAll("\\+", "%20"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "del":
            case "upOne":
                try {
                    data.put("cmpt", new JSONObject(GsonUtils.toJson(storeDetailWrapper.component)));
                    mAgentWeb.getJsAccessEntrace().quickCallJs("renderBioPageStore",
                            action, URLEncoder.encode(data.toString(), "UTF-8").replaceAll("\\+", "%20"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Inserts a form component arriving by EventBus with the same position rules as the
     * add-component launcher, shows it through renderCmpt and marks it for the order sync. The
     * index is used as given, and nothing happens without a model.
     */
    @Subscriber(tag = "ADD_FORM_COMPONENT")
    public void onAddFormComponent(Bundle bundle) {
        Component component = bundle.getParcelable("COMPONENT_INFO");
        int order = bundle.getInt("BUNDLE_ORDER");
        String direction = bundle.getString("BUNDLE_DIRECTION");
        int index = bundle.getInt("BUNDLE_INDEX");
        String pageId = bundle.getString("BUNDLE_PAGE_ID");

        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();

        if (linkDetail != null && linkDetail.content != null) {
            if (order == 0) { // append to bottom
                linkDetail.content.add(component);
            } else if ("top".equals(direction)) {
                linkDetail.content.add(index, component);
            } else if ("bottom".equals(direction)) {
                linkDetail.content.add(index + 1, component);
            }
            linkDetail.pageId = pageId;

            isAddComponent = true;
            JSONObject param = new JSONObject();
            try {
                param.put("content", new JSONObject(CommonUtils.getCustomGson().toJson(component)));
                param.put("theme", new JSONArray());
                mAgentWeb.getJsAccessEntrace()
                        .quickCallJs(String.format(Locale.US, "renderCmpt('%s','%s',%d,'%s',%d,%d)",
                                URLEncoder.encode(param.toString(), "UTF-8")
                                        .replaceAll("\\+", "%20"), component.id, component.type,
                                "", !"top".equals(direction) ? 1 : 2, index));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The page already has the component, so the next delivery is skipped; isAddComponent
            // stays set for the next full onChanged.
            skipOnChangedCallback = true;
            LinkDetailLiveData.getInstance().setValue(linkDetail);
        }
    }

    @Override
    protected void onResume() {
        // Resumes AgentWeb's WebView before the activity's own resume.
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // observeForever keeps its observer until removed, so it must be removed here; the
        // LinkDetail observer is lifecycle-bound and is removed automatically.
        StoreDetailLiveData.getInstance().removeObserver(mStoreObserver);
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * Adds the page to mPageModels when no entry shares its id; an existing entry is kept rather
     * than replaced. Either way the page is rendered.
     */
    @Subscriber(tag = "render_tab_page")
    public void onRenderPageEvent(PageModel pageModel) {
        if (mPageModels == null) {
            mPageModels = new ArrayList<>();
        }
        PageModel find = CollectionUtils.find(mPageModels, m -> TextUtils.equals(m.id, pageModel.id));
        if (find == null) {
            mPageModels.add(pageModel);
        }
        try {
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderPage", URLEncoder.encode(GsonUtils.toJson(pageModel), "UTF-8")
                    .replaceAll("\\+", "%20"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the deleted page from the list in place, resets to the first card and rebuilds the
     * indicators with the remaining page count plus one.
     */
    @Subscriber(tag = "TAG_PAGE_DELETED")
    public void onPageDeleted(String pageId) {
        if (CollectionUtils.isNotEmpty(mPageModels)) {
            CollectionUtils.filter(mPageModels, m -> !TextUtils.equals(m.id, pageId));
            mCurrentIndicatorPos = 0;
            mBinding.indicator.createIndicators(mPageModels.size() + 1, mCurrentIndicatorPos);
        }
    }

    /**
     * Type 1 rebuilds cmpts in the order of the returned ids and replaces orders with them; cmpts
     * absent from the response are dropped. For example, response [b,a] with cmpts [a,b,c] gives
     * [b,a]. Other types treat a tab id equal to the link id as the link's own content and reorder
     * a matching page's contents otherwise.
     */
    @Override
    public void onContentsOrderSuccess(String tabId, String content) {
        if (mLinkType == 1) {
            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
            List<Component> contents = GsonUtils.fromJson(content, new TypeToken<List<Component>>() {
            }.getType());
            List<String> newOrders = new ArrayList<>();
            List<Component> sortedCmpts = new ArrayList<>();
            for (Component cmpt : contents) {
                newOrders.add(cmpt.id);
                for (Component item : linkDetail.cmpts) {
                    if (TextUtils.equals(item.id, cmpt.id)) {
                        sortedCmpts.add(item);
                    }
                }
            }
            linkDetail.cmpts = sortedCmpts;
            linkDetail.orders = newOrders;

            // The page already shows the new order, so the update is posted without a re-render.
            skipOnChangedCallback = true;
            LinkDetailLiveData.getInstance().setValue(linkDetail);
        } else {
            if (TextUtils.equals(this.mLinkId, tabId)) {
                // This event makes onLinkContentUpdated fetch the detail again, but only in the
                // create flow.
                EventBus.getDefault().post("", "LINK_CONTENT_UPDATED");
            } else if (CollectionUtils.isNotEmpty(mPageModels)) { // page order updated
                for (final PageModel m : mPageModels) {
                    if (TextUtils.equals(m.id, tabId)) {
                        List<Component> newContents = new ArrayList<>();
                        List<Component> contents = GsonUtils.fromJson(content, new TypeToken<List<Component>>() {
                        }.getType());
                        // Page contents are rebuilt in the response order from the components
                        // already held; ids with no held component are left out.
                        for (Component s : contents) {
                            for (Component d : m.contents) {
                                if (TextUtils.equals(d.id, s.id)) {
                                    newContents.add(d);
                                    break;
                                }
                            }
                        }
                        m.contents = newContents;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns true when one of the keyword rules matches the given texts; the last checked text is kept in mReason.
     */
    private boolean checkKeywordsBlock(RegexCheck regexCheck, List<String> coverItems,
                                       List<String> buttonLabels, Set<String> tagLabels, List<String> textItems) {
        // The keyword sets map as follows: "button" tests link titles one by one, "buttons" tests
        // titles then URLs, "keywords" tests component texts, "text" tests everything joined and
        // "cover" tests the bio text joined. A match needs every regex to pass, and a threshold
        // mRank can cover is subtracted instead of blocking.
        for (RegexCheck.BlockBean.KeywordsBean keyword : regexCheck.block.keywords) {
            if (TextUtils.isEmpty(keyword.key)) {
                continue;
            }
            switch (keyword.key) {
                case "button":
                    for (String button : buttonLabels) {
                        boolean match = false;
                        for (String regexp : keyword.regexp) {
                            // match takes each regex result in turn and the loop stops on the
                            // first false; with no regexes match stays false.
                            match = RegexUtil.isMatch(regexp, button);
                            if (!match) break;
                        }
                        if (match && keyword.threshold > 0 && mRank >= keyword.threshold) {
                            mRank -= keyword.threshold;
                            match = false;
                        }
                        mReason = button;
                        if (match) {
                            return true;
                        }
                    }
                    break;
                case "buttons":
                    // URLs are tested after titles in the same loop, so a matching URL also
                    // blocks.
                    List<String> descAndTags = new ArrayList<>();
                    descAndTags.addAll(buttonLabels);
                    descAndTags.addAll(tagLabels);
                    for (String regex : descAndTags) {
                        boolean match = false;
                        for (String regexp : keyword.regexp) {
                            match = RegexUtil.isMatch(regexp, regex);
                            if (!match) break;
                        }
                        if (match && keyword.threshold > 0 && mRank >= keyword.threshold) {
                            mRank -= keyword.threshold;
                            match = false;
                        }
                        mReason = regex;
                        if (match) {
                            return true;
                        }
                    }
                    break;
                case "keywords":
                    for (String item : textItems) {
                        boolean match = false;
                        for (String regexp : keyword.regexp) {
                            match = RegexUtil.isMatch(regexp, item);
                            if (!match) break;
                        }
                        if (match && keyword.threshold > 0 && mRank >= keyword.threshold) {
                            mRank -= keyword.threshold;
                            match = false;
                        }
                        mReason = item;
                        if (match) {
                            return true;
                        }
                    }
                    break;
                case "text":
                    List<String> allText = new ArrayList<>();
                    allText.addAll(tagLabels);
                    allText.addAll(coverItems);
                    allText.addAll(buttonLabels);
                    allText.addAll(textItems);
                    // One joined string lets the regexes of one rule match different places on the
                    // page.
                    String text = TextUtils.join(" ", allText);
                    boolean match = false;
                    for (String regexp : keyword.regexp) {
                        match = RegexUtil.isMatch(regexp, text);
                        if (!match) break;
                    }
                    if (match && keyword.threshold > 0 && mRank >= keyword.threshold) {
                        mRank -= keyword.threshold;
                        match = false;
                    }
                    mReason = text;
                    if (match) {
                        return true;
                    }
                    break;
                case "cover":
                    // text and match were declared under the "text" case; Java scopes them to the
                    // whole switch, so this case may reuse them but must assign them first.
                    text = TextUtils.join(" ", coverItems);
                    match = false;
                    for (String regexp : keyword.regexp) {
                        match = RegexUtil.isMatch(regexp, text);
                        if (!match) break;
                    }
                    if (match && keyword.threshold > 0 && mRank >= keyword.threshold) {
                        mRank -= keyword.threshold;
                        match = false;
                    }
                    mReason = text;
                    if (match) {
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * Replaces the cached page whose id matches, then renders the received page even if none
     * matched. Nothing happens when no pages are cached yet.
     */
    @Override
    public void onPageDetailRetrieveSuccess(PageModel pageModel) {
        if (CollectionUtils.isEmpty(mPageModels)) {
            return;
        }
        try {
            for (PageModel oldModel : mPageModels) {
                if (TextUtils.equals(oldModel.id, pageModel.id)) {
                    // set replaces the element without a structural change, so it does not disturb
                    // the for-each iteration, and the loop stops right after.
                    mPageModels.set(mPageModels.indexOf(oldModel), pageModel);
                    break;
                }
            }
            mAgentWeb.getJsAccessEntrace()
                    .quickCallJs("renderPage", URLEncoder.encode(GsonUtils.toJson(pageModel), "UTF-8")
                            .replaceAll("\\+", "%20"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the "pages" list, which also stops onPageFinished from fetching again, and sends the
     * whole map to the page's renderPages function.
     */
    @Override
    public void onWebDetailRetrieveSuccess(Map<String, List<PageModel>> data) {
        mPageModels = data.get("pages");
        String json;
        try {
            json = URLEncoder.encode(GsonUtils.toJson(data), "UTF-8");
            json = json.replaceAll("\\+", "%20");
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderPages", json);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccountBlockSucceed() {
        Timber.tag(TAG).d("封号成功");
        // Posts the link URL under ACCOUNT_BLOCKED; building it reads mLinkDetail.basic.
        EventBus.getDefault().post(CommonUtils.getLinkUrl(mLinkDetail.basic), "ACCOUNT_BLOCKED");
    }

    /**
     * When the deleted block's page is the one shown, the block is removed from the page and from
     * content in place. Otherwise the current page id is posted under render_tab_page, and its
     * String payload reaches the String subscriber, which reloads that page's detail.
     */
    @Override
    public void onComponentDeleteSuccess(String pageId, String currentPageId, int type, String blockId) {
        if (TextUtils.equals(pageId, currentPageId)) {
            mContentUpdated = true;
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderDelBiolinkCmpt", blockId);
            LinkDetail value = LinkDetailLiveData.getInstance().getValue();
            if (value != null && value.content != null) { // 更新数据源
                CollectionUtils.filter(value.content, component -> !TextUtils.equals(component.id, blockId));
                skipOnChangedCallback = true;
                // The page has already dropped the block, so this delivery is skipped.
                LinkDetailLiveData.getInstance().setValue(value);
            }
        } else {
            EventBus.getDefault().post(currentPageId, "render_tab_page");
        }
    }

    /**
     * Logs the add, appends the component to cmpts and inserts its id into orders beside optionId.
     * With orders [a,b,c] and optionId b, "top" gives [a,x,b,c] and any other type gives
     * [a,b,x,c]; an empty optionId appends. It then renders the block and posts the model without
     * a second render.
     */
    @Override
    public void onComponentAddSuccess(Component component, String optionId, String type, int block, String source) {
        if (mPresenter != null) mPresenter.logFeatureAdd(mLinkId, block, source, component.id);
        mLinkDetail.cmpts.add(component);
        if (TextUtils.isEmpty(optionId)) {
            mLinkDetail.orders.add(component.id);
        } else {
            int idx = mLinkDetail.orders.indexOf(optionId);
            if ("top".equals(type)) {
                mLinkDetail.orders.add(idx, component.id);
            } else {
                mLinkDetail.orders.add(idx + 1, component.id);
            }
        }
        JSONObject bioObject = new JSONObject();
        try {
            bioObject.put("cmpt", new JSONObject(GsonUtils.toJson(component)));
            bioObject.put("basic", new JSONObject(GsonUtils.toJson(mLinkDetail.basic)));
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderBiolinkCmpt", URLEncoder.encode(bioObject.toString(), "UTF-8").replaceAll("\\+","%20"), component.id, String.valueOf(block), optionId, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        skipOnChangedCallback = true;
        LinkDetailLiveData.getInstance().setValue(mLinkDetail);
    }

    /**
     * With an empty nodeId a new request block is inserted like any other add. Otherwise the
     * existing block with that id takes the returned path. The block is rendered as type 38, and
     * the skip flag is not set before posting, so the next onChanged runs its normal render logic.
     */
    @Override
    public void onRequestAddEditSuccess(Component component, String nodeId, String optionId, String type) {
        if (mPresenter != null) mPresenter.logFeatureAdd(mLinkId, 38, "BLOCK_REQUEST", component.id);
        if (TextUtils.isEmpty(nodeId)) {
            mLinkDetail.cmpts.add(component);
            if (TextUtils.isEmpty(optionId)) {
                mLinkDetail.orders.add(component.id);
            } else {
                int idx = mLinkDetail.orders.indexOf(optionId);
                if ("top".equals(type)) {
                    mLinkDetail.orders.add(idx, component.id);
                } else {
                    mLinkDetail.orders.add(idx + 1, component.id);
                }
            }
        } else {
            Component requestCmpt = CollectionUtils.find(mLinkDetail.cmpts, item -> TextUtils.equals(item.id, nodeId));
            if (requestCmpt != null) requestCmpt.path = component.path;
        }
        JSONObject bioObject = new JSONObject();
        try {
            bioObject.put("cmpt", new JSONObject(GsonUtils.toJson(component)));
            bioObject.put("basic", new JSONObject(GsonUtils.toJson(mLinkDetail.basic)));
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderBiolinkCmpt", URLEncoder.encode(bioObject.toString(), "UTF-8").replaceAll("\\+","%20"), component.id, String.valueOf(38), optionId, type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LinkDetailLiveData.getInstance().setValue(mLinkDetail);
    }

    /**
     * Removes the block from cmpts and orders in place and from the page, then posts without a
     * re-render.
     */
    @Override
    public void onBioLinkComponentDeleteSuccess(String componentId) {
        CollectionUtils.filter(mLinkDetail.cmpts, item -> !TextUtils.equals(item.id, componentId));
        CollectionUtils.filter(mLinkDetail.orders, item -> !TextUtils.equals(item, componentId));
        mAgentWeb.getJsAccessEntrace().quickCallJs("renderDelBiolinkCmpt", componentId);
        skipOnChangedCallback = true;
        LinkDetailLiveData.getInstance().setValue(mLinkDetail);
    }

    @Override
    public void onEmailSentSuccessfully() {
        // Confirms the resend by changing the banner text.
        mBannerBinding.tvVerifyHint.setText(com.meltetec.instabio.R.string.after_send_verification_email);
    }

    @Override
    public void onWidgetDeleteSuccess(int index) {
        // remove(int) removes by position, so index must be the same widget index the delete
        // dialog used.
        mLinkDetail.widgets.remove(index);
        mAgentWeb.getJsAccessEntrace().quickCallJs("renderDelWidgets");
        skipOnChangedCallback = true;
        LinkDetailLiveData.getInstance().setValue(mLinkDetail);
    }

    /**
     * Asks the presenter for the page's detail; onPageDetailRetrieveSuccess renders it.
     */
    @Subscriber(tag = "render_tab_page")
    public void onRenderPageEvent(String pageId) {
        Timber.tag(TAG).d("获取 page 详情");
        mPresenter.getPageDetail(mLinkId, mLinkType, pageId);
    }

    @Override
    public void onCredentialsGetSuccess(AWSCredentials credentials, String imagePath, String desc) {
        // Uploads the saved thumbnail and publishes with the returned URL. On failure the loading
        // view is hidden and a toast shown.
        CommonUtils.uploadImage2AWS(this, credentials, imagePath, MediaType.NONE, new OnUploadListener() {
            @Override
            public void onUploadSuccess(String url) {
                if (mPresenter != null) {
                    mPresenter.publishLink(mLinkId, mLinkType, mCoverTitle, desc, mCoverImg, mState, url, mVerified, mLinkDetail.basic.decoration);
                }
            }

            @Override
            public void onUploadFailed(String uri) {
                hideLoading();
                ToastUtils.showShort("Something went wrong, please try again later.");
            }
        });
    }

    @Subscriber(tag = "LINK_CONTENT_UPDATED")
    public void onLinkContentUpdated(String s) {
        // Outside the create flow this event does nothing.
        if (isCreateFlow) {
            mPresenter.getLinkDetail(mLinkId, mLinkType);
        }
    }

    @Override
    public void showMessage(String message) {
        // Empty messages are ignored rather than shown as an empty snackbar.
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.snackbarText(message);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // checkNotNull throws on a null intent before the start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Handles blocks added through a popup from addBiolinkContent. Callers pass the tapped block
     * id as optionId and the position as type, so the id is placed before or after that block
     * exactly as in onComponentAddSuccess.
     */
    private void onBioLinkComponentAdded(int block, String source, String optionId, String type, Component component) {
        if (mPresenter != null) mPresenter.logFeatureAdd(mLinkId, block, source, component.id);
        mLinkDetail.cmpts.add(component);
        if (TextUtils.isEmpty(optionId)) {
            mLinkDetail.orders.add(component.id);
        } else {
            int idx = mLinkDetail.orders.indexOf(optionId);
            if ("top".equals(type)) {
                mLinkDetail.orders.add(idx, component.id);
            } else {
                mLinkDetail.orders.add(idx + 1, component.id);
            }
        }
        JSONObject bioObject = new JSONObject();
        try {
            bioObject.put("cmpt", new JSONObject(GsonUtils.toJson(component)));
            bioObject.put("basic", new JSONObject(GsonUtils.toJson(mLinkDetail.basic)));
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderBiolinkCmpt", URLEncoder.encode(bioObject.toString(), "UTF-8").replaceAll("\\+","%20"), component.id, String.valueOf(block), optionId, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        skipOnChangedCallback = true;
        LinkDetailLiveData.getInstance().setValue(mLinkDetail);
    }

    /**
     * Renders the edited block first, passing mOperateComponentId as the selected id, and clears
     * that id once the call is sent. It then replaces the entry with the same id in cmpts and
     * posts without a re-render.
     */
    private void onBioLinkComponentUpdated(Component component) {
        JSONObject bioObject = new JSONObject();
        try {
            bioObject.put("cmpt", new JSONObject(GsonUtils.toJson(component)));
            bioObject.put("basic", new JSONObject(GsonUtils.toJson(mLinkDetail.basic)));
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderBiolinkCmpt", URLEncoder.encode(bioObject.toString(), "UTF-8").replaceAll("\\+","%20"), component.id, String.valueOf(component.type), mOperateComponentId, "");
            mOperateComponentId = "";
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (Component item : mLinkDetail.cmpts) {
            if (TextUtils.equals(item.id, component.id)) {
                mLinkDetail.cmpts.set(mLinkDetail.cmpts.indexOf(item), component);
                break;
            }
        }
        skipOnChangedCallback = true;
        LinkDetailLiveData.getInstance().setValue(mLinkDetail);
    }

    /**
     * Asks the presenter to create a block with default content. The body holds the block type,
     * order 1, the neighbour id as cid and the position as pos. Without a presenter only a toast
     * appears.
     */
    private void addBlockWithDefault(int block, String source, String optionId, String type) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", block);
            json.put("order", 1);
            json.put("cid", optionId);
            json.put("pos", type);
            if (mPresenter != null) {
                mPresenter.addComponentWithDefault(mLinkId, block, source, optionId, type, CommonUtils.createRequestBody(json.toString()));
            } else {
                ToastUtils.showShort("Something went wrong, please try again later.");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the four-argument form, but the body also names a subtype.
     */
    private void addBlockWithDefault(int block, String source, String optionId, String type, String subtype) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", block);
            json.put("order", 1);
            json.put("cid", optionId);
            json.put("pos", type);
            json.put("subtype", subtype);
            if (mPresenter != null) {
                mPresenter.addComponentWithDefault(mLinkId, block, source, optionId, type, CommonUtils.createRequestBody(json.toString()));
            } else {
                ToastUtils.showShort("Something went wrong, please try again later.");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * FAQ blocks use their own presenter call with source "BLOCK_FAQS" instead of a JSON body.
     */
    private void addFaqsBlockWithDefault(int block, String source, String optionId, String type) {
        if (mPresenter != null) {
            mPresenter.addFaqsComponentWithDefault(mLinkId, block, "BLOCK_FAQS", source, optionId, type);
        } else {
            ToastUtils.showShort("Something went wrong, please try again later.");
        }
    }

    /**
     * Copies the refreshed verification state into the stored user. If it is still 2 the banner
     * returns; otherwise the account is announced as trusted and publishLink runs again, and with
     * the new state it passes the email check.
     */
    @Override
    public void onUserStateRefreshSuccess(User user) {
        User oldUser = Hawk.get("account_info");
        if (user.other != null) {
            if (oldUser.other == null) {
                oldUser.other = new User.OtherBean();
            }
            oldUser.other.state = user.other.state;
            Hawk.put("account_info", oldUser);
        }
        int state = oldUser.other.state;
        if (state == 2) {
            displayVerifyBanner();
        } else {
            EventBus.getDefault().post("", "ACCOUNT_TRUSTED");
            publishLink();
        }
    }

    @Subscriber(tag = "site_card_add_page")
    public void onAddPageEvent(PageModel model) {
        // The new tab takes its title and types from the first related tab. Its id is parsed from
        // the page's relateid, which must be numeric, and its relateid is the page id.
        mBinding.indicator.setVisibility(View.VISIBLE);
        if (!CollectionUtils.isEmpty(model.relates)) {
            TabModel tab = new TabModel();
            TabModel relate = model.relates.get(0);
            tab.title = relate.title;
            tab.tabtype = relate.tabtype;
            tab.type = relate.type;
            tab.id = Integer.parseInt(model.relateid);
            tab.relateid = model.id;
            tab.page = model;
            mLinkDetail.tab.tabs.add(tab);
            mBinding.tvPageName.setText(tab.title);
            if (mPageModels== null) {
                mPageModels= new ArrayList<>();
            }
            mPageModels.add(model);
        }
        try {
            // The 6 matches the site-card link type. When the page returns, the old indicator
            // count becomes the new last index; for example, 2 indicators give position 2, the
            // indicators are rebuilt as 3, and the new card is shown.
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.ENGLISH, "renderPage('%s', %d)",
                   URLEncoder.encode(GsonUtils.toJson(model), "UTF-8").replaceAll("\\+", "%20"), 6), result -> {
                mCurrentIndicatorPos = mBinding.indicator.getChildCount();
                mBinding.ivPre.setVisibility(View.VISIBLE);
                mBinding.ivNext.setVisibility(View.GONE);
                mBinding.indicator.createIndicators(mBinding.indicator.getChildCount() + 1, mCurrentIndicatorPos);
                mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.ENGLISH, "SiteSwitchCard('%d')", mCurrentIndicatorPos));
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the bio pages and tab settings to the page, with tabState 0 and an empty tabStyle when
     * the model has no other data.
     */
    @Subscriber(tag = "RENDER_BIO_PAGES")
    public void renderBioPages(LinkDetail linkDetail) {
        JSONObject bioObject = new JSONObject();
        JSONObject tabInfoObj = new JSONObject();
        try {
            bioObject.put("pages", new JSONArray(GsonUtils.toJson(linkDetail.pages)));
            if (linkDetail.other != null) {
                tabInfoObj.put("tabState", linkDetail.other.tabState);
                tabInfoObj.put("tabStyle", linkDetail.other.tabStyle);
            } else {
                tabInfoObj.put("tabState", 0);
                tabInfoObj.put("tabStyle", "");
            }
            bioObject.put("bio", tabInfoObj);
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderBioPages", URLEncoder.encode(bioObject.toString(), "UTF-8").replaceAll("\\+","%20"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The bridge registered as callAndroid. Its methods record which component is being edited,
     * build a bundle with link id, type and position, and open the matching popup or screen;
     * results return through presenter callbacks or LinkDetailLiveData.
     */
    public class AndroidInterface {
        private final boolean mHasShadowBg;
        private final XPopupCallback mPopupCallback;

        public AndroidInterface() {
            mHasShadowBg = true;
            // Popups cover roughly the bottom 300dp. If the last touch was lower than that, the
            // page scrolls up by the overlap before the popup shows and back after it closes. For
            // example, a 2000px screen at 3x density sets the line at 1100px, so a touch at 1500px
            // scrolls by 400 and then by -400.
            mPopupCallback = new SimpleCallback() {
                @Override
                public void beforeShow(BasePopupView popupView) {
                    if (downY > ScreenUtils.getScreenHeight() - SizeUtils.dp2px(300)) {
                        mAgentWeb.getJsAccessEntrace().quickCallJs("bodyScroll", String.valueOf(downY - (ScreenUtils.getScreenHeight() - SizeUtils.dp2px(300))));
                    }
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    if (downY > ScreenUtils.getScreenHeight() - SizeUtils.dp2px(300)) {
                        mAgentWeb.getJsAccessEntrace().quickCallJs("bodyScroll", String.valueOf((ScreenUtils.getScreenHeight() - SizeUtils.dp2px(300)) - downY));
                    }
                }
            };
        }

        /**
         * Opens the cover editor on the link's basic info without a dimmed background.
         */
        @JavascriptInterface
        public void editCoverAction() {
            new XPopup.Builder(LinkCustomizeActivity.this)
                    .autoFocusEditText(false)
                    .hasShadowBg(false)
                    .asCustom(new CoverCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, mLinkDetail.basic))
                    .show();
        }

        @JavascriptInterface
        public void editTabAction() {
            // Flags a full render for the next model update before opening the tab editor with the
            // current tab position.
            isEditTabMenu = true;
            Intent intent = new Intent(LinkCustomizeActivity.this, LiteSiteTabEditActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            bundle.putInt("tab_position", mLinkDetail.tab.info.tab_position);
            intent.putExtras(bundle);
            launchActivity(intent);
        }

        /**
         * "logo" opens the image editor and "sitename" the text editor, each on a component built
         * from the tab info; other values do nothing.
         */
        @JavascriptInterface
        public void editTabInfoAction(String type) {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            Boolean hasShadowBg = true;
            if ("logo".equals(type)) {
                bundle.putParcelable("data", TabInfoDto.toLogoComponent(mLinkDetail.tab.info));
                new XPopup.Builder(LinkCustomizeActivity.this)
                        .hasShadowBg(hasShadowBg)
                        .setPopupCallback(mPopupCallback)
                        .asCustom(new ImageCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                        .show();
            } else if ("sitename".equals(type)) {
                bundle.putParcelable("data", TabInfoDto.toNameComponent(mLinkDetail.tab.info));
                new XPopup.Builder(LinkCustomizeActivity.this)
                        .hasShadowBg(hasShadowBg)
                        .setPopupCallback(mPopupCallback)
                        .autoFocusEditText(false)
                        .asCustom(new TextCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                        .show();
            }
        }

        @JavascriptInterface
        public void editBioTabAction() {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            BiolinkTabManageActivity.start(LinkCustomizeActivity.this, bundle);
        }

        /**
         * Opens the store product list for this link with the store page id.
         */
        @JavascriptInterface
        public void editBioStoreAction() {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            // The store tab's own page: the link's page of type 2.
            bundle.putString("pageId", PageIdFinder.INSTANCE.invoke());
            BiolinkStoreProductsActivity.start(LinkCustomizeActivity.this, bundle);
        }

        /**
         * Records the form being edited and looks it up in the link's content, or in the matching
         * page's contents when pageId is another page. The custom subtype opens the new form
         * editor. index must be numeric for parseInt.
         */
        @JavascriptInterface
        public void editFormAction(String id, String subtype, String index, String pageId, String params) {
            mOperateComponentId = id;
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            bundle.putString("COMPONENT_ID", id);
            bundle.putString("BUNDLE_PAGE_ID", pageId);
            bundle.putInt("BUNDLE_INDEX", Integer.parseInt(index));
            bundle.putString("subtype", subtype);
            // Content of a separate page is edited with persistence false; content that belongs to
            // the link itself gets true.
            if (!TextUtils.equals(pageId, mLinkId)) {
                bundle.putBoolean("persistence", false);
                for (PageModel pageModel : mPageModels) {
                    if (TextUtils.equals(pageModel.id, pageId)) {
                        mTargetData = CollectionUtils.find(pageModel.contents, component -> TextUtils.equals(component.id, id));
                        break;
                    }
                }
            } else {
                bundle.putBoolean("persistence", true);
                mTargetData = CollectionUtils.find(mLinkDetail.content, component -> TextUtils.equals(component.id, id));
            }
            bundle.putParcelable("form", mTargetData);
            bundle.putInt("what", 9);
            if ("cmpt-form-cust".equals(subtype)) {
                NewFormEditActivity.Companion.start(LinkCustomizeActivity.this, bundle);
            } else {
                FormEditActivity.start(LinkCustomizeActivity.this, bundle);
            }
        }

        /**
         * Chooses the popup from substrings of params, in order: text-like keys first, then video,
         * image, divider and button text, then a cmpt-cover subtype. For example, "image-title"
         * contains "-title" and opens the text popup. Empty params open nothing.
         */
        @JavascriptInterface
        public void editCmptParamAction(String id, String subtype, String index, String pageId, String params) {
            mOperateComponentId = id;
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            bundle.putString("COMPONENT_ID", id);
            bundle.putString("BUNDLE_PAGE_ID", pageId);
            bundle.putInt("BUNDLE_INDEX", Integer.parseInt(index));
            bundle.putString("param", params);
            if (!TextUtils.equals(pageId, mLinkId)) {
                bundle.putBoolean("persistence", false);
                for (PageModel pageModel : mPageModels) {
                    if (TextUtils.equals(pageModel.id, pageId)) {
                        mTargetData = CollectionUtils.find(pageModel.contents, component -> TextUtils.equals(component.id, id));
                        break;
                    }
                }
            } else {
                bundle.putBoolean("persistence", true);
                mTargetData = CollectionUtils.find(mLinkDetail.content, component -> TextUtils.equals(component.id, id));
            }
            bundle.putParcelable("data", mTargetData);
            if (!TextUtils.isEmpty(params)) {
                if (params.contains("-text") || params.contains("-title") || params.contains("desc") || params.contains("subtitle")) {
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .autoFocusEditText(false)
                            .asCustom(new TextCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (params.contains("video")) {
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new VideoCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (params.contains("image")) {
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .enableDrag(false)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new ImageCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (params.contains("divider")) {
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new DividerCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (params.contains("btntext")) {
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new SingleButtonCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (subtype.startsWith("cmpt-cover")) {
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new CoverBlockPopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                }
            }
        }

        /**
         * Opens the editor for a content component chosen by subtype; an empty subtype does
         * nothing. It is also called directly from onAddEmbedComponent for newly added embed
         * blocks.
         */
        @JavascriptInterface
        public void editContentAction(String id, String subtype, String index, String pageId, String params) {
            if (!TextUtils.isEmpty(subtype)) {
                mOperateComponentId = id;
                Bundle bundle = new Bundle();
                bundle.putString("linkId", mLinkId);
                bundle.putInt("linkType", mLinkType);
                bundle.putString("COMPONENT_ID", id);
                bundle.putInt("BUNDLE_INDEX", Integer.parseInt(index));
                bundle.putString("BUNDLE_PAGE_ID", pageId);
                bundle.putString("param", params);
                bundle.putString("subtype", subtype);
                if (!TextUtils.equals(pageId, mLinkId)) {
                    bundle.putBoolean("persistence", false);
                    for (PageModel pageModel : mPageModels) {
                        if (TextUtils.equals(pageModel.id, pageId)) {
                            mTargetData = CollectionUtils.find(pageModel.contents, component -> TextUtils.equals(component.id, id));
                            break;
                        }
                    }
                } else {
                    bundle.putBoolean("persistence", true);
                    mTargetData = CollectionUtils.find(mLinkDetail.content, component -> TextUtils.equals(component.id, id));
                }
                bundle.putParcelable("data", mTargetData);
                // The "social" test is a substring match checked first, so any subtype containing
                // it goes to the social list.
                if (subtype.contains("social")) {
                    SocialListActivity.start(LinkCustomizeActivity.this, bundle);
                } else if (subtype.startsWith("cmpt-divider")) {
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .setPopupCallback(mPopupCallback)
                            .hasShadowBg(true)
                            .asCustom(new DividerCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (subtype.startsWith("cmpt-slide")) {
                    SlideshowListActivity.start(LinkCustomizeActivity.this, bundle);
                } else if (subtype.startsWith("cmpt-image")) {
                    // Image subtypes containing "list" open the gallery editor with basic and
                    // config; other image subtypes open the image popup.
                    if (subtype.contains("list")) {
                        bundle.putParcelable("basic", mLinkDetail.basic);
                        bundle.putParcelable("config", mLinkDetail.config);
                        GalleryComponentEditActivity.start(LinkCustomizeActivity.this, bundle);
                    } else {
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .enableDrag(false)
                                .setPopupCallback(mPopupCallback)
                                .asCustom(new ImageCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                                .show();
                    }
                } else if (subtype.startsWith("cmpt-button")) {
                    Intent intent = new Intent(LinkCustomizeActivity.this, ButtonCmptListActivity.class);
                    bundle.putInt("type", mLinkDetail.basic.type);
                    bundle.putString("subtype", subtype);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                } else if (subtype.startsWith("cmpt-product")) {
                    bundle.putParcelable("basic", mLinkDetail.basic);
                    bundle.putParcelable("config", mLinkDetail.config);
                    if (subtype.contains("list")) {
                        ProductComponentEditActivity.start(LinkCustomizeActivity.this, bundle);
                    } else {
                        ProductEditActivity.start(LinkCustomizeActivity.this, bundle);
                    }
                } else if (subtype.startsWith("cmpt-goods")) {
                    bundle.putParcelable("basic", mLinkDetail.basic);
                    bundle.putParcelable("config", mLinkDetail.config);
                    ProductComponentEditActivity.start(LinkCustomizeActivity.this, bundle);
                } else if (subtype.startsWith("cmpt-maps")) {
                    GoogleMapEditActivity.start(LinkCustomizeActivity.this, bundle);
                } else if (subtype.startsWith("cmpt-ytb")) {
                    bundle.putParcelable("data", mTargetData);
                    // On success the link's own content entry with the same id is replaced and the
                    // model posted without the skip flag. onChanged then re-renders it through
                    // mOperateComponentId. For another page the page detail is fetched again.
                    OnComponentAddEditSuccessListener listener = component -> {
                        if (TextUtils.equals(mLinkId, pageId)) {
                            for (Component comp : mLinkDetail.content) {
                                if (TextUtils.equals(component.id, comp.id)) {
                                    int index1 = mLinkDetail.content.indexOf(comp);
                                    mLinkDetail.content.set(index1, component);
                                    break;
                                }
                            }
                            LinkDetailLiveData.getInstance().setValue(mLinkDetail);
                        } else {
                            onRenderPageEvent(pageId);
                        }
                    };
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new YoutubeSubsPopup(LinkCustomizeActivity.this, mAgentWeb, bundle, listener))
                            .show();
                } else if (subtype.startsWith("cmpt-tw")) {
                    // These popups start from the stored component's link and subtype.
                    bundle.putString("tweet_url", mTargetData.link);
                    bundle.putString("subtype", mTargetData.subtype);
                    OnComponentAddEditSuccessListener listener = component -> {
                        if (TextUtils.equals(mLinkId, pageId)) {
                            for (Component comp : mLinkDetail.content) {
                                if (TextUtils.equals(component.id, comp.id)) {
                                    int index1 = mLinkDetail.content.indexOf(comp);
                                    mLinkDetail.content.set(index1, component);
                                    break;
                                }
                            }
                            LinkDetailLiveData.getInstance().setValue(mLinkDetail);
                        } else {
                            onRenderPageEvent(pageId);
                        }
                    };
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new TwitterBlockPopup(LinkCustomizeActivity.this, mAgentWeb, bundle, mLinkType, listener))
                            .show();
                } else if (subtype.startsWith("cmpt-tiktok")) {
                    // The TikTok editor is opened as a separate activity with the component passed
                    // directly.
                    Intent intent = new Intent(LinkCustomizeActivity.this, AddTikTokActivity.class);
                    intent.putExtra("linkId", mLinkId);
                    intent.putExtra("COMPONENT_ID", id);
                    intent.putExtra("linkType", mLinkType);
                    intent.putExtra("COMPONENT_INFO", mTargetData);
                    startActivity(intent);
                } else if (subtype.startsWith("cmpt-pin")) {
                    bundle.putString("pinterest_url", mTargetData.link);
                    OnComponentAddEditSuccessListener listener = component -> {
                        if (TextUtils.equals(mLinkId, pageId)) {
                            for (Component comp : mLinkDetail.content) {
                                if (TextUtils.equals(component.id, comp.id)) {
                                    int index1 = mLinkDetail.content.indexOf(comp);
                                    mLinkDetail.content.set(index1, component);
                                    break;
                                }
                            }
                            LinkDetailLiveData.getInstance().setValue(mLinkDetail);
                        } else {
                            onRenderPageEvent(pageId);
                        }
                    };
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .autoFocusEditText(false)
                            .asCustom(new PinterestBlockPopup(LinkCustomizeActivity.this, mAgentWeb, bundle, mLinkType, listener))
                            .show();
                } else if (subtype.startsWith("cmpt-fbp")) {
                    bundle.putString("fb_page_url", mTargetData.link);
                    bundle.putString("subtype", mTargetData.subtype);
                    OnComponentAddEditSuccessListener listener = component -> {
                        if (TextUtils.equals(mLinkId, pageId)) {
                            for (Component comp : mLinkDetail.content) {
                                if (TextUtils.equals(component.id, comp.id)) {
                                    int index1 = mLinkDetail.content.indexOf(comp);
                                    mLinkDetail.content.set(index1, component);
                                    break;
                                }
                            }
                            LinkDetailLiveData.getInstance().setValue(mLinkDetail);
                        } else {
                            onRenderPageEvent(pageId);
                        }
                    };
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .autoFocusEditText(false)
                            .asCustom(new FacebookPageBlockPopup(LinkCustomizeActivity.this, mAgentWeb, bundle, mLinkType, listener))
                            .show();
                } else if (subtype.startsWith("cmpt-music")) {
                    bundle.putString("music_link", mTargetData.link);
                    OnComponentAddEditSuccessListener listener = component -> {
                        if (TextUtils.equals(mLinkId, pageId)) {
                            for (Component comp : mLinkDetail.content) {
                                if (TextUtils.equals(component.id, comp.id)) {
                                    int index1 = mLinkDetail.content.indexOf(comp);
                                    mLinkDetail.content.set(index1, component);
                                    break;
                                }
                            }
                            LinkDetailLiveData.getInstance().setValue(mLinkDetail);
                        } else {
                            onRenderPageEvent(pageId);
                        }
                    };
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .autoFocusEditText(false)
                            .asCustom(new MusicBlockPopup(LinkCustomizeActivity.this, mAgentWeb, bundle, mLinkType, listener))
                            .show();
                } else if (subtype.startsWith("cmpt-faq")) {
                    FAQsComponentActivity.start(LinkCustomizeActivity.this, bundle);
                } else if (subtype.equals("cmpt-menu-list")) {
                    MenuComponentActivity.start(LinkCustomizeActivity.this, bundle);
                } else if (subtype.startsWith("cmpt-team")) {
                    TeamComponentActivity.start(LinkCustomizeActivity.this, bundle);
                } else if (subtype.startsWith("cmpt-contact")) {
                    bundle.putParcelable("basic", mLinkDetail.basic);
                    bundle.putParcelable("config", mLinkDetail.config);
                    ContactDetailsComponentActivity.start(LinkCustomizeActivity.this, bundle);
                }

            }
        }

        /**
         * Opens the block-level styling popup for a content block chosen by its type string. The
         * order must be numeric. Types without a dedicated popup use the generic block popup.
         */
        @JavascriptInterface
        public void editBlockAction(String contentId, String type, String order, String pageId, String param) {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            bundle.putString("COMPONENT_ID", contentId);
            bundle.putInt("BUNDLE_INDEX", Integer.parseInt(order));
            bundle.putString("param", param);

            if (!TextUtils.equals(pageId, mLinkId)) {
                bundle.putString("BUNDLE_PAGE_ID", pageId);
                bundle.putBoolean("persistence", false);

                for (PageModel page : mPageModels) {
                    if (TextUtils.equals(page.id, pageId)) {
                        mTargetData = CollectionUtils.find(page.contents, targetData -> TextUtils.equals(targetData.id, contentId));
                        break;
                    }
                }
            } else {
                bundle.putBoolean("persistence", true);
                bundle.putString("BUNDLE_PAGE_ID", pageId);
                mTargetData = CollectionUtils.find(mLinkDetail.content, targetData -> TextUtils.equals(targetData.id, contentId));
            }

            bundle.putParcelable("data", mTargetData);

            if (!TextUtils.isEmpty(type)) {
                if (type.startsWith("cmpt-button")) {
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new ButtonListCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (type.startsWith("cmpt-social")) {
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new SocialBlockCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();

                } else if (type.startsWith("cmpt-slide")) {

                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new SlideshowCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();

                } else if (type.startsWith("cmpt-maps")) {

                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new MapCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if ("cmpt-profile-pinnedCover".equals(type)) {

                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new ProfileHeaderPopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (type.startsWith("cmpt-profile")) {

                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new ProfileCustomizeBottomSheet(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (type.startsWith("cmpt-tiktok")) {

                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new TikTokCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (type.startsWith("cmpt-faq")) {

                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new FAQsBlockCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (type.startsWith("cmpt-team")) {

                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new TeamBlockCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else if ("cmpt-goods-list".equals(type) || "cmpt-goods-listRow2".equals(type)) {

                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new ProductBlockCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                } else {
                    // customize other type block with one popup

                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new BlockCustomizePopup(LinkCustomizeActivity.this, mAgentWeb, bundle))
                            .show();
                }
            }
        }

        @JavascriptInterface
        public void deleteBlockAction(String contentId, String type, String index, String pageId, String param) {
            // Default title and message, replaced for some block types; the button, product list
            // and gallery list prompts have no title.
            String tag = getString(R.string.delete_block);
            String msg = getString(R.string.delete_block_prompt);

            if (!TextUtils.isEmpty(type)) {
                if (type.startsWith("cmpt-button")) {
                    tag = null;
                    msg = getString(R.string.delete_button_block_prompt);
                } else if (type.startsWith("cmpt-product") && type.contains("list")) {
                    tag = null;
                    msg = getString(R.string.delete_product_block_prompt);
                } else if (type.startsWith("cmpt-image") && type.contains("list")) {
                    tag = null;
                    msg = getString(R.string.delete_gallery_block_prompt);
                } else if (type.startsWith("cmpt-faq")) {
                    tag = getString(R.string.delete_faq_block);
                    msg = getString(R.string.delete_faq_block_prompt);
                } else if (type.startsWith("cmpt-menu")) {
                    tag = getString(R.string.delete_menu_block);
                    msg = getString(R.string.delete_menu_block_prompt);
                } else if (type.startsWith("cmpt-team")) {
                    tag = getString(R.string.delete_team_block);
                    msg = getString(R.string.delete_team_block_prompt);
                }
            }

            // The index is parsed only when delete is confirmed; the presenter receives link,
            // type, block and page ids.
            new XPopup.Builder(LinkCustomizeActivity.this)
                    .asConfirm(tag, msg, getString(R.string.cancel), getString(R.string.delete),
                            () -> mPresenter.deleteComponent(mLinkId, mLinkType, contentId, pageId, Integer.parseInt(index)), null, false, R.layout.layout_custom_delete_dialog)
                    .show();

        }

        /**
         * Opens the component picker with the insert position; the result is handled by
         * mAddComponentLauncher. persistence is true only when the target page is the link itself,
         * and hasChatButtonComponent tells the picker whether a chat widget exists.
         */
        @JavascriptInterface
        public void addContent(String pageId, String order, String index, String direction) {
            Intent intent = new Intent(LinkCustomizeActivity.this, ComponentListActivity.class);
            Bundle bundle = new Bundle();

            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            bundle.putBoolean("persistence", TextUtils.equals(pageId, mLinkId));

            bundle.putString("BUNDLE_PAGE_ID", pageId);
            bundle.putInt("BUNDLE_INDEX", Integer.parseInt(index));
            bundle.putInt("BUNDLE_ORDER", Integer.parseInt(order));
            bundle.putString("BUNDLE_DIRECTION", direction);
            bundle.putBoolean("hasChatButtonComponent", !CollectionUtils.isEmpty(mLinkDetail.widgets));

            intent.putExtras(bundle);

            mAddComponentLauncher.launch(intent);
        }

        /**
         * idSort must be a JSON array of ids; when it doesn't parse, nothing is sent. The raw
         * string goes along so onContentsOrderSuccess can reorder local data.
         */
        @JavascriptInterface
        public void orderContentsAction(String pageId, String idSort) {
            JSONObject params = new JSONObject();
            try {
                params.put("contents", new JSONArray(idSort));
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }

            RequestBody requestBody = CommonUtils.createRequestBody(params.toString());
            mPresenter.orderContents(mLinkId, mLinkType, pageId, requestBody, idSort);
        }

        @JavascriptInterface
        public void showMenuAction(String entrance, String id) {
            // A numeric entrance of 1 shows the top bar and action card and any other number hides
            // them; bridge calls arrive off the UI thread, so the change is posted to it.
            if (TextUtils.isDigitsOnly(entrance)) {
                final int isShow = Integer.parseInt(entrance);
                runOnUiThread(() -> {
                    if (isShow == 1) {
                        mBinding.topBarLayout.setVisibility(View.VISIBLE);
                        mBinding.cardActionView.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.topBarLayout.setVisibility(View.GONE);
                        mBinding.cardActionView.setVisibility(View.GONE);
                    }
                });
            }

            // A non-positive id means no tab was tapped; a tapped tab must carry a numeric id.
            if (Integer.parseInt(id) <= 0) {
                return;
            }

            for (TabModel tabModel : mLinkDetail.tab.tabs) {
                if (tabModel.id == Integer.parseInt(id)) {
                    // An unconfigured link tab or a page tab without a page offers the tab editor;
                    // a link tab with a link shows it with the same option. The default tab gets
                    // neither dialog.
                    if (tabModel.tabtype == 1) { // custom url
                        if (!isDefaultPage(tabModel)) {
                            if (TextUtils.isEmpty(tabModel.link)) {
                                new XPopup.Builder(LinkCustomizeActivity.this)
                                        .dismissOnTouchOutside(false)
                                        .asCustom(new TabMenuNotConfigDialog(LinkCustomizeActivity.this, mLinkType, () -> {
                                            editTabAction();
                                            return null;
                                        }))
                                        .show();
                            } else {
                                new XPopup.Builder(LinkCustomizeActivity.this)
                                        .dismissOnTouchOutside(false)
                                        .asCustom(new TabMenuLinkTipDialog(LinkCustomizeActivity.this, mLinkType, tabModel.link, () -> {
                                            editTabAction();
                                            return null;
                                        }))
                                        .show();
                            }
                        }
                    } else if (tabModel.tabtype == 2) {
                        if (TextUtils.isEmpty(tabModel.relateid) && !isDefaultPage(tabModel)) {
                            new XPopup.Builder(LinkCustomizeActivity.this)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(new TabMenuNotConfigDialog(LinkCustomizeActivity.this, mLinkType, () -> {
                                        editTabAction();
                                        return null;
                                    }))
                                    .show();
                        }
                    }
                    break;
                }
            }
        }

        /**
         * The default tab is the first tab of tabtype 0, or the smallest id when none has that
         * type. For example, ids [5,3,7] with tabtypes [1,1,0] give 7, and ids [5,3] with tabtypes
         * [1,2] give 3.
         */
        private boolean isDefaultPage(TabModel tabModel) {
            int min = 0;
            for (TabModel item : mLinkDetail.tab.tabs) {
                if (item.tabtype == 0) {
                    min = item.id;
                    break;
                }
                if (min == 0 || item.id < min) {
                    min = item.id;
                }
            }
            return tabModel.id == min;
        }

        @JavascriptInterface
        public void addBiolinkContent(String cmptId, String insert, String position) {
            // Collects which subscribe blocks already exist and hands the list to the sheet.
            List<String> subscribeBlocks = new ArrayList<>();
            for (Component cmpt : mLinkDetail.cmpts) {
                if ("cmpt-sub-sms".equals(cmpt.subtype)) {
                    subscribeBlocks.add("smssub");
                } else if ("cmpt-sub-email".equals(cmpt.subtype)) {
                    subscribeBlocks.add("emailsub");
                }
            }
            // The sheet reports the picked block type. Each case either opens a popup whose result
            // goes to onBioLinkComponentAdded, asks the presenter for a default block or opens an
            // editor screen. Paid-only choices open the purchase screen for free users and return
            // early.
            new AddBlockBottomSheetFragment(subscribeBlocks, false, blockType -> {
                Bundle arg = new Bundle();
                // cases follow the ordinal of the block type picked in the sheet
                switch (blockType.ordinal()) {
                    case 6:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoOpenSoftInput(true)
                                .asCustom(new HeaderBlockPopup(LinkCustomizeActivity.this, arg, component -> {
                                    onBioLinkComponentAdded(BlockType.Header.getType(), "BLOCK_HEADER", cmptId, position, component);
                                }))
                                .show();
                        break;
                    case 0:
                        addBlockWithDefault(BlockType.Social.getType(), "BLOCK_SOCIAL", cmptId, position);
                        break;
                    case 24:
                        addBlockWithDefault(BlockType.Followers.getType(), "BLOCK_SOCIAL_FOLLOWER", cmptId, position);
                        break;
                    case 9:
                        if (!CommonUtils.isPaidUser()) { // pro users only
                            PurchaseActivity.start(LinkCustomizeActivity.this, ProSource.Support.getValue());
                            return null;
                        }
                        addBlockWithDefault(BlockType.Support.getType(), "BLOCK_SUPPORT", cmptId, position);
                        break;
                    case 10:
                        if (!CommonUtils.isPaidUser()) { // pro users only
                            PurchaseActivity.start(LinkCustomizeActivity.this, ProSource.GIFT.getValue());
                            return null;
                        }
                        addBlockWithDefault(BlockType.Gift.getType(), "BLOCK_GIFTS", cmptId, position, "cmpt-support-gifts");
                        break;
                    case 1:
                        arg.putString("linkId", mLinkId);
                        arg.putInt("linkType", mLinkType);
                        arg.putString("BUNDLE_POSITION", position);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .asCustom(new VideoCustomizePopup(LinkCustomizeActivity.this, arg,
                                        component -> onBioLinkComponentAdded(BlockType.Video.getType(), "BLOCK_VIDEO", cmptId, position, component)))
                                .show();
                        break;
                    case 2:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        arg.putInt("what", 10);
                        FormTemplateListActivity.start(LinkCustomizeActivity.this, arg);
                        break;
                    case 4:
                        // Dividers need no input, so the presenter adds one right away beside the
                        // tapped block.
                        mPresenter.addDividerComponent(mLinkId, cmptId, position);
                        break;
                    case 5:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        arg.putInt("linkType", mLinkType);
                        GoogleMapEditActivity.start(LinkCustomizeActivity.this, arg);
                        break;
                    case 12:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoFocusEditText(false)
                                .asCustom(new MusicBlockPopup(LinkCustomizeActivity.this, null, arg, mLinkType, component -> onBioLinkComponentAdded(BlockType.Music.getType(), "BLOCK_MUSIC", cmptId, position, component)))
                                .show();
                        break;
                    case 7:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoFocusEditText(false)
                                .asCustom(new TwitterBlockPopup(LinkCustomizeActivity.this, null, arg, mLinkType, component -> onBioLinkComponentAdded(BlockType.Twitter.getType(), "BLOCK_TWITTER", cmptId, position, component)))
                                .show();
                        break;
                    case 8:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoFocusEditText(false)
                                .asCustom(new PinterestBlockPopup(LinkCustomizeActivity.this, null, arg, mLinkType, component -> onBioLinkComponentAdded(BlockType.Pinterest.getType(), "BLOCK_PINTEREST", cmptId, position, component)))
                                .show();
                        break;
                    case 11:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        arg.putInt("linkType", mLinkType);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .asCustom(new YoutubeSubsPopup(LinkCustomizeActivity.this, null, arg, component -> onBioLinkComponentAdded(BlockType.YoutubeSubscribe.getType(), "BLOCK_YTBCHANNELSUB", cmptId, position, component)))
                                .show();
                        break;
                    case 17:
                        addBlockWithDefault(BlockType.TikTok.getType(), "BLOCK_TIKTOK", cmptId, position);
                        break;
                    case 15:
                        addBlockWithDefault(BlockType.VideoCarousel.getType(), "BLOCK_CAROUSEL_VIDEO", cmptId, position);
                        break;
                    case 14:
                        addBlockWithDefault(BlockType.ServiceCarousel.getType(), "BLOCK_CAROUSEL_SERVICE", cmptId, position);
                        break;
                    case 16:
                        addBlockWithDefault(BlockType.PortfolioCarousel.getType(), "BLOCK_CAROUSEL_PORTFOLIO", cmptId, position);
                        break;
                    case 13:
                        addBlockWithDefault(BlockType.GraphicLink.getType(), "BLOCK_GRAPHIC_LINK", cmptId, position);
                        break;
                    case 32:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoOpenSoftInput(true)
                                .asCustom(new InstagramBlockPopup(LinkCustomizeActivity.this, arg, component -> onBioLinkComponentAdded(BlockType.Instagram.getType(), "BLOCK_INSTAGRAM", cmptId, position, component)))
                                .show();
                        break;
                    case 20:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoOpenSoftInput(true)
                                .asCustom(new FacebookPageBlockPopup(LinkCustomizeActivity.this, mAgentWeb, arg, mLinkType, component -> onBioLinkComponentAdded(BlockType.FacebookPage.getType(), "BLOCK_FBPAGE", cmptId, position, component)))
                                .show();
                        break;
                    case 19:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoOpenSoftInput(true)
                                .asCustom(new OpenSeaBlockPopup(LinkCustomizeActivity.this, arg, component -> onBioLinkComponentAdded(BlockType.OpenSea.getType(), "BLOCK_OPENSEA", cmptId, position, component)))
                                .show();
                        break;
                    case 27:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoOpenSoftInput(true)
                                .asCustom(new ThreadsBlockPopup(LinkCustomizeActivity.this, arg, component -> onBioLinkComponentAdded(BlockType.Threads.getType(), "BLOCK_THREADS", cmptId, position, component)))
                                .show();
                        break;
                    case 23:
                        addBlockWithDefault(BlockType.Countdown.getType(), "BLOCK_COUNTDOWN", cmptId, position, "cmpt-event-countdown");
                        break;
                    case 18:
                        addBlockWithDefault(BlockType.LiveForeshow.getType(), "BLOCK_LIVE_FORESHOW", cmptId, position, "cmpt-live-foreshow");
                        break;
                    case 25:
                        if (!CommonUtils.isPaidUser()) {
                            PurchaseActivity.start(LinkCustomizeActivity.this, ProSource.Wishlist.getValue());
                            return null;
                        }
                        addBlockWithDefault(BlockType.Wishlist.getType(), "BLOCK_WISHLIST", cmptId, position, "cmpt-wish-list");
                        break;
                    case 3:
                        addBlockWithDefault(BlockType.ButtonGroup.getType(), "BLOCK_BUTTON", cmptId, position);
                        break;
                    case 26:
                        addBlockWithDefault(BlockType.Graphext.getType(), "BLOCK_GRAPHEXT", cmptId, position, "cmpt-graphext-freecrop");
                        break;
                    case 21:
                        addBlockWithDefault(BlockType.Event.getType(), "BLOCK_EVENT", cmptId, position, "cmpt-event-promote");
                        break;
                    case 22:
                        addBlockWithDefault(BlockType.FlashSale.getType(), "BLOCK_FLASH_SALE", cmptId, position, "cmpt-event-promoteCountdown");
                        break;
                    case 28:
                        addBlockWithDefault(BlockType.TikTokShop.getType(), "BLOCK_TIKTOKSHOP", cmptId, position, "cmpt-shop-tiktok");
                        break;
                    case 29:
                        addBlockWithDefault(BlockType.Products.getType(), "BLOCK_GOODS", cmptId, position, "cmpt-goods-list");
                        break;
                    case 30:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoOpenSoftInput(true)
                                .asCustom(new SpringBlockPopup(LinkCustomizeActivity.this, arg, component -> onBioLinkComponentAdded(BlockType.Spring.getType(), "BLOCK_SPRING", cmptId, position, component)))
                                .show();
                        break;
                    case 31:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .asCustom(new RichTextBlockPopup(LinkCustomizeActivity.this, arg, component -> onBioLinkComponentAdded(BlockType.RichText.getType(), "BLOCK_TEXT_RICH", cmptId, position, component)))
                                .show();
                        break;
                    case 33:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        AddEditDigitalProductBlockActivity.start(LinkCustomizeActivity.this, arg);
                        break;
                    case 34:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        // A request block can be picked from the store or made by hand; the manual
                        // form returns through mAddEditRequestLauncher with a bottom slide-in
                        // animation.
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .asCustom(new MediaChooserPopup(LinkCustomizeActivity.this,
                                        getString(R.string.add_request),
                                        Arrays.asList(new Pair<>(R.drawable.ic_account_myshop, getString(R.string.select_from_store)),
                                                new Pair<>(R.drawable.ic_add_manually, getString(R.string.add_manually))),
                                        index -> {
                                            if (index == 0) {
                                                RequestListActivity.start(LinkCustomizeActivity.this, arg);
                                            } else if (index == 1) {
                                                mAddEditRequestLauncher.launch(new Intent(LinkCustomizeActivity.this, AddEditRequestProductActivity.class).putExtras(arg));
                                                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                                            }
                                            return null;
                                        }))
                                .show();
                        break;
                    case 35:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoOpenSoftInput(true)
                                .asCustom(new PodcastBlockPopup(LinkCustomizeActivity.this, arg, component -> onBioLinkComponentAdded(BlockType.Podcast.getType(), "BLOCK_PODCAST", cmptId, position, component)))
                                .show();
                        break;
                    case 36:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoOpenSoftInput(true)
                                .asCustom(new ProvechoBlockPopup(LinkCustomizeActivity.this, arg, component -> onBioLinkComponentAdded(BlockType.Provecho.getType(), "BLOCK_PROVECHO", cmptId, position, component)))
                                .show();
                        break;
                    case 38:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoOpenSoftInput(true)
                                .asCustom(new GoFundMeBlockPopup(LinkCustomizeActivity.this, arg, component -> onBioLinkComponentAdded(BlockType.GoFundMe.getType(), "BLOCK_GOFUNDME", cmptId, position, component)))
                                .show();
                        break;
                    case 39:
                        addBlockWithDefault(BlockType.Gallery.getType(), "BLOCK_IMAGE", cmptId, position, "cmpt-image-list");
                        break;
                    case 37:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .hasShadowBg(true)
                                .autoOpenSoftInput(true)
                                .asCustom(new BonfireBlockPopup(LinkCustomizeActivity.this, arg, component -> onBioLinkComponentAdded(BlockType.Bonfire.getType(), "BLOCK_BONFIRE", cmptId, position, component)))
                                .show();
                        break;
                    case 40:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        AddEditCustomProductBlockActivity.start(LinkCustomizeActivity.this, arg);
                        break;
                    case 41:
                        arg.putString("linkId", mLinkId);
                        arg.putString("BUNDLE_SELECTED_CMPT_ID", cmptId);
                        arg.putString("BUNDLE_POSITION", position);
                        AddEditQABlockActivity.start(LinkCustomizeActivity.this, arg);
                        break;
                    case 42:
                        addBlockWithDefault(BlockType.EmailSignup.getType(), "BLOCK_SUB_EMAIL", cmptId, position, "cmpt-sub-email");
                        break;
                    case 43:
                        addBlockWithDefault(BlockType.SMSSignup.getType(), "BLOCK_SUB_SMS", cmptId, position, "cmpt-sub-sms");
                        break;
                    case 44:
                        addBlockWithDefault(BlockType.ContactDetails.getType(), "BLOCK_CONTACT", cmptId, position, "cmpt-contact-detail");
                        break;
                    case 45:
                        addFaqsBlockWithDefault(BlockType.FAQS.getType(), cmptId, position, getString(R.string.frequently_asked_questions));
                        break;
                    case 46:
                        addBlockWithDefault(BlockType.Menu.getType(), "BLOCK_MENU", cmptId, position, "cmpt-menu-list");
                        break;
                    case 47:
                        addBlockWithDefault(BlockType.Team.getType(), "BLOCK_TEAM", cmptId, position, "cmpt-team-list");
                        break;
                    case 48:
                        addBlockWithDefault(BlockType.Testimonials.getType(), "BLOCK_TESTIMONIAL", cmptId, position, "cmpt-tmr-list");
                        break;
                    default:
                        break;
                }
                // The callback returns a Kotlin Unit, which Java satisfies by returning null.
                return null;
            }).show(getSupportFragmentManager(), "AddBlockBottomSheetFragment");
        }

        /**
         * Opens the editor for a biolink block, chosen by the stored component's type rather than
         * the subType string. The id is recorded first so onChanged and onBioLinkComponentUpdated
         * re-render that block when the edit returns.
         */
        @JavascriptInterface
        public void editBiolinkBlockAction(String componentId, String subType, String path, String error) {
            //the operate component id
            mOperateComponentId = componentId;

            Component component = CollectionUtils.find(mLinkDetail.cmpts, it -> TextUtils.equals(it.id, componentId));

            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putString("COMPONENT_ID", componentId);
            bundle.putInt("linkType", mLinkType);
            bundle.putString("subtype", subType);

            // Popup editors report through onBioLinkComponentUpdated; activity editors return
            // through the shared model or presenter callbacks.
            switch (component.type){
                case 2:
                    bundle.putParcelable("data", component);
                    bundle.putBoolean("persistence", true);
                    SocialListActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 3:
                    bundle.putString("video_url", component.link);
                    bundle.putString("video_cover", component.image);

                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .asCustom(new VideoCustomizePopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 10:
                    Intent intent = new Intent(LinkCustomizeActivity.this, BiolinkLinksComponentActivity.class);
                    bundle.putInt("subtype", mLinkDetail.theme.subtype);
                    bundle.putString("path", component.path);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                    break;
                case 4:
                    bundle.putParcelable("data", component);
                    BiolinkGalleryComponentActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 9:
                    bundle.putInt("what", 10);
                    bundle.putParcelable("form_info", GsonUtils.fromJson(component.text, FormInfo.class));
                    NewFormEditActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 12:
                    bundle.putParcelable("data", component);
                    GoogleMapEditActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 16:
                    bundle.putParcelable("data", component);
                    SupportPreviewEditActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 19:
                    bundle.putParcelable("COMPONENT_INFO", component);
                    EditGraphicLinkActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 33:
                    bundle.putParcelable("data", component);
                    ProductsComponentActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 18:
                    bundle.putString("music_link", component.link);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .autoFocusEditText(false)
                            .asCustom(new MusicBlockPopup(LinkCustomizeActivity.this, null, bundle, mLinkType, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 35:
                    bundle.putString("text", component.desc);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .autoFocusEditText(false)
                            .asCustom(new RichTextBlockPopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 30:
                    bundle.putParcelable("data", component);
                    AddEditGraphicTextActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 26:
                    bundle.putString("fb_page_url", component.link);
                    bundle.putString("subtype", component.subtype);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .autoFocusEditText(false)
                            .asCustom(new FacebookPageBlockPopup(LinkCustomizeActivity.this, mAgentWeb, bundle, mLinkType, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 36:
                    bundle.putString("instagram_url", component.link);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new InstagramBlockPopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 14:
                    bundle.putString("tweet_url", component.link);
                    bundle.putString("subtype", component.subtype);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new TwitterBlockPopup(LinkCustomizeActivity.this, null, bundle, mLinkType, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 17:
                    bundle.putString("channel_url", component.link);
                    bundle.putString("text", component.text);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new YoutubeSubsPopup(LinkCustomizeActivity.this, null, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 15:
                    bundle.putString("pinterest_url", component.link);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .autoFocusEditText(false)
                            .asCustom(new PinterestBlockPopup(LinkCustomizeActivity.this, null, bundle, mLinkType, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 38:
                    // A request block in the error state offers the same store-or-manual choice as
                    // a new one; otherwise its product path opens the manual editor.
                    if ("error".equals(error)){
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("linkId", mLinkId);
                        bundle1.putString("BUNDLE_SELECTED_CMPT_ID", componentId);
                        bundle1.putString("COMPONENT_ID", component.id);

                        new XPopup.Builder(LinkCustomizeActivity.this)
                                .asCustom(new MediaChooserPopup(LinkCustomizeActivity.this, getString(R.string.add_request), Arrays.asList(
                                        new Pair<>(R.drawable.ic_account_myshop, getString(R.string.select_from_store)),
                                        new Pair<>(R.drawable.ic_add_manually, getString(R.string.add_manually))
                                ), i -> {
                                    switch (i){
                                        case 0:
                                            RequestListActivity.start(LinkCustomizeActivity.this, bundle1);
                                            break;
                                        case 1:
                                            mAddEditRequestLauncher.launch(new Intent(LinkCustomizeActivity.this, AddEditRequestProductActivity.class).putExtras(bundle1));
                                            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                                            break;
                                    }
                                    return null;
                                }))
                                .show();
                        return;
                    }
                    bundle.putString("productId", component.path);
                    mAddEditRequestLauncher.launch(new Intent(LinkCustomizeActivity.this, AddEditRequestProductActivity.class).putExtras(bundle));
                    overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                    break;
                case 25:
                    bundle.putString("open_sea_url", component.link);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new OpenSeaBlockPopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 34:
                    bundle.putString("store_url", component.link);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new SpringBlockPopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 28:
                    bundle.putParcelable("data", component);
                    SocialFollowersActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 21:
                    bundle.putParcelable("COMPONENT_INFO", component);
                    VideoCarouselEditActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 20:
                    bundle.putParcelable("COMPONENT_INFO", component);
                    ServiceCarouselEditActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 29:
                    bundle.putParcelable("data", component);
                    WishlistSettingsActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 31:
                    bundle.putString("threads_post_url", component.link);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new ThreadsBlockPopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 22:
                    bundle.putParcelable("COMPONENT_INFO", component);
                    PortfolioCarouselEditActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 46:
                    bundle.putParcelable("data", component);
                    NewContactDetailsActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 27:
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("linkId", mLinkId);
                    bundle1.putString("COMPONENT_ID", componentId);
                    bundle1.putParcelable("COMPONENT_INFO", component);
                    // The countdown editor mode comes from the subtype: "cmpt-event-promote" gives
                    // 1, "cmpt-event-promoteCountdown" gives 2, any other gives 3.
                    bundle1.putInt("BUNDLE_COUNTDOWN_TYPE",
                            "cmpt-event-promote".equals(subType) ? 1 :
                                    "cmpt-event-promoteCountdown".equals(subType)
                                            ? 2 : 3);
                    EditCountdownComponentActivity.start(LinkCustomizeActivity.this, bundle1);
                    break;

                case 39:
                    bundle.putString("podcast_url", component.link);
                    bundle.putString("path", component.path);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new PodcastBlockPopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 37:
                    bundle.putParcelable("data", component);
                    AddEditDigitalProductBlockActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 44:
                    bundle.putParcelable("data", component);
                    AddEditCustomProductBlockActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 43:
                    bundle.putParcelable("data", component);
                    AddEditQABlockActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 32:
                    bundle.putParcelable("data", component);
                    TikTokShopComponentActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 23:
                    Intent addTikTokIntent = new Intent(LinkCustomizeActivity.this, AddTikTokActivity.class);
                    addTikTokIntent.putExtra("linkId", mLinkId);
                    addTikTokIntent.putExtra("COMPONENT_ID", componentId);
                    addTikTokIntent.putExtra("COMPONENT_INFO", component);
                    startActivity(addTikTokIntent);
                    break;
                case 45:
                    bundle.putParcelable("data", component);
                    EmailSMSSignupActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 41:
                    bundle.putString("bonfire_url", component.link);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new BonfireBlockPopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 40:
                    bundle.putString("provecho_url", component.link);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new ProvechoBlockPopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 42:
                    bundle.putString("gofundme_url", component.link);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new GoFundMeBlockPopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 24:
                    // bundle1 was declared under case 27 and Java scopes it to the whole switch;
                    // it must be assigned again here because that earlier case did not run.
                    bundle1 = new Bundle();
                    bundle1.putString("linkId", mLinkId);
                    bundle1.putString("COMPONENT_ID", componentId);
                    bundle1.putParcelable("COMPONENT_INFO", component);
                    // "cmpt-live-foreshow" opens the live editor in mode 1, every other subtype in
                    // mode 2.
                    bundle1.putInt("BUNDLE_LIVE_TYPE", "cmpt-live-foreshow".equals(subType) ? 1 : 2);
                    EditLiveComponentActivity.start(LinkCustomizeActivity.this, bundle1);
                    break;
                case 47:
                    bundle.putParcelable("data", component);
                    FAQsComponentActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 48:
                    bundle.putParcelable("data", component);
                    MenuComponentActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 49:
                    bundle.putParcelable("data", component);
                    TeamComponentActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
                case 13:
                    bundle.putString("header_title", component.title);
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .hasShadowBg(true)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new HeaderBlockPopup(LinkCustomizeActivity.this, bundle, updatedComponent -> onBioLinkComponentUpdated(updatedComponent)))
                            .show();
                    break;
                case 50:
                    bundle.putParcelable("data", component);
                    TestimonialsComponentActivity.start(LinkCustomizeActivity.this, bundle);
                    break;
            }
        }

        @JavascriptInterface
        public void orderBiolinkContentsAction(String contents) {
            // Only stored here; the Done button sends it to the server.
            mContentJson = contents;
        }

        /**
         * Looks the block up in cmpts and confirms by type. Gallery, graphic link and physical
         * goods blocks with more than two subs, and link blocks with more than two links, go
         * through the undo popup after confirmation; all others are deleted at once.
         */
        @JavascriptInterface
        public void deleteBiolinkBlockAction(String id, String type, String url, String editblockActionFnName) {
            Component component = CollectionUtils.find(mLinkDetail.cmpts, component1 -> TextUtils.equals(component1.id, id));
            // Blocks with more than two items offer an undo popup instead of deleting right away
            switch (component.type) {
                case 4:
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .asConfirm(
                                    LinkCustomizeActivity.this.getString(R.string.delete_gallery_block),
                                    LinkCustomizeActivity.this.getString(R.string.delete_gallery_block_prompt),
                                    LinkCustomizeActivity.this.getString(R.string.cancel),
                                    LinkCustomizeActivity.this.getString(R.string.delete),
                                    () -> {
                                        if (component.subs != null && component.subs.size() > 2) {
                                            displayUndoPopup(id, 4);
                                        } else {
                                            mPresenter.deleteBioLinkComponent(mLinkId, id);
                                        }
                                    }, null, false, R.layout.layout_custom_delete_dialog)
                            .show();
                    break;
                case 10:
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .asConfirm(
                                    LinkCustomizeActivity.this.getString(R.string.delete_links_block),
                                    LinkCustomizeActivity.this.getString(R.string.delete_button_block_prompt),
                                    LinkCustomizeActivity.this.getString(R.string.cancel),
                                    LinkCustomizeActivity.this.getString(R.string.delete),
                                    () -> {
                                        if (component.links != null && component.links.size() > 2) {
                                            displayUndoPopup(id, 10);
                                        } else {
                                            mPresenter.deleteBioLinkComponent(mLinkId, id);
                                        }
                                    }, null, false, R.layout.layout_custom_delete_dialog)
                            .show();
                    break;
                case 19:
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .asConfirm(
                                    LinkCustomizeActivity.this.getString(R.string.delete_graphic_link_block),
                                    LinkCustomizeActivity.this.getString(R.string.delete_graphic_link_block_prompt),
                                    LinkCustomizeActivity.this.getString(R.string.cancel),
                                    LinkCustomizeActivity.this.getString(R.string.delete),
                                    () -> {
                                        if (component.subs != null && component.subs.size() > 2) {
                                            displayUndoPopup(id, 19);
                                        } else {
                                            mPresenter.deleteBioLinkComponent(mLinkId, id);
                                        }
                                    }, null, false, R.layout.layout_custom_delete_dialog)
                            .show();
                    break;
                case 33:
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .asConfirm(
                                    LinkCustomizeActivity.this.getString(R.string.delete_physical_goods_block),
                                    LinkCustomizeActivity.this.getString(R.string.delete_product_block_prompt),
                                    LinkCustomizeActivity.this.getString(R.string.cancel),
                                    LinkCustomizeActivity.this.getString(R.string.delete),
                                    () -> {
                                        if (component.subs != null && component.subs.size() > 2) {
                                            displayUndoPopup(id, 33);
                                        } else {
                                            mPresenter.deleteBioLinkComponent(mLinkId, id);
                                        }
                                    }, null, false, R.layout.layout_custom_delete_dialog)
                            .show();
                    break;
                case 49:
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .asConfirm(
                                    LinkCustomizeActivity.this.getString(R.string.delete_team_block),
                                    LinkCustomizeActivity.this.getString(R.string.delete_team_block_prompt),
                                    LinkCustomizeActivity.this.getString(R.string.cancel),
                                    LinkCustomizeActivity.this.getString(R.string.delete),
                                    () -> mPresenter.deleteBioLinkComponent(mLinkId, id), null, false, R.layout.layout_custom_delete_dialog)
                            .show();
                    break;
                case 48:
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .asConfirm(
                                    LinkCustomizeActivity.this.getString(R.string.delete_menu_block),
                                    LinkCustomizeActivity.this.getString(R.string.delete_menu_block_prompt),
                                    LinkCustomizeActivity.this.getString(R.string.cancel),
                                    LinkCustomizeActivity.this.getString(R.string.delete),
                                    () -> mPresenter.deleteBioLinkComponent(mLinkId, id), null, false, R.layout.layout_custom_delete_dialog)
                            .show();
                    break;
                case 47:
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .asConfirm(
                                    LinkCustomizeActivity.this.getString(R.string.delete_faq_block),
                                    LinkCustomizeActivity.this.getString(R.string.delete_faq_block_prompt),
                                    LinkCustomizeActivity.this.getString(R.string.cancel),
                                    LinkCustomizeActivity.this.getString(R.string.delete),
                                    () -> mPresenter.deleteBioLinkComponent(mLinkId, id), null, false, R.layout.layout_custom_delete_dialog)
                            .show();
                    break;
                default:
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .asConfirm(
                                    LinkCustomizeActivity.this.getString(R.string.delete_block),
                                    LinkCustomizeActivity.this.getString(R.string.delete_block_prompt),
                                    LinkCustomizeActivity.this.getString(R.string.cancel),
                                    LinkCustomizeActivity.this.getString(R.string.delete),
                                    () -> mPresenter.deleteBioLinkComponent(mLinkId, id), null, false, R.layout.layout_custom_delete_dialog)
                            .show();
                    break;
            }
        }

        @JavascriptInterface
        public void editWidgetChatAction(String id, String type, String index, String url, String editButtonActionFnName) {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            // index comes from the page as the widget's list position and must be numeric.
            bundle.putParcelable("data", mLinkDetail.widgets.get(Integer.parseInt(index)));
            EditChatButtonActivity.start(LinkCustomizeActivity.this, bundle);
        }

        @JavascriptInterface
        public void deleteWidgetChatAction(String id, String type, String index, String url, String deleteButtonActionFnName) {
            // The index is parsed before the dialog; on confirm the presenter gets the widget's id
            // and position, and onWidgetDeleteSuccess removes that position.
            int i = Integer.parseInt(index);
            new XPopup.Builder(LinkCustomizeActivity.this)
                    .asConfirm(null,
                            LinkCustomizeActivity.this.getString(R.string.delete_chat_button_prompt),
                            LinkCustomizeActivity.this.getString(R.string.cancel),
                            LinkCustomizeActivity.this.getString(R.string.delete),
                            () -> mPresenter.deleteChatButtonWidget(mLinkId, mLinkType, mLinkDetail.widgets.get(i).getId(), i), null, false, R.layout.layout_custom_delete_dialog)
                    .show();
        }
    }
}
