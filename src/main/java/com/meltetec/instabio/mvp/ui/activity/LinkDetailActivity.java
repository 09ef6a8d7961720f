/*
 * Shows the detail screen for one link. It reads the link id and type from the launching intent,
 * asks the presenter for the link detail and promote info, and shows a scaled preview of the link
 * in an embedded AgentWeb WebView. Link detail arrives through the shared LinkDetailLiveData,
 * which this activity observes. The first value loads a local HTML asset chosen by link type, and
 * after that page has fully loaded, each new value is pushed into it through the JavaScript
 * renderContent call. Toggle callbacks change the LiveData value and set it again so the observer
 * re-renders. Event-bus subscribers handle content updates, explore publishing and account
 * blocking, and onResume may start the Play in-app review flow based on values kept in Hawk.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.ErrorCallback;
import com.meltetec.instabio.app.LoadingCallback;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.databinding.ActivityLinkDetailBinding;
import com.meltetec.instabio.di.component.DaggerLinkDetailComponent;
import com.meltetec.instabio.mvp.contract.LinkDetailContract;
import com.meltetec.instabio.mvp.model.entity.AccountState;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.DiscoverBean;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.OnlyFanModel;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.PromoteInfo;
import com.meltetec.instabio.mvp.model.entity.RenderParamModel;
import com.meltetec.instabio.mvp.model.entity.Template;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.LinkDetailPresenter;
import com.meltetec.instabio.mvp.ui.widget.AccountBannedPopup;
import com.meltetec.instabio.mvp.ui.widget.FaviconSamplePopup;
import com.meltetec.instabio.mvp.ui.widget.SensitiveContentPopup;
import com.meltetec.instabio.mvp.ui.widget.TooltipPopup;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * Serves as the MVP view for LinkDetailPresenter and also observes LinkDetailLiveData, so results
 * reach it through the contract callbacks and through onChanged.
 */
