/*
 * Hosts the site card editor, which is a bundled HTML page in an AgentWeb WebView, and links it to
 * native editor screens. Link detail arrives first from the intent and later from the shared
 * LinkDetailLiveData. Each time the page finishes loading, that detail is sent to the page script
 * through renderContent, and then the presenter is asked for the web detail, whose pages are sent
 * through renderPages. The script calls back through the "callAndroid" bridge to open editors or
 * reorder blocks. mCurrentIndicatorPos is the selected page index, kept in step across the arrows,
 * the indicator dots, the title text and the script's SiteSwitchCard. Publishing derives a cover
 * from the first suitable content block and hands it to the presenter.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.PreAgentWeb;
import com.just.agentweb.WebViewClient;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.QiNiuUtils;
import com.meltetec.instabio.di.component.DaggerSiteCardCustomizeComponent;
import com.meltetec.instabio.mvp.contract.SiteCardCustomizeContract;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;
import com.meltetec.instabio.mvp.model.entity.RenderParamModel;
import com.meltetec.instabio.mvp.model.entity.TabModel;
import com.meltetec.instabio.mvp.presenter.SiteCardCustomizePresenter;
import com.meltetec.instabio.mvp.ui.widget.PageTypeBotPopup;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * this activity is for sitecard customize
 */
public class SiteCardCustomizeActivity extends BaseActivity<SiteCardCustomizePresenter> implements SiteCardCustomizeContract.View, Observer<LinkDetail> {

    @BindView(R.id.topBar)
    QMUITopBar mTopBar;
    @BindView(R.id.tv_page_name)
    TextView mTvPageName;
    @BindView(R.id.iv_delete_page)
    ImageView mIvDeletePage;
    @BindView(R.id.iv_next)
    ImageView mIvNext;
    @BindView(R.id.iv_pre)
    ImageView mIvPre;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;
    @BindView(R.id.rl_container)
    RelativeLayout mRlContainer;

    /**
     * Built in initAgentWeb; onChanged, the bridge callbacks and the lifecycle overrides all use
     * it, so it must exist before any of them runs.
     */
    private AgentWeb mAgentWeb;
    /**
     * Passed to updateLinkCover, and compared with 1 in onPublishSuccess to choose between the
     * review dialog and finishing at once.
     */
    private int mState;
    private String mLinkId;
    /**
     * A value of 1 or 2 makes publish screenshot the web preview and upload it before updating the
     * cover; any other value updates the cover with no picture.
     */
    private int mExploreState;
    private LinkDetail mLinkDetailModel;
    /**
     * Cover fields are filled lazily by publish and are kept if they are already set; mCoverTitle
     * is first seeded from tab.info.name.
     */
    private String mCoverLogo;
    private String mCoverTitle;
    private String mDesc;
    /**
     * Zero-based index into mLinkDetailModel.tab.tabs for the page currently shown; the arrow
     * handlers keep it in range by hiding the arrow at each end.
     */
    private int mCurrentIndicatorPos;
    /**
     * Not reassigned in this class, so every bundle and presenter call that passes it sends 6.
     */
    private int mLinkType = 6;
    /**
     * Pages other than the home page, filled by onWebDetailRetrieveSuccess and extended by
     * onAddPageEvent; block edits and reorders for those pages are resolved against this list.
     */
    private List<PageModel> mPageModels;
    private ContentTypeModel mTargetData;
    /**
     * Set only after a home-page reorder succeeds; the next onChanged reads it to skip the WebView
     * reload, then clears it.
     */
    private boolean isOrderContent;

    /**
     * Bridge object registered under the name "callAndroid" in initAgentWeb; the page script calls
     * these methods to open native editors for what the user tapped.
     */
    public class AndroidInterface {

        // 编辑封面
        @JavascriptInterface
        public void editCoverAction() {
            // Hands the basic and theme sections of the current detail to the store info editor,
            // together with the link type.
            Intent intent = new Intent(SiteCardCustomizeActivity.this, StoreInfoEditActivity.class);
            intent.putExtra("basic", mLinkDetailModel.basic);
            intent.putExtra("theme", mLinkDetailModel.theme);
            intent.putExtra("part", mLinkType);
            launchActivity(intent);
        }

        //编辑媒体资产
        @JavascriptInterface
        public void editMediaAction() {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            bundle.putParcelable("data", mLinkDetailModel.media);
            bundle.putBoolean("persistence", true);
            // The media section goes to the social editor with persistence on, the same flag
            // editContentsAction uses for home-page blocks.
            SocialEditActivity.start(SiteCardCustomizeActivity.this, bundle);
        }

