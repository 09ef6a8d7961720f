/*
 * Runs the sign-up screen, which offers Google, Facebook and email registration plus links to the
 * terms, the privacy policy and the login screen. The Google and Facebook buttons get a token from
 * the provider SDK and pass it to the presenter through googleLogin or facebookLogin. The
 * presenter answers through onGoogleLoginSuccess or onFacebookLoginSuccess, which store the user
 * and token in Hawk and set the SPUtils provider flags. onUserInfoGetSuccess merges fresh profile
 * fields into the stored user and opens the main screen. On the next visit, initViews reads those
 * SPUtils flags to decide which button gets the last-login marker.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.color.MaterialColors;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.databinding.ActivityRegisterBinding;
import com.meltetec.instabio.di.component.DaggerRegisterComponent;
import com.meltetec.instabio.di.module.RegisterModule;
import com.meltetec.instabio.mvp.contract.RegisterContract;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.RegisterPresenter;

import java.util.Arrays;

import timber.log.Timber;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    /**
     * Request code given to startActivityForResult for the Google sign-in intent. onActivityResult
     * matches it to send that result to handleSignInResult.
     */
    private static final int RC_SIGN_IN = 506;
    private ActivityRegisterBinding mBinding;
    private GoogleSignInClient mGoogleSignInClient;
    private CallbackManager mCallbackManager;
    /**
     * Created on the first showLoading call and reused afterwards, so hideLoading has nothing to
     * dismiss before then.
     */
    private QMUITipDialog mLoadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection of the presenter; RegisterModule receives this activity as the contract
        // view.
        DaggerRegisterComponent.builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The content view is already set from the binding, so 0 is returned in place of a layout
        // resource id.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Back presses close the screen with the slide-down animation pair. The close button calls
        // the dispatcher, so it ends the same way.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                RegisterActivity.this.finish();
                RegisterActivity.this.overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
            }
        });
        // Status bar icons are dark only in light mode, so they stay readable on either
        // background.
        ImmersionBar.with(this)
                .statusBarDarkFont(!CommonUtils.isNightMode(this))
                .init();

        initViews();
        // The listeners are set before mCallbackManager and mGoogleSignInClient are assigned
        // below. This works because the lambdas read those fields only when tapped, after initData
        // has returned.
        onViewClicked();

        // Facebook login results reach the FacebookCallback only through this manager, fed from
        // onActivityResult.
        mCallbackManager = CallbackManager.Factory.create();

        // Configure sign-in to request the user's ID, email address, and basic
// profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();

// Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    private void initViews() {
        // A transparent highlight stops a tapped link from showing a coloured background.
        // LinkMovementMethod is what lets the click spans receive taps.
        mBinding.tvRegisterAgreement.setHighlightColor(Color.TRANSPARENT);
        mBinding.tvRegisterAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Builds the agreement sentence: lead text in the secondary colour, clickable terms of use
        // in the primary colour, the word "and", then clickable privacy policy and a period. Each
        // link opens Html5Activity.
        SpanUtils.with(mBinding.tvRegisterAgreement)
                .append(getString(R.string.signing_up))
                .setForegroundColor(MaterialColors.getColor(mBinding.tvRegisterAgreement, android.R.attr.textColorSecondary))
                .append(getString(R.string.terms_of_use))
                .setClickSpan(MaterialColors.getColor(mBinding.tvRegisterAgreement, android.R.attr.textColorPrimary), true, view -> {
                    // Html5Activity reads the page address under "url" and the toolbar text under
                    // "title".
                    Intent intent = new Intent(this, Html5Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://profilepages.example/legal/service/?utm_medium=signup&utm_source=terms");
                    bundle.putString("title", getString(R.string.terms_of_use));
                    intent.putExtras(bundle);
                    launchActivity(intent);
                })
                .append(getString(R.string.and))
                .setForegroundColor(MaterialColors.getColor(mBinding.tvRegisterAgreement, android.R.attr.textColorSecondary))
                .append(getString(R.string.privacy_policy))
                .setClickSpan(MaterialColors.getColor(mBinding.tvRegisterAgreement, android.R.attr.textColorPrimary), true, view -> {
                    Intent intent = new Intent(this, Html5Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(R.string.privacy_policy));
                    bundle.putString("url", "https://profilepages.example/legal/privacy/?utm_medium=signup&utm_source=privacy");
                    intent.putExtras(bundle);
                    launchActivity(intent);
                })
                .append(".")
                .create();
        mBinding.tvLogin.setHighlightColor(Color.TRANSPARENT);
        mBinding.tvLogin.setMovementMethod(LinkMovementMethod.getInstance());
        // The log-in span opens LoginActivity with the slide-up animation and finishes this
        // screen, so going back from login does not return here.
        SpanUtils.with(mBinding.tvLogin)
                .append(getString(R.string.already_have_an_account))
                .setForegroundColor(ContextCompat.getColor(this, R.color.dark_grey))
                .append(" ")
                .append(getString(R.string.log_in))
                .setClickSpan(ContextCompat.getColor(this, R.color.colorPrimary), false, view -> {
                    ArmsUtils.startActivity(LoginActivity.class);
                    overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                    finish();
                })
                .create();

        // The flags are written by the two login-success methods. Google is checked first, and
        // when neither flag is set no marker is shown. setContentId moves the tv_last_login view
        // into that placeholder's position.
        if (SPUtils.getInstance().getBoolean("is_google")) {
            mBinding.placeholderGoogle.setContentId(R.id.tv_last_login);
        } else if (SPUtils.getInstance().getBoolean("is_facebook")) {
            mBinding.placeholderFacebook.setContentId(R.id.tv_last_login);
        }
    }

    private void onViewClicked() {
        mBinding.ibClose.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        // Logs the tap, then opens the Google account picker; its result comes back through
        // onActivityResult with RC_SIGN_IN.
        mBinding.btnGoogle.setOnClickListener(v -> {
            EventManager.INSTANCE.sendEvent("signup_gl", null);
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
        });

        mBinding.btnFacebook.setOnClickListener(v -> {
            EventManager.INSTANCE.sendEvent("signup_fb", null);
            // The callback is registered before logInWithReadPermissions, which asks for the
            // public_profile and email permissions. The outcome is delivered to the callback when
            // mCallbackManager gets the activity result.
            LoginManager.getInstance().registerCallback(mCallbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            Timber.tag(TAG).d("Facebook登录成功！");
                            // Only the access token string is sent; the presenter exchanges it
                            // with the server.
                            mPresenter.facebookLogin(loginResult.getAccessToken().getToken());
                        }

                        @Override
                        public void onCancel() {
                            EventManager.INSTANCE.sendEvent("signup_fb_fail_cancel", null);
                        }

                        @Override
                        public void onError(@NonNull FacebookException exception) {
                            exception.printStackTrace();
                            // The event name carries the exception message, so each failure text
                            // becomes its own event.
                            EventManager.INSTANCE.sendEvent("signup_fb_fail_" + exception.getMessage(), null);
                            showMessage("Login Error: " + exception.getMessage());
                        }
                    });
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));

        });

        mBinding.btnEmail.setOnClickListener(v -> {
            ArmsUtils.startActivity(EmailRegisterActivity.class);
            EventManager.INSTANCE.sendEvent("signup_email_use", null);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded for every request code so that Facebook's own request code reaches its
        // callback. The Google result is handled separately below.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled. The catch then
            // logs an event whose name ends with the status code.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            Timber.tag(TAG).d("Google登录成功！");
            // The ID token is present because the options were built with requestIdToken using the
            // server client id.
            mPresenter.googleLogin(account.getIdToken());
        } catch (ApiException apiException) {
            EventManager.INSTANCE.sendEvent("signup_gl_fail_" + apiException.getStatusCode(), null);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onGoogleLoginSuccess(User user) {
        // Sets the Google flag and clears the Facebook flag so that initViews marks Google next
        // time. It stores the user, the token and is_google in Hawk, but does not navigate.
        EventManager.INSTANCE.sendEvent("signup_gl_ok" + user.signup, null);
        SPUtils.getInstance().put("is_google", true);
        SPUtils.getInstance().put("is_facebook", false);
        Hawk.put("account_info", user);
        Hawk.put("token", user.token);
        Hawk.put("is_google", true);
    }

    @Override
    public void onFacebookLoginSuccess(User user) {
        // Mirrors onGoogleLoginSuccess with the flags reversed: Facebook is marked, Google is
        // cleared, and is_facebook is stored in Hawk.
        EventManager.INSTANCE.sendEvent("signup_fb_ok" + user.signup, null);
        SPUtils.getInstance().put("is_facebook", true);
        SPUtils.getInstance().put("is_google", false);
        Hawk.put("account_info", user);
        Hawk.put("token", user.token);
        Hawk.put("is_facebook", true);
    }

    @Override
    public void onUserInfoGetSuccess(User user) {
        // A null user skips the merge but still opens the main screen. The listed fields are
        // copied onto the stored account_info record, so fields outside the list, such as the
        // token saved at login, keep their values. This relies on account_info having been stored
        // by one of the login-success methods.
        if (user != null) {
            User oldUser = Hawk.get("account_info");
            oldUser.uid = user.uid;
            oldUser.email = user.email;
            oldUser.avatar = user.avatar;
            oldUser.username = user.username;
            oldUser.pg = user.pg;
            oldUser.pro = user.pro;
            oldUser.pt = user.pt;
            oldUser.logoshow = user.logoshow;
            oldUser.bt = user.bt;
            oldUser.notif_state = user.notif_state;
            oldUser.check = user.check;
            oldUser.other = user.other;
            Hawk.put("account_info", oldUser);
        }

        jump2MainScreen();
    }

    private void jump2MainScreen() {
        // The from_login extra tells MainActivity the launch follows a login. killAll with
        // MainActivity excluded finishes every other open activity, this one included.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("from_login", true); // 登录成功标记
        ArmsUtils.startActivity(intent);
        AppManager.getAppManager().killAll(MainActivity.class);
    }

    @Override
    public void onUserInfoGetFailed(String errMsg) {
        showMessage(errMsg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isFirstTime defaults to true when absent. The first resume ever sends is_first_time and
        // clears the flag; every later resume, including a return from a sign-in window, sends
        // pop_signup.
        if (Hawk.get("isFirstTime", true)) {
            Hawk.put("isFirstTime", false);
            EventManager.INSTANCE.sendEvent("is_first_time", null);
        } else {
            EventManager.INSTANCE.sendEvent("pop_signup", null);
        }
    }
}
