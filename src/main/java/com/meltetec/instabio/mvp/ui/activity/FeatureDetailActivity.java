/*
 * Shows a detail page for one feature, picked by an integer "type" extra from 1 to 15. initViews
 * fills in the image, title and scrollable description, and for eleven types it also shows a
 * membership badge with either the pro or the premium label. The activity uses no presenter or
 * injection. initData runs the toolbar, view and click-listener setup in that order, and tapping
 * the badge opens PurchaseActivity with the FeatureTips source value.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.ActivityFeatureDetailBinding;
import com.meltetec.instabio.mvp.model.entity.ProSource;

public class FeatureDetailActivity extends BaseActivity {

    private ActivityFeatureDetailBinding mBinding;

    /**
     * Only types 1 to 15 fill the page; any other value leaves the views as inflated.
     */
    public static void start(Context context, int type) {
        var intent = new Intent(context, FeatureDetailActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    
    /**
     * Left empty because nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets the content view from the binding itself; the returned 0 passes no layout id.
        mBinding = ActivityFeatureDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
        initViews();
        onViewClicked();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void initViews() {
        // Lets a long description scroll inside its TextView instead of being cut off.
        mBinding.tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A missing extra gives -1, which falls to the default branch and fills nothing.
        int type = getIntent().getIntExtra("type", -1);
        switch (type) {
            case 1:
                mBinding.ivImg.setImageResource(R.drawable.img_template_customize_detail);
                mBinding.tvTitle.setText(R.string.template_customize);
                mBinding.tvDesc.setText(R.string.template_customize_desc);
                // The badge is made visible for types 1 to 7, 10, 11, 14 and 15; types 8, 9, 12
                // and 13 leave its visibility as set in the layout.
                mBinding.tvMembership.setVisibility(View.VISIBLE);
                mBinding.tvMembership.setText(R.string.pro);
                break;
            case 2:
                mBinding.ivImg.setImageResource(R.drawable.img_product_label_detail);
                mBinding.tvTitle.setText(R.string.product_label);
                mBinding.tvDesc.setText(R.string.product_label_desc);
                mBinding.tvMembership.setVisibility(View.VISIBLE);
                mBinding.tvMembership.setText(R.string.pro);
                break;
            case 3:
                mBinding.ivImg.setImageResource(R.drawable.img_insights_detail);
                mBinding.tvTitle.setText(R.string.insights);
                mBinding.tvDesc.setText(R.string.insights_desc);
                mBinding.tvMembership.setVisibility(View.VISIBLE);
                mBinding.tvMembership.setText(R.string.pro);
                break;
            case 4:
                mBinding.ivImg.setImageResource(R.drawable.img_mailchimp_detail);
                mBinding.tvTitle.setText(R.string.mailchimp);
                mBinding.tvDesc.setText(R.string.mailchimp_desc);
                mBinding.tvMembership.setVisibility(View.VISIBLE);
                // Types 4, 10, 11 and 14 show the premium label; types 1, 2, 3, 5, 6, 7 and 15
                // show pro.
                mBinding.tvMembership.setText(R.string.premium);
                break;
            case 5:
                mBinding.ivImg.setImageResource(R.drawable.img_form_detail);
                mBinding.tvTitle.setText(R.string.form);
                mBinding.tvDesc.setText(R.string.form_desc);
                mBinding.tvMembership.setVisibility(View.VISIBLE);
                mBinding.tvMembership.setText(R.string.pro);
                break;
            case 6:
                mBinding.ivImg.setImageResource(R.drawable.img_domain_detail);
                mBinding.tvTitle.setText(R.string.feature_domain);
                mBinding.tvDesc.setText(R.string.feature_domain_desc);
                mBinding.tvMembership.setVisibility(View.VISIBLE);
                mBinding.tvMembership.setText(R.string.pro);
                break;
            case 7:
                mBinding.ivImg.setImageResource(R.drawable.img_template_detail);
                mBinding.tvTitle.setText(R.string.template);
                mBinding.tvDesc.setText(R.string.template_desc);
                mBinding.tvMembership.setVisibility(View.VISIBLE);
                mBinding.tvMembership.setText(R.string.pro);
                break;
            case 8:
                mBinding.ivImg.setImageResource(R.drawable.img_shopee_detail);
                mBinding.tvTitle.setText(R.string.shopee_integration);
                mBinding.tvDesc.setText(R.string.shopee_integration_desc);
                // Sets no badge, so this feature shows no membership label unless the layout does.
                break;
            case 9:
                mBinding.ivImg.setImageResource(R.drawable.img_font_tools_detail);
                mBinding.tvTitle.setText(R.string.font_tools);
                mBinding.tvDesc.setText(R.string.font_tools_desc);
                break;
            case 10:
                mBinding.ivImg.setImageResource(R.drawable.img_seo_detail);
                mBinding.tvTitle.setText(R.string.seo);
                mBinding.tvDesc.setText(R.string.seo_feature_desc);
                mBinding.tvMembership.setVisibility(View.VISIBLE);
                mBinding.tvMembership.setText(R.string.premium);
                break;
            case 11:
                mBinding.ivImg.setImageResource(R.drawable.img_fb_pixel_detail);
                mBinding.tvTitle.setText(R.string.facebook_pixel);
                mBinding.tvDesc.setText(R.string.facebook_pixel_feature_desc);
                mBinding.tvMembership.setVisibility(View.VISIBLE);
                mBinding.tvMembership.setText(R.string.premium);
                break;
            case 12:
                mBinding.ivImg.setImageResource(R.drawable.img_button_animation_detail);
                mBinding.tvTitle.setText(R.string.button_animation);
                mBinding.tvDesc.setText(R.string.button_animation_desc);
                break;
            case 13:
                mBinding.ivImg.setImageResource(R.drawable.img_auto_paging_detail);
                mBinding.tvTitle.setText(R.string.auto_paging);
                mBinding.tvDesc.setText(R.string.auto_paging_desc);
                break;
            case 14:
                mBinding.ivImg.setImageResource(R.drawable.img_google_analytics_detail);
                mBinding.tvTitle.setText(R.string.google_analytics);
                mBinding.tvDesc.setText(R.string.google_analytics_feature_desc);
                mBinding.tvMembership.setVisibility(View.VISIBLE);
                mBinding.tvMembership.setText(R.string.premium);
                break;
            case 15:
                mBinding.ivImg.setImageResource(R.drawable.img_page_slide_detail);
                mBinding.tvTitle.setText(R.string.page_slide);
                mBinding.tvDesc.setText(R.string.page_slide_desc);
                mBinding.tvMembership.setVisibility(View.VISIBLE);
                mBinding.tvMembership.setText(R.string.pro);
                break;
            // Unknown types leave the page empty, but the toolbar still closes the screen.
            default:
                break;
        }
    }

    public void onViewClicked() {
        // The listener is set for every type and always passes the same source value, so the
        // purchase screen cannot tell which feature led there; a hidden badge cannot be tapped.
        mBinding.tvMembership.setOnClickListener(view -> PurchaseActivity.start(this, ProSource.FeatureTips.getValue()));
    }
}