        @JavascriptInterface
        public void editTabAction() {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            intent.putExtras(bundle);
            // Type 4 opens the menu editor and every other type opens the tab editor; with
            // mLinkType fixed at 6, the tab editor is the one used here.
            if (mLinkType == 4) {
                intent.setClass(SiteCardCustomizeActivity.this, LiteSiteMenuEditActivity.class);
            } else {
                intent.setClass(SiteCardCustomizeActivity.this, LiteSiteTabEditActivity.class);
            }
            launchActivity(intent);
        }

        @JavascriptInterface
        public void editContentAction() {
            Intent intent = new Intent(SiteCardCustomizeActivity.this, LiteSiteHomePageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            intent.putExtras(bundle);
            launchActivity(intent);
        }

        @JavascriptInterface
        public void editTabInfoAction() {
            Intent intent = new Intent(SiteCardCustomizeActivity.this, LiteSiteLogoEditActivity.class);
            // Without tab data the logo editor still opens, but with no extras at all.
            if (mLinkDetailModel != null && mLinkDetailModel.tab != null) {
                Bundle bundle = new Bundle();
                bundle.putString("linkId", mLinkId);
                bundle.putParcelable("info", mLinkDetailModel.tab.info);
                intent.putExtras(bundle);
            }
            launchActivity(intent);
        }

        @JavascriptInterface
        public void editTabCtxAction(String tabId, String tabType) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putString("from", "tab");
            TabModel tabModel = new TabModel();
            // Looks up the tapped tab by numeric id; if none matches, an empty TabModel is passed
            // on. A tabId or tabType that is not numeric throws NumberFormatException.
            for (TabModel model : mLinkDetailModel.tab.tabs) {
                if (Integer.parseInt(tabId) == model.id) {
                    tabModel = model;
                    break;
                }
            }

            // The tab type picks both the editor class and the bundle key the tab is stored under,
            // for example type 4 goes under "gallery" to GalleryContentActivity.
            switch (Integer.parseInt(tabType)) {
                case 1:
                    bundle.putParcelable("link", tabModel);
                    intent.setClass(SiteCardCustomizeActivity.this, PageLinkActivity.class);
                    break;
                case 8:
                    bundle.putParcelable("about", tabModel);
                    intent.setClass(SiteCardCustomizeActivity.this, AboutActivity.class);
                    break;
                case 4:
                    bundle.putParcelable("gallery", tabModel);
                    intent.setClass(SiteCardCustomizeActivity.this, GalleryContentActivity.class);
                    break;
                case 3:
                    bundle.putParcelable("video", tabModel);
                    intent.setClass(SiteCardCustomizeActivity.this, VideoContentActivity.class);
                    break;
                case 6:
                    bundle.putParcelable("product", tabModel);
                    intent.setClass(SiteCardCustomizeActivity.this, ProductContentActivity.class);
                    break;
            }

            intent.putExtras(bundle);
            launchActivity(intent);
        }

