/*
 * Lets a user enter a tracking ID for one link, either a Google Analytics tag or a Facebook Pixel
 * ID, and saves it through the presenter. The mode is picked once from the launch extras in
 * initDatas and kept only as the top bar title. The Save button, the upgrade text in onResume and
 * onUpdateSuccess all compare that title with the google_analytics string. Save is enabled only
 * while the field holds text. On a successful update, the entered value is posted on the EventBus
 * under a mode-specific tag and the screen closes.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.di.component.DaggerGoogleAnalysicsComponent;
import com.meltetec.instabio.mvp.contract.GoogleAnalysicsContract;
import com.meltetec.instabio.mvp.model.entity.AccountEntity;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinkDetailModel;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.presenter.GoogleAnalysicsPresenter;
import com.vondear.rxtool.RxTextTool;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * An Activity used to config google analytics or facebook pixel
 * ================================================
 */
public class GoogleAnalysicsActivity extends BaseActivity<GoogleAnalysicsPresenter> implements GoogleAnalysicsContract.View {

    @BindView(R.id.topBar)
    QMUITopBar mTopBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.et_id_input)
    EditText mEtIdInput;
    @BindView(R.id.tv_upgrade)
    TextView mTvUpgrade;

    /**
     * Id of the link being edited, read from the "basic" LinkBean extra. It stays null if that
     * extra is missing and is passed unchanged to the presenter.
     */
    private String mLinkId;
    /**
     * Save button in the top bar, created in initTopBar. initEvent and initDatas change its
     * enabled state, which is why initData calls initTopBar first.
     */
    private Button mRightTextButton;

    @Override
    protected void onResume() {
        super.onResume();
        // The account is read from Hawk on every resume, so the premium state is checked again
        // each time the screen comes back, for example after returning from PurchaseActivity.
        AccountEntity account = Hawk.get("account_info");
        // Only pro equal to 1 together with pg equal to 2 hides the upgrade prompt and enables the
        // input. Any other pair, such as pro 1 with pg 1, builds the prompt instead.
        if (account.pro == 1 && account.pg == 2) {
            mTvUpgrade.setVisibility(View.GONE);
            mEtIdInput.setEnabled(true);
        } else {
            // Tapping the upgrade span opens PurchaseActivity with the GoogleAnalytics ProSource
            // value as the "source" extra. updateDrawState paints the span in the accent colour
            // with no underline.
            final ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(GoogleAnalysicsActivity.this, PurchaseActivity.class);
                    intent.putExtra("source", ProSource.GoogleAnalytics.getValue());
                    launchActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(GoogleAnalysicsActivity.this, R.color.colorAccent));
                    ds.setUnderlineText(false);
                }
            };

            // The click span only receives taps with LinkMovementMethod set. The transparent
            // highlight hides the press colour.
            mTvUpgrade.setHighlightColor(Color.TRANSPARENT);
            mTvUpgrade.setMovementMethod(LinkMovementMethod.getInstance());
            // The text after the clickable upgrade word depends on the title: the google_analytics
            // title gives the premium_to_use_analytics string, and any other title gives the fixed
            // Facebook Pixel wording.
            RxTextTool.getBuilder(getString(R.string.upgrade))
                    .setClickSpan(clickableSpan)
                    .append(TextUtils.equals(mTopBar.getTitle(), getString(R.string.google_analytics))
                            ?getString(R.string.premium_to_use_analytics) : "Premium to use Facebook Pixel")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.color_all_3))
                    .into(mTvUpgrade);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGoogleAnalysicsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_google_analysics;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTopBar();
        initEvent();
        initDatas();
    }

    private void initTopBar() {
        mTopBar.setTitle(R.string.google_analytics);
        mTopBar.addLeftImageButton(R.mipmap.nav_back_btn, R.id.ib_back).setOnClickListener(v -> killMyself());
        mRightTextButton = mTopBar.addRightTextButton(R.string.save, R.id.tv_save);
        // The first state matches when the button is disabled and the second when it is enabled,
        // so the button's colour follows the setEnabled calls below.
        mRightTextButton.setTextColor(new ColorStateList(new int[][]{
                new int[]{-android.R.attr.state_enabled},
                new int[]{ android.R.attr.state_enabled}
        },
                new int[] {
                        Color.parseColor("#80FF6541"), // 禁用状态的颜色
                        Color.parseColor("#FF6541") // 启用状态的颜色
                }
        ));
        mRightTextButton.setEnabled(false);
        // The title decides which presenter call saves the raw field text for mLinkId. The title
        // only becomes facebook_pixel in initDatas, when a "pixel" extra is present.
        mRightTextButton.setOnClickListener(v -> {
            if (TextUtils.equals(mTopBar.getTitle(), getString(R.string.google_analytics))) {
                mPresenter.updateGoogleAnalytics(mLinkId, mEtIdInput.getText().toString());
            } else {
                mPresenter.updateFacebookPixel(mLinkId, mEtIdInput.getText().toString());
            }
        });
    }

    private void initEvent() {
        mEtIdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field, including one the user has just cleared, disables Save. Any
                // non-empty text, even spaces, enables it.
                if (TextUtils.isEmpty(s)) {
                    mRightTextButton.setEnabled(false);
                } else {
                    mRightTextButton.setEnabled(true);
                }
            }
        });
    }

    /**
     * "gstag" is checked before "pixel", so when both extras are present the screen stays in
     * Google Analytics mode and the pixel extra is never read. With no extras at all, mLinkId
     * stays null and the field stays empty.
     */
    private void initDatas() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            LinkBean linkBean = extras.getParcelable("basic");
            if (linkBean != null) {
                mLinkId = linkBean.id;
            }
            if (extras.containsKey("gstag")) {
                LinkDetailModel.GstagBean gstagBean = extras.getParcelable("gstag");
                if (gstagBean != null) {
                    // The stored gstag wins over refer. For example, a bean with an empty gstag
                    // and refer set prefills refer. The cursor is moved to the end of the text,
                    // and Save is enabled only for the same pro and pg pair that onResume checks.
                    if (!TextUtils.isEmpty(gstagBean.gstag)) {
                        mEtIdInput.setText(gstagBean.gstag);
                        mEtIdInput.setSelection(gstagBean.gstag.length());
                        AccountEntity account = Hawk.get("account_info");
                        if (account.pro == 1 && account.pg == 2) {
                            mRightTextButton.setEnabled(true);
                        }
                    } else if (!TextUtils.isEmpty(gstagBean.refer)){
                        mEtIdInput.setText(gstagBean.refer);
                        mEtIdInput.setSelection(gstagBean.refer.length());
                        AccountEntity account = Hawk.get("account_info");
                        if (account.pro == 1 && account.pg == 2) {
                            mRightTextButton.setEnabled(true);
                        }
                    }
                }
            } else if (extras.containsKey("pixel")) {
                // This retitling is what switches the screen to pixel mode, because every later
                // mode check compares the title. The hint, heading and sample text are swapped
                // here to match.
                mTopBar.setTitle(R.string.facebook_pixel);
                mEtIdInput.setHint(R.string.enter_facebook_pixel_id);
                mTvTitle.setText(R.string.facebook_pixel);
                mTvTips.setText(R.string.facebook_pixel_sample);
                LinkDetailModel.PixelBean pixelBean = extras.getParcelable("pixel");
                if (pixelBean != null) {
                    // Same prefill order as the gstag branch: pixel first, then refer, then
                    // nothing if both are empty.
                    if (!TextUtils.isEmpty(pixelBean.pixel)) {
                        mEtIdInput.setText(pixelBean.pixel);
                        mEtIdInput.setSelection(pixelBean.pixel.length());
                        AccountEntity account = Hawk.get("account_info");
                        if (account.pro == 1 && account.pg == 2) {
                            mRightTextButton.setEnabled(true);
                        }
                    } else if (!TextUtils.isEmpty(pixelBean.refer)){
                        mEtIdInput.setText(pixelBean.refer);
                        mEtIdInput.setSelection(pixelBean.refer.length());
                        AccountEntity account = Hawk.get("account_info");
                        if (account.pro == 1 && account.pg == 2) {
                            mRightTextButton.setEnabled(true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Success callback of the contract. The field text is broadcast under "updateGoogleAnalytics"
     * or "updateFacebookPixel" according to the title, so only subscribers to the matching tag
     * receive the new ID. The activity then finishes.
     */
    @Override
    public void onUpdateSuccess() {
        if (TextUtils.equals(mTopBar.getTitle(), getString(R.string.google_analytics))) {
            EventBus.getDefault().post(mEtIdInput.getText().toString(), "updateGoogleAnalytics");
        } else {
            EventBus.getDefault().post(mEtIdInput.getText().toString(), "updateFacebookPixel");
        }
        killMyself();
    }
}
