/*
 * Hosts a local HTML editor page in an AgentWeb-managed WebView, draws one page component into it,
 * and opens native editing popups when the page calls back through a JavaScript bridge. initDatas
 * copies the argument bundle into fields, then initData wires the product tabs, creates the
 * WebView and subscribes to the component LiveData sources. Each page load ends in onPageFinished,
 * which calls renderContent to serialize the user, link basics, component and config, or the
 * product detail on the second tab, into URL-encoded JSON for the page's renderContent function.
 * Product lists from an activity-scoped ViewModel, presenter detail callbacks and LiveData
 * component updates all lead back to reloading or re-rendering the page. The bridge methods pack
 * the same fields into a Bundle and pick a popup by matching the subtype and param strings.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.FragmentGalleryStyleBinding;
import com.meltetec.instabio.di.component.DaggerGalleryStyleComponent;
import com.meltetec.instabio.mvp.contract.GalleryStyleContract;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ConfigureModel;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData;
import com.meltetec.instabio.mvp.model.entity.Product;
import com.meltetec.instabio.mvp.model.entity.ProductDetail;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.model.vm.ProductComponentViewModel;
import com.meltetec.instabio.mvp.presenter.GalleryStylePresenter;
import com.meltetec.instabio.mvp.ui.widget.BlockCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.ButtonListCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.CoverBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.DividerCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.GalleryBlockCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.GalleryImageCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.ImageCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.ProductBlockCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.ProductImageCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.ProductTextCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.SingleButtonCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.SlideshowCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.SocialBlockCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.VideoCustomizePopup;

import java.net.URLEncoder;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class GalleryStyleFragment extends BaseFragment<GalleryStylePresenter> implements GalleryStyleContract.View {

    /**
     * Created in initAgentWeb and cleared in onDestroyView; reloadWebView checks it for null
     * before use, and the popups receive it so they can drive the same page.
     */
    private AgentWeb mAgentWeb;

    private FragmentGalleryStyleBinding mBinding;

    /**
     * The bundle is read back by initDatas, so it must use the keys listed there; any missing key
     * falls back to the Bundle default.
     */
    public static GalleryStyleFragment newInstance(Bundle bundle) {
        GalleryStyleFragment fragment = new GalleryStyleFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * Builds the generated Dagger component from the app component, with this fragment as the
     * contract view, and then injects this fragment's fields.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGalleryStyleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned root view
        // itself.
        mBinding = FragmentGalleryStyleBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    /**
     * Read from the "linkType" argument, sent to the page as "part", and passed on to every popup
     * bundle.
     */
    private int mPart;
    private String mLinkId;
    private Component mComponent;
    private String mPageId;
    private boolean mPersistence;
    /**
     * The value 2 is tested in observeLiveData to decide which LiveData source may replace
     * mComponent.
     */
    private int mFrom;
    private int mIndex;
    private LinkBean mBasic;
    private ConfigureModel mConfigureModel;
    private String mSubtype;
    private ProductDetail mProductDetail; //商品详情
    /**
     * Set by onProductDetailRetrieveSuccess and cleared when the product list changes while tab 0
     * is shown. In renderContent it takes precedence over mProductDetail, and tab 1 refetches only
     * while it is null.
     */
    private Product newProductDetail;
    /**
     * Filled by the shared ViewModel. When non-empty, the detail tab fetches by the id of the
     * first product and renderContent sends the whole list to the page.
     */
    private List<Product> products;

    /**
     * The ViewModel observer is registered first. initDatas must run before initViews, which reads
     * mSubtype, and initAgentWeb creates the WebView that the LiveData callbacks later render
     * into.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        // Scoped to the activity, so product selections made in other screens of the same activity
        // reach this fragment.
        ProductComponentViewModel viewModel = new ViewModelProvider(requireActivity()).get(ProductComponentViewModel.class);
        viewModel.getProductsLiveData().observe(getViewLifecycleOwner(), pair -> {
            products = pair.getFirst();
            // On the component tab, the stale detail is dropped so the next switch to tab 1
            // fetches again, and the new subs are shown through a full page reload.
            if (mBinding.tabLayout.getSelectedTabPosition() == 0) {
                newProductDetail = null;
                reloadWebView(pair.getSecond());
            } else {
                // On the detail tab the subs are stored without a reload, and a fresh detail is
                // requested for the first product. Its result arrives in
                // onProductDetailRetrieveSuccess, which renders directly.
                mComponent.subs = pair.getSecond();
                if (CollectionUtils.isNotEmpty(products)) {
                    Product product = products.get(0);
                    mPresenter.getProductDetail(product.getId());
                }
            }
        });

        initDatas();
        initViews();
        initAgentWeb();
        observeLiveData();
    }


    /**
     * The tab strip is shown and given a listener only for subtypes containing "product" or
     * "goods", such as "cmpt-goods-list". For any other subtype no listener is attached here.
     */
    private void initViews() {
        if (!TextUtils.isEmpty(mSubtype) && (mSubtype.contains("product") || mSubtype.contains("goods"))) {
            mBinding.tabLayout.setVisibility(View.VISIBLE);
            mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    switch (tab.getPosition()) {
                        case 0:
                            // Reloading the page makes onPageFinished call renderContent, which
                            // reads the selected tab position and sends the component payload.
                            reloadWebView(null);
                            break;
                        case 1:
                            // A detail is looked up by product id when the shared list has
                            // products; otherwise it falls back to the first content model of the
                            // component.
                            if (CollectionUtils.isNotEmpty(products)) {
                                Product product = products.get(0);
                                // 防止重复请求
                                if (newProductDetail == null) {
                                    mPresenter.getProductDetail(product.getId());
                                } else {
                                    reloadWebView(null);
                                }
                            } else {
                                // With neither products nor subs there is nothing to look up, so a
                                // toast is shown and the previous page content stays in place.
                                if (CollectionUtils.isEmpty(mComponent.subs)) {
                                    ToastUtils.showShort("No details yet!");
                                    return;
                                }

                                ContentModel contentModel = mComponent.subs.get(0);
                                // 防止重复请求
                                if (mProductDetail == null) {
                                    // The four-argument overload identifies the item by link,
                                    // part, content and component ids. mProductDetail, which this
                                    // branch checks, is set only by onProductInfoGetSuccess.
                                    mPresenter.getProductDetail(mLinkId, mPart, contentModel.id, mComponent.id);
                                } else {
                                    reloadWebView(null);
                                }
                            }
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    /**
     * A null subs keeps the current list. Reloading the asset page, rather than calling
     * renderContent, means the page script is freshly loaded before onPageFinished renders.
     */
    public void reloadWebView(List<ContentModel> subs) {
        if (mComponent != null && subs != null) {
            mComponent.subs = subs;
        }
        if (mAgentWeb != null) {
            WebView webView = mAgentWeb.getWebCreator().getWebView();
            webView.loadUrl("file:///android_asset/edit-site-page.html");
        }
    }

    /**
     * Without arguments every field keeps its Java default (0, null or false). Later code
     * dereferences mComponent, so callers are expected to pass "data".
     */
    private void initDatas() {
        Bundle args = getArguments();
        if (args != null) {
            mPart = args.getInt("linkType");
            mLinkId = args.getString("linkId");
            mPageId = args.getString("BUNDLE_PAGE_ID");
            mPersistence = args.getBoolean("persistence");
            mFrom = args.getInt("from");
            mComponent = args.getParcelable("data");
            mIndex = args.getInt("BUNDLE_INDEX");
            mBasic = args.getParcelable("basic");
            mConfigureModel = args.getParcelable("config");
            mSubtype = args.getString("subtype");
        }
    }

    /**
     * -1 is MATCH_PARENT in both directions, so the WebView fills the container.
     */
    private void initAgentWeb() {
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.rlWebViewContainer, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // renderContent calls a function defined by the page, so it has to wait
                        // until the page has loaded. This also runs after every reloadWebView.
                        renderContent();
                    }
                })
                .createAgentWeb()
                .ready()
                .go("file:///android_asset/edit-site-page.html");

        WebView webView = mAgentWeb.getWebCreator().getWebView();
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        // A wide viewport together with overview mode scales the page to the WebView's width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // "callAndroid" is the global object name through which the page reaches AndroidInterface,
        // so it must match the name the page script uses.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("callAndroid", new AndroidInterface());
    }

    @Override
    public void onDestroyView() {
        if (mAgentWeb != null) {
            // The WebView is destroyed together with the fragment's view, and the field is nulled
            // so later reloadWebView calls do nothing.
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb = null;
        }
        super.onDestroyView();
    }

    /**
     * The two sources split by mFrom and page id. With mFrom 0, an empty mPageId and mLinkId "L",
     * only the link detail applies. With mFrom 0, mPageId "P" and mLinkId "L", only the page
     * component applies. With mFrom 2 and mPageId equal to mLinkId, neither applies.
     */
    private void observeLiveData() {
        LinkDetailLiveData.getInstance().observe(getViewLifecycleOwner(), linkDetail -> {
            if (mFrom != 2 && (TextUtils.isEmpty(mPageId) || TextUtils.equals(mPageId, mLinkId))) {
                // Only the component with the same id is taken from the link's content; if it is
                // absent, the update is ignored.
                Component found = CollectionUtils.find(linkDetail.content, value -> TextUtils.equals(value.id, mComponent.id));
                if (found == null) {
                    return;
                }
                mComponent = found;
                // Before the first render finishes, onPageFinished will render the newly stored
                // mComponent anyway, so an early render call is skipped.
                if (isRenderContentFinished) {
                    renderContent();
                }
            }
        });

        PageComponentLiveData.INSTANCE.getLiveData().observe(getViewLifecycleOwner(), cmpt -> {
            // A null component from this source is ignored, which keeps the last one.
            if ((mFrom == 2 || !TextUtils.isEmpty(mPageId)) && !TextUtils.equals(mPageId, mLinkId)) {
                if (cmpt != null) {
                    mComponent = cmpt;
                    if (isRenderContentFinished) {
                        renderContent();
                    }
                }
            }

        });
    }

    /**
     * Set to true in the JavaScript callback of the first renderContent call and never reset.
     */
    private boolean isRenderContentFinished;

    private void renderContent() {
        // The stored account is optional; "other" is added only when an account is found.
        User user = Hawk.get("account_info");
        try {
            JSONObject param = new JSONObject();
            if (user != null) {
                param.put("other", new JSONObject(GsonUtils.toJson(user.other)));
            }
            JSONObject bio = new JSONObject();
            bio.put("uid", CommonUtils.getUid());
            param.put("part", mPart);
            param.put("bio", bio);
            param.put("basic", new JSONObject(GsonUtils.toJson(mBasic)));
            // Tab 0, and any layout without a selected tab, sends the component itself, while tab
            // 1 sends the product detail, its theme and the config under "product".
            if (mBinding.tabLayout.getSelectedTabPosition() == 0) {
                // 过滤掉占位图
                if (!TextUtils.isEmpty(mSubtype) && mSubtype.startsWith("cmpt-image")) {
                    // The filter removes entries in place from mComponent.subs, so items with
                    // empty images or android.resource placeholder URIs are dropped from the held
                    // component as well as from the payload.
                    CollectionUtils.filter(mComponent.subs, contentModel -> !TextUtils.isEmpty(contentModel.image) && !contentModel.image.contains("android.resource://"));
                }
                param.put("cmpt", new JSONObject(GsonUtils.toJson(mComponent)));
                param.put("config", new JSONObject(GsonUtils.toJson(mConfigureModel)));
                if (CollectionUtils.isNotEmpty(products)) {
                    param.put("products", new JSONArray(GsonUtils.toJson(products)));
                }
            } else {
                // This object always gets "theme" and "config". The older detail parts are added
                // only when no new-style detail exists, and the new-style detail goes to the
                // top-level "goodsDetail" key.
                JSONObject jsonObject = new JSONObject();
                if (newProductDetail != null) {
                    param.put("goodsDetail", new JSONObject(GsonUtils.toJson(newProductDetail)));
                } else if (mProductDetail != null) {
                    jsonObject.put("detail", new JSONObject(GsonUtils.toJson(mProductDetail.product)));
                    jsonObject.put("channels", new JSONArray(GsonUtils.toJson(mProductDetail.channels)));
                    jsonObject.put("label", new JSONObject(GsonUtils.toJson(mProductDetail.label)));
                }

                if (!TextUtils.isEmpty(mComponent.text)) {
                    JSONArray jsonArray;
                    // The theme text may hold an array or a single object, and its first character
                    // decides. "[{...}]" is parsed as it is, while "{...}" is wrapped into a
                    // one-element array.
                    char ch = mComponent.text.charAt(0);
                    if (ch == '[') {
                        jsonArray = new JSONArray(mComponent.text);
                    } else {
                        jsonArray = new JSONArray();
                        jsonArray.put(new JSONObject(mComponent.text));
                    }
                    jsonObject.put("theme", jsonArray);
                } else {
                    jsonObject.put("theme", new JSONArray());
                }

                jsonObject.put("config", new JSONObject(GsonUtils.toJson(mConfigureModel)));
                param.put("product", jsonObject);
            }
            // URLEncoder uses form encoding, which turns a space into "+". Replacing it with %20
            // keeps spaces intact when the page decodes the string: "a b" becomes "a+b" and then
            // "a%20b". Quotes are percent-encoded as well, so they cannot break the single-quoted
            // JavaScript arguments.
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format("renderContent('%s','%s','%s')",
                    URLEncoder.encode(param.toString(), "UTF-8").replaceAll("\\+", "%20"),
                    "edit-cmpt",
                    "https://api.example/"
            ), s -> isRenderContentFinished = true);
        } catch (Exception e) {
            // A JSON or encoding failure is only printed, and the page keeps whatever it showed
            // before.
            e.printStackTrace();
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Required by the contract view interface; this fragment ignores the data.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * The page calls these methods on a WebView background thread. Each one packs the fragment's
     * link, component and page state plus the page's arguments into a Bundle and hands it,
     * together with mAgentWeb, to a popup that edits the page.
     */
    public class AndroidInterface {

        @JavascriptInterface
        public void editBlockAction(String componentId, String subtype, String uid, String pageId, String param) {
            Timber.tag(TAG).d("editBlockAction(subtype = %s, param = %s)", subtype, param);
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mPart);
            bundle.putString("COMPONENT_ID", componentId);
            bundle.putInt("BUNDLE_INDEX", mIndex);
            // A page id supplied by the page takes precedence; an empty one falls back to the
            // fragment's own page id.
            bundle.putString("BUNDLE_PAGE_ID", TextUtils.isEmpty(pageId) ? mPageId : pageId);
            bundle.putBoolean("persistence", mPersistence);
            bundle.putParcelable("data", mComponent);
            bundle.putString("param", param);
            bundle.putInt("from", mFrom);

            if (!TextUtils.isEmpty(subtype)) {
                if (subtype.startsWith("cmpt-button")) { // 按钮组件
                    new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .asCustom(new ButtonListCustomizePopup(mContext, mAgentWeb, bundle))
                            .show();
                } else if (subtype.startsWith("cmpt-social")) { // 社交媒体组件
                    new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .asCustom(new SocialBlockCustomizePopup(mContext, mAgentWeb, bundle))
                            .show();
                } else if (subtype.startsWith("cmpt-slide")) { // 幻灯片组件
                    new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .asCustom(new SlideshowCustomizePopup(mContext, mAgentWeb, bundle))
                            .show();
                } else if ("cmpt-goods-list".equals(subtype) || "cmpt-goods-listRow2".equals(subtype)) { // 商品组件
                    // Before showing, the activity content slides up by 16dp plus the toolbar and
                    // tab strip heights where those views exist. With density 3, a 168px toolbar
                    // and 144px tabs, that is 48 + 168 + 144 = 360px. Dismissing slides it back to
                    // 0.
                    new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void beforeShow(BasePopupView popupView) {
                                    View content = requireActivity().findViewById(android.R.id.content);
                                    View toolbar = content.findViewById(R.id.toolbar);
                                    View tabLayout = content.findViewById(R.id.tabLayout);
                                    int margin = SizeUtils.dp2px(16);
                                    if (toolbar != null) {
                                        margin += toolbar.getHeight();
                                    }
                                    if (tabLayout != null) {
                                        margin += tabLayout.getHeight();
                                    }
                                    content.animate().translationY(-margin)
                                            .setDuration(300)
                                            .start();
                                }

                                @Override
                                public void beforeDismiss(BasePopupView popupView) {
                                    requireActivity().findViewById(android.R.id.content).animate().translationY(0)
                                            .setDuration(100)
                                            .start();
                                }
                            })
                            .asCustom(new ProductBlockCustomizePopup(mContext, mAgentWeb, bundle))
                            .show();
                } else if ("cmpt-image-listRow2Image".equals(subtype) || "cmpt-image-listRow".equals(subtype)) { // 画廊 Row 样式
                    // Uses the same slide-up-and-restore arrangement as the goods list popup, for
                    // the two row gallery styles.
                    new XPopup.Builder(requireContext())
                            .hasShadowBg(false)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void beforeShow(BasePopupView popupView) {
                                    View content = requireActivity().findViewById(android.R.id.content);
                                    View toolbar = content.findViewById(R.id.toolbar);
                                    View tabLayout = content.findViewById(R.id.tabLayout);
                                    int margin = SizeUtils.dp2px(16);
                                    if (toolbar != null) {
                                        margin += toolbar.getHeight();
                                    }
                                    if (tabLayout != null) {
                                        margin += tabLayout.getHeight();
                                    }

                                    content.animate().translationY(-margin)
                                            .setDuration(300)
                                            .start();
                                }

                                @Override
                                public void beforeDismiss(BasePopupView popupView) {
                                    requireActivity().findViewById(android.R.id.content).animate().translationY(0)
                                            .setDuration(100)
                                            .start();
                                }
                            })
                            .asCustom(new GalleryBlockCustomizePopup(requireContext(), mAgentWeb, bundle))
                            .show();
                } else {
                    // The callback writes the edited text into mComponent.text, so the next
                    // renderContent and any later popup bundle carry it.
                    new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .asCustom(new BlockCustomizePopup(mContext, mAgentWeb, bundle, text -> mComponent.text = text))
                            .show();
                }
            }
        }

        @JavascriptInterface
        public void editContentAction(String componentId, String subtype, String uid, String pageId, String param) {
            Timber.tag(TAG).d("editContentAction(subtype = %s, param = %s)", subtype, param);
            if (!TextUtils.isEmpty(subtype)) {
                Bundle bundle = new Bundle();
                bundle.putString("linkId", mLinkId);
                bundle.putInt("linkType", mPart);
                bundle.putString("COMPONENT_ID", componentId);
                bundle.putInt("BUNDLE_INDEX", mIndex);
                bundle.putString("BUNDLE_PAGE_ID", TextUtils.isEmpty(pageId) ? mPageId : pageId);
                bundle.putString("subtype", subtype);
                bundle.putString("param", param);
                bundle.putBoolean("persistence", mPersistence);
                bundle.putParcelable("data", mComponent);
                bundle.putInt("from", mFrom);

                if ("gallery".equals(param)) {
                    new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .asCustom(new SlideshowCustomizePopup(mContext, mAgentWeb, bundle))
                            .show();
                } else if (param.contains("gallery")) {
                    new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .asCustom(new ImageCustomizePopup(mContext, mAgentWeb, bundle))
                            .show();
                }
            }
        }

        @JavascriptInterface
        public void editCmptParamAction(String componentId, String subtype, String uid, String pageId, String param) {
            Timber.tag(TAG).w("editCmptParamAction(subtype = %s, param = %s)", subtype, param);
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mPart);
            bundle.putString("COMPONENT_ID", componentId);
            bundle.putInt("BUNDLE_INDEX", mIndex);
            bundle.putInt("from", mFrom);
            bundle.putString("param", param);
            bundle.putString("BUNDLE_PAGE_ID", TextUtils.isEmpty(pageId) ? mPageId : pageId);
            bundle.putParcelable("data", mComponent);
            bundle.putBoolean("persistence", mPersistence);
            if (!TextUtils.isEmpty(param)) {
                String temp = param.toLowerCase();
                if (temp.contains("-text") || temp.contains("-title") || temp.contains("desc") || temp.contains("subtitle") || temp.contains("price") ||
                        temp.contains("detailTitle".toLowerCase()) || temp.contains("detailDesc".toLowerCase()) || temp.contains("blockTitle".toLowerCase())) {
                    new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .autoFocusEditText(false)
                            .asCustom(new ProductTextCustomizePopup(mContext, mAgentWeb, bundle, null))
                            .show();
                } else if (temp.contains("video")) {
                    new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .autoFocusEditText(false)
                            .asCustom(new VideoCustomizePopup(mContext, mAgentWeb, bundle))
                            .show();
                } else if (temp.contains("image")) {
                    // For product and goods subtypes, images are edited in "image" mode. Otherwise
                    // a param containing "slide" selects "detailSlide" mode, and the rest fall
                    // through to the plain image editor.
                    if (subtype.startsWith("cmpt-product") || subtype.startsWith("cmpt-goods")) {
                        bundle.putString("module", "image");
                        new XPopup.Builder(mContext)
                                .hasShadowBg(false)
                                .asCustom(new ProductImageCustomizePopup(mContext, mAgentWeb, bundle))
                                .show();
                    } else if (temp.contains("slide")) {
                        bundle.putString("module", "detailSlide");
                        new XPopup.Builder(mContext)
                                .hasShadowBg(false)
                                .asCustom(new ProductImageCustomizePopup(mContext, mAgentWeb, bundle))
                                .show();
                    } else {
                        new XPopup.Builder(mContext)
                                .hasShadowBg(false)
                                .asCustom(new ImageCustomizePopup(mContext, mAgentWeb, bundle))
                                .show();
                    }
                } else if ("cmpt-image-listRow2Image".equals(subtype) || "cmpt-image-listRow".equals(subtype) ||
                        "cmpt-image-listImageRect".equals(subtype) || "cmpt-image-listImageFlow".equals(subtype)) { // 画廊 更新子样式
                    // Reached only when the param matches none of the earlier keywords. The
                    // callback stores the chosen style as mComponent.subtype.
                    new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .asCustom(new GalleryImageCustomizePopup(mContext, mAgentWeb, bundle, s -> {
                                mComponent.subtype = s;
                                return null;
                            }))
                            .show();
                } else if (temp.contains("gallery")) {
                    new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .asCustom(new ImageCustomizePopup(mContext, mAgentWeb, bundle))
                            .show();
                } else if (temp.contains("divider")) { // 分隔符
                    new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .asCustom(new DividerCustomizePopup(mContext, mAgentWeb, bundle))
                            .show();
                } else if (temp.contains("btntext") || temp.contains("channel")) { // 按钮文本和渠道
                    new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .asCustom(new SingleButtonCustomizePopup(mContext, mAgentWeb, bundle, component -> mComponent.text = component.text))
                            .show();
                } else if (subtype.startsWith("cmpt-cover")) { // 是封面组件
                    // Cover components are checked last, and a param that matches no branch opens
                    // no popup.
                    new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .asCustom(new CoverBlockPopup(mContext, mAgentWeb, bundle))
                            .show();
                }
            }
        }


    }

    /**
     * Updates the theme text only, without re-rendering; the page shows it at the next
     * renderContent.
     */
    @Subscriber(tag = "GALLERY_PRODUCT_STYLE_UPDATED")
    public void onStyleUpdated(String style) {
        if (mComponent != null) {
            mComponent.text = style;
        }
    }

    // 获取商品基本信息
    @Override
    public void onProductInfoGetSuccess(ProductDetail productDetail) {
        // Stored and followed by a full reload; with tab 1 selected, onPageFinished then renders
        // the detail payload.
        mProductDetail = productDetail;
        reloadWebView(null);
    }

    @Override
    public void onProductDetailRetrieveSuccess(Product product) {
        // Rendered directly without a reload, since the page is already loaded; the detail goes to
        // the page as "goodsDetail".
        newProductDetail = product;
        renderContent();
    }

}
