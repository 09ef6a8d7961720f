/*
 * Shows the explore tab: a horizontal strip of shared link pages, a strip of add-on entries, and a
 * toolbar whose large title gives way to a centered one once the page scrolls. initData themes the
 * status bar, builds both strips, wires the scroll listener and asks the presenter for the link
 * list in the current language. The link strip starts from the Hawk cache under "explore_list",
 * and onExploreListLoadSuccess overwrites both that cache and the adapter, so the next launch
 * opens with the last fetched list. Tapping a link opens a full-screen web preview with report,
 * share and copy actions, while add-on taps open a settings screen or the purchase screen
 * depending on type and paid status. onResume and onPause bracket a TalkingData page view and
 * refresh the try-pro button.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.di.component.DaggerExploreComponent;
import com.meltetec.instabio.mvp.contract.ExploreContract;
import com.meltetec.instabio.mvp.model.entity.FeatureModel;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.presenter.ExplorePresenter;
import com.meltetec.instabio.mvp.ui.activity.ChatButtonListActivity;
import com.meltetec.instabio.mvp.ui.activity.ExploreListActivity;
import com.meltetec.instabio.mvp.ui.activity.FeatureListActivity;
import com.meltetec.instabio.mvp.ui.activity.MailchimpSettingsActivity;
import com.meltetec.instabio.mvp.ui.activity.PayPalListActivity;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;
import com.meltetec.instabio.mvp.ui.activity.ShopeeAuthManageActivity;
import com.meltetec.instabio.mvp.ui.activity.StripeListActivity;
import com.meltetec.instabio.mvp.ui.activity.TikTokListActivity;
import com.meltetec.instabio.mvp.ui.adapter.ExploreAdapter;
import com.meltetec.instabio.mvp.ui.adapter.FeatureHelpAdapter;
import com.meltetec.instabio.mvp.ui.widget.ExploreFeatureDialog;
import com.meltetec.instabio.mvp.ui.widget.ReportPopup;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

public class ExploreFragment extends BaseFragment<ExplorePresenter> implements ExploreContract.View {

    @BindView(R.id.toolbar)
    MaterialToolbar mToolbar;
    @BindView(R.id.scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.rv_explores)
    RecyclerView mRvExplore;
    @BindView(R.id.rv_addons)
    RecyclerView mRvAddons;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_centered_title)
    TextView mTvCenteredTitle;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.iv_try_pro)
    ImageView mIvTryPro;

    /**
     * Kept as a field because onExploreListLoadSuccess replaces its data after the network call
     * returns.
     */
    private ExploreAdapter mExploreAdapter;

    public ExploreFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, so the fragment needs no Bundle to rebuild itself.
     */
    public static ExploreFragment newInstance() {
        ExploreFragment fragment = new ExploreFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this screen and injects mPresenter, which loadNet and
        // the share handler later null-check before use.
        DaggerExploreComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_explore, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Dark status bar icons in day mode and light ones in night mode; titleBar pads the
        // toolbar so it sits below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(!CommonUtils.isNightMode(requireContext()))
                .titleBar(mToolbar)
                .init();

        // The views must be built before loadNet runs, since a successful load writes into
        // mExploreAdapter.
        initViews();

        initEvent();

        loadNet();
    }

    private void initViews() {

        /* begin explore adapter */
        ArmsUtils.configRecyclerView(mRvExplore, new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Reads the list saved by the last successful load; a missing or empty cache becomes a new
        // empty list, so the adapter starts with only its footer instead of receiving null.
        List<LinkBean> rawExploreList = Hawk.get("explore_list");
        List<LinkBean> exploreList = CollectionUtils.isEmpty(rawExploreList) ? new ArrayList<>() : rawExploreList;
        mExploreAdapter = new ExploreAdapter(R.layout.recycle_item_tab_explore, exploreList);
        // The footer is inflated against the RecyclerView's parent only for layout params and is
        // not attached there; the adapter adds it.
        View exploreFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_explore_inspiration_more_footer, (ViewGroup) mRvExplore.getParent(), false);
        exploreFooter.findViewById(R.id.ib_more).setOnClickListener(v -> ArmsUtils.startActivity(ExploreListActivity.class));
        // Index -1 appends the footer after the items, and the horizontal orientation matches the
        // strip's horizontal layout manager.
        mExploreAdapter.addFooterView(exploreFooter, -1, LinearLayout.HORIZONTAL);
        mExploreAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read at click time, so after replaceData the preview shows whatever link
            // is now at that position.
            LinkBean linkBean = (LinkBean) adapter.getItem(position);
            // Each tap inflates a new full-screen preview and creates a new AgentWeb inside it;
            // nothing is reused between taps.
            FullScreenDialog.show(new OnBindView<FullScreenDialog>(R.layout.layout_explore_preview) {
                @Override
                public void onBind(FullScreenDialog dialog, View v) {
                    RelativeLayout rl_web_container = v.findViewById(R.id.rl_webView_container);
                    v.findViewById(R.id.iv_close).setOnClickListener(v1 -> dialog.dismiss());
                    v.findViewById(R.id.iv_report).setOnClickListener(view1 -> new XPopup.Builder(mContext)
                            .asCustom(new ReportPopup(mContext, linkBean.linkid)).show());
                    v.findViewById(R.id.iv_share).setOnClickListener(v2 -> {
                        if (mPresenter != null && linkBean != null) {
                            // The share count is sent before the chooser opens, so it is recorded
                            // even if the user backs out of the chooser.
                            mPresenter.countShare(linkBean.id);
                        }
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, CommonUtils.getLinkUrl(linkBean));
                        // NEW_TASK is set on the send intent, and createChooser wraps it in the
                        // chooser intent that is actually started.
                        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Qualified with ExploreFragment.this because the code runs inside the
                        // anonymous OnBindView, and the fragment is the one that starts the
                        // activity.
                        ExploreFragment.this.startActivity(Intent.createChooser(sendIntent, getString(R.string.share_to)));
                    });
                    v.findViewById(R.id.iv_copy).setOnClickListener(v1 -> {
                        ClipboardUtils.copyText(CommonUtils.getLinkUrl(linkBean));
                        ToastUtils.showShort(R.string.copied);
                        // Only copy fires this event; the share path reports through the presenter
                        // instead.
                        EventManager.INSTANCE.sendEvent("explore_copy", null);
                    });
                    // The web view fills the container (-1 means MATCH_PARENT) and loads the link
                    // URL with a fixed campaign query string appended through String.format.
                    AgentWeb mAgentWeb = AgentWeb.with(ExploreFragment.this)
                            .setAgentWebParent(rl_web_container, new RelativeLayout.LayoutParams(-1, -1))
                            .useDefaultIndicator()
                            .createAgentWeb()
                            .ready()
                            .go(String.format("%s?utm_source=instabio&utm_campaign=discover&utm_medium=app.android", CommonUtils.getLinkUrl(linkBean)));
                    WebSettings settings = mAgentWeb.getAgentWebSettings().getWebSettings();
                    // Wide viewport plus overview mode make a desktop-width page load zoomed out
                    // to fit the dialog's width.
                    settings.setUseWideViewPort(true);
                    settings.setLoadWithOverviewMode(true);
                    // The container detaches when the dialog is dismissed, and onDestroy then
                    // tears down this preview's WebView; without it each opened preview would keep
                    // its page alive.
                    rl_web_container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View view) {
                        }

                        @Override
                        public void onViewDetachedFromWindow(View view) {
                            mAgentWeb.getWebLifeCycle().onDestroy();
                        }
                    });
                }
            });
        });
        mRvExplore.setAdapter(mExploreAdapter);
        /* end explore adapter */

        /* begin addons adapter */
        ArmsUtils.configRecyclerView(mRvAddons, new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Each entry's third argument is its feature type, which the click switch below uses to
        // pick the target screen; the names and icons are display only.
        List<FeatureModel> addonList = new ArrayList<>();
        addonList.add(new FeatureModel(getString(R.string.tiktok), R.drawable.ic_addons_tiktok, 3));
        addonList.add(new FeatureModel(getString(R.string.paypal), R.drawable.ic_addons_paypal, 1, true));
        addonList.add(new FeatureModel(getString(R.string.stripe), R.drawable.ic_addons_stripe, 2, true));
        addonList.add(new FeatureModel(getString(R.string.mailchimp), R.drawable.ic_addons_mailchimp, 7));
        // The type 4 entry is added only when CommonUtils.isShopeeSupported() returns true, so on
        // other devices case 4 below can never be reached.
        if (CommonUtils.isShopeeSupported()) {
            addonList.add(new FeatureModel(getString(R.string.shopee), R.drawable.ic_addons_shopee_affiliate, 4));
        }
        addonList.add(new FeatureModel(getString(R.string.chat_button), R.drawable.ic_addons_chat_button, 10));
        FeatureHelpAdapter addonsAdapter = new FeatureHelpAdapter(R.layout.recycle_item_tab_feature, addonList);
        View addonsFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_explore_addons_feature_footer, (ViewGroup) mRvAddons.getParent(), false);
        addonsFooter.findViewById(R.id.iv_more).setOnClickListener(v -> FeatureListActivity.start(mContext, true));
        addonsAdapter.addFooterView(addonsFooter, -1, LinearLayout.HORIZONTAL);
        addonsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The type is read from the clicked item rather than the position, so the optional
            // entry shifting later positions does not change routing.
            int clickedFeatureType = ((FeatureModel) addonsAdapter.getItem(position)).featureType;
            switch (clickedFeatureType) {
                case 1: {
                    // Types 1 and 2 are gated: paid users go to the list screen, and others go to
                    // the purchase screen tagged with the matching ProSource so the purchase can
                    // be attributed.
                    if (CommonUtils.isPaidUser()) {
                        ArmsUtils.startActivity(PayPalListActivity.class);
                    } else {
                        /* start purchase activity */
                        PurchaseActivity.start(mContext, ProSource.PayPal.getValue());
                    }
                    break;
                }
                case 2: {
                    if (CommonUtils.isPaidUser()) {
                        ArmsUtils.startActivity(StripeListActivity.class);
                    } else {
                        /* start purchase activity */
                        PurchaseActivity.start(mContext, ProSource.Stripe.getValue());
                    }
                    break;
                }
                // Types 3, 7, 4 and 10 open their screens without a paid check, and a type with no
                // case does nothing.
                case 3: {
                    ArmsUtils.startActivity(TikTokListActivity.class);
                    break;
                }
                case 7:
                    ArmsUtils.startActivity(MailchimpSettingsActivity.class);
                    break;
                case 4:
                    ArmsUtils.startActivity(ShopeeAuthManageActivity.class);
                    break;
                case 10:
                    ArmsUtils.startActivity(ChatButtonListActivity.class);
                    break;
            }
        });
        mRvAddons.setAdapter(addonsAdapter);
        /* end addons adapter */

        /* begin feature adapter */
        ArmsUtils.configRecyclerView(mRvExplore, new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        List<FeatureModel> featureList = new ArrayList<>();
        featureList.add(new FeatureModel(getString(R.string.template), R.drawable.img_template, 7));
        featureList.add(new FeatureModel(getString(R.string.button_animation), R.drawable.img_button_feature, 12));
        featureList.add(new FeatureModel(getString(R.string.feature_domain), R.drawable.img_custome, 6));
        featureList.add(new FeatureModel(getString(R.string.auto_paging), R.drawable.img_auto_paging, 13));
        featureList.add(new FeatureModel(getString(R.string.facebook_pixel), R.drawable.img_facebook_pixel, 11));
        featureList.add(new FeatureModel(getString(R.string.mailchimp), R.drawable.img_mailchimp, 4));
        featureList.add(new FeatureModel(getString(R.string.insights), R.drawable.img_insight, 3));
        if (CommonUtils.isShopeeSupported()) {
            featureList.add(new FeatureModel(getString(R.string.shopee), R.drawable.img_shopee, 8));
        }
    }

    private void initEvent() {
        // Fires on every scroll step of the outer NestedScrollView and swaps which title is shown.
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, scrollY, i2, i3) -> {
            // Once the page has scrolled farther than the toolbar is tall, the centered title
            // replaces the large one; with a 150 px toolbar, scrollY 151 shows the centered title
            // and scrollY 150 shows the large one.
            if (scrollY > mToolbar.getHeight()) {
                mTvCenteredTitle.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.GONE);
            } else {
                mTvTitle.setVisibility(View.VISIBLE);
                mTvCenteredTitle.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The result does not come back here; the presenter calls onExploreListLoadSuccess when the
     * list arrives.
     */
    private void loadNet() {
        if (mPresenter != null) {
            mPresenter.getExploreList(CommonUtils.getCurrentLangcode());
        }
    }

    /**
     * One handler for four views: three open screens and the container opens a feature dialog; ids
     * not listed in the switch are ignored.
     */
    @OnClick({R.id.iv_try_pro, R.id.ll_explore_container, R.id.tv_more_explore, R.id.tv_more_addons})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more_explore:
                ArmsUtils.startActivity(ExploreListActivity.class);
                break;
            case R.id.tv_more_addons:
                FeatureListActivity.start(mContext, true);
                break;
            case R.id.iv_try_pro:
                // Tagged with ProSource.ExploreTryPro so a purchase started here is attributed to
                // this button.
                PurchaseActivity.start(mContext, ProSource.ExploreTryPro.getValue());
                break;
            case R.id.ll_explore_container:
                new XPopup.Builder(requireContext()).asCustom(new ExploreFeatureDialog(requireContext())).show();
                break;
        }
    }

    /**
     * The try-pro button is refreshed on every resume, so after a purchase made on another screen
     * it is hidden when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        /* Stat explore tab PV */
        TCAgent.onPageStart(mContext, "Explore");

        mIvTryPro.setVisibility(CommonUtils.isPaidUser() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPause() {
        // Ends the page view that onResume started, so each visible period is counted once.
        super.onPause();
        /* Stat explore tab stop */
        TCAgent.onPageEnd(mContext, "Explore");
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent instead of passing it to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onExploreListLoadSuccess(List<LinkBean> links) {
        // A null or empty response keeps both the cached list and what the adapter shows; only a
        // non-empty list overwrites both.
        if (!CollectionUtils.isEmpty(links)) {
            Hawk.put("explore_list", links);
            mExploreAdapter.replaceData(links);
        }
    }
}
