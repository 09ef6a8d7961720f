/*
 * Shows a welcome screen with a description in a custom font, a register button, a close icon and
 * a clickable log in link. Views and clicks are wired by annotations, no component is set up for
 * injection, and every way of closing plays a bottom slide-out transition.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.meltetec.instabio.R;
import com.vondear.rxtool.RxTextTool;

public class HomeActivity extends BaseActivity {

    @BindView(R.id.tv_app_desc)
    TextView mTvAppDesc;
    @BindView(R.id.tv_login)
    TextView mTvLogin;

    /**
     * Left empty because nothing on this screen is injected.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        // The font is loaded from the assets folder, and createFromAsset throws if the file is
        // missing.
        mTvAppDesc.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Poppins-Medium.ttf"));

        mTvLogin.setHighlightColor(Color.TRANSPARENT);
        mTvLogin.setMovementMethod(LinkMovementMethod.getInstance());
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ArmsUtils.startActivity(LoginActivity.class);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(HomeActivity.this, R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        };

        // The colour setter applies to the "already have an account" prompt, while the 1.5 size
        // proportion and the click span apply to the appended log_in text, so tapping that word
        // opens LoginActivity.
        RxTextTool.getBuilder(getString(R.string.already_have_an_account))
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_all_3))
                .append(getString(R.string.log_in))
                .setProportion(1.5f)
                .setClickSpan(clickableSpan)
                .into(mTvLogin);
    }

    /**
     * Only these two ids are bound to this handler, so the switch needs no default.
     */
    @OnClick({R.id.iv_close, R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_register:
                ArmsUtils.startActivity(RegisterActivity.class);
                break;
        }
    }

    /**
     * Overridden so that closing by the icon or by any other path plays the bottom_silent and
     * bottom_out transition. It runs after super.finish() so that it replaces the default exit
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }
}
