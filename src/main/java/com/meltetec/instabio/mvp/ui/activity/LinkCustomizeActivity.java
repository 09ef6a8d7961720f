package com.meltetec.instabio.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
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

public class LinkCustomizeActivity extends BaseActivity<LinkCustomizePresenter> implements LinkCustomizeContract.View, Observer<LinkDetail> {

    private ActivityLinkCustomizeBinding mBinding;
    private LayoutVerifyEmailBannerBinding mBannerBinding;
    private LayoutSupportHeaderBinding mSupportBinding;

    private int mLinkType;
    private String mLinkId;
    private int mState;
    private int mExploreState;
    private List<PageModel> mPageModels;
    private boolean isAddComponent;
    private int mCurrentIndicatorPos;

    private LinkDetail mLinkDetail;
    private boolean isCreateFlow;
    private boolean isFirstEnter = true;

    private ActivityResultLauncher<Intent> mAddComponentLauncher;
    private ActivityResultLauncher<Intent> mAddEditRequestLauncher;

    private AgentWeb mAgentWeb;
    private boolean mContentUpdated; // whether content has updated or not
    private boolean skipOnChangedCallback;
    private float downY;

    private String mCoverImg;
    private String mCoverTitle;
    private String mDesc;
    private String mVerified;
    private String mReason;
    private String mContentJson;
    private int publishClickedCount;
    private int mResendCount;
    private Set<String> linkList;
    private RegexCheck mRegexCheck;
    private Component mTargetData;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLinkCustomizeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Draw the whole document, not only the visible part
        WebView.enableSlowWholeDocumentDraw();
        WebView.setWebContentsDebuggingEnabled(true);

        mBinding = ActivityLinkCustomizeBinding.inflate(getLayoutInflater());
        mBannerBinding = mBinding.includeVerifyBanner;
        mSupportBinding = mBinding.includeSupportHeader;
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        // Bound to this activity's lifecycle, so updates arrive only while it is active.
        LinkDetailLiveData.getInstance().observe(this, this);
        setupIntentLauncher();
        initTopBar();
        initDatas();
        initAgentWeb();
        onViewClicked();
        // Only the create flow requests the link detail here. Otherwise detail reaches this screen
        // through LinkDetailLiveData.
        if (isCreateFlow) {
            mPresenter.getLinkDetail(mLinkId, mLinkType);
        }

