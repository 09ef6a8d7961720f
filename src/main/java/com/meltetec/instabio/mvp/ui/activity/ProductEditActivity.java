/*
 * Edits one product entry of a page. The product comes either from the page's existing content,
 * loaded through the presenter's getProductDetail, or from an inventory item passed in the launch
 * extras. The form holds the title, price, images, label, description, buy button and buy
 * channels, and saving sends them as one JSON body through updateContentProduct. Sibling screens
 * report changes back through EventBus tags handled by the @Subscriber methods, which rewrite the
 * shared fields (mBannerImages, mLabelId, mChannels) that getRequestBody later reads. For subtypes
 * without "list", a style tab renders the component in AgentWeb and opens customization popups
 * when the page calls back into AndroidInterface.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.classic.common.MultipleStatusView;
import com.google.android.material.button.MaterialButton;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.di.component.DaggerProductEditComponent;
import com.meltetec.instabio.mvp.contract.ProductEditContract;
import com.meltetec.instabio.mvp.model.entity.BuyChannelModel;
import com.meltetec.instabio.mvp.model.entity.Channel;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LabelModel;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.Product;
import com.meltetec.instabio.mvp.model.entity.ProductDetail;
import com.meltetec.instabio.mvp.model.entity.ProductImage;
import com.meltetec.instabio.mvp.presenter.ProductEditPresenter;
import com.meltetec.instabio.mvp.ui.adapter.ChannelQuickAdapter;
import com.meltetec.instabio.mvp.ui.holder.ProductImageViewHolder;
import com.meltetec.instabio.mvp.ui.widget.BlockCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.ButtonListCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.CoverBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.DividerCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.ImageCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.ProductImageCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.ProductTextCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.SingleButtonCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.SlideshowCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.SocialBlockCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.VideoCustomizePopup;

import dev.chrisbanes.insetter.Insetter;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * Implements the contract's view callbacks. The presenter calls onProductDetailGetSuccess,
 * onGetInventoryProductDetailSuccess, onProductUpdateSuccess and onProductDetailGetFailed after
 * the requests that initDatas, the retry button and the save button start.
 */
