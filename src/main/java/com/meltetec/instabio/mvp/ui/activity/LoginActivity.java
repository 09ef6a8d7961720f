/*
 * Login screen that signs the user in with Google, Facebook or email. initData sets up back
 * handling, the status bar, the views and the click listeners, then builds the Facebook
 * CallbackManager and the Google sign-in client. Results from both SDKs come back through
 * onActivityResult, and the tokens go to the presenter. The presenter answers through the view
 * callbacks: the login-success callbacks store the user, the token and the last-used provider.
 * onUserInfoGetSuccess merges the fetched profile into that stored account, and both user-info
 * callbacks then open MainActivity.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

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
import com.meltetec.instabio.databinding.ActivityLoginBinding;
import com.meltetec.instabio.di.component.DaggerLoginComponent;
import com.meltetec.instabio.di.module.LoginModule;
import com.meltetec.instabio.mvp.contract.LoginContract;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.LoginPresenter;

import java.util.Arrays;

import timber.log.Timber;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Inflated in initView, so it is null until that has run.
     */
    private ActivityLoginBinding mBinding;
    /**
     * Built at the end of initData and read by the Google button listener to get the sign-in
     * intent.
     */
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Shared by the Facebook login callback and onActivityResult, which forwards every result to
     * it, so it has to exist before any activity result arrives.
     */
    private CallbackManager mCallbackManager;
    /**
     * Created on the first showLoading and reused for later shows and hides.
     */
    private QMUITipDialog mLoadingDialog;

    /**
     * Request code that marks the Google sign-in result in onActivityResult.
     */
    private final static int RC_SIGN_IN = 560;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The LoginModule is built with this activity as the view, and inject(this) fills
        // mPresenter.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout comes from view binding and is set here, so 0 is returned in place of a
        // layout id.
        mBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The callback is enabled (true), so back closes the screen with the slide-down exit
        // animation and not the default transition.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
            }
        });
        // Status-bar icons are dark only outside night mode, so they stay readable on either
        // background.
        ImmersionBar.with(this).statusBarDarkFont(!CommonUtils.isNightMode(this)).init();

        initViews();
        onViewClicked();
        mCallbackManager = CallbackManager.Factory.create();
        // Configure Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();
        // Because requestIdToken is given the server client id, the signed-in account carries the
        // ID token that handleSignInResult sends to googleLogin.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    private void initViews() {
        // The "last login" label is moved into the placeholder of the last-used method. Google is
        // checked first, so it wins if both flags are true. With neither flag set, including a
        // first run where getBoolean returns false, the label goes to email.
        if (SPUtils.getInstance().getBoolean("is_google")) {
            mBinding.placeholderGoogle.setContentId(R.id.tv_last_login);
        } else if (SPUtils.getInstance().getBoolean("is_facebook")) {
            mBinding.placeholderFacebook.setContentId(R.id.tv_last_login);
        } else {
            mBinding.placeholderEmail.setContentId(R.id.tv_last_login);
        }
        // A transparent highlight stops the clickable span from flashing a background when tapped.
        mBinding.tvSignUp.setHighlightColor(Color.TRANSPARENT);
        // Only the sign-up part of the text is clickable. It opens RegisterActivity with a
        // bottom-in animation and finishes this screen, so back from registration does not return
        // here.
        SpanUtils.with(mBinding.tvSignUp)
                .append(getString(R.string.new_user))
                    .setForegroundColor(ContextCompat.getColor(this, R.color.dark_grey))
                .append(" ")
                .append(getString(R.string.sign_up))
                    .setClickSpan(ContextCompat.getColor(this, R.color.colorPrimary), false, v -> {
                        ArmsUtils.startActivity(RegisterActivity.class);
                        this.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                        finish();
                    })
                .create();
    }

    private void onViewClicked() {
        mBinding.ibClose.setOnClickListener(v -> {
           // Going through the dispatcher makes the close button behave exactly like the back
           // callback: finish plus the exit animation.
           getOnBackPressedDispatcher().onBackPressed();
        });

        // Google login
        mBinding.btnGoogle.setOnClickListener(v -> {
            EventManager.INSTANCE.sendEvent("login_gl", null);
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            // The result comes back in onActivityResult under RC_SIGN_IN.
            startActivityForResult(signInIntent, RC_SIGN_IN);
        });

        // Facebook login
        mBinding.btnFacebook.setOnClickListener(v -> {
            EventManager.INSTANCE.sendEvent("login_fb", null);
            // The callback is registered on each tap, before logInWithReadPermissions starts the
            // flow. Its result reaches it only through mCallbackManager.onActivityResult.
            LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    Timber.tag(TAG).d("Facebook登录成功！");
                    // The Facebook access-token string is sent to the presenter. The reply arrives
                    // in onFacebookLoginSuccess.
                    mPresenter.facebookLogin(loginResult.getAccessToken().getToken());
                }

                @Override
                public void onCancel() {
                    EventManager.INSTANCE.sendEvent("login_fb_fail_cancel", null);
                }

                @Override
                public void onError(FacebookException e) {
                    e.printStackTrace();
                    // The event name carries the raw error message. For example, "Timeout" is sent
                    // as login_fb_fail_Timeout.
                    EventManager.INSTANCE.sendEvent("login_fb_fail_" + e.getMessage(), null);
                    showMessage("Login Error: " + e.getMessage());
                }
            });
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
        });

        // email login
        mBinding.btnEmail.setOnClickListener(v -> {
            ArmsUtils.startActivity(EmailLoginActivity.class);
            EventManager.INSTANCE.sendEvent("login_email_use", null);
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to the Facebook manager whatever its request code. Only RC_SIGN_IN
        // results are also read as a Google sign-in.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    /**
     * getResult throws ApiException when sign-in failed or was cancelled. That case only sends an
     * event with the status code and shows the user nothing.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            Timber.tag(TAG).d("Google登录成功！");
            // The ID token is present because the options requested it. The presenter's answer
            // comes in onGoogleLoginSuccess.
            mPresenter.googleLogin(account.getIdToken());
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            EventManager.INSTANCE.sendEvent("login_gl_fail_" + e.getStatusCode(), null);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is built lazily once and kept, so repeated loading calls reuse one instance.
        if (mLoadingDialog == null) {
            mLoadingDialog = new QMUITipDialog.Builder(this)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .create();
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
    public void onGoogleLoginSuccess(@NonNull User user) {
        // The signup value is appended to the event name, so new and existing accounts are counted
        // apart.
        EventManager.INSTANCE.sendEvent("login_gl_ok_" + user.signup, null);
        Hawk.put("is_google", true);
        // The SPUtils flags drive the last-login label in initViews. The other provider's flag is
        // cleared so only one can be marked.
        SPUtils.getInstance().put("is_google", true);
        SPUtils.getInstance().put("is_facebook", false);
        // account_info must be stored here, because onUserInfoGetSuccess later reads it and
        // updates it in place.
        Hawk.put("account_info", user);
        Hawk.put("token", user.token);
    }

    @Override
    public void onFacebookLoginSuccess(@NonNull User user) {
        EventManager.INSTANCE.sendEvent("login_fb_ok_" + user.signup, null);
        Hawk.put("is_facebook", true);
        SPUtils.getInstance().put("is_facebook", true);
        SPUtils.getInstance().put("is_google", false);
        Hawk.put("account_info", user);
        Hawk.put("token", user.token);
    }

    @Override
    public void onUserInfoGetSuccess(@Nullable User user) {
        if (user != null) {
            // This reads the account saved by the login-success callback and copies only the
            // profile fields listed below, so the stored token is kept. A null user leaves the
            // stored account unchanged, and the main screen opens either way.
            User accountInfo = Hawk.get("account_info");
            accountInfo.uid = user.uid;
            accountInfo.email = user.email;
            accountInfo.avatar = user.avatar;
            accountInfo.username = user.username;
            accountInfo.pg = user.pg;
            accountInfo.pro = user.pro;
            accountInfo.pt = user.pt;
            accountInfo.logoshow = user.logoshow;
            accountInfo.bt = user.bt;
            accountInfo.notif_state = user.notif_state;
            accountInfo.check = user.check;
            accountInfo.other = user.other;
            Hawk.put("account_info", accountInfo);
        }
        jump2MainScreen();
    }

    @Override
    public void onUserInfoGetFailed(@NonNull String message) {
        // A failed profile fetch does not block login; the user still goes to the main screen with
        // the account stored at login.
        jump2MainScreen();
    }

    /**
     * 跳转到主界面
     */
    private void jump2MainScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        // from_login tells MainActivity it was opened right after a login.
        intent.putExtra("from_login", true);
        ArmsUtils.startActivity(intent);
        // AppManager's killAll treats the given classes as exclusions, so every other open
        // activity is finished, this login screen included, and only MainActivity remains.
        AppManager.getAppManager().killAll(MainActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // isFirstTime defaults to true, so only the first resume ever sends is_first_time and
        // clears the flag. Every later resume, including the return from a Google or Facebook
        // sign-in, sends pop_login.
        Boolean isFirstTime = Hawk.get("isFirstTime", true);
        if (isFirstTime) {
            Hawk.put("isFirstTime", false);
            EventManager.INSTANCE.sendEvent("is_first_time", null);
        } else {
            EventManager.INSTANCE.sendEvent("pop_login", null);
        }
    }
}
