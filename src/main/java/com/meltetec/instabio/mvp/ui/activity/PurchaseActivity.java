/*
 * Presents the subscription paywall: one tab per plan tier (Starter only when
 * CommonUtils.showStarterSubs() is true), a monthly/yearly card choice, a feature list, three
 * auto-scrolling image columns and a review banner. initData reads the source extra, logs the page
 * view, creates the BillingManager, builds the views and finally adds the tabs. The tab listener
 * and assignViews share the six price strings and the three feature lists, so a tab switch or a
 * product-details callback repaints the prices of whichever tier is selected. Pressing pay maps
 * the selected tab and the monthly radio image to a product id and starts a Play Billing flow. A
 * completed purchase goes to the presenter for verification, and on success the stored token and
 * account fields are updated and the screen closes.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.billing.BillingConstants;
import com.meltetec.instabio.billing.BillingManager;
import com.meltetec.instabio.di.component.DaggerPurchaseComponent;
import com.meltetec.instabio.di.module.PurchaseModule;
import com.meltetec.instabio.mvp.contract.PurchaseContract;
import com.meltetec.instabio.mvp.model.entity.AppReview;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.PurchasePresenter;
import com.meltetec.instabio.mvp.ui.adapter.AppReviewAdapter;
import com.meltetec.instabio.mvp.ui.adapter.ProFeatureAdapter;
import com.meltetec.instabio.mvp.ui.widget.AutoScrollLayoutManager;
import com.meltetec.instabio.mvp.ui.widget.ComparePlansDialog;
import com.meltetec.instabio.mvp.ui.widget.InfiniteAutoScrollAdapter;
import com.zhpan.bannerview.BannerViewPager;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class PurchaseActivity extends BaseActivity<PurchasePresenter>
        implements PurchaseContract.View, BillingManager.BillingUpdatesListener {

    /**
     * Passed to every AutoScrollLayoutManager so the three image columns share one speed setting.
     */
    private static final int SCROLL_SPEED = 3000;
    @BindView(R.id.cl_monthly)
    QMUIConstraintLayout mClMonthly;
    @BindView(R.id.cl_yearly)
    QMUIConstraintLayout mClYearly;
    @BindView(R.id.rv_left)
    RecyclerView mRvLeft;
    @BindView(R.id.rv_middle)
    RecyclerView mRvMiddle;
    @BindView(R.id.rv_right)
    RecyclerView mRvRight;
    @BindView(R.id.tab_layout_plan)
    TabLayout mTabLayoutPlan;
    @BindView(R.id.tv_promote)
    TextView mTvPromote;
    @BindView(R.id.tv_monthly_price)
    TextView mTvMonthlyPrice;

    /**
     * ProSource value from the "source" extra, 0 when the extra is absent; it picks the default
     * tab, names the analytics events and is sent along with payment verification.
     */
    private int mSource;
    /**
     * Tier prefix kept in step with the selected tab by the tab listener; it is read only by
     * onTokenRefreshFailed and getEventPrefix.
     */
    private String eventPrefix = "pro_sub_";
    /**
     * Fallback display prices shown until product details arrive; assignViews overwrites them per
     * product id, and in the Brazil branch they are never overwritten.
     */
    private String mStartMonthlyPrice = "$1.99";
    private String mStartYearlyPrice = "$14.99";
    private String mProMonthlyPrice = "$4.99";
    private String mProYearlyPrice = "$35.99";
    private String mPremiumMonthlyPrice = "$9.99";
    private String mPremiumYearlyPrice = "$71.99";

    /**
     * Built once in setupFeatureRv; the tab listener swaps the adapter's data between these three
     * lists.
     */
    private List<String> mProFeatures;
    private List<String> mStarterFeatures;
    private List<String> mPremiumFeatures;
    private ProFeatureAdapter mFeatureAdapter;
    /**
     * ProSource event suffix appended to the page, subscribe and success analytics names.
     */
    private String eventName;
    /**
     * Cache of Play product details, null until the first successful query and then replaced
     * wholesale (clear then addAll) by each successful, non-empty query.
     */
    private List<ProductDetails> mProductDetailsList;
    private BillingManager mBillingManager;
    /**
     * Product id and token of the first owned purchase from the latest purchases query; while they
     * stay null, launchPurchaseFlow starts a plain purchase with no token.
     */
    private String mPurchasedProductId;
    private String mPurchasedPurchaseToken;

    @BindView(R.id.tv_discount_price)
    TextView mTvDiscountPrice;
    @BindView(R.id.rv_features)
    RecyclerView mRvFeatures;
    @BindView(R.id.banner)
    BannerViewPager<AppReview> mBanner;
    @BindView(R.id.rb_monthly)
    ImageView mRbMonthly;
    @BindView(R.id.rb_yearly)
    ImageView mRbYearly;
    @BindView(R.id.btn_pay)
    MaterialButton mBtnPay;
    @BindView(R.id.tv_compare_plans)
    TextView mTvComparePlans;

    
    /**
     * The source int records which feature sent the user here and travels to the screen as the
     * "source" extra.
     */
    public static void start(Context context, int source) {
        Intent intent = new Intent(context, PurchaseActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPurchaseComponent
                .builder()
                .appComponent(appComponent)
                .purchaseModule(new PurchaseModule(this))
                .build()
                .inject(this);
    }

    /**
     * Plays the slide-in animation that the overridden finish mirrors on exit, and returns the
     * layout resource for the base class to set.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
        return R.layout.activity_purchase;
    }

    /**
     * Order matters: mSource must be read before logEvent, initViews must run before initEvents
     * and setupTabLayout because the tab listener uses mFeatureAdapter and the feature lists built
     * in setupFeatureRv, and the listener is registered before any tab is added so the initial
     * selection already fills prices and features.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        BarUtils.setStatusBarLightMode(this, false);
        mSource = getIntent().getIntExtra("source", 0);
        logEvent();
        initBillingManager();
        initViews();
        initEvents();
        setupTabLayout();
    }

    /**
     * Tabs are matched by id elsewhere, not position, except in onTokenRefreshSuccess. With
     * Starter shown there are three tabs, so a premium source selects index 2 (Premium) and any
     * other selects index 1 (Pro); without Starter there are two, giving index 1 (Premium) or
     * index 0 (Pro). Pro is therefore at getTabCount() - 2 in both layouts.
     */
    private void setupTabLayout() {
        if (CommonUtils.showStarterSubs()) {
            mTabLayoutPlan.addTab(mTabLayoutPlan.newTab().setText(R.string.starter).setId(R.id.tab_starter));
            mTabLayoutPlan.addTab(mTabLayoutPlan.newTab().setText(R.string.pro).setId(R.id.tab_pro));
            mTabLayoutPlan.addTab(mTabLayoutPlan.newTab().setText(R.string.premium).setId(R.id.tab_premium));
        } else {
            mTabLayoutPlan.addTab(mTabLayoutPlan.newTab().setText(R.string.pro).setId(R.id.tab_pro));
            mTabLayoutPlan.addTab(mTabLayoutPlan.newTab().setText(R.string.premium).setId(R.id.tab_premium));
        }

        if (isPremiumFeature()) {
            mTabLayoutPlan.getTabAt(mTabLayoutPlan.getTabCount() - 1).select();
        } else {
            mTabLayoutPlan.getTabAt(mTabLayoutPlan.getTabCount() - 2).select();
        }
    }

    /**
     * Logs "page_premium_" or "page_pro_" plus the source's event name, behind the shared track
     * prefix; eventName is also stored here for later purchase events.
     */
    private void logEvent() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        eventName = getSourceEnumByValue(mSource).getEvent();
        if (isPremiumFeature()) {
            mFirebaseAnalytics.logEvent(CommonUtils.getTrackPrefix() + "page_premium_" + eventName, null);
        } else {
            mFirebaseAnalytics.logEvent(CommonUtils.getTrackPrefix() + "page_pro_" + eventName, null);
        }
    }

    private void initBillingManager() {
        mBillingManager = new BillingManager(this, this);
    }

    /**
     * The pay button label is split by a hash of the uid, so one user always sees the same label;
     * the pay click logs a matching event name.
     */
    private void initViews() {
        mTvComparePlans.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        if (isUidLastCharOdd()) {
            mBtnPay.setText(R.string._continue);
        } else {
            mBtnPay.setText(R.string.subscribe);
        }

        setupLeftRv();
        setupMiddleRv();
        setupRightRv();
        setupFeatureRv();
        setupReviewBanner();
    }

    /**
     * Six review cards with page margin and a peek of the neighbouring cards; the indicator is
     * hidden and the default page transformer is removed after create.
     */
    private void setupReviewBanner() {
        mBanner.setAdapter(new AppReviewAdapter())
                .setPageMargin(SizeUtils.dp2px(10))
                .setRevealWidth(SizeUtils.dp2px(15))
                .setIndicatorVisibility(View.GONE)
                .create(getReviews());
        mBanner.removeDefaultPageTransformer();
    }

    private List<AppReview> getReviews() {
        return Arrays.asList(new AppReview(getString(R.string.effortless_customer_connections),
                        getString(R.string.effortless_customer_connections_desc)),
                new AppReview(getString(R.string.perfect_for_new_users),
                        getString(R.string.perfect_for_new_users_desc)),
                new AppReview(getString(R.string.outstanding_support),
                        getString(R.string.outstanding_support_desc)),
                new AppReview(getString(R.string.top_choice_for_musicians),
                        getString(R.string.top_choice_for_musicians_desc)),
                new AppReview(getString(R.string.tailored_for_creators),
                        getString(R.string.tailored_for_creators_desc)),
                new AppReview(getString(R.string.sales_boosting_features),
                        getString(R.string.sales_boosting_features_desc))
        );
    }

    /**
     * Each case sets the tier prefix, the promotion text, the feature list and both price labels
     * from the current price fields, so prices loaded earlier by assignViews appear as soon as a
     * tab is chosen.
     */
    private void initEvents() {
        mTabLayoutPlan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getId()) {
                    case R.id.tab_starter:
                        eventPrefix = "sta_sub_";
                        mTvPromote.setText(R.string.save_30_percent);
                        mFeatureAdapter.setNewData(mStarterFeatures);
                        mTvMonthlyPrice.setText(mStartMonthlyPrice);
                        mTvDiscountPrice.setText(mStartYearlyPrice);
                        break;
                    case R.id.tab_pro:
                        eventPrefix = "pro_sub_";
                        mTvPromote.setText(R.string.save_40_percent);
                        mFeatureAdapter.setNewData(mProFeatures);
                        mTvMonthlyPrice.setText(mProMonthlyPrice);
                        mTvDiscountPrice.setText(mProYearlyPrice);
                        break;
                    case R.id.tab_premium:
                        eventPrefix = "pre_sub_";
                        mTvPromote.setText(R.string.most_value);
                        mFeatureAdapter.setNewData(mPremiumFeatures);
                        mTvMonthlyPrice.setText(mPremiumMonthlyPrice);
                        mTvDiscountPrice.setText(mPremiumYearlyPrice);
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

    /**
     * True for the listed premium-only sources; these open on the Premium tab and log the premium
     * page event, every other source, including an unknown one, is treated as Pro.
     */
    private boolean isPremiumFeature() {
        return mSource == ProSource.AddSubDomain.getValue() || mSource == ProSource.CreateMoreLink.getValue()
                || mSource == ProSource.GoogleAnalytics.getValue() || mSource == ProSource.GTM.getValue()
                || mSource == ProSource.UrlBuilder.getValue() || mSource == ProSource.LinkSEO.getValue()
                || mSource == ProSource.FacebookPixel.getValue() || mSource == ProSource.SnapPixel.getValue()
                || mSource == ProSource.TiktokPixel.getValue() || mSource == ProSource.VKPixel.getValue()
                || mSource == ProSource.Mailchimp.getValue() || mSource == ProSource.LinkMailchimp.getValue()
                || mSource == ProSource.LinkZapier.getValue() || mSource == ProSource.AddOnZapier.getValue()
                || mSource == ProSource.PaymentSettings.getValue() || mSource == ProSource.PinterestTag.getValue();
    }

    /**
     * Linear scan over ProSource; a value with no match, such as the 0 default when no extra was
     * passed and no source uses 0, falls back to ProSource.None.
     */
    public ProSource getSourceEnumByValue(int value) {
        for (ProSource source : ProSource.values()) {
            if (source.getValue() == value) {
                return source;
            }
        }
        return ProSource.None;
    }

    /**
     * Each column gets an auto-scrolling layout manager and an InfiniteAutoScrollAdapter over
     * three drawables; the outer columns pass false as the third layout manager argument and the
     * middle column passes true.
     */
    private void setupLeftRv() {
        mRvLeft.setHasFixedSize(true);
        mRvLeft.setLayoutManager(new AutoScrollLayoutManager(this, SCROLL_SPEED, false));
        InfiniteAutoScrollAdapter adapter = new InfiniteAutoScrollAdapter(Arrays.asList(R.drawable.img_shop, R.drawable.img_works, R.drawable.img_travel));
        mRvLeft.setAdapter(adapter);
        // Posted so the scroll starts after layout; the target near Integer.MAX_VALUE keeps the
        // smooth scroll running a very long way, and the null check covers the bound field being
        // cleared before the runnable runs.
        mRvLeft.post(() -> {
            if (mRvLeft != null) {
                mRvLeft.smoothScrollToPosition(Integer.MAX_VALUE - 1);
            }
        });
    }

    private void setupMiddleRv() {
        mRvMiddle.setHasFixedSize(true);
        // Passes true where the left and right columns pass false, so this column differs from its
        // neighbours.
        mRvMiddle.setLayoutManager(new AutoScrollLayoutManager(this, SCROLL_SPEED, true));
        InfiniteAutoScrollAdapter adapter = new InfiniteAutoScrollAdapter(Arrays.asList(R.drawable.img_profile, R.drawable.img_fashion, R.drawable.img_furniture));
        mRvMiddle.setAdapter(adapter);
        mRvMiddle.post(() -> {
            if (mRvMiddle != null) {
                mRvMiddle.smoothScrollToPosition(Integer.MAX_VALUE - 1);
            }
        });
    }

    private void setupRightRv() {
        mRvRight.setHasFixedSize(true);
        mRvRight.setLayoutManager(new AutoScrollLayoutManager(this, SCROLL_SPEED, false));
        InfiniteAutoScrollAdapter adapter = new InfiniteAutoScrollAdapter(Arrays.asList(R.drawable.img_store, R.drawable.img_music, R.drawable.img_aquarium));
        mRvRight.setAdapter(adapter);
        mRvRight.post(() -> {
            if (mRvRight != null) {
                mRvRight.smoothScrollToPosition(Integer.MAX_VALUE - 1);
            }
        });
    }

    /**
     * The Pro list depends on whether Starter is offered: with Starter it opens with an "all
     * starter features" entry and drops the shared entries, without Starter it lists them itself.
     * The adapter starts on the Pro list; the tab listener replaces it as soon as tabs are added.
     */
    private void setupFeatureRv() {
        mStarterFeatures = new ArrayList<String>() {
            {
                add(getString(R.string._2_link_pages));
                add(getString(R.string.unlock_all_templates));
                add(getString(R.string.full_theme_control));
                add(getString(R.string.collect_payments_online));
                add(getString(R.string.advanced_analytics));
                add(getString(R.string.promote_1_link));
                add(getString(R.string.pro_transaction_fee));
                add(getString(R.string.mobile_responsive_design));
                add(getString(R.string.basic_customer_support));
            }
        };

        if (CommonUtils.showStarterSubs()) {
            mProFeatures = new ArrayList<String>() {
                {
                    add(getString(R.string.all_starter_features));
                    add(getString(R.string._10_link_pages));
                    add(getString(R.string._2_subdomains));
                    add(getString(R.string.no_linkbio_branding));
                    add(getString(R.string.pro_transaction_fee));
                    add(getString(R.string.deep_analytics_insights));
                    add(getString(R.string.advanced_customization_options));
                    add(getString(R.string.mobile_optimized_experience));
                    add(getString(R.string.professional_technical_support));
                }
            };
        } else {
            mProFeatures = new ArrayList<String>() {
                {
                    add(getString(R.string._10_link_pages));
                    add(getString(R.string.unlock_all_templates));
                    add(getString(R.string.full_theme_control));
                    add(getString(R.string.collect_payments_online));
                    add(getString(R.string._2_subdomains));
                    add(getString(R.string.no_linkbio_branding));
                    add(getString(R.string.pro_transaction_fee));
                    add(getString(R.string.deep_analytics_insights));
                    add(getString(R.string.professional_technical_support));
                }
            };
        }

        mPremiumFeatures = new ArrayList<String>() {
            {
                add(getString(R.string.all_pro_feature));
                add(getString(R.string.unlimited_link_pages));
                add(getString(R.string._6_subdomains));
                add(getString(R.string.enhanced_data_tools));
                add(getString(R.string.multi_platform_pixel_integration));
                add(getString(R.string.email_collection_integration));
                add(getString(R.string.promote_2_links));
                add(getString(R.string.priority_support));
                add(getString(R.string.premium_transaction_fee));
            }
        };

        // Configures the feature RecyclerView with a vertical LinearLayoutManager before the
        // adapter is attached.
        ArmsUtils.configRecyclerView(mRvFeatures, new LinearLayoutManager(this));
        mFeatureAdapter = new ProFeatureAdapter(mProFeatures);
        mRvFeatures.setAdapter(mFeatureAdapter);
    }

    
    /**
     * Rejects a null message before showing it as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Applies the slide-out animation after super.finish, so every close that goes through finish,
     * including killMyself, animates the same way.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }

    /**
     * Re-queries owned purchases on every resume, after initData has created the manager, so the
     * owned product and token are current before a pay click, for example after returning from the
     * Play subscriptions page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mBillingManager.queryPurchases();

    }

    /**
     * Looks up cached details by product id. With nothing owned, or the same product owned, it
     * calls the single-argument flow; if another product is owned it passes that purchase's token
     * too, e.g. owning Pro monthly and choosing Pro yearly sends the monthly token. When no
     * details are cached it queries Play first and retries from the callback.
     */
    private void launchPurchaseFlow(String productId) {
        ProductDetails productDetails = CollectionUtils.find(mProductDetailsList, productDetails1 -> TextUtils.equals(productDetails1.getProductId(), productId));
        if (null != productDetails) {
            if (TextUtils.isEmpty(mPurchasedProductId) || TextUtils.equals(mPurchasedProductId, productId)) {
                mBillingManager.launchPurchaseFlow(productDetails);
            } else {
                mBillingManager.launchPurchaseFlow(productDetails, mPurchasedPurchaseToken);
            }
        } else {
            // 触发回调，更新productDetails
            mBillingManager.queryProductDetails(BillingConstants.INSTANCE.getQueryProductDetailsParams(), (billingResult, list) -> {
                // On success the refreshed list also replaces the cache for later clicks; a failed
                // or empty response only shows Play's debug message as a toast.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !list.isEmpty()) {
                    if (mProductDetailsList == null) {
                        mProductDetailsList = new ArrayList<>();
                    }
                    mProductDetailsList.clear();
                    mProductDetailsList.addAll(list);
                    // 重新启动购买流程
                    ProductDetails details = CollectionUtils.find(mProductDetailsList, item -> TextUtils.equals(item.getProductId(), productId));
                    if (TextUtils.isEmpty(mPurchasedProductId) || TextUtils.equals(mPurchasedProductId, productId)) {
                        mBillingManager.launchPurchaseFlow(details);
                    } else {
                        mBillingManager.launchPurchaseFlow(details, mPurchasedPurchaseToken);
                    }
                } else {
                    ToastUtils.showShort(billingResult.getDebugMessage());
                }
            });
        }
    }

    /**
     * One handler for all tappable views, dispatched on view id.
     */
    @OnClick({
            R.id.iv_close, R.id.btn_pay, R.id.tv_compare_plans, R.id.tv_privacy,
            R.id.tv_terms, R.id.tv_restore, R.id.cl_monthly, R.id.cl_yearly
    })
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_close: {
                killMyself();
                break;
            }
            case R.id.btn_pay: {
                // Logs "bcon" or "bsub" to match the label chosen in initViews, then starts the
                // purchase for the selected tier.
                if (isUidLastCharOdd()) {
                    EventManager.INSTANCE.sendEvent(CommonUtils.getTrackPrefix() + "bcon", null);
                } else {
                    EventManager.INSTANCE.sendEvent(CommonUtils.getTrackPrefix() + "bsub", null);
                }
                launchGooglePlayPurchase();
                break;
            }
            case R.id.tv_compare_plans: {
                // Shows the plan comparison as an XPopup custom dialog.
                new XPopup.Builder(this)
                        .asCustom(new ComparePlansDialog(this))
                        .show();
                break;
            }

            case R.id.tv_privacy: {
                // Opens the in-app web page screen, passing the title and the page address as
                // extras.
                Intent intent = new Intent(this, Html5Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.privacy_policy));
                bundle.putString("url", "https://linkpage.example/legal/privacy/?utm_medium=plan&utm_source=privacy");
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            }

            case R.id.tv_terms: {
                // Same pattern as the privacy entry, with the terms title and page.
                Intent intent = new Intent(this, Html5Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.terms_of_use));
                bundle.putString("url", "https://linkpage.example/legal/service/?utm_medium=plan&utm_source=terms");
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            }

            case R.id.tv_restore: {
                // Logs the restore event and opens the Play subscriptions page; if no app can open
                // it, a toast reports that instead of crashing.
                EventManager.INSTANCE.sendEvent(CommonUtils.getTrackPrefix() + "sub_restore", null);
                try {
                    Intent playStoreIntent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                    "https://play.google.com/store/account/subscriptions"));
                    ArmsUtils.startActivity(playStoreIntent);
                } catch (ActivityNotFoundException anfe) {
                    //  handle failed to present play store subscriptions page
                    ToastUtils.showShort("You don't have any browser to open web page");
                }
                break;
            }

            case R.id.cl_monthly: {
                // The radio images hold the plan choice: launchGooglePlayPurchase later compares
                // mRbMonthly's drawable with language_radio_checked, so these image updates must
                // stay in step with the card styling. The chosen card turns transparent with a
                // 1.5dp border, the other gets the gray container color (plain gray fallback) and
                // no border.
                mRbMonthly.setImageResource(R.drawable.language_radio_checked);
                mRbYearly.setImageResource(R.drawable.language_radio_def);
                mClMonthly.setBackgroundColor(Color.TRANSPARENT);
                mClMonthly.setBorderWidth(SizeUtils.dp2px(1.5f));
                mClYearly.setBackgroundColor(MaterialColors.getColor(this, R.attr.colorGrayContainer, Color.GRAY));
                mClYearly.setBorderWidth(0);
                break;
            }

            case R.id.cl_yearly: {
                // Mirror of the monthly case, marking the yearly card and radio as chosen.
                mRbYearly.setImageResource(R.drawable.language_radio_checked);
                mRbMonthly.setImageResource(R.drawable.language_radio_def);
                mClYearly.setBackgroundColor(Color.TRANSPARENT);
                mClYearly.setBorderWidth(SizeUtils.dp2px(1.5f));
                mClMonthly.setBackgroundColor(MaterialColors.getColor(this, R.attr.colorGrayContainer, Color.GRAY));
                mClMonthly.setBorderWidth(0);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Does nothing when no tab is selected. Monthly is chosen only when mRbMonthly's drawable has
     * the same constant state as language_radio_checked; any other drawable yields the yearly
     * product. Each tier logs its "sub_" event with eventName before the flow starts.
     */
    private void launchGooglePlayPurchase() {
        int selectedTabPosition = mTabLayoutPlan.getSelectedTabPosition();
        if (selectedTabPosition == TabLayout.Tab.INVALID_POSITION) {
            return;
        }

        int selectedTabId = mTabLayoutPlan.getTabAt(selectedTabPosition).getId();
        switch (selectedTabId) {
            case R.id.tab_starter: {
                EventManager.INSTANCE.sendEvent(CommonUtils.getTrackPrefix() + "sta_sub_" + eventName, null);
                if (mRbMonthly.getDrawable().getConstantState().equals(ContextCompat.getDrawable(this, R.drawable.language_radio_checked).getConstantState())) {
                    launchPurchaseFlow("com.meltetec.instabio.starter.monthly");
                } else {
                    launchPurchaseFlow("com.meltetec.instabio.starter.yearly");
                }
                break;
            }
            case R.id.tab_pro: {
                EventManager.INSTANCE.sendEvent(CommonUtils.getTrackPrefix() + "pro_sub_" + eventName, null);
                if (mRbMonthly.getDrawable().getConstantState().equals(ContextCompat.getDrawable(this, R.drawable.language_radio_checked).getConstantState())) {
                    launchPurchaseFlow("com.meltetec.instabio.monthly");
                } else {
                    launchPurchaseFlow("com.meltetec.instabio.yearly");
                }
                break;
            }
            case R.id.tab_premium: {
                EventManager.INSTANCE.sendEvent(CommonUtils.getTrackPrefix() + "pre_sub_" + eventName, null);
                if (mRbMonthly.getDrawable().getConstantState().equals(ContextCompat.getDrawable(this, R.drawable.language_radio_checked).getConstantState())) {
                    launchPurchaseFlow("com.meltetec.instabio.premium.monthly");
                } else {
                    launchPurchaseFlow("com.meltetec.instabio.premium.yearly");
                }
                break;
            }
        }
    }

    /**
     * Releases the billing connection when the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBillingManager != null) {
            mBillingManager.destroy();
        }
    }

    /**
     * Success events are mapped by tab position: with Starter shown, 0, 1 and 2 map to starter,
     * pro and premium; without it, 0 is pro and anything else premium, e.g. position 1 logs
     * "pre_sub_ok_" plus eventName. Afterwards it posts an empty string tagged "paymentSuccess",
     * saves the new token, copies token, expiry and the plan fields into the stored account_info,
     * and closes.
     */
    @Override
    public void onTokenRefreshSuccess(User user) {
        if (CommonUtils.showStarterSubs()) {
            switch (mTabLayoutPlan.getSelectedTabPosition()) {
                case 0:
                    EventManager.INSTANCE.sendEvent(CommonUtils.getTrackPrefix() + "sta_sub_ok_" + eventName, null);
                    break;
                case 1:
                    EventManager.INSTANCE.sendEvent(CommonUtils.getTrackPrefix() + "pro_sub_ok_" + eventName, null);
                    break;
                case 2:
                    EventManager.INSTANCE.sendEvent(CommonUtils.getTrackPrefix() + "pre_sub_ok_" + eventName, null);
                    break;
            }
        } else {
            if (mTabLayoutPlan.getSelectedTabPosition() == 0) {
                EventManager.INSTANCE.sendEvent(CommonUtils.getTrackPrefix() + "pro_sub_ok_" + eventName, null);
            } else {
                EventManager.INSTANCE.sendEvent(CommonUtils.getTrackPrefix() + "pre_sub_ok_" + eventName, null);
            }
        }
        ToastUtils.showShort("Payment Successful!");
        EventBus.getDefault().post("", "paymentSuccess");
        Hawk.put("token", user.token);
        User info = Hawk.get("account_info");
        info.token = user.token;
        info.exp = user.exp;
        info.pro = user.pro;
        info.pg = user.pg;
        info.pt = user.pt;
        info.bt = user.bt;
        info.pwd = user.pwd;
        Hawk.put("account_info", info);
        killMyself();
    }

    /**
     * Shows the failure message and logs the current tier prefix plus "fail", e.g. "pre_sub_fail"
     * while Premium is selected.
     */
    @Override
    public void onTokenRefreshFailed(String failedMsg) {
        showMessage(failedMsg);
        EventManager.INSTANCE.sendEvent(eventPrefix + "fail", null);
    }

    /**
     * Exposes the tier prefix last set by the tab listener.
     */
    public String getEventPrefix() {
        return eventPrefix;
    }

    /**
     * Failed or empty results are ignored, leaving the earlier cache and displayed prices as they
     * were.
     */
    @Override
    public void onProductDetailQueryFinished(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !productDetailsList.isEmpty()) {
            if (mProductDetailsList == null) {
                mProductDetailsList = new ArrayList<>();
            }
            mProductDetailsList.clear();
            mProductDetailsList.addAll(productDetailsList);
            assignViews();
        }
    }

    /**
     * Outside the Brazil area, each product's price is the formatted price of the first pricing
     * phase of its first subscription offer; products with no offers or phases are skipped and
     * unknown ids change nothing. In the Brazil area the fallback prices stay. The views are then
     * repainted for the selected tier.
     */
    private void assignViews() {
        if (!CommonUtils.isBrazilArea()) {
            for (ProductDetails productDetails : mProductDetailsList) {
                String productId = productDetails.getProductId();
                String formattedPrice = Optional.ofNullable(productDetails)
                        .map(ProductDetails::getSubscriptionOfferDetails)
                        .filter(offers -> !offers.isEmpty())
                        .map(offers -> offers.get(0))
                        .map(ProductDetails.SubscriptionOfferDetails::getPricingPhases)
                        .map(ProductDetails.PricingPhases::getPricingPhaseList)
                        .filter(phases -> !phases.isEmpty())
                        .map(phases -> phases.get(0))
                        .map(ProductDetails.PricingPhase::getFormattedPrice)
                        .orElse(null);
                if (null == formattedPrice) continue;
                switch (productId) {
                    case "com.meltetec.instabio.starter.monthly":
                        mStartMonthlyPrice = formattedPrice;
                        break;
                    case "com.meltetec.instabio.starter.yearly":
                        mStartYearlyPrice = formattedPrice;
                        break;
                    case "com.meltetec.instabio.monthly":
                        mProMonthlyPrice = formattedPrice;
                        break;
                    case "com.meltetec.instabio.yearly":
                        mProYearlyPrice = formattedPrice;
                        break;
                    case "com.meltetec.instabio.premium.monthly":
                        mPremiumMonthlyPrice = formattedPrice;
                        break;
                    case "com.meltetec.instabio.premium.yearly":
                        mPremiumYearlyPrice = formattedPrice;
                        break;
                }
            }
        }

        // Skips view updates once the activity is finishing or destroyed, and posts the rest to
        // the UI thread so the views are only touched there.
        if (ActivityUtils.isActivityAlive(this)) {
            runOnUiThread(() -> {
                int selectedTabPosition = mTabLayoutPlan.getSelectedTabPosition();
                if (selectedTabPosition == TabLayout.Tab.INVALID_POSITION) {
                    return;
                }

                // Only the promotion text and prices are repainted here; the feature list keeps
                // whatever the tab listener last set.
                int selectedTabId = mTabLayoutPlan.getTabAt(selectedTabPosition).getId();
                switch (selectedTabId) {
                    case R.id.tab_starter:
                        mTvPromote.setText(R.string.save_30_percent);
                        mTvMonthlyPrice.setText(mStartMonthlyPrice);
                        mTvDiscountPrice.setText(mStartYearlyPrice);
                        break;
                    case R.id.tab_pro:
                        mTvPromote.setText(R.string.save_40_percent);
                        mTvMonthlyPrice.setText(mProMonthlyPrice);
                        mTvDiscountPrice.setText(mProYearlyPrice);
                        break;
                    case R.id.tab_premium:
                        mTvPromote.setText(R.string.most_value);
                        mTvMonthlyPrice.setText(mPremiumMonthlyPrice);
                        mTvDiscountPrice.setText(mPremiumYearlyPrice);
                        break;
                }
            });
        }
    }

    /**
     * Records only the first purchase and its first product; an empty or failed result clears
     * nothing, so the previously recorded product and token remain.
     */
    @Override
    public void onPurchasesQueryFinished(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !purchases.isEmpty()) {
            Purchase result = purchases.get(0);
            mPurchasedProductId = result.getProducts().get(0);
            mPurchasedPurchaseToken = result.getPurchaseToken();
            Timber.tag(TAG).d("当前订阅: %s", result.toString());
        }
    }

    /**
     * Sends the purchase's original JSON and signature, with "prod", the source and 0, to the
     * presenter for verification; nothing happens if the presenter has not been injected.
     */
    @Override
    public void onPurchaseCompleted(@NonNull Purchase purchase) {
        if (mPresenter != null) {
            mPresenter.verifyPayment(purchase.getOriginalJson(), purchase.getSignature(), "prod", mSource, 0);
        }
    }

    /**
     * Hashes the uid to an MD5 hex string and tests its last character against [13579a-m]; the
     * result is fixed per uid, so the button label and pay event stay the same across visits.
     */
    private boolean isUidLastCharOdd() {
        return RegexUtil.isMatch("[13579a-m]$", EncryptUtils.encryptMD5ToString(CommonUtils.getUid()));
    }
}