public class ProductEditActivity extends BaseActivity<ProductEditPresenter> implements ProductEditContract.View {

    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.btn_save)
    MaterialButton mBtnSave;
    @BindView(R.id.convenientBanner)
    ConvenientBanner<String> mConvenientBanner;
    @BindView(R.id.iv_add_image)
    ImageView mIvAddImage;
    @BindView(R.id.iv_edit_image)
    ImageView mIvEditImage;
    @BindView(R.id.tv_indicator)
    TextView mTvIndicator;
    @BindView(R.id.et_product_title)
    TextView mEtProductTitle;
    @BindView(R.id.et_product_price)
    EditText mEtProductPrice;
    @BindView(R.id.tv_product_label)
    TextView mTvLabel;
    @BindView(R.id.et_buy_button_title)
    EditText mEtBuyButtonTitle;
    @BindView(R.id.et_buy_button_link)
    EditText mEtBuyButtonLink;
    @BindView(R.id.rv_channels)
    RecyclerView mRecyclerView;
    @BindView(R.id.cl_channel_container)
    ConstraintLayout mClChannelContainer;
    @BindView(R.id.tv_product_desc)
    TextView mTvProductDesc;
    @BindView(R.id.group_buy_button)
    Group mGroupBuyButton;
    @BindView(R.id.group_buy_button2)
    Group mGroupBuyButton2;
    @BindView(R.id.tv_product_label2)
    TextView mTvLabel2;
    @BindView(R.id.switch_buy_button)
    ImageView mSwitchBuyButton;
    @BindView(R.id.switch_detail)
    ImageView mSwitchDetail;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.rl_webView_container)
    RelativeLayout mRlWebViewContainer;
    @BindView(R.id.style_container)
    LinearLayout mStyleContainer;
    @BindView(R.id.content_view)
    NestedScrollView mContentView;
    @BindView(R.id.ll_detail_container)
    LinearLayout mLlDetailContainer;
    @BindView(R.id.segmented_group)
    SegmentedGroup mSegmentedGroup;

    /**
     * Backing list for the banner pages; initBanner hands this same instance to ConvenientBanner,
     * so it must be mutated in place and followed by notifyDataSetChanged, never reassigned. It is
     * serialized as "imgs" on save, and save is refused while it is empty.
     */
    private final List<String> mBannerImages = new ArrayList<>();
    private String mLinkId;
    /**
     * Read from the "linkType" extra and passed unchanged to every presenter call and to the web
     * renderer as "part".
     */
    private int mPart;
    /**
     * Id of the product being edited, taken from the ContentModel; it stays null when creating a
     * new product, which makes onProductUpdateSuccess append instead of replace in list mode.
     */
    private String mProdId;
    private String mContentId;
    /**
     * Sent as the payload of the "render_page" and "render_tab_page" events so listeners know
     * which page to redraw.
     */
    private String mPageId;
    private ChannelQuickAdapter mAdapter;
    /**
     * Decides whether the style tab is offered (no "list" in it) and whether the buy-button groups
     * stay visible (contains "Button"); the banner holder also receives it.
     */
    private String mSubtype;
    /**
     * Product record whose label is kept in sync by onLabelChangedEvent and then posted under
     * "edit_product".
     */
    private ContentModel mContentModel;
    private LabelModel mLabel;
    /**
     * Last detail loaded from the presenter; the web renderer reads it for the "detail" preview
     * and skips that preview while it is null.
     */
    private ProductDetail mProductDetail;
    private boolean mFromList;
    /**
     * A value of 2 routes updates to a "render_page" event; any other value goes through
     * mPersistence.
     */
    private int mFrom;
    /**
     * Full channel list, including entries whose state is not 1; it is what BuyButtonListActivity
     * receives, while the adapter only shows the state 1 entries.
     */
    private List<BuyChannelModel> mChannels;
    /**
     * Label id sent as "labelid"; 0 means no label, as label ids start at 1.
     */
    private int mLabelId;
    private LinkBean mBasic;
    /**
     * Component passed in the "data" extra; its text holds the style theme that onStyleUpdated
     * overwrites and the web renderer reads.
     */
    private Component mComponent;
    /**
     * When true, saved changes are written into LinkDetailLiveData at position mIndex instead of
     * being announced by a render event.
     */
    private boolean mPersistence;
    private int mIndex;
    /**
     * Created lazily the first time the style tab is selected; initEvents and the popups reach the
     * WebView through it.
     */
    private AgentWeb mAgentWeb;
    /**
     * Inventory product id, set only when the screen opens from an inventory Product; it is sent
     * as "source" and, when non-empty, a save also finishes MyShopActivity.
     */
    private String mSource;

    /**
     * Copies the caller's bundle into the intent; the keys it should carry are the ones initDatas
     * reads, such as "linkId", "linkType", "data" and "product".
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ProductEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view, which injects
        // mPresenter before initData runs.
        DaggerProductEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pads the content root by the soft-keyboard inset, so fields near the bottom stay
        // reachable while typing.
        Insetter.builder()
                .padding(WindowInsetsCompat.Type.ime())
                .applyToView(findViewById(android.R.id.content));

        // The adapter and banner are set up before initDatas because initDatas starts the
        // presenter requests whose results fill mAdapter and mBannerImages.
        initStatusView();
        initToolbar();
        initBanner();
        initRecyclerView();
        initDatas();
        initEvents();
    }

    /**
     * The screen starts in the loading state; each branch of initDatas either switches to content
     * or waits for a presenter callback. Retry repeats the detail request with the same ids.
     */
    private void initStatusView() {
        mStatusView.showLoading();
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            if (mPresenter != null) {
                mPresenter.getProductDetail(mLinkId, mPart, mProdId, mContentId);
            }
        });
    }

    private void initToolbar() {
        mIbBack.setOnClickListener(v -> finish());
        // Checks run in order and the first failure shows a toast and stops. Images and title are
        // required; the buy link is only checked when it is non-empty, so a blank link still
        // saves.
        mBtnSave.setOnClickListener(v -> {
            if (mBannerImages.size() == 0) {
                ToastUtils.showShort(R.string.upload_image_prompt);
                return;
            }

            if (TextUtils.isEmpty(mEtProductTitle.getText())) {
                ToastUtils.showShort(R.string.enter_title_prompt);
                return;
            }

            if (!TextUtils.isEmpty(mEtBuyButtonLink.getText()) && RegexUtil.isInvalidLink(mEtBuyButtonLink.getText().toString())) {
                ToastUtils.showShort(R.string.link_url_invalid_hint);
                return;
            }

            // The body is built at click time from the current view contents, so edits made in
            // sibling screens are included once their events have updated the fields.
            mPresenter.updateContentProduct(mLinkId, mPart, mProdId, mContentId, getRequestBody());
        });
    }

    private void initBanner() {
        mConvenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public ProductImageViewHolder createHolder(final View itemView) {
                // The holder receives mSubtype as it is when the holder is created, not when the
                // banner is set up.
                return new ProductImageViewHolder(itemView, ProductEditActivity.this, mSubtype);
            }

            @Override
            public int getLayoutId() {
                return R.layout.recycle_item_product_image;
            }
        }, mBannerImages).setOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            /**
             * state为0的时候代表停止滚动
             * state为1的时候代表在用户拖动
             * state为2是自动动画效果
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
            }

            @Override
            public void onPageSelected(final int position) {
                if (mTvIndicator != null) {
                    // position is zero-based, so the first of three images shows "1/3".
                    mTvIndicator.setText(String.format(Locale.getDefault(), "%s/%d", position + 1, mBannerImages.size()));
                }
            }
        });
    }

    private void initRecyclerView() {
        // Nested scrolling is turned off so drags on the list do not start a nested scroll of
        // their own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChannelQuickAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 15dp above the first row and below every row except the last. With three
                // channels that gives 15dp above the first row and between rows, and no space
                // below the last.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = SizeUtils.dp2px(15);
                }
                if (parent.getChildAdapterPosition(view) != parent.getLayoutManager().getItemCount() - 1) {
                    outRect.bottom = SizeUtils.dp2px(15);
                }
            }
        });
        // Forwards every ACTION_UP, including the end of a drag, to the container click, which
        // opens BuyButtonListActivity. Returning false lets the list still handle the event
        // itself.
        mRecyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                mClChannelContainer.performClick();
            }
            return false;
        });
    }

    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Keys match those written by the AndroidInterface bundles and by start's callers; a
            // missing int or boolean reads as 0 or false.
            mLinkId = bundle.getString("linkId");
            mPart = bundle.getInt("linkType");
            mIndex = bundle.getInt("BUNDLE_INDEX");
            mFromList = bundle.getBoolean("from_list");
            mBasic = bundle.getParcelable("basic");
            mContentId = bundle.getString("COMPONENT_ID");
            mFrom = bundle.getInt("from");
            mPageId = bundle.getString("BUNDLE_PAGE_ID");
            mPersistence = bundle.getBoolean("persistence");
            mSubtype = bundle.getString("subtype");

            // Uses the subtype from the extras, before any "data" component overrides it. A
            // non-empty subtype without "list" swaps the title for the product/style tabs.
            if (!TextUtils.isEmpty(mSubtype) && !mSubtype.contains("list")) {
                mTvTitle.setVisibility(View.GONE);
                mSegmentedGroup.setVisibility(View.VISIBLE);
                mSegmentedGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    if (checkedId == R.id.rb_product) {
                        mContentView.setVisibility(View.VISIBLE);
                        mStyleContainer.setVisibility(View.GONE);
                        mBtnSave.setVisibility(View.VISIBLE);
                    } else if (checkedId == R.id.rb_style) {
                        // The web view is built only on the first visit to the style tab, and
                        // later visits reuse it.
                        if (mAgentWeb == null) {
                            initAgentWeb();
                        }
                        mStyleContainer.setVisibility(View.VISIBLE);
                        mRadioGroup.setVisibility(View.VISIBLE);
                        // Save is hidden on the style tab because style edits are applied through
                        // the popups, not through getRequestBody.
                        mBtnSave.setVisibility(View.GONE);
                        mContentView.setVisibility(View.GONE);
                    }
                });
            }

            if (bundle.containsKey("data")) {

                // The component overrides mContentId and mSubtype from the extras, and overrides
                // mPageId only when it carries a non-empty pageid.
                mComponent = bundle.getParcelable("data");

                if (mComponent != null) {
                    mContentId = mComponent.id;

                    if (!TextUtils.isEmpty(mComponent.pageid)) {
                        mPageId = mComponent.pageid;
                    }

                    mSubtype = mComponent.subtype;

                    // A non-empty component id means an existing component. Its first sub becomes
                    // the edited product and its detail is requested. If subs is empty, no request
                    // is made and the status view stays in loading.
                    if (!TextUtils.isEmpty(mContentId)) {
                        mTvTitle.setText(R.string.edit_service);
                        mIvAddImage.setVisibility(View.GONE);
                        mIvEditImage.setVisibility(View.VISIBLE);
                        mTvIndicator.setVisibility(View.VISIBLE);
                        mConvenientBanner.setVisibility(View.VISIBLE);
                        if (!CollectionUtils.isEmpty(mComponent.subs)) {
                            mContentModel = mComponent.subs.get(0);
                        }

                        if (mContentModel != null) {
                            mProdId = mContentModel.id;
                            mPresenter.getProductDetail(mLinkId, mPart, mProdId, mContentId);
                        }
                    } else {
                        // Empty component id means a new component, so there is nothing to load.
                        mStatusView.showContent();
                    }
                }
            }

            // The check is case-sensitive; with an empty subtype both buy-button groups stay
            // visible.
            if (!TextUtils.isEmpty(mSubtype) && !mSubtype.contains("Button")) {
                mGroupBuyButton.setVisibility(View.GONE);
                mGroupBuyButton2.setVisibility(View.GONE);
            }

            // "product" can hold an inventory Product (creating from stock) or a ContentModel
            // (editing an existing entry); the instanceof checks pick the path.
            if (bundle.containsKey("product")) {
                if (bundle.getParcelable("product") instanceof Product) {
                    mStatusView.showContent();
                    Product product = bundle.getParcelable("product");
                    mSource = product.getId();
                    mEtProductTitle.setText(product.getTitle());
                    // The discount price, when present, takes priority over the regular price.
                    if (!TextUtils.isEmpty(product.getDiscountPrice())) {
                        mEtProductPrice.setText(product.getDiscountPrice());
                    } else {
                        mEtProductPrice.setText(product.getPrice());
                    }
                    mEtBuyButtonTitle.setText(R.string.buy);
                    // Title and price are filled right away; images, description, label and
                    // channels arrive later in onGetInventoryProductDetailSuccess.
                    mPresenter.getProductDetailsFromInventory(product.getId());
                } else if (bundle.getParcelable("product") instanceof ContentModel) {
                    mTvTitle.setText(R.string.edit_service);
                    mIvAddImage.setVisibility(View.GONE);
                    mIvEditImage.setVisibility(View.VISIBLE);
                    mTvIndicator.setVisibility(View.VISIBLE);
                    mConvenientBanner.setVisibility(View.VISIBLE);
                    mContentModel = bundle.getParcelable("product");
                    if (mContentModel != null) {
                        mProdId = mContentModel.id;
                        // Unlike the "data" path, mContentId here comes only from the extras.
                        mPresenter.getProductDetail(mLinkId, mPart, mProdId, mContentId);
                    }
                }
            } else {
                // Also runs after the "data" branch has started a detail request, so the form
                // shows before that result arrives.
                mStatusView.showContent();
            }
        }
    }

    private void initEvents() {
        // Any radio change reloads the page; onPageFinished then reads the newly checked button
        // and renders that preview. The radio group sits in the style container, which is only
        // shown after initAgentWeb has created mAgentWeb.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> mAgentWeb.getWebCreator().getWebView().reload());
    }

    /**
     * "channels" comes from the adapter, so only entries with state 1 (or the unfiltered inventory
     * list) are sent, not mChannels. When mSource is null, org.json's put drops the "source" key
     * instead of writing null.
     */
    private RequestBody getRequestBody() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("imgs", new JSONArray(GsonUtils.toJson(mBannerImages)));
            jsonObject.put("title", mEtProductTitle.getText().toString());
            jsonObject.put("desc", mTvProductDesc.getText().toString());
            jsonObject.put("price", mEtProductPrice.getText().toString());
            jsonObject.put("state", getState());
            jsonObject.put("btntext", mEtBuyButtonTitle.getText().toString());
            jsonObject.put("link", mEtBuyButtonLink.getText().toString());
            jsonObject.put("labelid", mLabelId);
            jsonObject.put("channels", new JSONArray(GsonUtils.toJson(mAdapter.getData())));
            jsonObject.put("source", mSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CommonUtils.createRequestBody(jsonObject.toString());
    }

    private void initAgentWeb() {
        // Attaches a full-size WebView to the style container and loads the local editor page; the
        // client below sends the render data every time a page load finishes, including after each
        // reload from initEvents.
        WebView mWebView = (mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mRlWebViewContainer, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        JSONObject jsonObject = new JSONObject();
                        try {
                            JSONObject json = new JSONObject();
                            // The page receives the user id under bio.uid, the link basics and the
                            // part.
                            json.put("uid", CommonUtils.getUid());
                            jsonObject.put("bio", json);
                            jsonObject.put("basic", new JSONObject(GsonUtils.toJson(mBasic)));
                            jsonObject.put("part", mPart);
                            // "single" sends the whole component under "cmpt". "detail" sends a
                            // "product" object, but only once mProductDetail has loaded. With
                            // neither checked, only bio, basic and part are sent.
                            if (mRadioGroup.getCheckedRadioButtonId() == R.id.rb_single) {
                                jsonObject.put("cmpt", new JSONObject(GsonUtils.toJson(mComponent)));
                            } else if (mRadioGroup.getCheckedRadioButtonId() == R.id.rb_detail && mProductDetail != null) {
                                JSONObject jsonProduct = new JSONObject();
                                jsonProduct.put("detail", new JSONObject(GsonUtils.toJson(mProductDetail.product)));
                                jsonProduct.put("channels", new JSONArray(GsonUtils.toJson(mProductDetail.channels)));
                                // A text starting with '[' is parsed as the theme array, and any
                                // other non-empty text is parsed as one object and wrapped: text
                                // {"a":1} becomes [{"a":1}]. Empty text gives []. Text that is not
                                // valid JSON lands in the catch, and nothing is rendered.
                                if (!TextUtils.isEmpty(mComponent.text)) {
                                    JSONArray array;
                                    if (mComponent.text.charAt(0) == '[') {
                                        array = new JSONArray(mComponent.text);
                                    } else {
                                        array = new JSONArray();
                                        array.put(new JSONObject(mComponent.text));
                                    }
                                    jsonProduct.put("theme", array);
                                } else {
                                    jsonProduct.put("theme", new JSONArray());
                                }
                                if (mProductDetail.label != null) {
                                    // The label is optional and left out when the detail has none.
                                    jsonProduct.put("label", new JSONObject(GsonUtils.toJson(mProductDetail.label)));
                                }
                                jsonObject.put("product", jsonProduct);
                            }
                            Timber.tag(TAG).d(">>>param: %s", jsonObject.toString());
                            // URL-encoding keeps quotes out of the single-quoted script literal ('
                            // becomes %27). The '+' that URLEncoder uses for spaces is replaced by
                            // %20, so spaces survive percent-decoding.
                            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format("renderContent('%s','%s','%s')", URLEncoder.encode(jsonObject.toString(), "UTF-8").replaceAll("\\+", "%20"), "edit-cmpt", "https://api.linkpage.example/"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go("file:///android_asset/edit-site-page.html")).getWebCreator().getWebView();

        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mWebView.setVerticalScrollBarEnabled(false);

        WebSettings settings = mAgentWeb.getAgentWebSettings().getWebSettings();
        // Wide viewport with overview mode makes the page lay out at its declared width and scale
        // down to fit the container.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Exposes AndroidInterface to the page script as "callAndroid", which is how taps inside
        // the preview open the popups below.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("callAndroid", new AndroidInterface());
    }

    /**
     * 0: nothing shown, 1: buy button only, 2: detail only, 3: buy button and detail
     */
    private int getState() {
        // Switch state is read by comparing each ImageView's drawable with ic_switch_on, so the
        // icon is the only record of the switch. With the buy-button group visible: both on gives
        // 3, detail only 2, buy only 1, neither 0. With the group hidden only the detail switch
        // counts, so buy on and detail off gives 0.
        if (mGroupBuyButton.getVisibility() == View.VISIBLE) {
            if (mSwitchBuyButton.getDrawable().getConstantState().equals(ContextCompat.getDrawable(this, R.drawable.ic_switch_on).getConstantState())
                    && mSwitchDetail.getDrawable().getConstantState().equals(ContextCompat.getDrawable(this, R.drawable.ic_switch_on).getConstantState())) {
                return 3;
            }
            if (mSwitchDetail.getDrawable().getConstantState().equals(ContextCompat.getDrawable(this, R.drawable.ic_switch_on).getConstantState())) {
                return 2;
            }
            if (mSwitchBuyButton.getDrawable().getConstantState().equals(ContextCompat.getDrawable(this, R.drawable.ic_switch_on).getConstantState())) {
                return 1;
            }
        } else if (mSwitchDetail.getDrawable().getConstantState().equals(ContextCompat.getDrawable(this, R.drawable.ic_switch_on).getConstantState())) {
            return 2;
        }
        return 0;
    }

    @OnClick({R.id.switch_buy_button, R.id.switch_detail, R.id.cl_label_container, R.id.iv_add_image, R.id.iv_edit_image, R.id.cl_channel_container, R.id.cl_desc_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_image: {
                // No image list is passed, so the image screen starts empty.
                Intent intent = new Intent(this, ProductImageActivity.class);
                intent.putExtra("subtype", mSubtype);
                launchActivity(intent);
                break;
            }
            case R.id.iv_edit_image: {
                Intent intent = new Intent(this, ProductImageActivity.class);
                // The cast holds because mBannerImages is created as an ArrayList.
                intent.putStringArrayListExtra("productImages", (ArrayList<String>) mBannerImages);
                intent.putExtra("subtype", mSubtype);
                launchActivity(intent);
                break;
            }
            case R.id.cl_label_container: {
                Intent intent = new Intent(this, SelectLabelActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("linkId", mLinkId);
                bundle.putInt("linkType", mPart);
                bundle.putString("id", mProdId);
                // The current label id is sent so the label screen can mark the selection; 0 means
                // none.
                bundle.putInt("labelid", mLabelId);
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            }
            case R.id.switch_buy_button:
                // Flipping the icon is the state change itself; getState reads it back on save.
                // The buy switch also shows or hides the second buy-button group.
                if (mSwitchBuyButton.getDrawable().getConstantState().equals(ContextCompat.getDrawable(this, R.drawable.ic_switch_on).getConstantState())) {
                    mSwitchBuyButton.setImageResource(R.drawable.ic_switch_off);
                    mGroupBuyButton2.setVisibility(View.GONE);
                } else {
                    mSwitchBuyButton.setImageResource(R.drawable.ic_switch_on);
                    mGroupBuyButton2.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.switch_detail:
                if (mSwitchDetail.getDrawable().getConstantState().equals(ContextCompat.getDrawable(this, R.drawable.ic_switch_on).getConstantState())) {
                    mSwitchDetail.setImageResource(R.drawable.ic_switch_off);
                    mLlDetailContainer.setVisibility(View.GONE);
                } else {
                    mSwitchDetail.setImageResource(R.drawable.ic_switch_on);
                    mLlDetailContainer.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.cl_channel_container:
                Bundle bundle = new Bundle();
                bundle.putString("linkId", mLinkId);
                bundle.putString("id", mProdId);
                // Sends the full list, including channels that are not enabled, or an empty list
                // before any detail has loaded.
                bundle.putParcelableArrayList("channels", (ArrayList<? extends Parcelable>) (mChannels == null ? new ArrayList<BuyChannelModel>() : mChannels));
                Intent intent = new Intent(this, BuyButtonListActivity.class);
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            case R.id.cl_desc_container:
                // Reuses the intent variable declared in the previous case, since all cases share
                // one switch scope.
                intent = new Intent(this, ProductDescriptionEditActivity.class);
                intent.putExtra("desc", mTvProductDesc.getText());
                launchActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Applies the label chosen in SelectLabelActivity and then spreads it to whoever holds the
     * page. Note that the label id is read from id here, but from labelid in
     * onProductDetailGetSuccess. Color.parseColor throws on a color string it cannot parse.
     */
    @Subscriber(tag = "edit_product_label")
    public void onLabelChangedEvent(Bundle bundle) {
        if (bundle.getBoolean("showLabel")) {
            LabelModel labelModel = bundle.getParcelable("label");
            mLabel = labelModel;
            mLabelId = labelModel.id;
            mTvLabel.setVisibility(View.VISIBLE);
            mTvLabel2.setVisibility(View.VISIBLE);
            mTvLabel.setBackgroundColor(Color.parseColor(labelModel.color));
            mTvLabel.setText(labelModel.name);
            mTvLabel2.setBackgroundColor(Color.parseColor(labelModel.color));
            mTvLabel2.setText(labelModel.name);
            if (mContentModel != null) {
                mContentModel.label = labelModel;
            }
        } else {
            mLabel = null;
            mTvLabel.setVisibility(View.GONE);
            mTvLabel2.setVisibility(View.GONE);
            mLabelId = 0;
            if (mContentModel != null) {
                mContentModel.label = null;
            }
        }

        // Same routing as onProductUpdateSuccess: from == 2 redraws the page, persistence edits
        // the cached LinkDetail in place, and anything else redraws the tab page.
        if (mFrom == 2) {
            EventBus.getDefault().post(mPageId, "render_page");
        } else if (mPersistence) {
            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
            if (linkDetail != null && linkDetail.content != null) {
                // Looks for the sub with this product's id in the component at mIndex. With no
                // match nothing changes, but setValue still notifies observers.
                for (ContentModel model : linkDetail.content.get(mIndex).subs) {
                    if (TextUtils.equals(model.id, mProdId)) {
                        model.label = mLabel;
                        break;
                    }
                }
                LinkDetailLiveData.getInstance().setValue(linkDetail);
            }
        } else {
            EventBus.getDefault().post(mPageId, "render_tab_page");
        }
        // Posted on every path, even when mContentModel is null, as for a new product.
        EventBus.getDefault().post(mContentModel, "edit_product");
    }

    /**
     * Replaces the banner images with the list returned by ProductImageActivity. A null or empty
     * list is ignored, so this event cannot remove every image.
     */
    @Subscriber(tag = "edit_product_image")
    public void onProductImageChangedEvent(Bundle bundle) {
        ArrayList<String> productImages = bundle.getStringArrayList("productImages");
        if (productImages != null && productImages.size() > 0) {

            Timber.tag(TAG).d("商品图片数量:%d", productImages.size());

            mConvenientBanner.setVisibility(View.VISIBLE);
            mIvAddImage.setVisibility(View.GONE);
            mIvEditImage.setVisibility(View.VISIBLE);
            mTvIndicator.setVisibility(View.VISIBLE);
            mBannerImages.clear();
            mBannerImages.addAll(productImages);
            // After a replacement the indicator restarts at the first page, for example "1/4" for
            // four images.
            mTvIndicator.setText(String.format(Locale.getDefault(), "%s/%d", 1, mBannerImages.size()));
            mConvenientBanner.notifyDataSetChanged();
        }
    }

    @Subscriber(tag = "edit_product_desc")
    public void updateProductDesc(String desc) {
        mTvProductDesc.setText(desc);
        // The description row is hidden whenever the new text is empty.
        mTvProductDesc.setVisibility(TextUtils.isEmpty(mTvProductDesc.getText()) ? View.GONE : View.VISIBLE);
    }

    @Subscriber(tag = "GALLERY_PRODUCT_STYLE_UPDATED")
    public void onStyleUpdated(String style) {
        if (mComponent != null) {
            // Only stores the theme; the preview shows it after the next page load, for example
            // after a radio change.
            mComponent.text = style;
        }
    }

    /**
     * Fills the form from the stored product. Images are appended to mBannerImages, not replaced;
     * an empty imgs list falls back to the single image field, and a null imgs adds nothing.
     */
    @Override
    public void onProductDetailGetSuccess(ProductDetail productDetail) {
        mStatusView.showContent();
        mProductDetail = productDetail;
        if (productDetail != null) {
            ContentModel product = productDetail.product;
            if (product != null) {

                mEtProductTitle.setText(product.title);
                mEtProductPrice.setText(product.price);

                if (!TextUtils.isEmpty(product.desc)) {
                    mTvProductDesc.setVisibility(View.VISIBLE);
                    mTvProductDesc.setText(product.desc);
                }

                if (product.imgs != null) {
                    if (product.imgs.size() == 0) {
                        mBannerImages.add(product.image);
                    } else {
                        mBannerImages.addAll(product.imgs);
                    }
                }
                mConvenientBanner.notifyDataSetChanged();
                mTvIndicator.setText(String.format(Locale.getDefault(), "%s/%d", 1, mBannerImages.size()));
                mEtBuyButtonTitle.setText(product.btntext);
                mEtBuyButtonLink.setText(product.link);
                // Mirrors getState: 0 turns both switches off, 1 turns detail off, and 2 turns the
                // buy button off. Any other value, including 3, leaves both switches as the layout
                // set them.
                switch (product.state) {
                    case 0:
                        mSwitchBuyButton.setImageResource(R.drawable.ic_switch_off);
                        mSwitchDetail.setImageResource(R.drawable.ic_switch_off);
                        mLlDetailContainer.setVisibility(View.GONE);
                        mGroupBuyButton2.setVisibility(View.GONE);
                        break;
                    case 1:
                        mSwitchDetail.setImageResource(R.drawable.ic_switch_off);
                        mLlDetailContainer.setVisibility(View.GONE);
                        break;
                    case 2:
                        mSwitchBuyButton.setImageResource(R.drawable.ic_switch_off);
                        mGroupBuyButton2.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }

            mLabel = productDetail.label;
            // A labelid of 0 means no label, so the label views stay as they were.
            if (mLabel != null && mLabel.labelid > 0) {
                mLabelId = mLabel.labelid; // 如果有标签正常id是从1开始的，没有标签则为0
                mTvLabel.setVisibility(View.VISIBLE);
                mTvLabel.setBackgroundColor(Color.parseColor(mLabel.color));
                mTvLabel.setText(mLabel.name);
                mTvLabel2.setVisibility(View.VISIBLE);
                mTvLabel2.setBackgroundColor(Color.parseColor(mLabel.color));
                mTvLabel2.setText(mLabel.name);
            }

            // mChannels keeps the full list for BuyButtonListActivity, while the adapter shows
            // only channels with state 1.
            if ((mChannels = productDetail.channels) != null) {
                List<BuyChannelModel> channels = new ArrayList<>();
                for (BuyChannelModel channel : mChannels) {
                    if (channel.state == 1) {
                        channels.add(channel);
                    }
                }
                mAdapter.replaceData(channels);
            }
        }
    }

    @Override
    public void onProductUpdateSuccess(ContentModel productUpdated) {
        if (mFrom == 2) {
            if (mFromList) {
                EventBus.getDefault().post(productUpdated, "edit_product");
            }
            EventBus.getDefault().post(mPageId, "render_page");
        } else {
            // In persistence mode the component at mIndex is edited inside the cached LinkDetail,
            // creating subs if needed, and setValue notifies observers.
            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
            if (mPersistence) {
                if (linkDetail != null && linkDetail.content != null) {
                    Component component = linkDetail.content.get(mIndex);
                    if (component.subs == null) {
                        component.subs = new ArrayList<>();
                    }
                    // List mode replaces the sub whose id matches the saved product, or appends it
                    // when mProdId is empty (a new product). If an existing id is not found, the
                    // list is left as it was.
                    if (mFromList) {
                        EventBus.getDefault().post(productUpdated, "edit_product");
                        if (!TextUtils.isEmpty(mProdId)) {
                            for (ContentModel model : component.subs) {
                                if (TextUtils.equals(model.id, productUpdated.id)) {
                                    int index = component.subs.indexOf(model);
                                    component.subs.set(index, productUpdated);
                                    break;
                                }
                            }
                        } else {
                            component.subs.add(productUpdated);
                        }
                    } else {
                        // Single-product mode keeps exactly one sub: slot 0 is overwritten, or
                        // filled when empty.
                        if (component.subs.isEmpty()) {
                            component.subs.add(productUpdated);
                        } else {
                            component.subs.set(0, productUpdated);
                        }
                    }
                    LinkDetailLiveData.getInstance().setValue(linkDetail);
                }
            } else {
                if (mFromList) {
                    EventBus.getDefault().post(productUpdated, "edit_product");
                }
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
        }
        // 来自My shop的，还要关闭商品选择界面。
        if (!TextUtils.isEmpty(mSource)) {
            ActivityUtils.finishActivity(MyShopActivity.class);
        }
        killMyself();
    }

    @Override
    public void onProductDetailGetFailed(String errorMsg) {
        // Shows the error view whose retry button, set in initStatusView, repeats the request.
        mStatusView.showError();
        if (!TextUtils.isEmpty(errorMsg)) {
            showMessage(errorMsg);
        }
    }

    @Override
    public void onGetInventoryProductDetailSuccess(Product product) {
        if (!TextUtils.isEmpty(product.getDescription())) {
            mTvProductDesc.setVisibility(View.VISIBLE);
            mTvProductDesc.setText(product.getDescription());
        }
        List<ProductImage> images = product.getImages();
        List<String> imageList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(images)) {
            for (ProductImage image : images) {
                imageList.add(image.getUrl());
            }
        }
        if (CollectionUtils.isEmpty(imageList)) {
            mBannerImages.add(product.getImage());
        } else {
            mBannerImages.addAll(imageList);
        }
        if (CollectionUtils.isNotEmpty(mBannerImages)) {
            mConvenientBanner.setVisibility(View.VISIBLE);
            mIvAddImage.setVisibility(View.GONE);
            mIvEditImage.setVisibility(View.VISIBLE);
            mTvIndicator.setVisibility(View.VISIBLE);

            mConvenientBanner.notifyDataSetChanged();
            mTvIndicator.setText(String.format(Locale.getDefault(), "%s/%d", 1, mBannerImages.size()));
        }

        // An empty button text keeps the default "buy" text set in initDatas; the link is always
        // overwritten.
        if (!TextUtils.isEmpty(product.getBtntext())) {
            mEtBuyButtonTitle.setText(product.getBtntext());
        }

        mEtBuyButtonLink.setText(product.getLink());

        mLabel = product.getLabel();
        // Inventory labels carry their id in id, not labelid; 0 or less means no label.
        if (mLabel != null && mLabel.id > 0) {
            mLabelId = mLabel.id;
            mTvLabel.setVisibility(View.VISIBLE);
            mTvLabel.setBackgroundColor(Color.parseColor(mLabel.color));
            mTvLabel.setText(mLabel.name);

            mTvLabel2.setVisibility(View.VISIBLE);
            mTvLabel2.setBackgroundColor(Color.parseColor(mLabel.color));
            mTvLabel2.setText(mLabel.name);
        }

        // Channels are mapped from title, icon and link only, and the whole list goes to both
        // mChannels and the adapter without the state filter used by the other paths.
        List<Channel> channels = product.getChannels();
        List<BuyChannelModel> models = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(channels)) {
            for (Channel channel : channels) {
                BuyChannelModel model = new BuyChannelModel();
                model.title = channel.getTitle();
                model.image = channel.getIcon();
                model.link = channel.getLink();
                models.add(model);
            }
        }
        mChannels = models;
        mAdapter.replaceData(models);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message as a snackbar; a null message fails the precondition check.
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

    @Subscriber(tag = "edit_product_channel")
    public void onChannelChangedEvent(Bundle bundle) {
        mChannels = bundle.getParcelableArrayList("channels");
        if (mChannels != null) {
            List<BuyChannelModel> channels = new ArrayList<>();
            for (BuyChannelModel channel : mChannels) {
                if (channel.state == 1) {
                    channels.add(channel);
                }
            }
            mAdapter.replaceData(channels);
        }
    }

    /**
     * Bridge registered as "callAndroid". The page calls these methods with the tapped element's
     * ids and a param string, and each builds the bundle a popup needs and opens it with the
     * shared mAgentWeb, so the popup can update the preview.
     */
    public class AndroidInterface {

        @JavascriptInterface
        public void editCmptParamAction(String cmptId, String cmptSubtype, String index, String pageId, String param) {
            Timber.tag(TAG).w("editCmptParamAction(subtype = %s, param = %s)", cmptSubtype, param);
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mPart);
            bundle.putString("COMPONENT_ID", cmptId);
            bundle.putInt("BUNDLE_INDEX", mIndex);
            bundle.putString("param", param);
            bundle.putParcelable("data", mComponent);
            bundle.putBoolean("persistence", mPersistence);

            if (!TextUtils.isEmpty(param)) {
                // Any of these markers selects the text popup; "desc" also covers "detailDesc".
                if (param.contains("-text") || param.contains("-title") || param.contains("desc") || param.contains("subtitle") || param.contains("detailPrice") || param.contains("detailTitle") || param.contains("detailDesc") || param.contains("-price")) {
                    new XPopup.Builder(ProductEditActivity.this).hasShadowBg(false).autoFocusEditText(false).asCustom(new ProductTextCustomizePopup(ProductEditActivity.this, mAgentWeb, bundle, null)).show();
                } else if (param.contains("video")) {
                    new XPopup.Builder(ProductEditActivity.this).hasShadowBg(false).autoFocusEditText(false).asCustom(new VideoCustomizePopup(ProductEditActivity.this, mAgentWeb, bundle)).show();
                } else if (param.contains("image")) {
                    // For "detailSlide-image", none of the text markers match, so it reaches this
                    // branch. A subtype starting with "cmpt-product" gets module "image";
                    // otherwise "detailSlide" in param selects module "detailSlide". cmptSubtype
                    // must be non-null here.
                    if (cmptSubtype.startsWith("cmpt-product")) {
                        bundle.putString("module", "image");
                        new XPopup.Builder(ProductEditActivity.this).hasShadowBg(false).asCustom(new ProductImageCustomizePopup(ProductEditActivity.this, mAgentWeb, bundle)).show();
                    } else if (param.contains("detailSlide")) {
                        bundle.putString("module", "detailSlide");
                        new XPopup.Builder(ProductEditActivity.this).hasShadowBg(false).asCustom(new ProductImageCustomizePopup(ProductEditActivity.this, mAgentWeb, bundle)).show();
                    } else {
                        new XPopup.Builder(ProductEditActivity.this).hasShadowBg(false).asCustom(new ImageCustomizePopup(ProductEditActivity.this, mAgentWeb, bundle)).show();
                    }
                } else if (param.contains("divider")) {
                    new XPopup.Builder(ProductEditActivity.this).hasShadowBg(false).asCustom(new DividerCustomizePopup(ProductEditActivity.this, mAgentWeb, bundle)).show();
                } else if (param.contains("detailChannel") || param.contains("btntext")) {
                    // Tells the single-button popup to treat the edit as a style change.
                    bundle.putBoolean("update_style", true);
                    new XPopup.Builder(ProductEditActivity.this).hasShadowBg(false).asCustom(new SingleButtonCustomizePopup(ProductEditActivity.this, mAgentWeb, bundle)).show();
                } else if (cmptSubtype.startsWith("cmpt-cover")) {
                    new XPopup.Builder(ProductEditActivity.this).hasShadowBg(false).asCustom(new CoverBlockPopup(ProductEditActivity.this, mAgentWeb, bundle)).show();
                }
            }
        }

        @JavascriptInterface
        public void editContentAction(String contentId, String subtype, String index, String pageId, String param) {
            Timber.tag(TAG).d("editContentAction(subtype = %s, param = %s)", subtype, param);
            if (!TextUtils.isEmpty(subtype)) {
                Bundle bundle = new Bundle();
                bundle.putString("linkId", mLinkId);
                bundle.putInt("linkType", mPart);
                bundle.putString("COMPONENT_ID", contentId);
                bundle.putInt("BUNDLE_INDEX", Integer.parseInt(index));
                bundle.putString("BUNDLE_PAGE_ID", pageId);
                bundle.putString("subtype", subtype);
                bundle.putString("param", param);
                bundle.putBoolean("persistence", mPersistence);
                bundle.putParcelable("data", mComponent);

                if (param.contains("gallery")) {
                    new XPopup.Builder(ProductEditActivity.this).hasShadowBg(false).asCustom(new SlideshowCustomizePopup(ProductEditActivity.this, mAgentWeb, bundle)).show();
                }
            }
        }

        @JavascriptInterface
        public void editBlockAction(String blockId, String subtype, String index, String pageId, String param) {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mPart);
            bundle.putString("COMPONENT_ID", blockId);
            bundle.putInt("BUNDLE_INDEX", Integer.parseInt(index));
            bundle.putString("BUNDLE_PAGE_ID", pageId);
            bundle.putParcelable("data", mComponent);
            if (!TextUtils.isEmpty(subtype)) {
                if (subtype.startsWith("cmpt-button")) {
                    new XPopup.Builder(ProductEditActivity.this).hasShadowBg(false).asCustom(new ButtonListCustomizePopup(ProductEditActivity.this, mAgentWeb, bundle)).show();
                } else if (subtype.startsWith("cmpt-social")) {
                    new XPopup.Builder(ProductEditActivity.this).hasShadowBg(false).asCustom(new SocialBlockCustomizePopup(ProductEditActivity.this, mAgentWeb, bundle)).show();
                } else if (subtype.startsWith("cmpt-slide")) {
                    new XPopup.Builder(ProductEditActivity.this).hasShadowBg(false).asCustom(new SlideshowCustomizePopup(ProductEditActivity.this, mAgentWeb, bundle)).show();
                } else {
                    new XPopup.Builder(ProductEditActivity.this).hasShadowBg(false).asCustom(new BlockCustomizePopup(ProductEditActivity.this, mAgentWeb, bundle)).show();
                }
            }
        }
    }
}
