/*
 * Lets the signed-in user change their password. A toolbar save action checks the current, new and
 * confirm fields in a fixed order and, only when all pass, sends the three values through
 * CommonUtils.encryptString to the presenter along with the stored account's uid. Text watchers
 * hide a field's error once its text passes the password pattern. When the presenter reports
 * success, a dialog clears local storage, signs out of Google and Facebook, and returns to the
 * login screen.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.databinding.ActivityModifyPasswordBinding;
import com.meltetec.instabio.di.component.DaggerModifyPasswordComponent;
import com.meltetec.instabio.di.module.ModifyPasswordModule;
import com.meltetec.instabio.mvp.contract.ModifyPasswordContract;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.ModifyPasswordPresenter;

public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordPresenter> implements ModifyPasswordContract.View {
    private ActivityModifyPasswordBinding mBinding;

    /**
     * Builds the Dagger component with a ModifyPasswordModule holding this View, then injects the
     * presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModifyPasswordComponent
                .builder()
                .appComponent(appComponent)
                .modifyPasswordModule(new ModifyPasswordModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns 0 because view binding has already set the content view, so BaseActivity should not
     * inflate one.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityModifyPasswordBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();


        initEvents();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        // Checks run field by field, stopping at the first failure. Each field is tested for
        // length 6 to 16 before the pattern, so "abc" in the current field reports too short
        // rather than invalid format. Returning false leaves the save unhandled; true means a
        // request was sent.
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {
                String currentPwd = mBinding.etCurrentPassword.getText().toString();
                String newPwd = mBinding.etNewPassword.getText().toString();
                String confirmPwd = mBinding.etConfirmPassword.getText().toString();

                if (currentPwd.length() < 6) {
                    mBinding.tilCurrentPwd.setError(getString(R.string.pwd_too_short_toast));
                    return false;
                }

                if (currentPwd.length() > 16) {
                    mBinding.tilCurrentPwd.setError(getString(R.string.pwd_too_long_toast));
                    return false;
                }

                if (!RegexUtil.isPassword(currentPwd)) {
                    mBinding.tilCurrentPwd.setError(getString(R.string.hint_invalid_password_format));
                    return false;
                }

                if (newPwd.length() < 6) {
                    mBinding.tilNewPwd.setError(getString(R.string.pwd_too_short_toast));
                    return false;
                }

                if (newPwd.length() > 16) {
                    mBinding.tilNewPwd.setError(getString(R.string.pwd_too_long_toast));
                    return false;
                }

                if (!RegexUtil.isPassword(newPwd)) {
                    mBinding.tilNewPwd.setError(getString(R.string.hint_invalid_password_format));
                    return false;
                }

                if (confirmPwd.length() < 6) {
                    mBinding.tilConfirmPwd.setError(getString(R.string.pwd_too_short_toast));
                    return false;
                }

                if (confirmPwd.length() > 16) {
                    mBinding.tilConfirmPwd.setError(getString(R.string.pwd_too_long_toast));
                    return false;
                }

                if (!RegexUtil.isPassword(confirmPwd)) {
                    mBinding.tilConfirmPwd.setError(getString(R.string.hint_invalid_password_format));
                    return false;
                }

                // Cross-field rules come only after each field passes alone: confirm must equal
                // new, and new must differ from current.
                if (!TextUtils.equals(newPwd, confirmPwd)) {
                    ToastUtils.showShort(R.string.confirm_and_new_different);
                    return false;
                }

                if (TextUtils.equals(newPwd, currentPwd)) {
                    ToastUtils.showShort(R.string.new_and_current_same);
                    return false;
                }

                // The account stored under "account_info" is read at save time to get the uid; all
                // three passwords are passed only in their encrypted form.
                mPresenter.modify(((User) Hawk.get("account_info")).uid,
                        CommonUtils.encryptString(currentPwd),
                        CommonUtils.encryptString(newPwd),
                        CommonUtils.encryptString(confirmPwd));
                return true;
            }
            return false;
        });
    }

    /**
     * Each watcher only hides an error, and only once the text passes RegexUtil.isPassword; a
     * failing field keeps any shown error until the next save sets it again.
     */
    private void initEvents() {
        mBinding.tilCurrentPwd.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString();
                if (RegexUtil.isPassword(password)) {
                    mBinding.tilCurrentPwd.setErrorEnabled(false);
                }
            }
        });

        mBinding.tilNewPwd.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString();
                if (RegexUtil.isPassword(password)) {
                    mBinding.tilNewPwd.setErrorEnabled(false);
                }
            }
        });

        mBinding.tilConfirmPwd.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString();
                if (RegexUtil.isPassword(password)) {
                    mBinding.tilConfirmPwd.setErrorEnabled(false);
                }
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

    /**
     * Called by the presenter after the change succeeds; nothing is cleared until the user presses
     * OK.
     */
    @Override
    public void onSuccess() {
        MessageDialog.build()
                .setTitle(R.string.pwd_reset_complete)
                .setMessage(R.string.pwd_reset_success)
                .setOkButton(R.string.ok, (dialog, v) -> {
                    // Deletes everything stored in Hawk, including the account that save read, so
                    // the user must sign in again.
                    Hawk.deleteAll();

                    // sign out google
                    if (GoogleSignIn.getLastSignedInAccount(this) != null) {
                        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestIdToken(getString(R.string.server_client_id))
                                .requestEmail()
                                .build();

                        // Build a GoogleSignInClient with the options specified by gso.
                        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
                        mGoogleSignInClient.signOut();
                    }

                    // sign out facebook
                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    // Facebook logout runs only for a current, unexpired token.
                    boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
                    if (isLoggedIn) {
                        LoginManager.getInstance().logOut();
                    }

                    // go to login page
                    ArmsUtils.startActivity(LoginActivity.class);
                    // Starts the login screen and finishes the other activities, keeping
                    // LoginActivity. Returning false lets the dialog close.
                    AppManager.getAppManager().killAll(LoginActivity.class);
                    return false;
                })
                .show();
    }
}
