/*
 * Lets the user delete their account through a confirm dialog, and paid users first see a
 * reminder. On success it clears local storage, signs out of Google and Facebook and restarts at
 * the guide screen. The presenter performs the deletion, and onAccountDeleteSuccess is the view
 * callback for its success. isReminded limits the paid-user reminder to one showing per activity
 * instance.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivityDeleteAccountBinding;
import com.meltetec.instabio.di.component.DaggerDeleteAccountComponent;
import com.meltetec.instabio.mvp.contract.DeleteAccountContract;
import com.meltetec.instabio.mvp.presenter.DeleteAccountPresenter;
import com.meltetec.instabio.mvp.ui.widget.ReminderDialog;

/**
 * ================================================
 * 删除账户
 * <p>
 * ================================================
 */
public class DeleteAccountActivity extends BaseActivity<DeleteAccountPresenter> implements DeleteAccountContract.View {
    private ActivityDeleteAccountBinding mBinding;
    /**
     * Set when the reminder popup shows, so later taps go straight to the confirmation; it is not
     * saved, so a recreated activity shows the reminder again.
     */
    private boolean isReminded = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeleteAccountComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityDeleteAccountBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        onViewClicked();
    }

    public void onViewClicked() {
        mBinding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        mBinding.btnDeleteAccount.setOnClickListener(v -> {
            // Paid users see the reminder first, and confirming it opens the same delete dialog
            // that other users get directly.
            if (CommonUtils.isPaidUser() && !isReminded) {
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                isReminded = true;
                            }
                        })
                        .asCustom(new ReminderDialog(this, getString(R.string.pro_delete_account_hint), () -> {
                            displayDeleteAccountDialog();
                            return null;
                        }))
                        .show();
            } else {
                displayDeleteAccountDialog();
            }
        });
    }

    private void displayDeleteAccountDialog() {
        // A tap outside does not dismiss the dialog. The confirm button calls the presenter's
        // deleteAccount, and cancel has no callback.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asConfirm(getString(R.string.delete_account),
                        getString(R.string.delete_account_prompt),
                        getString(R.string.cancel),
                        getString(R.string.delete), () -> mPresenter.deleteAccount(), null, false, R.layout.layout_custom_alert_dialog)
                .show();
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
    public void onAccountDeleteSuccess() {
        // Clears every Hawk entry, including any stored connection credentials, before signing out
        // of external accounts.
        Hawk.deleteAll();
        // Google sign-out is attempted only when an account is cached; a client is built from
        // sign-in options just to call signOut, and its result is not awaited.
        GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(this);
        if (lastSignedInAccount != null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.server_client_id))
                    .requestEmail()
                    .build();
            GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(this, gso);
            googleSignInClient.signOut();
        }

        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Facebook logout runs only for a token that exists and has not expired.
        boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
        if (isLoggedIn) {
            LoginManager.getInstance().logOut();
        }

        // Starts the guide screen, then closes the other tracked activities while keeping
        // GuideActivity, so back cannot return to signed-in screens.
        ArmsUtils.startActivity(GuideActivity.class);
        AppManager.getAppManager().killAll(GuideActivity.class);
    }
}
