/*
 * Hosts a page editor that draws the page's components in a WebView loaded from a bundled HTML
 * asset, and sends the page script's edit requests to native popups and activities. Page data
 * arrives in one of two ways: as "contents" in the launch extras, or through the presenter's
 * getPageDetail callback. When the HTML finishes loading, onPageFinished serializes the contents
 * and the shared link detail, then passes them URL-encoded to the script's renderContent function.
 * The script calls back through the AndroidInterface object registered as "callAndroid", which
 * picks an editor by subtype and reads the component from mContents at the index the script sends.
 * mContents, mPageModel, mLoadFinished and the last touch position downY are shared between these
 * paths.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivityCreatePageBinding;
import com.meltetec.instabio.di.component.DaggerCreatePageComponent;
import com.meltetec.instabio.mvp.contract.CreatePageContract;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.presenter.CreatePagePresenter;
import com.meltetec.instabio.mvp.ui.widget.AddEditPageNameDialog;
import com.meltetec.instabio.mvp.ui.widget.BlockCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.ButtonListCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.CoverBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.DividerCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.FAQsBlockCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.FacebookPageBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.ImageCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.MapCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.MusicBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.PinterestBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.ProductBlockCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.ProfileCustomizeBottomSheet;
import com.meltetec.instabio.mvp.ui.widget.SingleButtonCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.SlideshowCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.SocialBlockCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.TeamBlockCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.TextCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.TikTokCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.TwitterBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.VideoCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.YoutubeSubsPopup;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * View half of the page-editor MVP pair; mPresenter is injected in setupActivityComponent and
 * reports results back through the CreatePageContract.View callbacks below.
 */
public class CreatePageActivity extends BaseActivity<CreatePagePresenter> implements CreatePageContract.View {
    private ActivityCreatePageBinding mBinding;
    private AgentWeb mAgentWeb;
    /**
     * Link id and type ("linkType", kept as mPart) are copied unchanged into every presenter call
     * and every editor bundle built here.
     */
    private String mLinkId;
    private String mPageId;
    private String mPageTitle;
    private int mPart;
    /**
     * True when the screen was opened right after creating a page; it adds the Done menu item and
     * triggers a list refresh event.
     */
    private boolean fromCreate;
    /**
     * Components in display order; the script's index arguments are positions in this list, so it
     * must be replaced whenever the page is reloaded or reordered.
     */
    private List<Component> mContents;
    private PageModel mPageModel;
    /**
     * Set by the first onPageFinished; after that, new page detail reloads the current page
     * instead of loading the asset URL again.
     */
    private boolean mLoadFinished;

