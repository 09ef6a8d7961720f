/*
 * Shows a two-column grid of feature tiles in one of two modes, chosen by a boolean extra: add-on
 * integrations or feature tips. start() puts the flag in the launching Intent, and initData reads
 * it back before the toolbar and list are built, since both depend on it. Each tile carries a type
 * number, and the click handler routes on that number. In add-on mode it opens a per-integration
 * screen, with two of them gated on paid status. In feature-tips mode it opens a detail screen
 * keyed by the same number.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivityFeatureListBinding;
import com.meltetec.instabio.mvp.model.entity.FeatureModel;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.ui.adapter.FeatureHelpAdapter;

import java.util.ArrayList;
import java.util.List;

public class FeatureListActivity extends BaseActivity {

    private ActivityFeatureListBinding mBinding;
    /**
     * Set once from the "is_addons" extra in initData(). The toolbar title, the tile list and the
     * click handler all read it, so it must be set before initTopBar and initRv run.
     */
    private boolean isAddons;


    /**
     * Callers should open the screen through here. The key "is_addons" must match the one read in
     * initData(), or the screen falls back to feature-tips mode (default false).
     */
    public static void start(Context context, boolean isAddons) {
        Intent intent = new Intent(context, FeatureListActivity.class);
        intent.putExtra("is_addons", isAddons);
        context.startActivity(intent);
    }

    /**
     * Inflates the view-binding layout and sets it as content here, so it returns 0 instead of a
     * layout id.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityFeatureListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: isAddons must be read before the title and the tile set are chosen from
        // it.
        initData();

        initTopBar();

        initRv();
    }

    private void initData() {
        isAddons = getIntent().getBooleanExtra("is_addons", false);
    }

    private void initTopBar() {
        // The navigation icon only closes this screen, returning to whatever opened it.
        mBinding.toolbar.setTitle(isAddons ? R.string.add_ons : R.string.feature_tips);
        mBinding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void initRv() {
        // Two columns give, for example, five rows for the ten add-on tiles, four rows when both
        // Shopee tiles are left out, and eight rows for the fifteen feature tiles, with one tile
        // alone in the last row.
        ArmsUtils.configRecyclerView(mBinding.rvFeatureList, new GridLayoutManager(this, 2));

        // The third constructor argument is the type number the click handler switches on and must
        // match its case labels. The extra true argument is passed only for PayPal and Stripe, the
        // two add-ons whose clicks check paid status.
        List<FeatureModel> data = new ArrayList<>();
        if (isAddons) {
            data.add(new FeatureModel(getString(R.string.paypal), R.drawable.ic_addons_paypal, 1, true));
            data.add(new FeatureModel(getString(R.string.stripe), R.drawable.ic_addons_stripe, 2, true));
            data.add(new FeatureModel(getString(R.string.tiktok), R.drawable.ic_addons_tiktok, 3));
            // Types 4 and 6 are added only when Shopee is supported. Leaving them out shifts
            // positions but not type numbers, which is why the handler dispatches on featureType
            // rather than position.
            if (CommonUtils.isShopeeSupported()){
                data.add(new FeatureModel(getString(R.string.shopee), R.drawable.ic_addons_shopee, 4));
            }
            data.add(new FeatureModel(getString(R.string.tiktok_shop), R.drawable.ic_addons_tiktok_shop, 5));
            if (CommonUtils.isShopeeSupported()){
                data.add(new FeatureModel(getString(R.string.shopee_affiliate), R.drawable.ic_addons_shopee_affiliate, 6));
            }
            data.add(new FeatureModel(getString(R.string.mailchimp), R.drawable.ic_addons_mailchimp, 7));
            data.add(new FeatureModel(getString(R.string.zapier_webhook), R.drawable.ic_addons_zapier, 8));
            data.add(new FeatureModel(getString(R.string.font_tools), R.drawable.img_font_tools, 9));
            data.add(new FeatureModel(getString(R.string.chat_button), R.drawable.ic_addons_chat_button, 10));
        } else {
            // In feature-tips mode the numbers 1 to 15 are passed unchanged to
            // FeatureDetailActivity, so that screen must use the same numbering.
            data.add(new FeatureModel(getString(R.string.template_customize), R.drawable.img_custom_template, 1));
            data.add(new FeatureModel(getString(R.string.product_label), R.drawable.img_product_label, 2));
            data.add(new FeatureModel(getString(R.string.insights), R.drawable.img_insight, 3));
            data.add(new FeatureModel(getString(R.string.mailchimp), R.drawable.img_mailchimp, 4));
            data.add(new FeatureModel(getString(R.string.form), R.drawable.img_form, 5));
            data.add(new FeatureModel(getString(R.string.feature_domain), R.drawable.img_feature_domain, 6));
            data.add(new FeatureModel(getString(R.string.template), R.drawable.img_template, 7));
            data.add(new FeatureModel(getString(R.string.shopee), R.drawable.img_shopee, 8));
            data.add(new FeatureModel(getString(R.string.font_tools), R.drawable.img_font_tools, 9));
            data.add(new FeatureModel(getString(R.string.seo), R.drawable.img_seo, 10));
            data.add(new FeatureModel(getString(R.string.facebook_pixel), R.drawable.img_facebook_pixel, 11));
            data.add(new FeatureModel(getString(R.string.button_animation), R.drawable.img_button_feature, 12));
            data.add(new FeatureModel(getString(R.string.auto_paging), R.drawable.img_auto_paging, 13));
            data.add(new FeatureModel(getString(R.string.google_analytics), R.drawable.img_google_analytics, 14));
            data.add(new FeatureModel(getString(R.string.page_slide), R.drawable.img_page_slide, 15));
        }

        FeatureHelpAdapter adapter = new FeatureHelpAdapter(R.layout.recycle_item_feature_list, data);
        mBinding.rvFeatureList.setAdapter(adapter);
        // The tapped item is fetched from the adapter by position and then dispatched on its
        // featureType.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            FeatureModel featureModel = (FeatureModel) adapter1.getItem(position);
            if (isAddons) {
                switch (featureModel.featureType) {
                    // PayPal and Stripe open their list screens only for paid users. Everyone else
                    // is sent to the purchase screen with the matching ProSource value as its
                    // source.
                    case 1:{
                        if (CommonUtils.isPaidUser()) {
                            ArmsUtils.startActivity(PayPalListActivity.class);
                        } else {
                            PurchaseActivity.start(this, ProSource.PayPal.getValue());
                        }
                        break;
                    }
                    case 2:{
                        if (CommonUtils.isPaidUser()) {
                            ArmsUtils.startActivity(StripeListActivity.class);
                        } else {
                            PurchaseActivity.start(this, ProSource.Stripe.getValue());
                        }
                        break;
                    }
                    // The other add-on types open their screens with no paid check. A type number
                    // with no case label falls through the switch and does nothing.
                    case 3:{
                        ArmsUtils.startActivity(TikTokListActivity.class);
                        break;
                    }
                    case 4:{
                        ArmsUtils.startActivity(ShopeeOpenAuthManageActivity.class);
                        break;
                    }
                    case 5:{
                        ArmsUtils.startActivity(TikTokShopAuthManageActivity.class);
                        break;
                    }
                    case 6:{
                        ArmsUtils.startActivity(ShopeeAuthManageActivity.class);
                        break;
                    }
                    case 7:{
                        ArmsUtils.startActivity(MailchimpSettingsActivity.class);
                        break;
                    }
                    case 8:{
                        ArmsUtils.startActivity(ZapierWebhookActivity.class);
                        break;
                    }
                    case 9:{
                        ArmsUtils.startActivity(BioFontActivity.class);
                        break;
                    }
                    case 10:{
                        ArmsUtils.startActivity(ChatButtonListActivity.class);
                        break;
                    }
                }
            } else {
                FeatureDetailActivity.start(this, featureModel.featureType);
            }
        });
    }

    /**
     * No component is built here, so nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