        StoreDetailLiveData.getInstance().observeForever(this::renderBioPageStore);
    }

    private void setupIntentLauncher() {
        mAddComponentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    if (data.hasExtra("chatButton")) {
                        ChatButtonRemote button = data.getParcelableExtra("chatButton");
                        // The page is updated before the model. If no detail has loaded yet, the
                        // page shows the button but no widget list is changed.
                        mAgentWeb.getJsAccessEntrace().quickCallJs(String.format("renderWidgetsCmpt('%s','%s')", escapeJsString(button.getText()), "edit"));
                        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                        if (linkDetail == null) {
                            return;
                        }
                        // The widget list is created on first use.
                        if (null == linkDetail.widgets) {
                            linkDetail.widgets = new ArrayList<>();
                        }
                        linkDetail.widgets.add(button);
                        // Set before setValue for the same reason: the widget is already rendered
                        // in the page by the call above.
                        skipOnChangedCallback = true;
                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                    } else {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            Component component = extras.getParcelable("COMPONENT_INFO");
                            int order = extras.getInt("BUNDLE_ORDER");
                            String direction = extras.getString("BUNDLE_DIRECTION");
                            int index = extras.getInt("BUNDLE_INDEX");
                            String pageId = extras.getString("BUNDLE_PAGE_ID");
                            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                            if (linkDetail == null || linkDetail.content == null) {
                                return;
                            }
                            // Clamps the index so a "top" insert cannot go past the end. With 3
                            // components and an index of 5, the component is inserted at 3, which
                            // appends it.
                            index = Math.min(index, linkDetail.content.size());
                            // Order 0 always appends, whatever direction was sent.
                            if (order == 0) { //add to tail
                                linkDetail.content.add(component);
                            } else if ("top".equals(direction)) { // add top
                                linkDetail.content.add(index, component);
                            } else if ("bottom".equals(direction)) { // add below
                                linkDetail.content.add(index + 1, component);
                            }
                            linkDetail.pageId = pageId;
                            isAddComponent = true;

                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("content", new JSONObject(CommonUtils.getCustomGson().toJson(component)));
                                jsonObject.put("theme", new JSONArray());
                                // URLEncoder turns spaces into '+', so they are replaced with %20
                                // to decode as spaces on the page. The fifth argument is 2 for a
                                // "top" insert and 1 otherwise, including a tail append. The last
                                // argument is the clamped index.
                                mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.US, "renderCmpt('%s','%s',%d,'%s',%d,%d)",
                                        URLEncoder.encode(jsonObject.toString(), "UTF-8").replaceAll("\\+", "%20"),
                                        escapeJsString(component.id),
                                        component.type,
                                        "",
                                        !"top".equals(direction) ? 1 : 2,
                                        index)
                                );
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // skip the next onChanged callback
                            skipOnChangedCallback = true;
                            LinkDetailLiveData.getInstance().setValue(linkDetail);

                            // These component types open their editor straight after they are
                            // added.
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
        mAddEditRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                // The result extras are passed to the presenter as received, with a fixed block
                // type and subtype.
                Bundle extras = data.getExtras();
                if (extras != null) {
                    String componentId = extras.getString("COMPONENT_ID");
                    String selectedCmptId = extras.getString("BUNDLE_SELECTED_CMPT_ID");
                    String position = extras.getString("BUNDLE_POSITION");
                    String path = extras.getString("path");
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
        // Uses mLinkDetail rather than the LiveData value. indexOf matches by equals and gives -1
        // when the component is not in the list. Besides the direct call above, the bus can also
        // call this method through the tag.
        int position = mLinkDetail.content.indexOf(target);

        LinkCustomizeActivity.AndroidInterface androidInterface = new LinkCustomizeActivity.AndroidInterface();
        androidInterface.editContentAction(target.id, target.subtype, String.valueOf(position), target.pageid, "");
    }

    private void initTopBar() {
        // Type 4 draws the top bar without system window insets.
        if (mLinkType == 4) {
            mBinding.topBarLayout.setFitsSystemWindows(false);
        }
        mBinding.topBarLayout.addLeftImageButton(R.drawable.ic_translucent_circle_back, R.id.ib_back)
                .setOnClickListener((v) -> onBackPressed());
        mBinding.topBarLayout.addRightImageButton(R.drawable.ic_translucent_circle_done, R.id.ib_publish)
                .setOnClickListener((v) -> publishLink());
        mBinding.topBarLayout.addRightImageButton(R.drawable.ic_translucent_circle_preview, R.id.iv_preview)
                .setOnClickListener((v) -> {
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

    @Override
    public void onBackPressed() {
        // The confirm dialog appears only for type 1 with unpublished changes. Its publish action
        // clicks the top bar button, so the email check in publishLink still applies.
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
            // Finishing removes this screen, so back from MainActivity does not return here.
            if (isCreateFlow) { //new create flow
                startActivity(new Intent(this, MainActivity.class).putExtra("BUNDLE_IS_CREATE_FLOW", true));
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    private void initDatas() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mLinkId = extras.getString("linkId");
            mLinkType = extras.getInt("linkType");
            mState = extras.getInt("link_state");
            isCreateFlow = extras.getBoolean("BUNDLE_IS_CREATE_FLOW");
            mExploreState = extras.getInt("explore_state");

            // Types 5 and 6 pin the action card full width to the bottom with square corners. A
            // size of 0 means the view follows its constraints. Type 6 places the web container
            // above the page indicator, type 5 above the action card.
            if (mLinkType == 2) {
                mBinding.btnSort.setVisibility(View.GONE);
            } else if (mLinkType == 5) {
                mBinding.cardActionView.setRadius(0);
                ConstraintSet constraintSet = new ConstraintSet();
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

    private void initAgentWeb() {
        String baseUrl;
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.rlContainer, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Page data is requested only while mPageModels is still null, and only
                        // for these types.
                        if (mPageModels == null && (mLinkType == 4
                                || mLinkType == 5
                                || mLinkType == 6)) {
                            mPresenter.getWebDetail(mLinkId, mLinkType);
                        }
                        // onPageFinished can fire before loading is complete, so content is
                        // rendered only at full progress.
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
        // Records where a touch started. Returning false leaves scrolling and clicks to the
        // WebView.
        webView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downY = event.getRawY();
            }
            return false;
        });
        webView.setFocusable(false);

        // Each link type has its own asset page. Any other type loads an empty URL.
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
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        // Page scripts reach AndroidInterface through the name "callAndroid". Renaming it breaks
        // every call from the pages.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("callAndroid", new LinkCustomizeActivity.AndroidInterface());
    }

    private String mOperateComponentId;
    private int mRank;
    private boolean isEditTabMenu;

    private void publishLink() {
        User user = Hawk.get("account_info");
        // A missing check object counts as state 0, which is never 2, so the gate below applies.
        int finalState = user.check != null ? user.check.state : 0;

        // want to publish the link, but email is not verified, show verify-email banner
        if (user.other != null && user.other.state == 2 && finalState != 2) {
            // Only the third click refreshes the user state. Clicks 1, 2 and 4 onward show the
            // verify banner, because the counter equals 3 just once.
            if (++publishClickedCount == 3) {
                mPresenter.refreshUserState();
            } else {
                displayVerifyBanner();
            }
            return;
        }

        // Runs before the cover data is gathered, on every publish that passes the email check.
        checkLink();

        if (mLinkType == 1) {
            // For this type, cover data comes only from the basic info. A null logo becomes an
            // empty string.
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
            if (mLinkDetail != null && !CollectionUtils.isEmpty(mLinkDetail.content)) {
                for (int i = 0; i < mLinkDetail.content.size(); i++) {
                    Component component = mLinkDetail.content.get(i);
                    // The pinned cover text may hold a JSON array or a single object. In an array,
                    // only the first "profile" module is read. mVerified keeps its value when the
                    // template or its value is missing.
                    if ("cmpt-profile-pinnedCover".equals(component.subtype) && !TextUtils.isEmpty(component.text)) {
                        String json = component.text;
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
                    if (TextUtils.isEmpty(mCoverImg) && Arrays.binarySearch(coverArray, component.type) != -1) {
                        if (!CollectionUtils.isEmpty(component.subs)) {
                            ContentModel contentModel = component.subs.get(0);
                            mCoverImg = contentModel.image;
                        } else {
                            mCoverImg = component.image;
                        }
                    }

                    // title & description
                    if (Arrays.binarySearch(titleArray, component.type) != -1) {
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

                // Tab info is applied after the loop and overrides any cover image and title taken
                // from components.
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
}
