/*
 * Collects a Stripe publishable key, a secret key and an optional display title. On connect it
 * hides the keyboard and passes both keys, encrypted, together with the title to the injected
 * presenter. initData sets up the toolbar, the sign-up link text and the button listener, in that
 * order.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.color.MaterialColors;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivityConnectStripeBinding;
import com.meltetec.instabio.di.component.DaggerConnectStripeComponent;
import com.meltetec.instabio.mvp.contract.ConnectStripeContract;
import com.meltetec.instabio.mvp.presenter.ConnectStripePresenter;

/**
 * ================================================
 * 连接到Stripe
 * <p>
 * ================================================
 */
public class ConnectStripeActivity extends BaseActivity<ConnectStripePresenter> implements ConnectStripeContract.View {
    /**
     * View binding inflated in initView, which the other setup methods read views through.
     */
    private ActivityConnectStripeBinding mBinding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConnectStripeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The content view is set from the binding, so 0 is returned and no layout resource ID is
        // used.
        mBinding = ActivityConnectStripeBinding.inflate(getLayoutInflater());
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
        mBinding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    private void initViews() {
        mBinding.etStripeTitle.setHint(getString(R.string.add_payment_title));
        // A transparent highlight stops the clickable span from flashing a coloured box when
        // tapped.
        mBinding.tvCreateStripe.setHighlightColor(Color.TRANSPARENT);
        // The text is built from the prompt, a space and the sign-up phrase; setClickSpan applies
        // to the last appended part, so only the sign-up phrase is clickable.
        SpanUtils.with(mBinding.tvCreateStripe)
                .append(getString(R.string.dont_have_an_account))
                .append(" ")
                .append(getString(R.string.create_stripe_account))
                .setClickSpan(new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View widget) {
                        // Opens the sign-up page in whatever app handles a view intent for web
                        // links.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://dashboard.stripe.com/register"));
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Paints the link in the theme's primary colour, falling back to the
                        // colorPrimary resource, and turns off the default underline.
                        ds.setColor(MaterialColors.getColor(ConnectStripeActivity.this, R.attr.colorPrimary, ContextCompat.getColor(ConnectStripeActivity.this, R.color.colorPrimary)));
                        ds.setUnderlineText(false);
                    }
                })
                .create();
    }

    public void onViewClicked() {
        mBinding.btnConnect.setOnClickListener(v -> {
            String apiKey = mBinding.etApiKey.getText().toString();
            String secretKey = mBinding.etSecretKey.getText().toString();
            String stripeTitle = mBinding.etStripeTitle.getText().toString();
            // If either key is empty, one toast names the first missing key, checking the
            // publishable key before the secret; the title is optional and is never checked.
            if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(secretKey)) {
                if (TextUtils.isEmpty(apiKey)) {
                    ToastUtils.showShort(R.string.enter_your_publishable_key);
                } else if (TextUtils.isEmpty(secretKey)) {
                    ToastUtils.showShort(R.string.enter_your_secret_key);
                }
            } else {
                KeyboardUtils.hideSoftInput(ConnectStripeActivity.this);
                // Both keys pass through CommonUtils.encryptString before leaving the view, and an
                // empty title is replaced by the stripe string resource.
                mPresenter.connectStripe(CommonUtils.encryptString(apiKey), CommonUtils.encryptString(secretKey), TextUtils.isEmpty(stripeTitle) ? getString(R.string.stripe) : stripeTitle);
            }
        });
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
}