        @JavascriptInterface
        public void editContentsAction(String contentId, String contentType, String position, String pageId) {

            // An empty content type opens nothing. The position is the block's index within its
            // page and is parsed once for each use.
            if (!TextUtils.isEmpty(contentType)) {
                Bundle bundle = new Bundle();
                bundle.putString("linkId", mLinkId);
                bundle.putInt("linkType", mLinkType);
                bundle.putString("contentId", contentId);
                bundle.putInt("index", Integer.parseInt(position));

                // The page id equals the link id only for the home page. Its blocks come from
                // mLinkDetailModel.content and are edited with persistence on; blocks of other
                // pages come from mPageModels with persistence off.
                if (!TextUtils.equals(pageId, mLinkId)) {
                    bundle.putBoolean("persistence", false);
                    for (PageModel model : mPageModels) {
                        if (TextUtils.equals(model.id, pageId)) {
                            // A Gson round trip turns the stored Component into a new
                            // ContentTypeModel for the editor, so the editor gets a separate
                            // object rather than the entry in the list.
                            mTargetData = GsonUtils.fromJson(GsonUtils.toJson(model.contents.get(Integer.parseInt(position))), ContentTypeModel.class);
                            break;
                        }
                    }

                } else {
                    bundle.putBoolean("persistence", true);
                    mTargetData = GsonUtils.fromJson(GsonUtils.toJson(mLinkDetailModel.content.get(Integer.parseInt(position))), ContentTypeModel.class);
                }

                bundle.putParcelable("data", mTargetData);

                // Types are matched by prefix in this order, and some families branch further on
                // "list" in the subtype.
                if (contentType.startsWith("cmpt-slide")) {
                    SlideshowListActivity.start(SiteCardCustomizeActivity.this, bundle);
                } else if (contentType.startsWith("cmpt-text")) {
                    TextComponentEditActivity.start(SiteCardCustomizeActivity.this, bundle);
                } else if (contentType.startsWith("cmpt-social")) {
                    SocialEditActivity.start(SiteCardCustomizeActivity.this, bundle);
                } else if (contentType.startsWith("cmpt-profile")) {
                    ProfileComponentEditActivity.start(SiteCardCustomizeActivity.this, bundle);
                } else if (contentType.startsWith("cmpt-cover")) {
                    WebAppCoverEditActivity.start(SiteCardCustomizeActivity.this, bundle);
                } else if (contentType.startsWith("cmpt-image")) {
                    if (contentType.contains("list")) {
                        // Only this exact list subtype opens the gallery content screen; other
                        // image list subtypes open the gallery component editor.
                        if ("cmpt-image-listRowImageTitleDesc".equals(contentType)) {
                            GalleryContentActivity.start(SiteCardCustomizeActivity.this, bundle);
                        } else {
                            GalleryComponentEditActivity.start(SiteCardCustomizeActivity.this, bundle);
                        }
                    } else {
                        ImageComponentEditActivity.start(SiteCardCustomizeActivity.this, bundle);
                    }
                } else if (contentType.startsWith("cmpt-video")) {
                    VideoEditActivity.start(SiteCardCustomizeActivity.this, bundle);
                } else if (contentType.startsWith("cmpt-product")) {
                    if (contentType.contains("list")) {
                        ProductContentActivity.start(SiteCardCustomizeActivity.this, bundle);
                    } else {
                        ProductEditActivity.start(SiteCardCustomizeActivity.this, bundle);
                    }
                } else if (contentType.startsWith("cmpt-form")) {
                    bundle.putInt("what", 9);
                    FormEditActivity.start(SiteCardCustomizeActivity.this, bundle);
                } else if (contentType.startsWith("cmpt-button")) {
                    Intent intent = new Intent();

                    // These three exact subtypes open the link button editor, which also gets the
                    // link's basic type; any other button subtype opens the button list.
                    if (Arrays.asList("cmpt-button-buttonLink",
                            "cmpt-button-button",
                            "cmpt-button-iconname").contains(contentType)) {
                        bundle.putInt("type", mLinkDetailModel.basic.type);
                        intent.setClass(SiteCardCustomizeActivity.this, LinkButtonEditActivity.class);
                    } else {
                        intent.setClass(SiteCardCustomizeActivity.this, ButtonCmptListActivity.class);
                    }

                    bundle.putString("subtype", contentType);
                    // Both button editors read the block and its place under these keys.
                    bundle.putString("COMPONENT_ID", contentId);
                    bundle.putInt("BUNDLE_INDEX", Integer.parseInt(position));
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
            }
        }

        @JavascriptInterface
        public void addContent(String pageId) {
            Intent intent = new Intent(SiteCardCustomizeActivity.this, ComponentListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            if (TextUtils.equals(pageId, mLinkId)) {
                bundle.putBoolean("persistence", true);
            } else {
                bundle.putBoolean("persistence", false);
            }
            bundle.putString("page_id", pageId);
            intent.putExtras(bundle);
            launchActivity(intent);
        }

        @JavascriptInterface
        public void orderContentsAction(String pageId, String contents) {
            // The script sends the new order as a JSON array string, which is wrapped as
            // {"contents": [...]} for the request. The raw string is also passed on so
            // onContentsOrderSuccess can reorder the local copy. If the string is malformed, the
            // JSONException is printed and no request is sent.
            JSONObject object = new JSONObject();
            try {
                JSONArray jsonArray = new JSONArray(contents);
                object.put("contents", jsonArray);
                RequestBody requestBody = CommonUtils.createRequestBody(object.toString());
                if (mPresenter != null) {
                    mPresenter.orderContents(mLinkId, mLinkType, pageId, requestBody, contents);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects mPresenter here; the rest of the class still checks mPresenter for null
        // before using it.
        DaggerSiteCardCustomizeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // LiveData delivers values only once the activity is started, so onChanged, which reloads
        // mAgentWeb, runs after initAgentWeb in this same method has created it.
        LinkDetailLiveData.getInstance().observe(this, this);
        initTopBar();
        initDatas();
        initAgentWeb();
    }

    private void initTopBar() {
        mTopBar.setTitle(R.string.customize);
        mTopBar.addLeftImageButton(R.mipmap.nav_back_btn, R.id.ib_back)
                .setOnClickListener(v -> killMyself());
        // Publishing is triggered only from the top bar, not from the page script.
        mTopBar.addRightTextButton(R.string.publish, R.id.tv_save)
                .setOnClickListener(v -> publish());
    }

    private void initDatas() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            mState = bundle.getInt("link_state");
            mExploreState = bundle.getInt("explore_state");
            mLinkDetailModel = bundle.getParcelable("detail");

            // Mirrors the setup in onChanged, but only for the first tab and without resetting the
            // arrows, since mCurrentIndicatorPos starts at 0.
            if (mLinkDetailModel != null
                    && mLinkDetailModel.tab != null
                    && mLinkDetailModel.tab.info != null) {
                mCoverTitle = mLinkDetailModel.tab.info.name;

                List<TabModel> tabModels = mLinkDetailModel.tab.tabs;
                if (!CollectionUtils.isEmpty(tabModels)) {
                    TabModel model = tabModels.get(0);
                    mTvPageName.setText(model.title);
                    mIndicator.createIndicators(tabModels.size(), mCurrentIndicatorPos);

                    // With a single page there is nothing to switch to, so the dots and the next
                    // arrow are hidden; the previous and delete buttons are handled by the layout.
                    if (tabModels.size() == 1) {
                        mIndicator.setVisibility(View.GONE);
                        mIvNext.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    private void initAgentWeb() {
        // Builds the WebView inside mRlContainer with match-parent size (-1, -1). Links the page
        // opens are loaded directly in this WebView.
        PreAgentWeb builder = AgentWeb.with(this)
                .setAgentWebParent(mRlContainer, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Runs after every load, including reloads from onChanged, so the full
                        // render and the page fetch repeat each time.
                        Timber.tag(SiteCardCustomizeActivity.this.TAG).d("onPageFinished");

                        try {
                            RenderParamModel renderParamModel = new RenderParamModel();
                            if (mLinkDetailModel != null) {
                                renderParamModel.basic = mLinkDetailModel.basic;
                                renderParamModel.tab = mLinkDetailModel.tab;
                                renderParamModel.content = mLinkDetailModel.content;
                                renderParamModel.config = mLinkDetailModel.config;
                            }
                            // The JSON is URL-encoded so quotes cannot end the single-quoted JS
                            // literal. The '+' signs URLEncoder emits for spaces are turned into
                            // %20, giving standard percent-encoding. The API host is the third
                            // argument.
                            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format("renderContent('%s', 'edit', '%s')", URLEncoder
                                    .encode(GsonUtils.toJson(renderParamModel), "UTF-8")
                                    .replaceAll("\\+", "%20"), CommonUtils.getApiHost()));

                            if (mPresenter != null) {
                                // Pages are fetched only after renderContent has been called, so
                                // renderPages in onWebDetailRetrieveSuccess reaches a page that
                                // already holds the main content.
                                mPresenter.getWebDetail(mLinkId, 6);
                            }

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .createAgentWeb()
                .ready();

        // builder.go(null) is given no URL; the bundled editor page is loaded explicitly below.
        mAgentWeb = builder.go(null);

        WebView webView = mAgentWeb.getWebCreator().getWebView();
        webView.setFocusable(false);

        webView.loadUrl("file:////android_asset/edit-site-card.html");

        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        // The bridge is added after loadUrl; scripts reach it as "callAndroid".
        mAgentWeb.getJsInterfaceHolder().addJavaObject("callAndroid", new AndroidInterface());
    }

    /**
     * Walks the content blocks in order and takes the cover image, title and description from the
     * first block, or its first sub-item, whose type qualifies. It submits as soon as an image and
     * at least one text field are known. Example: with no tab name and content [type 8 titled "A",
     * type 1 with image "x"], the first block gives only the title, because 8 is not an image
     * type, and the second gives the image, so it submits with title "A".
     */
    private void publish() {

        // content types that may supply the cover image (sorted for binary search)
        int[] yes = {1, 3, 4, 5, 6, 7};

        // content types that may supply the cover title and description (sorted for binary search)
        int[] yes1 = {1, 3, 4, 5, 6, 7, 8};

        if (mLinkDetailModel != null && !CollectionUtils.isEmpty(mLinkDetailModel.content)) {

            // 基于第一个组件生成封面图和标题简介
            for (Component m : mLinkDetailModel.content) {

                // The image is taken only while still empty, so the earliest qualifying block
                // wins, and a block's first sub-item takes precedence over the block's own image.
                if (TextUtils.isEmpty(mCoverLogo) && Arrays.binarySearch(yes, m.type) >= 0) {
                    if (!CollectionUtils.isEmpty(m.subs)) {
                        mCoverLogo = m.subs.get(0).image;
                    } else {
                        mCoverLogo = m.image;
                    }
                }

                if (Arrays.binarySearch(yes1, m.type) >= 0) {

                    if (!CollectionUtils.isEmpty(m.subs)) {
                        ContentModel model = m.subs.get(0);
                        if (TextUtils.isEmpty(mCoverTitle)) {
                            mCoverTitle = model.title;
                        }

                        if (TextUtils.isEmpty(mDesc)) {
                            mDesc = model.desc;
                        }
                    } else {
                        if (TextUtils.isEmpty(mCoverTitle)) {
                            mCoverTitle = m.title;
                        }

                        if (TextUtils.isEmpty(mDesc)) {
                            mDesc = m.desc;
                        }
                    }
                }

                // If no block ever meets this condition, the loop ends without submitting and the
                // screen stays open.
                if (!TextUtils.isEmpty(mCoverLogo) && (!TextUtils.isEmpty(mCoverTitle) || !TextUtils.isEmpty(mDesc))) {

                    if (mPresenter != null) {
                        if (mExploreState == 1 || mExploreState == 2) {
                            showLoading();
                            // The script's initPage is called with "preview" first. Its callback
                            // then captures the WebView to an image and requests an upload token,
                            // and onTokenGetSuccess carries on from there. showLoading is paired
                            // with hideLoading only on the upload error path shown here.
                            mAgentWeb.getJsAccessEntrace().quickCallJs("initPage", s -> mPresenter.getQiNiuToken
                                    (CommonUtils.captureWebView(mAgentWeb.getWebCreator().getWebView(), this, true), mDesc), "preview");
                        } else {
                            // With no screenshot needed, the cover is updated at once with a null
                            // picture URL.
                            mPresenter.updateLinkCover(mLinkId, mLinkType, mCoverLogo, mCoverTitle, mDesc, mState, null);
                        }
                    }
                    break;
                }
            }

        } else {
            // With no content blocks, the tab logo is the only image source; title and description
            // keep whatever they already hold.
            if (mLinkDetailModel != null && mLinkDetailModel.tab != null && mLinkDetailModel.tab.info != null) {
                mCoverLogo = mLinkDetailModel.tab.info.logo;
            }

            if (mPresenter != null && !TextUtils.isEmpty(mCoverLogo)) {
                if (mExploreState == 1 || mExploreState == 2) {
                    showLoading();
                    mAgentWeb.getJsAccessEntrace().quickCallJs("initPage", s -> mPresenter.getQiNiuToken
                            (CommonUtils.captureWebView(mAgentWeb.getWebCreator().getWebView(), this, true), mDesc), "preview");
                } else {
                    mPresenter.updateLinkCover(mLinkId, mLinkType, mCoverLogo, mCoverTitle, mDesc, mState, null);
                }
            } else {
                // With no logo there is nothing to submit, so the screen reports success and
                // closes without any presenter call.
                ToastUtils.showShort(R.string.successfully_published);
                killMyself();
            }
        }
    }

    @OnClick({R.id.iv_edit_name, R.id.iv_order, R.id.iv_edit_template, R.id.iv_add_page,
            R.id.iv_delete_page, R.id.iv_next, R.id.iv_pre, R.id.iv_template_preview})
    public void onViewClicked(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_edit_name:
                InputDialog.build()
                        .setTitle(R.string.edit_page_name)
                        .setMessage("")
                        .setInputText(mTvPageName.getText().toString())
                        .setCancelButton(R.string.cancel)
                        .setOkButton(R.string.save)
                        .setOkButtonClickListener((dialog, v1, inputStr) -> {
                            if (TextUtils.isEmpty(inputStr)) {
                                ToastUtils.showShort(R.string.page_title_empty_hint);
                            } else {
                                // Renames the page at the current index; its relateid and id
                                // identify it to the presenter.
                                TabModel model = mLinkDetailModel.tab.tabs.get(mCurrentIndicatorPos);
                                if (mPresenter != null && model != null) {
                                    mPresenter.updatePageTitle(mLinkId, model.relateid, String.valueOf(model.id), inputStr);
                                }
                            }
                            // Returning false from either dialog listener lets the dialog close
                            // after the click.
                            return false;
                        }).show();
                break;
            case R.id.iv_delete_page:
                MessageDialog.show(R.string.delete_page, R.string.delete_page_prompt, R.string.ok, R.string.cancel)
                        .setOkButtonClickListener((MessageDialog dialog, View v1) -> {

                            TabModel model = mLinkDetailModel.tab.tabs.get(mCurrentIndicatorPos);
                            if (mPresenter != null && model != null) {
                                // The index is sent along so onPageDeleteSuccess knows which tab
                                // to remove. The delete button is hidden on page 0, so this runs
                                // only for later pages.
                                mPresenter.deletePage(mLinkId, model.relateid, mCurrentIndicatorPos);
                            }

                            return false;
                        });
                break;
            case R.id.iv_order:
                jump2PageOrder();
                break;
            case R.id.iv_next:
                // The next arrow is hidden on the last page, so this stays within the tab list.
                // Example: with 3 pages at index 1, it moves to 2, which equals size - 1, and
                // hides the arrow.
                mCurrentIndicatorPos++;
                mAgentWeb.getJsAccessEntrace().quickCallJs(
                        String.format(Locale.ENGLISH, "SiteSwitchCard('%d')", mCurrentIndicatorPos));
                mIndicator.animatePageSelected(mCurrentIndicatorPos);
                mTvPageName.setText(mLinkDetailModel.tab.tabs.get(mCurrentIndicatorPos).title);
                mIvPre.setVisibility(View.VISIBLE);
                mIvDeletePage.setVisibility(View.VISIBLE);
                // Reaching the last page hides next. Previous and delete are shown, because any
                // index after a forward step is at least 1.
                if (mCurrentIndicatorPos == mLinkDetailModel.tab.tabs.size() - 1) {
                    mIvNext.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_pre:
                mCurrentIndicatorPos--;
                mAgentWeb.getJsAccessEntrace().quickCallJs(
                        String.format(Locale.ENGLISH, "SiteSwitchCard('%d')", mCurrentIndicatorPos));
                mIndicator.animatePageSelected(mCurrentIndicatorPos);
                mTvPageName.setText(mLinkDetailModel.tab.tabs.get(mCurrentIndicatorPos).title);
                mIvNext.setVisibility(View.VISIBLE);
                // Back at the first page, previous and delete are hidden, so the first page cannot
                // be deleted from here.
                if (mCurrentIndicatorPos == 0) {
                    mIvPre.setVisibility(View.GONE);
                    mIvDeletePage.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_add_page:
                bundle.putString("linkId", mLinkId);
                // The new-page popup always gets link type 6, the same value mLinkType holds.
                bundle.putInt("linkType", 6);
                new XPopup.Builder(this)
                        .asCustom(new PageTypeBotPopup(this, bundle))
                        .show();
                break;
            case R.id.iv_edit_template:
                bundle.putInt("linkType", mLinkType);
                bundle.putInt("subtype", mLinkDetailModel.theme.subtype);
                bundle.putInt("type", mLinkDetailModel.theme.type);
                bundle.putParcelable("detail", mLinkDetailModel);
                TemplateEditorActivity.start(this, bundle);
                break;
            case R.id.iv_template_preview:
                LinkPreviewActivity.start(this, mLinkType);
                break;
        }
    }

    private void jump2PageOrder() {
        Intent intent = new Intent(this, PageSortActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("linkId", mLinkId);
        // The cast requires tab.tabs to be an ArrayList at runtime.
        bundle.putParcelableArrayList("pages", (ArrayList<? extends Parcelable>) mLinkDetailModel.tab.tabs);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        // Forwards activity lifecycle events to AgentWeb so the WebView is resumed and destroyed
        // with the screen.
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onChanged(LinkDetail model) {
        Timber.tag(TAG).d("===onChanged===");
        mLinkDetailModel = model;
        // mCoverTitle is reset to the tab name on each update, so publish derives only the image
        // and description from the blocks, unless the name is empty.
        if (model != null && mLinkDetailModel.tab != null && mLinkDetailModel.tab.info != null) {
            mCoverTitle = mLinkDetailModel.tab.info.name;

            List<TabModel> tabModels = mLinkDetailModel.tab.tabs;
            mCurrentIndicatorPos = 0;
            mIvPre.setVisibility(View.GONE);
            mIvDeletePage.setVisibility(View.GONE);
            if (!CollectionUtils.isEmpty(tabModels)) {
                TabModel tabModel = tabModels.get(0);
                mTvPageName.setText(tabModel.title);
                if (tabModels.size() == 1) {
                    mIndicator.setVisibility(View.GONE);
                    mIvNext.setVisibility(View.GONE);
                } else {
                    mIvNext.setVisibility(View.VISIBLE);
                    mIndicator.createIndicators(tabModels.size(), mCurrentIndicatorPos);
                }
            }
        }
        // The skip applies to just one update, because the flag is cleared on every call.
        if (!isOrderContent) {
            mAgentWeb.getWebCreator().getWebView().reload();
        }
        isOrderContent = false;
    }

    /**
     * Shares its tag with the String overload further down; the type of the posted object decides
     * which one runs.
     */
    @Subscriber(tag = "render_tab_page")
    public void onRenderPageEvent(PageModel model) {
        try {
            // Unlike the other renderPage calls, this one passes the encoded page alone, without
            // the second argument.
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderPage", URLEncoder
                    .encode(GsonUtils.toJson(model), "UTF-8")
                    .replaceAll("\\+", "%20"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onContentsOrderSuccess(String pageId, String contentJson) {

        Timber.tag(TAG).d("content 排序成功");
        if (!TextUtils.equals(mLinkId, pageId)) {
            for (PageModel model : mPageModels) {
                if (TextUtils.equals(model.id, pageId)) {
                    List<Component> newList = new ArrayList<>();
                    List<ContentTypeModel> orderedContents = GsonUtils.fromJson(contentJson, new TypeToken<List<ContentTypeModel>>() {
                    }.getType());
                    for (ContentTypeModel temp : orderedContents) {
                        for (Component vo : model.contents) {
                            if (TextUtils.equals(vo.id, temp.id)) {
                                newList.add(vo);
                                break;
                            }
                        }
                    }
                    model.contents = newList;
                    break;
                }
            }
        } else {
            // A home-page reorder is applied through the "site_changed" event instead; the flag
            // stops the next onChanged from reloading the WebView.
            isOrderContent = true;
            EventBus.getDefault().post("", "site_changed");
        }

    }

    @Override
    public void onWebDetailRetrieveSuccess(Map<String, List<PageModel>> data) {
        // Keeps the "pages" list for later block lookups, but hands the whole map to the page
        // script.
        mPageModels = data.get("pages");

        try {
            Timber.tag(TAG).d("renderPages: %s", URLEncoder.encode(GsonUtils.toJson(data), "UTF-8").replaceAll("\\+", "%20"));
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderPages", URLEncoder
                    .encode(GsonUtils.toJson(data), "UTF-8")
                    .replaceAll("\\+", "%20"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageDetailRetrieveSuccess(PageModel model) {
        try {
            // Replaces the cached page whose id matches the fetched one, then renders it, passing
            // 6, the same constant used for getWebDetail.
            for (PageModel m : mPageModels) {
                if (TextUtils.equals(m.id, model.id)) {
                    mPageModels.set(mPageModels.indexOf(m), model);
                    break;
                }
            }
            mAgentWeb.getJsAccessEntrace().quickCallJs(
                    String.format(Locale.ENGLISH, "renderPage('%s', %d)",
                            URLEncoder.encode(GsonUtils.toJson(model), "UTF-8").replaceAll("\\+", "%20"),
                            6
                    ));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageTitleUpdateSuccess(String title) {
        mTvPageName.setText(title);
        // Updates the in-memory tab title, so later page switches and the sort screen show the new
        // name.
        TabModel model = mLinkDetailModel.tab.tabs.get(mCurrentIndicatorPos);
        if (model != null) {
            model.title = title;
        }
    }

    @Override
    public void onPageDeleteSuccess(int pos) {
        // After removing the tab, selection returns to the first page, and the dots are rebuilt
        // with one fewer than before. Example: 3 dots become 2, and since more than one remains,
        // next is shown.
        mLinkDetailModel.tab.tabs.remove(pos);
        mCurrentIndicatorPos = 0;
        mTvPageName.setText(mLinkDetailModel.tab.tabs.get(0).title);
        mIvDeletePage.setVisibility(View.GONE);
        mIndicator.createIndicators(mIndicator.getChildCount() - 1, mCurrentIndicatorPos);
        mIvPre.setVisibility(View.GONE);
        if (mIndicator.getChildCount() > 1 && mIvNext.getVisibility() == View.GONE) {
            mIvNext.setVisibility(View.VISIBLE);
        }

        try {
            RenderParamModel renderParamModel = new RenderParamModel();

            if (mLinkDetailModel != null) {
                renderParamModel.basic = mLinkDetailModel.basic;
                renderParamModel.tab = mLinkDetailModel.tab;
                renderParamModel.content = mLinkDetailModel.content;
                renderParamModel.config = mLinkDetailModel.config;
            }

            Timber.tag(TAG).d("param: %s", GsonUtils.toJson(renderParamModel));

            // The whole content is rendered again from the updated detail, so the deleted page
            // disappears from the web view.
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format("renderContent('%s','edit','%s')",
                    URLEncoder.encode(GsonUtils.toJson(renderParamModel), "UTF-8").replaceAll("\\+", "%20"),
                            CommonUtils.getApiHost()));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPublishSuccess() {
        // The counter persists across launches through Hawk and keeps growing, so the review event
        // is posted only once.
        int publishCount = Hawk.get("publish_count", 0);
        Hawk.put("publish_count", ++publishCount);
        // ask for a review on the fifth publish
        if (publishCount == 5) {
            EventBus.getDefault().post("", "review");
        }

        // A state other than 1 shows a dialog that cannot be dismissed by touch or back; its
        // confirm button closes the screen. The shared detail's basic.state is also set to 41, and
        // that setValue reaches this activity's onChanged too.
        if (mState != 1) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm(getString(R.string.submitted_for_review), getString(R.string.review_hint),
                            getString(R.string.cancel), getString(R.string.got_it), this::killMyself,
                            null, true).bindLayout(R.layout.layout_custom_confirm_dialog).show();

            LinkDetail detailModel = LinkDetailLiveData.getInstance().getValue();
            if (detailModel != null && detailModel.basic != null) {
                detailModel.basic.state = 41;
                LinkDetailLiveData.getInstance().setValue(detailModel);
            }
        } else {
            ToastUtils.showShort(R.string.successfully_published);
            killMyself();
        }
    }

    @Override
    public void onTokenGetSuccess(QiNiuEntity token, String path, String desc) {
        // Uploads the captured preview at path. On success the cover is updated with the uploaded
        // picture URL; on error the loading indicator is hidden and the message is shown.
        QiNiuUtils.putImg(token, path, new QiNiuUtils.QiNiuCallback() {
            @Override
            public void onSuccess(String picUrl) {
                mPresenter.updateLinkCover(mLinkId, mLinkType, mCoverLogo, mCoverTitle, desc, mState, picUrl);
            }

            @Override
            public void onError(String errorMsg) {
                hideLoading();
                showMessage(errorMsg);
            }

            @Override
            public void onSuccess(List<String> urls) {

            }
        });
    }


    /**
     * An id posted under this tag makes the presenter fetch that page's detail, which then comes
     * back through onPageDetailRetrieveSuccess.
     */
    @Subscriber(tag = "render_tab_page")
    public void onRenderPageEvent(String id) {
        if (mPresenter != null) {
            mPresenter.getPageDetail(mLinkId, mLinkType, id);
        }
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_site_card_customize;
    }

    /**
     * Adds a newly created page. It appends a tab built from the page's first relate, caches the
     * page for block edits, renders it, and only in the render callback selects it as the last
     * page.
     */
    @Subscriber(tag = "site_card_add_page")
    public void onAddPageEvent(PageModel model) {

        mIndicator.setVisibility(View.VISIBLE);
        if (!CollectionUtils.isEmpty(model.relates)) {
            TabModel tabModel = new TabModel();
            TabModel relate = model.relates.get(0);
            tabModel.title = relate.title;
            tabModel.tabtype = relate.tabtype;
            tabModel.type = relate.type;
            // The tab's id is taken from the page's relateid and its relateid from the page's id,
            // and editTabCtxAction looks tabs up by that id.
            tabModel.id = Integer.parseInt(model.relateid);
            tabModel.relateid = model.id;
            mLinkDetailModel.tab.tabs.add(tabModel);
            mTvPageName.setText(tabModel.title);
        }
        // The new page's blocks are looked up here when the page script asks to edit one.
        if (mPageModels == null) {
            mPageModels = new ArrayList<>();
        }
        mPageModels.add(model);


        try {
            mAgentWeb.getJsAccessEntrace().quickCallJs(
                    String.format(Locale.ENGLISH, "renderPage('%s', %d)",
                            URLEncoder.encode(GsonUtils.toJson(model), "UTF-8").replaceAll("\\+", "%20"),
                            6
                    ), s -> {
                        // The old dot count is the zero-based index of the new page. Example: with
                        // 2 dots the index becomes 2, and 3 dots are drawn with the third
                        // selected.
                        mCurrentIndicatorPos = mIndicator.getChildCount();
                        mIvPre.setVisibility(View.VISIBLE);
                        mIvNext.setVisibility(View.GONE);
                        mIvDeletePage.setVisibility(View.VISIBLE);
                        mIndicator.createIndicators(mIndicator.getChildCount() + 1, mCurrentIndicatorPos);
                        mAgentWeb.getJsAccessEntrace().quickCallJs(
                                String.format(Locale.ENGLISH, "SiteSwitchCard('%d')", mCurrentIndicatorPos));

                    });

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
