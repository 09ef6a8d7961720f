/*
 * Lets the user build and save one kind of contact link, chosen by the type extra: 1 WhatsApp, 2
 * phone, 3 email, 4 Telegram. initData reads the type first, then titles the bar and shows the
 * matching section, attaches text watchers, and finally fills the fields from Hawk. Because the
 * watchers are attached first, filling the fields already rebuilds the preview links. Each watcher
 * turns its input into link text (wa.me, tel, mailto, t.me) shown in a TextView, and taps either
 * copy that text or open it in another app. Save writes only the current type's raw input back to
 * Hawk under the same keys, then closes.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.QMUIRoundConstraintLayout;
import com.vondear.rxtool.RxClipboardTool;
import com.vondear.rxtool.view.RxToast;

/**
 * @ClassName LinkToolsActivity
 */
public class LinkToolsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.topBar)
    QMUITopBar mTopBar;

    @BindView(R.id.et_area_code)
    EditText mEtAreaCode;

    @BindView(R.id.et_wa_phone_number)
    EditText mEtWaPhoneNumber;

    @BindView(R.id.tv_wa_link)
    TextView mTvWaLink;

    @BindView(R.id.tv_copy_wa_link)
    TextView mTvCopyWaLink;

    @BindView(R.id.cl_whatsapp)
    QMUIRoundConstraintLayout mClWhatsApp;

    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;

    @BindView(R.id.tv_phone_link)
    TextView mTvPhoneLink;

    @BindView(R.id.tv_copy_phone_link)
    TextView mTvCopyPhoneLink;

    @BindView(R.id.cl_phone)
    QMUIRoundConstraintLayout mClPhone;

    @BindView(R.id.et_email)
    EditText mEtEmail;

    @BindView(R.id.tv_email_link)
    TextView mTvEmailLink;

    @BindView(R.id.tv_copy_email)
    TextView mTvCopyEmail;

    @BindView(R.id.cl_email)
    QMUIRoundConstraintLayout mClEmail;

    @BindView(R.id.et_telegram)
    EditText mEtTelegram;

    @BindView(R.id.tv_telegram_link)
    TextView mTvTelegramLink;

    @BindView(R.id.cl_telegram)
    QMUIRoundConstraintLayout mClTelegram;

    /**
     * The section type from the launch intent. It is -1 when absent, which shows no section and
     * saves nothing.
     */
    private int mType;

    /**
     * type selects the section: 1 WhatsApp, 2 phone, 3 email, 4 Telegram.
     */
    public static void start(Context context, int type){
        Intent intent = new Intent(context, LinkToolsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_link_tools;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initDatas must come first because initTopBar switches on mType. initEvent runs before
        // initViews so that setting the stored texts fires the watchers.
        initDatas();
        initTopBar();
        initEvent();
        initViews();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    private void initDatas() {
        mType = getIntent().getIntExtra("type", -1);
    }

    private void initTopBar() {
        // Both bar buttons route to this activity's onClick, which tells them apart by the ids
        // given here.
        mTopBar.addLeftImageButton(R.mipmap.nav_back_btn, R.id.ib_back).setOnClickListener(this);

        // Only the chosen section is made visible here; the other sections keep the visibility set
        // in the layout.
        switch (mType) {
            case 1:
                mTopBar.setTitle(R.string.whatsapp_link);
                mClWhatsApp.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTopBar.setTitle(R.string.phone_link);
                mClPhone.setVisibility(View.VISIBLE);
                break;
            case 3:
                mTopBar.setTitle(R.string.email_link);
                mClEmail.setVisibility(View.VISIBLE);
                break;
            case 4:
                mTopBar.setTitle(R.string.telegram_link);
                mClTelegram.setVisibility(View.VISIBLE);
                break;
        }

        mTopBar.addRightTextButton(R.string.save, R.id.tv_save).setOnClickListener(this);

    }

    private void initEvent(){
        mEtAreaCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                mTvWaLink.setText(String.format("https://wa.me/%s%s", editable, mEtWaPhoneNumber.getText()));
            }
        });

        mEtWaPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mTvWaLink.setText(String.format("https://wa.me/%s%s", mEtAreaCode.getText(), editable));
            }
        });

        mEtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mTvPhoneLink.setText(String.format("tel://%s", editable));
            }
        });

        mEtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mTvEmailLink.setText(String.format("mailto:%s", editable));
            }
        });

        mEtTelegram.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mTvTelegramLink.setText(String.format("http://t.me/%s", editable));
            }
        });
    }

    private void initViews(){
        // Each setText fires the watcher attached in initEvent, so the link texts update as the
        // stored values load.
        mEtAreaCode.setText(Hawk.<String>get("area_code"));
        mEtWaPhoneNumber.setText(Hawk.<String>get("whatsapp_number"));
        mEtPhoneNumber.setText(Hawk.<String>get("phone_number"));
        mEtEmail.setText(Hawk.<String>get("email"));
        mEtTelegram.setText(Hawk.<String>get("telegram"));

        // The WhatsApp, phone and email link texts are also set directly from the loaded fields.
        mTvWaLink.setText(String.format("https://wa.me/%s%s", mEtAreaCode.getText(), mEtWaPhoneNumber.getText()));
        mTvPhoneLink.setText(String.format("tel://%s", mEtPhoneNumber.getText()));
        mTvEmailLink.setText(String.format("mailto:%s", mEtEmail.getText()));
    }

    /**
     * Link texts open in another app, and copy buttons copy the shown link text and show a toast.
     * The binder wires each listed id to this method.
     */
    @OnClick({R.id.tv_copy_email, R.id.tv_wa_link, R.id.tv_copy_wa_link, R.id.tv_copy_telegram, R.id.tv_email_link,
            R.id.tv_phone_link, R.id.tv_copy_phone_link, R.id.tv_telegram_link})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy_email:
                // Copies the full mailto: link text, not the bare address.
                RxClipboardTool.copyText(this, mTvEmailLink.getText());
                RxToast.success(getString(R.string.copied));
                break;
            case R.id.tv_wa_link:
                // Opens the link text as displayed, including its scheme.
                jump2SystemBrowser(mTvWaLink.getText().toString());
                break;
            case R.id.tv_email_link:
                jump2SystemEmail();
                break;
            case R.id.tv_phone_link:
                jump2SystemDial();
                break;
            case R.id.tv_copy_wa_link:
                RxClipboardTool.copyText(this, mTvWaLink.getText());
                RxToast.success(getString(R.string.copied));
                break;
            case R.id.tv_telegram_link:
                jump2SystemBrowser(mTvTelegramLink.getText().toString());
                break;
            case R.id.tv_copy_phone_link:
                RxClipboardTool.copyText(this, mTvPhoneLink.getText());
                RxToast.success(getString(R.string.copied));
                break;
            case R.id.tv_copy_telegram:
                RxClipboardTool.copyText(this, mTvTelegramLink.getText());
                RxToast.success(getString(R.string.copied));
                break;
        }
    }

    /**
     * Starts whichever app handles ACTION_VIEW for the URI, such as a browser for an https link.
     */
    private void jump2SystemBrowser(String url){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    private void jump2SystemDial(){
        // ACTION_DIAL only fills in the number in the dialer and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(String.format("tel:%s",  mEtPhoneNumber.getText())));
        startActivity(intent);
    }

    private void jump2SystemEmail(){
        // ACTION_SENDTO with a mailto: URI is matched only by apps that handle mailto links.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(String.format("mailto:%s", mEtEmail.getText())));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No email app is installed, so there is nothing to open.
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;

            case R.id.tv_save:
                saveLink2Local();
                break;
        }
    }

    /**
     * Stores the raw field text rather than the built link, so initViews can rebuild the links
     * when the screen opens again.
     */
    private void saveLink2Local(){
        // Only the fields of the current section are stored. Any other type stores nothing before
        // closing.
        switch (mType){
            case 1:
                Hawk.put("area_code", mEtAreaCode.getText().toString());
                Hawk.put("whatsapp_number", mEtWaPhoneNumber.getText().toString());
                break;
            case 2:
                Hawk.put("phone_number", mEtPhoneNumber.getText().toString());
                break;
            case 3:
                Hawk.put("email", mEtEmail.getText().toString());
                break;
            case 4:
                Hawk.put("telegram", mEtTelegram.getText().toString());
                break;

        }

        finish();
    }

}