    /**
     * The caller's bundle becomes the intent extras that initDatas reads back by key.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CreatePageActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Builds the Dagger component with this activity as the contract view, so mPresenter is filled
     * in before initData uses it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCreatePageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Inflating through view binding here makes mBinding available to everything that initData
        // sets up.
        mBinding = ActivityCreatePageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //状态栏适配
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .init();

        // The order matters: initDatas sets fromCreate and mContents, which initToolbar and
        // initAgentWeb read.
        initDatas();
        initToolbar();
        initAgentWeb();
        onViewClicked();
    }

    /**
     * With "contents" in the extras, the page renders from them directly; otherwise the presenter
     * fetches the detail and onPageDetailRetrieveSuccess loads the page. With no extras at all,
     * every field stays unset.
     */
    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            mPart = bundle.getInt("linkType");
            mPageId = bundle.getString("BUNDLE_PAGE_ID");
            mPageTitle = bundle.getString("title");
            fromCreate = bundle.getBoolean("is_create");
            if (fromCreate) {
                // Posted once on entry from page creation so subscribers on the
                // "refresh_page_list" tag can reload their lists.
                EventBus.getDefault().post("", "refresh_page_list");
            }
            if (bundle.containsKey("contents")) {
                mContents = bundle.getParcelableArrayList("contents");
            } else {
                // renderTab is false on this first fetch, so the success callback does not post
                // "render_tab_page".
                mPresenter.getPageDetail(mLinkId, mPart, mPageId, false);
            }
        }
    }

    /**
     * The navigation icon only finishes the screen; the extra Done action exists only for a newly
     * created page.
     */
    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        if (fromCreate) {
            final MenuItem menuItem = mBinding.toolbar.getMenu().add(R.string.done).setIcon(R.drawable.ic_customize_done);
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            menuItem.setOnMenuItemClickListener(item -> {
                // The name dialog cannot be closed by an outside tap or back press, opens the
                // keyboard, is prefilled with mPageTitle, and sends the entered title to
                // updatePageTitle.
                new XPopup.Builder(this).dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .autoOpenSoftInput(true)
                        .asCustom(new AddEditPageNameDialog(this, mPageTitle, title -> {
                            mPresenter.updatePageTitle(mLinkId, mPart, mPageId, title);
                            return null;
                        })).show();
                return true;
            });
        }
    }

    private void initAgentWeb() {
        // Attaches the AgentWeb WebView to fill the container (-1 is MATCH_PARENT for both sides)
        // with the library's default progress indicator.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.rlWebViewContainer, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Set before the payload is built, so a later detail result takes the
                        // reload path even if building the payload throws below.
                        mLoadFinished = true;
                        try {
                            // Payload keys: id, contents, then basic/config/tab only when the
                            // shared link detail exists, bio.uid, relateid only once a PageModel
                            // has been loaded, and part.
                            JSONObject dataObj = new JSONObject();

                            dataObj.put("id", mPageId);
                            dataObj.put("contents", new JSONArray(GsonUtils.toJson(mContents)));

                            // basic, config, tab ...
                            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                            if (linkDetail != null) {
                                dataObj.put("basic", new JSONObject(GsonUtils.toJson(linkDetail.basic)));
                                dataObj.put("config", new JSONObject(GsonUtils.toJson(linkDetail.config)));
                                // The "tab" key holds only tab.info, not the whole tab object.
                                dataObj.put("tab", new JSONObject(GsonUtils.toJson(linkDetail.tab.info)));
                            }

                            JSONObject bioObj = new JSONObject();
                            bioObj.put("uid", CommonUtils.getUid());
                            dataObj.put("bio", bioObj);
                            if (mPageModel != null) {
                                dataObj.put("relateid", mPageModel.relateid);
                            }
                            dataObj.put("part", mPart);

                            Timber.tag(TAG).d("renderContent: %s", dataObj.toString());

                            // URLEncoder turns spaces into '+', so the replace rewrites them as
                            // %20; for example {"a":"b c"} becomes %7B%22a%22%3A%22b+c%22%7D and
                            // then %7B%22a%22%3A%22b%20c%22%7D. The encoding also turns quotes
                            // into percent escapes, so the text cannot end the single-quoted JS
                            // string. "edit" and the API base URL are passed as the second and
                            // third arguments.
                            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format("renderContent('%s', '%s', '%s')",
                                    URLEncoder.encode(dataObj.toString(), "UTF-8")
                                            .replaceAll("\\+", "%20"), "edit", "https://api.linkhub.example/"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go(mContents == null ? null : "file:///android_asset/edit-site-page.html");

        final WebView webview = mAgentWeb.getWebCreator().getWebView();
        // Records the screen-relative Y of each press for the popup callback to use; returning
        // false lets the WebView still handle the touch and scroll.
        webview.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downY = event.getRawY();
            }

            return false;
        });
        webview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webview.setVerticalScrollBarEnabled(false);
        final WebSettings settings = mAgentWeb.getAgentWebSettings().getWebSettings();
        // Wide viewport with overview mode scales the page to the WebView width; overscroll glow
        // and the vertical scrollbar are turned off above.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The script reaches the AndroidInterface methods as window.callAndroid.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("callAndroid", new AndroidInterface()); // 注册js方法，供前端调用
    }

    /**
     * Wires sort mode as a toggle: the order button shows the done icon, hides the action group
     * and calls sortOnOff(1); the done icon reverses all three with sortOnOff(0). Preview opens
     * PagePreviewActivity with the same link and page keys.
     */
    public void onViewClicked() {
        mBinding.tvOrderComponent.setOnClickListener(view -> {
            mBinding.ivDone.setVisibility(View.VISIBLE);
            mBinding.groupAction.setVisibility(View.GONE);
            mAgentWeb.getJsAccessEntrace().quickCallJs("sortOnOff(1)");
        });
        mBinding.tvPagePreview.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mPart);
            bundle.putString("BUNDLE_PAGE_ID", mPageId);
            PagePreviewActivity.start(this, bundle);
        });
        mBinding.ivDone.setOnClickListener(view -> {
            mBinding.ivDone.setVisibility(View.GONE);
            mBinding.groupAction.setVisibility(View.VISIBLE);
            mAgentWeb.getJsAccessEntrace().quickCallJs("sortOnOff(0)");
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Replaces both the model and the rendered list. Reloading a page that has already finished
     * loading fires onPageFinished again, which calls renderContent with the new contents. Before
     * the first load, the asset is loaded for the first time instead.
     */
    @Override
    public void onPageDetailRetrieveSuccess(PageModel pageModel, boolean renderTab) {
        mPageModel = pageModel;
        mContents = mPageModel.contents;
        if (mLoadFinished) {
            mAgentWeb.getUrlLoader().reload();
        } else {
            mAgentWeb.getUrlLoader().loadUrl("file:///android_asset/edit-site-page.html");
        }

        if (renderTab) {
            // Only fetches made with renderTab true (every one here except the first in initDatas)
            // tell subscribers on "render_tab_page" to redraw, keyed by the model's id.
            EventBus.getDefault().post(mPageModel.id, "render_tab_page");
        }
    }

    /**
     * Example: with mContents [A, B, C] and returned ids [C, A], the result is [C, A], so
     * components missing from the returned list are dropped too. The loop costs returned size
     * times current size comparisons.
     */
    @Override
    public void onContentsOrderSuccess(String orderedJsonContent) {
        // do re-sort
        List<Component> orderedContents = new ArrayList<>();
        List<Component> orderedList = GsonUtils.fromJson(orderedJsonContent, new TypeToken<List<Component>>() {
        }.getType());
        for (Component tmpComponent : orderedList) {
            // The new order follows the ids in the returned JSON and takes each component object
            // from mContents. Ids with no match there are dropped. mContents and, when loaded,
            // mPageModel.contents are both replaced.
            for (Component content : mContents) {
                if (TextUtils.equals(tmpComponent.id, content.id)) {
                    orderedContents.add(content);
                    break;
                }
            }
        }
        mContents = orderedContents;
        if (mPageModel != null) {
            mPageModel.contents = orderedContents;
        }
        // render tab page
        EventBus.getDefault().post(mPageId, "render_tab_page");
    }

    /**
     * Refetches the page named by the presenter's pageId with renderTab true, the same path as a
     * "render_page" event.
     */
    @Override
    public void onComponentDeleteSuccess(String pageId) {
        onRenderPageEvent(pageId);
    }

    /**
     * EventBus handler for the "render_page" tag; it uses the stored link id and type with
     * whichever page id the event carries.
     */
    @Subscriber(tag = "render_page")
    public void onRenderPageEvent(String pageId) {
        mPresenter.getPageDetail(mLinkId, mPart, pageId, true);
    }

    /**
     * Only refetches the current page; the new intent's extras are not read, so mLinkId, mPart and
     * mPageId keep their old values.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mPresenter.getPageDetail(mLinkId, mPart, mPageId, true);
    }

    public class AndroidInterface {

        /**
         * Popup height in pixels, used to estimate where the popup's top edge sits on screen.
         */
        private static final int POP_HEIGHT = 1000;

        /**
         * Editor popups built in this class are shown without a dimmed background, so the page
         * behind stays visible while editing.
         */
        private final boolean mHasShadowBg = false;

        /**
         * Keeps the tapped block visible above an editor popup. With screen height 2400, dp2px(70)
         * = 245 and POP_HEIGHT 1000, the popup top is 1155; a press at downY 1500 adds 345px of
         * bottom padding and scrolls the page down by 345.
         */
        private final XPopupCallback mPopupCallback = new SimpleCallback() {
            @Override
            public void onShow(BasePopupView popupView) {
                int shouldAdjustHeight = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(70) - POP_HEIGHT; // 弹窗顶部y坐标，70：tab栏高度
                Timber.tag(TAG).d("screenHeight: %d, downY: %f, diff: %d", ScreenUtils.getScreenHeight(), downY, shouldAdjustHeight);
                // Only presses below the estimated popup top move the page; since downY starts at
                // 0, popups opened before any touch leave the page as it is.
                if (downY > shouldAdjustHeight) {
                    //以js执行效果为准
                    mAgentWeb.getWebCreator().getWebView().loadUrl(String.format(Locale.ENGLISH, "javascript:(function(){ document.body.style.paddingBottom = '%dpx'})();", (int) (downY - shouldAdjustHeight)));

                    mAgentWeb.getWebCreator().getWebView().scrollBy(0, (int) (downY - shouldAdjustHeight));
                }
            }

            @Override
            public void onDismiss(BasePopupView popupView) {
                // Undoes onShow with the same formula: it clears the padding and scrolls back by
                // the negative of the overlap, which matches only if downY has not changed while
                // the popup was open.
                int shouldAdjustHeight = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(70) - POP_HEIGHT; // 弹窗顶部y坐标，70：tab栏高度
                if (downY > shouldAdjustHeight) {
                    //以js执行效果为准
                    mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:(function(){ document.body.style.paddingBottom = '0px'})();");

                    //恢复webview状态
                    mAgentWeb.getWebCreator().getWebView().scrollBy(0, (int) (shouldAdjustHeight - downY));
                }
            }
        };

        @JavascriptInterface
        public void addContent(String componentId, String subtype, String index, String param) {
            Intent intent = new Intent(CreatePageActivity.this, ComponentListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mPart);
            bundle.putInt("from", 2);
            bundle.putString("BUNDLE_PAGE_ID", componentId);
            bundle.putInt("BUNDLE_ORDER", Integer.parseInt(subtype));
            bundle.putString("BUNDLE_DIRECTION", param);
            bundle.putInt("BUNDLE_INDEX", Integer.parseInt(index));
            bundle.putBoolean("hasChatButtonComponent", true);
            intent.putExtras(bundle);
            launchActivity(intent);
        }

        @JavascriptInterface
        public void editFormAction(String componentId, String subtype, String index, String pageId, String param) {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mPart);
            bundle.putString("COMPONENT_ID", componentId);
            bundle.putInt("BUNDLE_INDEX", Integer.parseInt(index));
            // index is an int string and selects the form from mContents.
            // "cmpt-form-cust" gets the new form editor; every other form subtype gets the older
            // one.
            bundle.putParcelable("form", mContents.get(Integer.parseInt(index)));
            bundle.putInt("what", 9);
            bundle.putInt("from", 2);
            if ("cmpt-form-cust".equals(subtype)) {
                NewFormEditActivity.Companion.start(CreatePageActivity.this, bundle);
            } else {
                FormEditActivity.start(CreatePageActivity.this, bundle);
            }
        }

        @JavascriptInterface
        public void editCmptParamAction(String componentId, String subtype, String index, String param, String cmptType) {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mPart);
            bundle.putString("COMPONENT_ID", componentId);
            bundle.putInt("BUNDLE_INDEX", Integer.parseInt(index));
            bundle.putString("BUNDLE_PAGE_ID", param);
            bundle.putString("param", cmptType);
            bundle.putInt("from", 2);
            bundle.putParcelable("data", mContents.get(Integer.parseInt(index)));
            if (!TextUtils.isEmpty(cmptType)) {
                // 文字（标题、段落、副标题、自定义文字）
                if (cmptType.contains("-text") || cmptType.contains("-title") || cmptType.contains("desc") || cmptType.contains("subtitle")) {
                    new XPopup.Builder(CreatePageActivity.this).hasShadowBg(mHasShadowBg)
                            .setPopupCallback(mPopupCallback)
                            .autoFocusEditText(false)
                            .asCustom(new TextCustomizePopup(CreatePageActivity.this, mAgentWeb, bundle))
                            .show();
                }
                // 视频
                else if (cmptType.contains("video")) {
                    new XPopup.Builder(CreatePageActivity.this)
                            .hasShadowBg(mHasShadowBg)
                            .autoFocusEditText(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new VideoCustomizePopup(CreatePageActivity.this, mAgentWeb, bundle))
                            .show();
                }
                // 图片
                else if (cmptType.contains("image")) {
                    new XPopup.Builder(CreatePageActivity.this)
                            .hasShadowBg(mHasShadowBg)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new ImageCustomizePopup(CreatePageActivity.this, mAgentWeb, bundle))
                            .show();
                }
                // 分割线
                else if (cmptType.contains("divider")) {
                    new XPopup.Builder(CreatePageActivity.this)
                            .hasShadowBg(mHasShadowBg)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new DividerCustomizePopup(CreatePageActivity.this, mAgentWeb, bundle))
                            .show();
                }
                // 添加按钮
                else if (cmptType.contains("btntext")) {
                    new XPopup.Builder(CreatePageActivity.this)
                            .hasShadowBg(mHasShadowBg)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new SingleButtonCustomizePopup(CreatePageActivity.this, mAgentWeb, bundle))
                            .show();
                }
                // 整页背景图片
                else if (subtype.startsWith("cmpt-cover")) {
                    new XPopup.Builder(CreatePageActivity.this)
                            .hasShadowBg(mHasShadowBg)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new CoverBlockPopup(CreatePageActivity.this, mAgentWeb, bundle))
                            .show();
                }
            }
        }

        /**
         * 表单以外的组件编辑
         */
        @JavascriptInterface
        public void editContentAction(String componentId, String subtype, String index, String which, String param) {
            // An empty subtype returns before index is parsed, so a malformed index is never read
            // in that case.
            if (TextUtils.isEmpty(subtype)) {
                return;
            }
            // Read once for the whole call; when the shared link detail is null, editors that take
            // basic and config simply don't get them.
            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mPart);
            bundle.putString("COMPONENT_ID", componentId);
            bundle.putInt("BUNDLE_INDEX", Integer.parseInt(index));
            bundle.putString("BUNDLE_PAGE_ID", which);
            bundle.putString("subtype", subtype);
            bundle.putString("param", param);
            bundle.putInt("from", 2);
            // The component is read from mContents, which holds the current order. index must be
            // a valid position in that list, and it must parse as an int.
            Component component = mContents.get(Integer.parseInt(index));
            bundle.putParcelable("data", component);
            // Checked with contains rather than startsWith and before every other branch, so any
            // subtype with "social" anywhere in it goes to the social list.
            if (subtype.contains("social")) {
                SocialListActivity.start(CreatePageActivity.this, bundle);
            } else if (subtype.startsWith("cmpt-divider")) {
                new XPopup.Builder(CreatePageActivity.this).setPopupCallback(mPopupCallback)
                        .hasShadowBg(mHasShadowBg)
                        .asCustom(new DividerCustomizePopup(CreatePageActivity.this, mAgentWeb, bundle))
                        .show();
            } else if (subtype.startsWith("cmpt-slide")) {
                SlideshowListActivity.start(CreatePageActivity.this, bundle);
            } else if (subtype.startsWith("cmpt-image")) {
                // Image subtypes containing "list" open the gallery editor with basic and config;
                // other image subtypes open the single-image popup with dragging turned off.
                if (subtype.contains("list")) {
                    if (linkDetail != null) {
                        bundle.putParcelable("basic", linkDetail.basic);
                        bundle.putParcelable("config", linkDetail.config);
                    }
                    GalleryComponentEditActivity.start(CreatePageActivity.this, bundle);
                } else {
                    new XPopup.Builder(CreatePageActivity.this).hasShadowBg(mHasShadowBg)
                            .enableDrag(false)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new ImageCustomizePopup(CreatePageActivity.this, mAgentWeb, bundle))
                            .show();
                }
            } else if (subtype.startsWith("cmpt-button")) {
                Intent buttonIntent = new Intent(CreatePageActivity.this, ButtonCmptListActivity.class);
                bundle.putString("subtype", subtype);
                buttonIntent.putExtras(bundle);
                launchActivity(buttonIntent);
            } else if (subtype.startsWith("cmpt-product")) {
                if (linkDetail != null) {
                    bundle.putParcelable("basic", linkDetail.basic);
                    bundle.putParcelable("config", linkDetail.config);
                }
                // Product subtypes containing "list" use the list editor and all others the
                // single-product editor; "cmpt-goods" subtypes below always use the list editor.
                if (subtype.contains("list")) {
                    ProductComponentEditActivity.start(CreatePageActivity.this, bundle);
                } else {
                    ProductEditActivity.start(CreatePageActivity.this, bundle);
                }
            } else if (subtype.startsWith("cmpt-goods")) {
                if (linkDetail != null) {
                    bundle.putParcelable("basic", linkDetail.basic);
                    bundle.putParcelable("config", linkDetail.config);
                }
                ProductComponentEditActivity.start(CreatePageActivity.this, bundle);
            } else if (subtype.startsWith("cmpt-maps")) {
                GoogleMapEditActivity.start(CreatePageActivity.this, bundle);
            } else if (subtype.startsWith("cmpt-ytb")) {
                // The embedded-block popups in this branch and the ones below take a callback that
                // refetches the current page with renderTab true, so changes they save show up in
                // the WebView and the tab page.
                new XPopup.Builder(CreatePageActivity.this).hasShadowBg(mHasShadowBg)
                        .setPopupCallback(mPopupCallback)
                        .asCustom(new YoutubeSubsPopup(CreatePageActivity.this, mAgentWeb, bundle, component1 -> {
                            mPresenter.getPageDetail(mLinkId, mPart, mPageId, true);
                        }))
                        .show();
            } else if (subtype.startsWith("cmpt-tw")) {
                // The link and subtype come from the stored component, and the subtype key is
                // overwritten with the component's own value.
                bundle.putString("tweet_url", component.link);
                bundle.putString("subtype", component.subtype);
                new XPopup.Builder(CreatePageActivity.this).hasShadowBg(mHasShadowBg)
                        .autoFocusEditText(false)
                        .setPopupCallback(mPopupCallback)
                        .asCustom(new TwitterBlockPopup(CreatePageActivity.this, mAgentWeb, bundle, mPart, component1 -> {
                            mPresenter.getPageDetail(mLinkId, mPart, mPageId, true);
                        }))
                        .show();
            } else if (subtype.startsWith("cmpt-tiktok")) {
                // Unlike the other branches, this passes individual extras instead of the shared
                // bundle and uses startActivity directly; no BUNDLE_INDEX or "from" is sent.
                Intent intent = new Intent(CreatePageActivity.this, AddTikTokActivity.class);
                intent.putExtra("linkId", mLinkId);
                intent.putExtra("COMPONENT_ID", componentId);
                intent.putExtra("linkType", mPart);
                intent.putExtra("COMPONENT_INFO", component);
                startActivity(intent);
            } else if (subtype.startsWith("cmpt-pin")) {
                bundle.putString("pinterest_url", component.link);
                new XPopup.Builder(CreatePageActivity.this).hasShadowBg(mHasShadowBg)
                        .setPopupCallback(mPopupCallback)
                        .autoFocusEditText(false)
                        .asCustom(new PinterestBlockPopup(CreatePageActivity.this, mAgentWeb, bundle, mPart, component1 -> {
                            mPresenter.getPageDetail(mLinkId, mPart, mPageId, true);
                        }))
                        .show();
            } else if (subtype.startsWith("cmpt-fbp")) {
                bundle.putString("fb_page_url", component.link);
                bundle.putString("subtype", component.subtype);
                new XPopup.Builder(CreatePageActivity.this).hasShadowBg(mHasShadowBg)
                        .setPopupCallback(mPopupCallback)
                        .autoFocusEditText(false)
                        .asCustom(new FacebookPageBlockPopup(CreatePageActivity.this, mAgentWeb, bundle, mPart, component1 -> {
                            mPresenter.getPageDetail(mLinkId, mPart, mPageId, true);
                        }))
                        .show();
            } else if (subtype.startsWith("cmpt-music")) {
                bundle.putString("music_link", component.link);
                new XPopup.Builder(CreatePageActivity.this).hasShadowBg(mHasShadowBg)
                        .setPopupCallback(mPopupCallback)
                        .autoFocusEditText(false)
                        .asCustom(new MusicBlockPopup(CreatePageActivity.this, mAgentWeb, bundle, mPart, component1 -> {
                            mPresenter.getPageDetail(mLinkId, mPart, mPageId, true);
                        }))
                        .show();
            } else if (subtype.startsWith("cmpt-faq")) {
                FAQsComponentActivity.start(CreatePageActivity.this, bundle);
            } else if (subtype.startsWith("cmpt-menu")) {
                MenuComponentActivity.start(CreatePageActivity.this, bundle);
            } else if (subtype.startsWith("cmpt-team")) {
                // A subtype matching none of the branches does nothing.
                TeamComponentActivity.start(CreatePageActivity.this, bundle);
            }
        }

        @JavascriptInterface
        public void editBlockAction(String componentId, String subtype, String index, String pageId, String param) {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mPart);
            bundle.putString("COMPONENT_ID", componentId);
            bundle.putInt("BUNDLE_INDEX", Integer.parseInt(index));
            bundle.putString("param", param);
            bundle.putString("BUNDLE_PAGE_ID", pageId);
            bundle.putParcelable("data", mContents.get(Integer.parseInt(index)));
            bundle.putInt("from", 2);
            if (!TextUtils.isEmpty(subtype)) {
                if (subtype.startsWith("cmpt-button")) {
                    new XPopup.Builder(CreatePageActivity.this).hasShadowBg(mHasShadowBg)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new ButtonListCustomizePopup(CreatePageActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (subtype.startsWith("cmpt-social")) {
                    new XPopup.Builder(CreatePageActivity.this).hasShadowBg(mHasShadowBg)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new SocialBlockCustomizePopup(CreatePageActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (subtype.startsWith("cmpt-slide")) {
                    new XPopup.Builder(CreatePageActivity.this).hasShadowBg(mHasShadowBg)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new SlideshowCustomizePopup(CreatePageActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (subtype.startsWith("cmpt-maps")) {
                    new XPopup.Builder(CreatePageActivity.this).hasShadowBg(mHasShadowBg)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new MapCustomizePopup(CreatePageActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (subtype.startsWith("cmpt-profile")) {
                    new XPopup.Builder(CreatePageActivity.this).hasShadowBg(mHasShadowBg)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new ProfileCustomizeBottomSheet(CreatePageActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (subtype.startsWith("cmpt-tiktok")) {
                    new XPopup.Builder(CreatePageActivity.this).hasShadowBg(mHasShadowBg)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new TikTokCustomizePopup(CreatePageActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (subtype.startsWith("cmpt-faq")) {
                    new XPopup.Builder(CreatePageActivity.this).hasShadowBg(mHasShadowBg)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new FAQsBlockCustomizePopup(CreatePageActivity.this, mAgentWeb, bundle))
                            .show();
                } else if (subtype.startsWith("cmpt-team")) {
                    new XPopup.Builder(CreatePageActivity.this).hasShadowBg(mHasShadowBg)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new TeamBlockCustomizePopup(CreatePageActivity.this, mAgentWeb, bundle))
                            .show();
                } else if ("cmpt-goods-list".equals(subtype) || "cmpt-goods-listRow2".equals(subtype)) {
                    new XPopup.Builder(CreatePageActivity.this).hasShadowBg(mHasShadowBg)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new ProductBlockCustomizePopup(CreatePageActivity.this, mAgentWeb, bundle))
                            .show();
                } else {
                    new XPopup.Builder(CreatePageActivity.this).hasShadowBg(mHasShadowBg)
                            .setPopupCallback(mPopupCallback)
                            .asCustom(new BlockCustomizePopup(CreatePageActivity.this, mAgentWeb, bundle))
                            .show();
                }
            }
        }

        @JavascriptInterface
        public void deleteBlockAction(String componentId, String subtype, String index, String pageId, String param) {
            // The presenter's deleteComponent runs only when the delete button is pressed;
            // cancelling has no listener. The dialog uses the custom alert layout.
            new XPopup.Builder(CreatePageActivity.this).asConfirm(getString(R.string.delete_block), getString(R.string.delete_block_prompt), getString(R.string.cancel), getString(R.string.delete), () -> mPresenter.deleteComponent(mLinkId, mPart, componentId, pageId), null, false, R.layout.layout_custom_alert_dialog).show();
        }

        @JavascriptInterface
        public void orderContentsAction(String param, String componentIds) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("contents", new JSONArray(componentIds));
                RequestBody requestBody = CommonUtils.createRequestBody(jsonObject.toString());
                if (mPresenter != null) {
                    mPresenter.orderContents(mLinkId, mPart, param, requestBody, componentIds);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Raw screen Y of the latest press on the WebView, written by the touch listener and read by
     * mPopupCallback; it stays 0 until the first touch.
     */
    private float downY;
}