public class LinkDetailActivity extends BaseActivity<LinkDetailPresenter> implements LinkDetailContract.View, Observer<LinkDetail> {
    private ActivityLinkDetailBinding binding;
    private String mLinkId;
    /**
     * Link type from the intent; it picks the HTML asset in onChanged, is sent to the page as
     * "part", and type 1 turns on the share and payment rows.
     */
    private int mLinkType;
    private int mState;
    /**
     * Becomes true once the preview page finishes at progress 100. While false, new detail reloads
     * the asset; once true, new detail is rendered through JavaScript. The layout switch resets it
     * before reloading so the reloaded page renders again.
     */
    private boolean hasLoaded;
    private AgentWeb mAgentWeb;
    /**
     * Latest detail delivered to onChanged; it stays null until the first value arrives.
     */
    private LinkDetail mLinkDetail;
    private DiscoverBean mDiscover;
    /**
     * Explore state taken from the discover info; it is forwarded as "explore_state" to the
     * customize screen and copied into mDiscover when the discover entry is updated.
     */
    private int mPublishState;
    /**
     * When true, back opens MainActivity instead of finishing this screen.
     */
    private boolean mBackHome;
    private LoadService mLoadService;
    /**
     * Preview mode flag: true gives a full-width container and scale 0.2, false gives a 180dp
     * container and scale 0.4.
     */
    private boolean mIsPc;
    /**
     * Extra promote targets from the promote info; their titles follow the first entry in the
     * promote chooser.
     */
    private List<OnlyFanModel> mOnlyfans;
    private ReviewManager mReviewManager;
    /**
     * Filled by requestReviewFlow; launchReview does nothing while it is null.
     */
    private ReviewInfo mReviewInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects the presenter
        // into mPresenter.
        DaggerLinkDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The binding root is set as the content view here, and 0 is returned to BaseActivity.
        binding = ActivityLinkDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Observing with this activity as lifecycle owner means a LinkDetail already held by the
        // shared LiveData is delivered as soon as the activity is active; onDestroy resets it to
        // null.
        LinkDetailLiveData.getInstance().observe(this, this);
        // Order matters: mLoadService must exist before loadNet can fail into it, initDatas must
        // set mLinkType before initViews reads it, and mAgentWeb must exist before onChanged loads
        // a page into it.
        initLoadSir();
        initToolbar();
        initDatas();
        initViews();
        initAgentWeb();
        onViewClicked();
        loadNet();
    }

    private void initLoadSir() {
        // Wraps contentView in LoadSir. The retry view on the error page switches back to the
        // loading state and repeats both requests.
        mLoadService = LoadSir.getDefault().register(binding.contentView, null)
                .setCallBack(ErrorCallback.class, (context, view) -> view.findViewById(R.id.error_retry_view).setOnClickListener(v -> {
                    mLoadService.showCallback(LoadingCallback.class);
                    loadNet();
                }));
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void initDatas() {
        // Without extras, mLinkId stays null and mLinkType stays 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            mLinkType = bundle.getInt("linkType");
            mState = bundle.getInt("link_state");
            binding.tvLinkUrl.setText(bundle.getString("url"));
            mBackHome = bundle.getBoolean("backHome");
        }
    }

    private void initViews() {
        // Type 1 shows the share and payment rows; every other type hides the store row.
        if (mLinkType == 1) {
            binding.clLinkShare.setVisibility(View.VISIBLE);
            binding.clPaymentSettings.setVisibility(View.VISIBLE);
        } else {
            binding.clEnableStore.setVisibility(View.GONE);
        }

        // The pro badge is shown only to users who are not paid.
        binding.ivProFlag.setVisibility(CommonUtils.isPaidUser() ? View.GONE : View.VISIBLE);
        binding.tvGoSettings.getPaint().setUnderlineText(true);
    }

    private void initAgentWeb() {
        // The -1, -1 layout params are MATCH_PARENT in both directions, so the WebView fills
        // rlContainer.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.rlContainer, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        // Rewrites the page's viewport meta 10 ms after load starts, using
                        // getScaleValue. In phone mode this gives "initial-scale=0.400000".
                        // Locale.ENGLISH keeps a period as the decimal mark so the script stays
                        // valid JavaScript.
                        mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.ENGLISH,
                                "setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=%f, user-scalable=no\";},10)", getScaleValue()));
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        Timber.tag(TAG).d("onPageFinished");
                        // Content is rendered once per page load, and only when progress has
                        // reached 100.
                        if (hasLoaded) return;
                        if (view.getProgress() == 100) {
                            hasLoaded = true;
                            callRenderContent();
                        }

                        // When hasLoaded is already true, the early return skips this super call.
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onPageCommitVisible(WebView view, String url) {
                        // Applies the same viewport script again when the page content first
                        // becomes visible.
                        mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.ENGLISH,
                                "setTimeout(function(){document.querySelector('meta[name=viewport]').content=\"width=device-width, initial-scale=%f, user-scalable=no\";},10)", getScaleValue()));
                    }
                })
                .createAgentWeb()
                .ready()
                .go(null);

        WebView webView = mAgentWeb.getWebCreator().getWebView();
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The preview is not focusable and acts as a button: a touch that ends opens the customize
        // screen with the same extras as btnCustomize.
        webView.setFocusable(false);
        webView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                Intent intent = new Intent(this, LinkCustomizeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("linkId", mLinkId);
                bundle.putInt("linkType", mLinkType);
                bundle.putInt("link_state", mState);
                bundle.putInt("explore_state", mPublishState);
                intent.putExtras(bundle);
                launchActivity(intent);
            }
            // Returning false leaves the touch to the WebView as well.
            return false;
        });

        // Wide viewport plus overview mode fit the page to the container width, with the viewport
        // script setting the zoom.
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
    }

    public void onViewClicked() {
        // Sends the same four extras as a tap on the preview, including mPublishState as
        // "explore_state".
        binding.btnCustomize.setOnClickListener(view -> {
            Intent intent = new Intent(this, LinkCustomizeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            bundle.putInt("link_state", mState);
            bundle.putInt("explore_state", mPublishState);
            intent.putExtras(bundle);
            launchActivity(intent);
        });
        // Copies the visible link URL; a SecurityException from the clipboard produces a short
        // toast instead of the snackbar.
        binding.ivCopy.setOnClickListener(v -> {
            try {
                ClipboardUtils.copyText(binding.tvLinkUrl.getText());
                showMessage(getString(com.meltetec.instabio.R.string.link_copied));
                EventManager.INSTANCE.sendEvent("linkdetail_copy", null);
            } catch (SecurityException ex) {
                ToastUtils.showShort("Not allowed to read clipboard.");
            }
        });
        binding.ivEditLink.setOnClickListener(view -> {
            EventManager.INSTANCE.sendEvent("linkdetail_linkurl", null);

            Intent intent = new Intent(this, DomainCustomActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            // Before any detail has arrived, an empty LinkBean is passed so the "basic" extra is
            // never null.
            bundle.putParcelable("basic", mLinkDetail == null ? new LinkBean() : mLinkDetail.basic);
            bundle.putBoolean("BUNDLE_IS_CREATE_FLOW", false);
            bundle.putBoolean("EXTRA_FROM_DETAIL", true);
            intent.putExtras(bundle);
            launchActivity(intent);
        });

        binding.clFormMsg.setOnClickListener(v -> {
            Intent intent = new Intent(this, MyMessageListActivity.class);
            intent.putExtra("linkId", mLinkId);
            intent.putExtra("linkType", mLinkType);
            intent.putExtra("title", getString(R.string.form_responses));
            launchActivity(intent);
        });

        binding.clPaymentSettings.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            PaymentSettingsActivity.start(this, bundle);
        });

        // Opens payment settings and also dismisses the payment tip for good by setting
        // hasDisplayedPaymentTip in Hawk, which onChanged checks before showing the tip again. The
        // arrow and row clickability are restored to match.
        binding.tvGoSettings.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            PaymentSettingsActivity.start(this, bundle);
            binding.clPaymentSettingsTip.setVisibility(View.GONE);
            binding.ivPaymentArrow.setVisibility(View.VISIBLE);
            binding.clPaymentSettings.setClickable(true);
            Hawk.put("hasDisplayedPaymentTip", true);
        });

        binding.clAdvanced.setOnClickListener(view -> {
            EventManager.INSTANCE.sendEvent("linkdetail_advanced", null);
            launchActivity(new Intent(this, AdvancedSettingsActivity.class));
        });

        // Switches between the 180dp phone width and full width, then reloads the page. Clearing
        // hasLoaded lets the reloaded page's onPageFinished render the content again, with the
        // scale that matches the new mode.
        binding.ivLayoutSwitch.setOnClickListener(view -> {
            EventManager.INSTANCE.sendEvent("linkdetail_switchpc", null);

            ViewGroup.LayoutParams params = binding.cardWebViewContainer.getLayoutParams();
            if (mIsPc) {
                mIsPc = false;
                params.width = SizeUtils.dp2px(180);
            } else {
                mIsPc = true;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            binding.cardWebViewContainer.setLayoutParams(params);
            if (hasLoaded) {
                hasLoaded = false;
            }
            mAgentWeb.getUrlLoader().reload();
        });

        binding.ivPreview.setOnClickListener(view -> {
            EventManager.INSTANCE.sendEvent("linkdetail_browser", null);
            jump2Browser();
        });

        // The upgrade button opens PurchaseActivity with the DomainExpired source; taps outside
        // the dialog do not dismiss it.
        binding.tvDomainExpired.setOnClickListener(v -> new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        EventManager.INSTANCE.sendEvent("pop_domain_expired", null);
                    }
                })
                .asConfirm(null, getString(R.string.domain_expired_hint), getString(R.string.cancel),
                        getString(R.string.upgrade), () -> PurchaseActivity.start(LinkDetailActivity.this, ProSource.DomainExpired.getValue()),
                        null, false, R.layout.layout_custom_alert_dialog).show());

        binding.ivPromoteHelp.setOnClickListener(v -> new XPopup.Builder(this)
                .asConfirm(null, getString(R.string.promote_desc_txt), null,
                        getString(R.string.got_it), null, null, true,
                        R.layout.layout_custom_alert_dialog).show());

        // A confirmed removal goes to the presenter, and the result returns in onRemoveSuccess.
        binding.tvRemovePromote.setOnClickListener(v -> new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asConfirm(null, getString(R.string.remove_from_explore_prompt),
                        getString(R.string.cancel), getString(R.string.remove), () -> {
                            if (mPresenter != null) {
                                mPresenter.removeFromExplore(mLinkId);
                            }
                        }, null, false, R.layout.layout_custom_alert_dialog)
                .show());

        // Users who are not paid go to purchase. A paid user on a type 1 link with mOnlyfans
        // entries gets a list whose item 0 opens PromoteActivity and whose item i opens
        // mOnlyfans.get(i - 1).link. For example, with two entries the list has three items, and
        // tapping position 2 opens the second entry's link. Other paid users open PromoteActivity
        // directly.
        binding.clPromote.setOnClickListener(v -> {
            if (CommonUtils.isPaidUser()) {
                if (mLinkType == 1 && !CollectionUtils.isEmpty(mOnlyfans)) {
                    List<String> titles = new ArrayList<>();
                    titles.add("Promote on Explore Page");
                    for (OnlyFanModel model : mOnlyfans) {
                        titles.add(model.title);
                    }
                    new XPopup.Builder(this)
                            .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.8f))
                            .asCenterList(null, titles.toArray(new String[0]), (position, text) -> {
                                if (position == 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("linkId", mLinkId);
                                    bundle.putInt("linkType", mLinkType);
                                    bundle.putParcelable("discover", mDiscover);
                                    PromoteActivity.start(this, bundle);
                                } else {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mOnlyfans.get(position - 1).link)));

                                }
                            }).show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("linkId", mLinkId);
                    bundle.putInt("linkType", mLinkType);
                    bundle.putParcelable("discover", mDiscover);
                    PromoteActivity.start(this, bundle);
                }
            } else {
                PurchaseActivity.start(this, ProSource.PromoteLinkDetail.getValue());
            }
        });

        // Sends "tab.off" when the switch is currently on and "tab.on" when off; the switch itself
        // flips only in onToggleStoreTabSuccess.
        binding.ivStoreSwitch.setOnClickListener(v -> mPresenter.toggleStoreTab(mLinkId,
                binding.ivStoreSwitch.isSelected() ? "tab.off" : "tab.on", mLinkType));

        binding.ivStoreHelp.setOnClickListener(v -> TooltipPopup.Companion.show(
                this, v, getString(R.string.store_tab_tooltip), 0, 0));
        // Sends 2 to turn sharing off and 1 to turn it on, matching onChanged, where linkShare 1
        // means selected.
        binding.ivShareSwitch.setOnClickListener(v -> {
            mPresenter.toggleLinkShare(mLinkId, mLinkType,
                    binding.ivShareSwitch.isSelected() ? 2 : 1);
        });
        binding.ivShareHelp.setOnClickListener(v -> new XPopup.Builder(this)
                .hasShadowBg(false)
                .hasStatusBarShadow(false)
                .atView(v)
                .isCenterHorizontal(true)
                .asCustom(new FaviconSamplePopup(this, R.drawable.link_share)).show());

        // Hides the banner only until the next onChanged, which shows it again for a paid theme.
        binding.ivCloseBanner.setOnClickListener(v -> binding.groupUpgradeBanner.setVisibility(View.GONE));

        // Dismisses the payment tip permanently, as tvGoSettings does, without opening settings.
        binding.ivClosePaymentTip.setOnClickListener(v -> {
            binding.clPaymentSettingsTip.setVisibility(View.GONE);
            binding.ivPaymentArrow.setVisibility(View.VISIBLE);
            binding.clPaymentSettings.setClickable(true);
            Hawk.put("hasDisplayedPaymentTip", true);
        });

        // The popup callback stores the chosen warning in mLinkDetail.other, creating that object
        // first if the detail has none.
        binding.clSensitiveContent.setOnClickListener(v -> new XPopup.Builder(this)
                .asCustom(new SensitiveContentPopup(this, mLinkId, mLinkType, mLinkDetail, warning -> {
                    if (mLinkDetail.other == null) {
                        mLinkDetail.other = new LinkDetail.OtherBean();
                    }
                    mLinkDetail.other.contentWarning = warning;
                    return null;
                }))
                .show());
    }

    /**
     * Does nothing while no presenter is injected. Both results come back later through the view
     * callbacks and the observed LiveData.
     */
    private void loadNet() {
        if (mPresenter != null) {
            mPresenter.getLinkDetail(mLinkId, mLinkType);
            mPresenter.getPromoteInfo(mLinkId);
        }
    }

    @Override
    public void onBackPressed() {
        // With mBackHome set, back launches MainActivity with BUNDLE_IS_CREATE_FLOW true, and this
        // activity is not finished here.
        if (mBackHome) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("BUNDLE_IS_CREATE_FLOW", true);
            launchActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    private float getScaleValue() {
        // The smaller scale goes with the full-width PC layout, and the larger one with the 180dp
        // phone layout.
        return mIsPc ? 0.2f : 0.4f;
    }

    /**
     * Builds a RenderParamModel from mLinkDetail and the saved account, serialises it with Gson
     * and passes it to the page's renderContent in preview mode. When the detail has no other
     * data, tabState is 0 and tabStyle is empty.
     */
    private void callRenderContent() {
        int tabState = 0;
        String tabStyle = "";
        // The account is read from the "account_info" entry in Hawk; its logoshow and other fields
        // go into the model.
        User user = Hawk.get("account_info");

        RenderParamModel model = new RenderParamModel();
        model.part = mLinkType;
        model.basic = mLinkDetail.basic;
        if (mLinkDetail.other != null) {
            tabState = mLinkDetail.other.tabState;
            tabStyle = mLinkDetail.other.tabStyle;
        }
        model.bio = new RenderParamModel.BioBean(user.logoshow, CommonUtils.getUid(), tabState, tabStyle);
        model.tab = mLinkDetail.tab;
        model.content = mLinkDetail.content;
        model.cmpts = mLinkDetail.cmpts;
        model.config = mLinkDetail.config;
        model.orders = mLinkDetail.orders;
        model.widgets = mLinkDetail.widgets;
        model.url_builder = mLinkDetail.url_builder;
        model.payset = mLinkDetail.payset;
        model.other = user.other;
        model.pages = mLinkDetail.pages;

        String baseUrl = "https://api.instabio.cc/";
        try {
            String paramStr = URLEncoder.encode(GsonUtils.toJson(model), "UTF-8");
            // URLEncoder writes spaces as '+', so they are changed to %20. For example, "a b"
            // becomes "a+b" and then "a%20b". A literal '+' is already %2B and is not affected.
            paramStr = paramStr.replaceAll("\\+", "%20");
            // The encoded text holds no single quote, because URLEncoder turns it into %27, so
            // each argument stays inside its quoted JavaScript string.
            String url = String.format("renderContent('%s','preview','%s')", paramStr, baseUrl);
            mAgentWeb.getJsAccessEntrace().quickCallJs(url);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    private void jump2Browser() {
        try {
            // Opens the public link URL with utm_medium and utm_source query values appended. Any
            // exception on the way, such as a missing detail or no handler activity, is caught and
            // only printed.
            String url = CommonUtils.getLinkUrl(mLinkDetail.basic) + "?utm_medium=linkdetail&utm_source=instabio";
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setData(uri);

            // When no default handler is set, the resolver returns the system chooser from the
            // "android" package. In that case the intent is pinned to the stock browser component
            // when that browser is present. Otherwise the unpinned intent is started as is.
            if (!hasPreferredApplication(this, intent)) {
                ComponentName cn = new ComponentName("com.android.browser",
                        "com.android.browser.BrowserActivity");
                Intent browserIntent = new Intent(intent).setComponent(cn);
                // resolveActivity returns null when that browser component is not installed, and
                // the unpinned copy of the intent is started instead.
                if (browserIntent.resolveActivity(getPackageManager()) != null) {
                    intent = browserIntent;
                }
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves the intent with MATCH_DEFAULT_ONLY and treats a result from any package other than
     * "android" as a chosen default handler.
     */
    private boolean hasPreferredApplication(Context context, Intent intent) {
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return !"android".equals(resolveInfo.activityInfo.packageName);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Every screen change in this activity goes through this method and
        // ArmsUtils.startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onChanged(@Nullable LinkDetail linkDetail) {
        if (linkDetail == null) {
            return;
        }

        mLoadService.showSuccess();

        mLinkDetail = linkDetail;
        // Once the page is ready, the new detail is only rendered again. Otherwise the asset for
        // the link type is loaded, for example type 5 loads edit-webapp.html, and types 3, 7, 8
        // and 9 share edit-profile.html. A type with no case loads an empty URL.
        if (hasLoaded) {
            callRenderContent();
        } else {
            String baseUrl = "";
            switch (mLinkType) {
                case 1:
                    baseUrl = "file:///android_asset/edit-bio.html";
                    break;
                case 3:
                    baseUrl = "file:///android_asset/edit-profile.html";
                    break;
                case 4:
                    baseUrl = "file:///android_asset/edit-site.html";
                    break;
                case 5:
                    baseUrl = "file:///android_asset/edit-webapp.html";
                    break;
                case 6:
                    baseUrl = "file:///android_asset/edit-site-card.html";
                    break;
                case 2:
                    baseUrl = "file:///android_asset/edit-page.html";
                    break;
                case 7:
                case 8:
                case 9:
                    baseUrl = "file:///android_asset/edit-profile.html";
                    break;
            }
            mAgentWeb.getWebCreator().getWebView().loadUrl(baseUrl);
        }
        // basic info
        LinkBean basic = mLinkDetail.basic;
        if (basic != null) {
            // For a user who is not paid, the expired button is hidden only when suffix is not 2
            // and the domain is in the listed set. For example, a listed domain with suffix 1
            // hides it, while an unlisted domain shows it. Paid users never see it.
            binding.tvLinkUrl.setText(CommonUtils.getLinkUrl(basic));
            if (!CommonUtils.isPaidUser()) {
                List<String> sources = Arrays.asList("instabio.cc", "instabio.to", "linkbio.co", "shoplinks.to");
                // 非系统域名显示过期 按钮
                if (basic.suffix != 2 && sources.contains(basic.domain)) {
                    binding.tvDomainExpired.setVisibility(View.GONE);
                } else {
                    binding.tvDomainExpired.setVisibility(View.VISIBLE);
                }
            } else {
                binding.tvDomainExpired.setVisibility(View.GONE);
            }
        }

        // theme info
        Template theme = mLinkDetail.theme;
        if (theme != null) {
            // 非PRO用户
            if (!CommonUtils.isPaidUser() && theme.fee == 1) {
                // The upgrade banner shows only for users who are not paid on a theme with fee 1.
                binding.groupUpgradeBanner.setVisibility(View.VISIBLE);
            } else {
                binding.groupUpgradeBanner.setVisibility(View.GONE);
            }
        }

        LinkDetail.UrlBuilderBean builderBean = mLinkDetail.url_builder;
        if (builderBean != null) {
            // Switch states follow the detail: share is on when linkShare is 1, and the store tab
            // is on when tabState is 1.
            binding.ivShareSwitch.setSelected(builderBean.linkShare == 1);
        }

        LinkDetail.OtherBean other = mLinkDetail.other;
        if (other != null) {
            binding.ivStoreSwitch.setSelected(other.tabState == 1);
        }

        /*
        * 1. 包含第三方支付模块
        * 2. 未设置支付账号
        * 3. 未关闭过提示
        * 触发提示
        * */
        if (mLinkDetail.part == 1) {
            // Looks for a component whose JSON text holds a "provider" object. For types 16 and
            // 29, only active components with text are parsed, and the first one that parses ends
            // the whole scan, with or without a provider. For type 10, subs of type 13 are
            // checked, and a parsed sub ends only that inner loop. For example, an active type 16
            // without a provider stops the scan at false even when a later type 10 sub has one.
            // Text that fails to parse is skipped.
            boolean hasProviderId = false;
            for (Component component : mLinkDetail.cmpts) {
                if (component.type == 16 || component.type == 29) {
                    if (component.state == 1 && !TextUtils.isEmpty(component.text)) {
                        try {
                            JSONObject textJson = new JSONObject(component.text);
                            if (textJson.optJSONObject("provider") != null) {
                                hasProviderId = true;
                            }
                            break;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (component.type == 10) {
                    List<ContentModel> models = component.subs;
                    if (CollectionUtils.isNotEmpty(models)) {
                        for (ContentModel model : models) {
                            if (model.type == 13 && !TextUtils.isEmpty(model.text)) {
                                try {
                                    JSONObject textJson = new JSONObject(model.text);
                                    if (textJson.optJSONObject("provider") != null) {
                                        hasProviderId = true;
                                    }
                                    break;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }

            // The tip shows when a provider exists, a payset exists without a provider id, and the
            // tip was never dismissed; the payment row is then locked and its arrow hidden. A set
            // provider id with a payset state other than 1 shows the error container instead.
            // Otherwise both are hidden and the row works normally.
            if (hasProviderId
                    && mLinkDetail.payset != null
                    && TextUtils.isEmpty(mLinkDetail.payset.paymentProviderId)
                    && !Hawk.<Boolean>get("hasDisplayedPaymentTip", false)) {
                binding.clPaymentSettingsTip.setVisibility(View.VISIBLE);
                binding.ivPaymentArrow.setVisibility(View.GONE);
                binding.clPaymentSettings.setClickable(false);
                binding.flErrorContainer.setVisibility(View.GONE);
            } else if (mLinkDetail.payset != null
                    && !TextUtils.isEmpty(mLinkDetail.payset.paymentProviderId)
                    && mLinkDetail.payset.state != 1) {
                binding.flErrorContainer.setVisibility(View.VISIBLE);
                binding.clPaymentSettingsTip.setVisibility(View.GONE);
                binding.ivPaymentArrow.setVisibility(View.VISIBLE);
                binding.clPaymentSettings.setClickable(true);
            } else {
                binding.flErrorContainer.setVisibility(View.GONE);
                binding.clPaymentSettingsTip.setVisibility(View.GONE);
                binding.ivPaymentArrow.setVisibility(View.VISIBLE);
                binding.clPaymentSettings.setClickable(true);
            }
        }

    }

    @Override
    protected void onPause() {
        // Forwards pause, resume and destroy to AgentWeb so the WebView follows the activity
        // lifecycle.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
        // Review info is requested again on every resume, so the conditions below are checked each
        // time.
        getReviewInfo();
    }

    /**
     * Reviews are offered only when the saved account has check state 1 and KEY_PUBLISHED_COUNT is
     * exactly 2. The first time, the flow launches at once. After that, it needs at least 120
     * whole days since KEY_REVIEWED_TIME and a different app version name, so 130 days on the same
     * version does not trigger it.
     */
    private void getReviewInfo() {
        mReviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = mReviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                mReviewInfo = task.getResult();
                User user = Hawk.get("account_info");
                if (user != null && user.check != null && user.check.state == 1  && Hawk.<Integer>get("KEY_PUBLISHED_COUNT", 0) == 2) {
                    // First review
                    if (!Hawk.<Boolean>get("KEY_IS_REVIEWED", false)) {
                        launchReview();
                    }
                    // Second review
                    else {
                        int pastReviewTime = getTimeInterval(Hawk.get("KEY_REVIEWED_TIME"));
                        String appVersionName = AppUtils.getAppVersionName();
                        String preVersion = Hawk.get("KEY_REVIEWED_VERSION");
                        // at least 120 days since the last review and a different app version
                        if (pastReviewTime >= 120 && !TextUtils.equals(preVersion, appVersionName)) {
                            launchReview();
                        }
                    }
                }
            } else {
                // There was some problem, log it.
                Timber.tag(TAG).d("reviewInfo 获取失败");
            }
        });
    }

    /**
     * Records the review time, using TimeUtils' default date format, and the current version name.
     * getTimeInterval later parses that time with the yyyy-MM-dd HH:mm:ss pattern. The presenter
     * is then told to update the rate info.
     */
    private void launchReview() {
        if (mReviewInfo == null) {
            return;
        }

        Task<Void> flow = mReviewManager.launchReviewFlow(this, mReviewInfo);
        flow.addOnCompleteListener(task -> {
            // The flow has finished; the result is recorded regardless of what the user did.
            Timber.tag(TAG).d("评价流程完成");
            Hawk.put("KEY_IS_REVIEWED", true);

            String pastTime = TimeUtils.date2String(new Date());
            Hawk.put("KEY_REVIEWED_TIME", pastTime);
            Hawk.put("KEY_REVIEWED_VERSION", AppUtils.getAppVersionName());
            if (mPresenter != null) {
                mPresenter.updateRateInfo();
            }
        });
    }

    /**
     * Returns whole days elapsed, truncated by integer division; for example, 2 days 23 hours
     * gives 2. A time that cannot be parsed returns 0. The pattern is parsed in the device's
     * default time zone.
     */
    public int getTimeInterval(String time1) {
        Date date = new Date();
        DateFormat formatterterOldDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date oldDate = null;
        try {
            oldDate = formatterterOldDate.parse(time1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (oldDate == null) {
            return 0;
        }
        long interval = (date.getTime() - oldDate.getTime()) / 24 / 60 / 60 / 1000;
        return (int) interval;
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        // Resetting the shared LiveData means the next observer starts with no detail, and
        // onChanged ignores the null delivered here.
        LinkDetailLiveData.getInstance().setValue(null);
        super.onDestroy();
    }

    /**
     * Any content update refetches the detail; the partType argument is not used.
     */
    @Subscriber(tag = "LINK_CONTENT_UPDATED")
    public void onLinkUpdatedEvent(String partType) {
        mPresenter.getLinkDetail(mLinkId, mLinkType);
    }

    @Override
    public void onDetailRetrieveFailed(String message) {
        mLoadService.showCallback(ErrorCallback.class);
        showMessage(message);
    }

    @Override
    public void onPromoteInfoRetrieveSuccess(PromoteInfo info) {
        if (info == null) {
            return;
        }
        mOnlyfans = info.onlyfans;
        if (!CommonUtils.isPaidUser()) {
            binding.clPromote.setVisibility(View.VISIBLE);
        } else {
            if (info.showoff == 1) {
                binding.clPromote.setVisibility(View.VISIBLE);
            }
        }

        // promote info
        mDiscover = info.discover;
        if (mDiscover != null) {
            mPublishState = mDiscover.state;

            // State 0 and states 4 and 5 hide both the label and the remove action. State 1 keeps
            // the label hidden and shows the remove action. States 2 and 3 set the under-review or
            // rejected label and hide removal. The check that follows hides both views for users
            // who are not paid, whatever the state.
            if (mPublishState == 0) {
                binding.tvPublishState.setVisibility(View.GONE);
                binding.tvRemovePromote.setVisibility(View.GONE);
            } else if (mPublishState == 1) {
                binding.tvPublishState.setVisibility(View.GONE);
                binding.tvPublishState.setText(R.string.publish_success);
                binding.tvPublishState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_publish_success, 0, 0, 0);
                binding.tvPublishState.setTextColor(Color.parseColor("#38E199"));
                binding.tvRemovePromote.setVisibility(View.VISIBLE);
            } else if (mPublishState == 2) {
                binding.tvPublishState.setText(R.string.under_review);
                binding.tvPublishState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_inreview, 0, 0, 0);
                binding.tvPublishState.setTextColor(Color.parseColor("#E19F38"));
                binding.tvRemovePromote.setVisibility(View.GONE);
            } else if (mPublishState == 3) {
                binding.tvPublishState.setText(R.string.reject);
                binding.tvPublishState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reject, 0, 0, 0);
                binding.tvPublishState.setTextColor(Color.parseColor("#E13848"));
                binding.tvRemovePromote.setVisibility(View.GONE);
            } else if (mPublishState == 4 || mPublishState == 5) {
                binding.tvPublishState.setVisibility(View.GONE);
                binding.tvRemovePromote.setVisibility(View.GONE);
            }

            if (!CommonUtils.isPaidUser()) {
                binding.tvPublishState.setVisibility(View.GONE);
                binding.tvRemovePromote.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRemoveSuccess() {
        ToastUtils.showShort(R.string.remove_from_explore_successfully);
        binding.tvPublishState.setVisibility(View.GONE);
        binding.tvRemovePromote.setVisibility(View.GONE);
        // After removal the local state is set to 0, and that value goes to the customize screen
        // as "explore_state".
        mPublishState = 0;
    }

    @Override
    public void onToggleStoreTabSuccess(List<PageModel> pages) {
        if (binding.ivStoreSwitch.isSelected()) {
            mPresenter.logFeatureDelete(mLinkId, mLinkId + "_storetab");
        } else {
            mPresenter.logFeatureAdd(mLinkId, 1000, "StoreTab", mLinkId + "_storetab");
        }

        // After flipping, the new pages and tabState are written into the shared LinkDetail and
        // set again, which calls onChanged and re-renders the preview.
        binding.ivStoreSwitch.setSelected(!binding.ivStoreSwitch.isSelected());
        LinkDetail value = LinkDetailLiveData.getInstance().getValue();
        if (value != null) {
            if (pages != null) {
                value.pages = pages;
            }

            if (value.other == null) {
                value.other = new LinkDetail.OtherBean();
            }
            value.other.tabState = binding.ivStoreSwitch.isSelected() ? 1 : 0;
            LinkDetailLiveData.getInstance().setValue(value);
        }
    }

    @Override
    public void onToggleShareSuccess() {
        // linkShare 1 means on and 2 means off, the same codes sent by the switch click; setting
        // the value again refreshes the preview through onChanged.
        binding.ivShareSwitch.setSelected(!binding.ivShareSwitch.isSelected());
        LinkDetail value = LinkDetailLiveData.getInstance().getValue();
        if (value.url_builder == null) {
            value.url_builder = new LinkDetail.UrlBuilderBean();
        }
        value.url_builder.linkShare = binding.ivShareSwitch.isSelected() ? 1 : 2;
        LinkDetailLiveData.getInstance().setValue(value);
    }

    @Subscriber(tag = "PUBLISH_TO_DISCOVER_SUCCESS")
    public void onPublish2ExploreSuccess(String json) {
        binding.tvPublishState.setVisibility(View.VISIBLE);
        binding.tvPublishState.setText(R.string.under_review);
        binding.tvPublishState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_inreview, 0, 0, 0);
        binding.tvPublishState.setTextColor(Color.parseColor("#E19F38"));

        try {
            mDiscover = GsonUtils.fromJson(json, DiscoverBean.class);
            mDiscover.state = 2;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(tag = "DISCOVER_UPDATE_SUCCESS")
    public void onDiscoverUpdateSuccess(String json) {
        try {
            mDiscover = GsonUtils.fromJson(json, DiscoverBean.class);
            mDiscover.state = mPublishState;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(tag = "ACCOUNT_BLOCKED")
    public void onAccountBlockedEvent(String content) {
        User user = Hawk.get("account_info");
        if (user.check == null) {
            user.check = new AccountState();
        }
        user.check.state = 0;
        Hawk.put("account_info", user);

        new XPopup.Builder(this).asCustom(new AccountBannedPopup(this, content)).show();
    }

    @Subscriber(tag = "RENDER_BIO_PAGES")
    public void renderBioPages(LinkDetail detail) {
        JSONObject object = new JSONObject();
        JSONObject objBio = new JSONObject();
        try {
            object.put("pages", new JSONArray(GsonUtils.toJson(detail.pages)));
            if (detail.other != null) {
                objBio.put("tabState", detail.other.tabState);
                objBio.put("tabStyle", detail.other.tabStyle);
            } else {
                objBio.put("tabState", 0);
                objBio.put("tabStyle", "");
            }
            object.put("bio", objBio);
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderBioPages", URLEncoder.encode(object.toString(),"UTF-8").replaceAll("\\+", "%20"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
