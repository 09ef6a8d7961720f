/*
 * Runs the first step of changing or binding an account email: it collects the new address, checks
 * its format, and asks the presenter to send a verification code. For the "bind" action it swaps
 * in a bind title, hint and button label, and shows a description with a clickable "learn more"
 * link that opens Html5Activity. When the presenter reports success, a non-cancelable dialog leads
 * to ChangeEmailConfirmActivity, with the email, the password and the action passed along as
 * extras. displayRegisteredDialog tells the user the address is already in use. Views come from
 * view binding, not from bound fields.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.ActivityChangeEmailSendCodeBinding;
import com.meltetec.instabio.di.component.DaggerChangeEmailSendCodeComponent;
import com.meltetec.instabio.mvp.contract.ChangeEmailSendCodeContract;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.ChangeEmailSendCodePresenter;

public class ChangeEmailSendCodeActivity extends BaseActivity<ChangeEmailSendCodePresenter> implements ChangeEmailSendCodeContract.View {
    /**
     * These are copied from the launching Intent and forwarded unchanged to the confirm screen.
     */
    private String mPassword;
    private String mAction;

    private ActivityChangeEmailSendCodeBinding mBinding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangeEmailSendCodeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The content view is set here from the binding, so 0 is returned instead of a layout id.
        mBinding = ActivityChangeEmailSendCodeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // First the extras are read and the bind-specific UI is set up. Then onViewClicked
        // installs the toolbar and button listeners; it does not handle a click itself.
        initData();
        onViewClicked();
    }

    private void initData() {
        Intent intent = getIntent();
        mPassword = intent.getStringExtra("password");
        mAction = intent.getStringExtra("action");

        // Only the exact value "bind" changes the UI; any other or null action keeps the layout's
        // defaults.
        if ("bind".equals(mAction)) {
            mBinding.toolbar.setTitle(R.string.bind_email);
            mBinding.etEmail.setHint(R.string.email_address);
            mBinding.btnSendCode.setText(R.string.bind);
            mBinding.tvBindEmailDesc.setVisibility(View.VISIBLE);
            // The transparent highlight stops a tap from painting a background behind the link.
            // LinkMovementMethod is needed for the ClickableSpan to receive taps at all.
            mBinding.tvBindEmailDesc.setHighlightColor(Color.TRANSPARENT);
            mBinding.tvBindEmailDesc.setMovementMethod(LinkMovementMethod.getInstance());

            ClickableSpan linkSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Html5Activity.start(ChangeEmailSendCodeActivity.this, "https://help.app.example/article/how-to-bind-email");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The link is drawn in the accent color without an underline.
                    ds.setColor(ContextCompat.getColor(ChangeEmailSendCodeActivity.this, R.color.colorAccent));
                    ds.setUnderlineText(false);
                }
            };

            // The text is built as the description in dark grey followed by the clickable "learn
            // more" span.
            SpanUtils.with(mBinding.tvBindEmailDesc)
                    .append(getString(R.string.bind_email_desc))
                    .setForegroundColor(ContextCompat.getColor(this, R.color.dark_grey))
                    .append(getString(R.string.learn_more))
                    .setClickSpan(linkSpan)
                    .create();
        }
    }


    public void onViewClicked() {
        mBinding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        mBinding.btnSendCode.setOnClickListener(v -> {
            String email = mBinding.etEmail.getText().toString();
            // An address that RegexUtils rejects shows a dialog and returns before the keyboard is
            // hidden or the presenter is called.
            if (!RegexUtils.isEmail(email)) {
                new MaterialAlertDialogBuilder(this).setMessage(R.string.email_invalid_msg)
                        .setPositiveButton(R.string.ok, null)
                        .show();
                return;
            }
            KeyboardUtils.hideSoftInput(mBinding.etEmail);
            // The username and email of the stored account are sent with the new address, the same
            // call the confirm screen uses to resend.
            User user = Hawk.get("account_info");
            mPresenter.sendVerifyCode(mAction, email, user.username, user.email);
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

    @Override
    public void onVerifyCodeSendSuccess(String email) {
        // The dialog cannot be cancelled, so the confirm screen opens only through the OK button.
        new MaterialAlertDialogBuilder(this).setMessage(getString(R.string.change_email_verify_code_send_success, email))
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    Intent intent = new Intent(this, ChangeEmailConfirmActivity.class);
                    intent.putExtra("email", email);
                    // The password is used by changeEmail on the next screen; the action tells
                    // that screen whether to bind or change.
                    intent.putExtra("password", mPassword);
                    intent.putExtra("action", mAction);
                    launchActivity(intent);
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void displayRegisteredDialog() {
        new MaterialAlertDialogBuilder(this).setMessage(R.string.email_has_registered)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
