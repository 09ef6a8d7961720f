/*
 * Runs the second step of changing or binding an account email: it shows the address the code went
 * to, lets the user resend the code or submit it, and reacts to the presenter's results. The
 * Intent extras "email", "password" and "action" are read once in initViews and kept in fields.
 * When "action" is "bind", the title changes and confirm calls bindEmail instead of changeEmail. A
 * 60-second MyCountDownTimer starts on entry and again after each successful resend; while it
 * runs, the resend label is locked and shows the seconds left. A successful change clears local
 * data, signs out of Google and Facebook and returns to LoginActivity, while a successful bind
 * updates the stored user and opens AccountActivity.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.di.component.DaggerChangeEmailConfirmComponent;
import com.meltetec.instabio.mvp.contract.ChangeEmailConfirmContract;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.ChangeEmailConfirmPresenter;

import java.util.Locale;

public class ChangeEmailConfirmActivity extends BaseActivity<ChangeEmailConfirmPresenter> implements ChangeEmailConfirmContract.View {

    @BindView(R.id.toolbar)
    MaterialToolbar mToolbar;
    @BindView(R.id.tv_check_label)
    TextView mTvCheckLabel;
    @BindView(R.id.tv_email_label)
    TextView mTvEmailLabel;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.tv_resend)
    TextView mTvResend;
    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;

    /**
     * These are copied from the launching Intent and are null when an extra is absent. mPassword
     * is only passed to changeEmail.
     */
    private String mEmail;
    private String mPassword;
    private String mAction;

    /**
     * This is null before initViews and after clearTimer; onVerifyCodeSendSuccess recreates it
     * when it finds null.
     */
    private MyCountDownTimer mMyCountDownTimer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangeEmailConfirmComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns a layout resource id instead of inflating the layout here, unlike
        // ChangeEmailSendCodeActivity, which sets its own content and returns 0.
        return R.layout.activity_change_email_confirm;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
        initViews();
    }

    private void initToolbar() {
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    private void initViews() {
        Intent intent = getIntent();
        mEmail = intent.getStringExtra("email");
        mPassword = intent.getStringExtra("password");
        mAction = intent.getStringExtra("action");

        // Only the exact value "bind" switches the title. A null or any other action keeps the
        // default title and uses the change flow in onViewClicked.
        if ("bind".equals(mAction)) {
            mToolbar.setTitle(R.string.bind_email);
        }

        mTvCheckLabel.setText(getString(R.string.check_email_verify, mEmail));
        mTvEmailLabel.setText(String.format("%s:", getString(R.string.email)));
        mTvEmail.setText(mEmail);
        // The timer runs 60 * 1000 = 60000 ms in total with a tick every 1000 ms. It starts at
        // once because the previous screen opens this one only after a code was sent.
        mMyCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        mMyCountDownTimer.start();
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


    @OnClick({R.id.tv_resend, R.id.btn_confirm})
    public void onViewClicked(View v) {
        // The keyboard is hidden for both buttons before either action runs.
        KeyboardUtils.hideSoftInput(this);
        if (v.getId() == R.id.tv_resend) {
            if (mPresenter != null) {
                // A resend sends the new address together with the username and email of the
                // account stored under "account_info".
                User user = Hawk.get("account_info");
                mPresenter.sendVerifyCode(mAction, mEmail, user.username, user.email);
            }
        } else if (v.getId() == R.id.btn_confirm) {
            String code = mEtVerifyCode.getText().toString();
            // The only check is that the code is not empty. An empty code shows a toast and
            // returns without calling the presenter.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort(R.string.verify_code_empty_hint);
                return;
            }
            // Bind needs only the address and code; change also sends the password carried over
            // from the previous screen.
            if ("bind".equals(mAction)) {
                mPresenter.bindEmail(mEmail, code);
            } else {
                mPresenter.changeEmail(mEmail, code, mPassword);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the countdown from calling back after the screen is gone.
        clearTimer();
    }

    private void clearTimer() {
        if (mMyCountDownTimer != null) {
            mMyCountDownTimer.cancel();
            // Setting this to null tells onVerifyCodeSendSuccess to build a fresh timer next time.
            mMyCountDownTimer = null;
        }
    }

    @Override
    public void onVerifyCodeSendSuccess() {
        if (mMyCountDownTimer == null) {
            mMyCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        }
        // start() runs a full 60-second countdown again, which locks the resend label until
        // onFinish.
        mMyCountDownTimer.start();
        ToastUtils.showShort(R.string.verify_code_sent_success);
    }

    @Override
    public void onEmailChangeSuccess() {
        new MaterialAlertDialogBuilder(this).setMessage(R.string.email_changed_successfully_msg)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // deleteAll removes every Hawk entry, including "account_info", before the
                    // social sessions are signed out.
                    Hawk.deleteAll();
                    // clear account info linked with google sign in
                    if (GoogleSignIn.getLastSignedInAccount(this) != null) {
                        // A client is built with the sign-in options (ID token and email) so that
                        // signOut can be called on it.
                        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestIdToken(getString(R.string.server_client_id))
                                .requestEmail()
                                .build();
                        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
                        mGoogleSignInClient.signOut();
                    }
                    // clear account info linked with facebook login
                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    // Only a token that exists and has not expired counts as an active Facebook
                    // login.
                    boolean isFB = accessToken != null && !accessToken.isExpired();
                    if (isFB) {
                        LoginManager.getInstance().logOut();
                    }
                    // The login screen is started first. Then killAll, with LoginActivity.class
                    // excluded, closes the other tracked activities so login is the only screen
                    // left.
                    ArmsUtils.startActivity(LoginActivity.class);
                    AppManager.getAppManager().killAll(LoginActivity.class);
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void onEmailBindSuccess(String boundEmail) {
        // The stored user is changed in place and written back, so later reads of "account_info"
        // return the newly bound address.
        User user = Hawk.get("account_info");
        user.email = boundEmail;
        Hawk.put("account_info", user);
        new MaterialAlertDialogBuilder(this).setMessage(R.string.email_bind_successfully_msg)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    Intent intent = new Intent(this, AccountActivity.class);
                    // The bound address is also passed to AccountActivity as the "bound_email"
                    // extra.
                    intent.putExtra("bound_email", boundEmail);
                    launchActivity(intent);
                })
                .setCancelable(false)
                .show();
    }

    /**
     * This is an inner class so that its callbacks can reach mTvResend and check whether the
     * enclosing activity is still alive.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks can arrive after the activity is finishing, and the views are not touched in
            // that case.
            if (ActivityUtils.isActivityAlive(ChangeEmailConfirmActivity.this)) {
                mTvResend.setClickable(false);
                // The seconds come from integer division. For example, 45300 ms left gives 45300 /
                // 1000 = 45, shown as "45s". Locale.ENGLISH fixes the digit format.
                mTvResend.setText(String.format(Locale.ENGLISH, "%ds", millisUntilFinished / 1000));
            }
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the resend text and clickability are restored, so another
            // resend is possible.
            if (ActivityUtils.isActivityAlive(ChangeEmailConfirmActivity.this)) {
                mTvResend.setText(R.string.resend);
                mTvResend.setClickable(true);
            }
        }
    }
}
