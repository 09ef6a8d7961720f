/*
 * Shows the signed-in user's account settings and routes each row to a follow-up screen or dialog.
 * initView inflates the view binding. initData then wires the toolbar, fills the rows from the
 * User cached in Hawk under "account_info" and attaches the click listeners. The noEmail flag, set
 * when the cached user has no email, decides whether the email row binds a new address or changes
 * the existing one; onNewIntent clears it when a bound email arrives. Two event-bus subscribers
 * hide the password hint or update the account label when their tagged events are posted.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.ActivityAccountBinding;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.ui.widget.ChangeEmailConfirmDialog;
import com.meltetec.instabio.mvp.ui.widget.EditProfilePopup;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 账号管理
 */

public class AccountActivity extends BaseActivity {
    /**
     * True when the cached user had no email at load time, until onNewIntent delivers a bound
     * address; read by the change-email click handler.
     */
    private boolean noEmail;
    private ActivityAccountBinding mBinding;
    /**
     * Right-hand text of the change-password row, captured in initViews and reused by the
     * pwdSetFinish subscriber.
     */
    private TextView mTvNoPwdHint;

    @Override
    public int initView(Bundle savedInstanceState) {
        mBinding = ActivityAccountBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The content view is already set from the binding, and 0 is returned rather than a layout
        // resource id.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both steps use mBinding, so they rely on initView having run first.
        initToolbar();
        initViews();

        onViewClicked();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void initViews() {
        // Captured before the null check on the cached user, so the pwdSetFinish subscriber has a
        // view to hide even when loading the account fails.
        mTvNoPwdHint = mBinding.stvChangePassword.getRightTextView();

        User user = Hawk.get("account_info");
        // With no cached user the rows keep their layout defaults and noEmail stays false; click
        // listeners are still attached afterwards by initData.
        if (user == null) {
            ToastUtils.showShort("Failed to obtain account information, please exit and login again!");
            return;
        }
        if (user.other != null && !TextUtils.isEmpty(user.other.industry)) {
            // For example, an industry of "fdbv" shows the food_beverage string; a code absent
            // from the map yields null.
            mBinding.stvAccountLabel.setRightString(getFullCategoryName(user.other.industry));
        } else {
            mBinding.stvAccountLabel.getRightTextView().setVisibility(View.GONE);
        }

        // pwd is 0 when no password is set and 1 when one is. With pwd 1 and neither is_facebook
        // nor is_google in Hawk, the hint keeps its layout state.
        if (user.pwd == 0) {
            mTvNoPwdHint.setVisibility(View.VISIBLE);
            mTvNoPwdHint.setText(R.string.not_set);
        } else if (user.pwd == 1 && (Hawk.contains("is_facebook") || Hawk.contains("is_google"))) {
            //如果用第三方登录，就需要显示已设置
            mTvNoPwdHint.setVisibility(View.VISIBLE);
            mTvNoPwdHint.setText(R.string.has_been_set);
        }

        // Without an email the row offers binding instead of changing, and the change-password row
        // is hidden entirely.
        if (TextUtils.isEmpty(user.email)) {
            noEmail = true;
            mBinding.stvChangeEmail.setLeftString(getString(R.string.bind_email));
            mBinding.stvChangePassword.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a fresh code-to-label map on each call and looks up one key, e.g. "hlwn" gives the
     * health_and_wellness string; any code not listed returns null.
     */
    private String getFullCategoryName(String category) {
        Map<String, String> map = new HashMap<>();
        map.put("business", getString(R.string.business_and_services));
        map.put("fashion", getString(R.string.fashion));
        map.put("music", getString(R.string.music));
        map.put("beauty", getString(R.string.beauty));
        map.put("fdbv", getString(R.string.food_beverage));
        map.put("tech", getString(R.string.tech));
        map.put("hlwn", getString(R.string.health_and_wellness));
        map.put("health", getString(R.string.health));
        map.put("olst", getString(R.string.store));
        map.put("tvtr", getString(R.string.tvtr));
        map.put("creative", getString(R.string.creative));
        map.put("adult", getString(R.string.adult));
        map.put("influencer", getString(R.string.influencer));
        map.put("edu", getString(R.string.educational));
        map.put("nopf", getString(R.string.non_profit));
        map.put("personal", getString(R.string.personal));
        map.put("art", getString(R.string.art));
        map.put("pet", getString(R.string.pet));
        map.put("game", getString(R.string.gaming));
        map.put("podcast", getString(R.string.podcasts));
        map.put("marketing", getString(R.string.marketing));
        map.put("phgr", getString(R.string.phgr));
        map.put("writing", getString(R.string.writing));
        map.put("fitness", getString(R.string.fitness));
        map.put("ent", getString(R.string.entertainment));
        map.put("govpol", getString(R.string.gov_and_politics));
        map.put("model", getString(R.string.model));
        map.put("astrol", getString(R.string.astrology));
        map.put("other", getString(R.string.other));

        return map.get(category);
    }

    /**
     * Attaches every row's click handler; called once from initData. The password and email
     * handlers re-read the cached User from Hawk at click time rather than using the copy loaded
     * in initViews, so values saved to Hawk since then are seen.
     */
    public void onViewClicked() {
        // 基本信息
        mBinding.stvBasicInfo.setOnClickListener(view ->
                new XPopup.Builder(AccountActivity.this)
                        .autoFocusEditText(false)
                        .asCustom(new EditProfilePopup(AccountActivity.this))
                        .show());

        // 修改密码
        mBinding.stvChangePassword.setOnClickListener(view -> {
            User user = Hawk.get("account_info");
            if (user == null) {
                return;
            }
            // A pwd value other than 0 or 1 makes this click do nothing.
            if (user.pwd == 0) { //没有密码
                ArmsUtils.startActivity(SetPwdActivity.class);
            } else if (user.pwd == 1) { //有密码
                ArmsUtils.startActivity(ModifyPasswordActivity.class);
            }
        });

        // 删除账号
        mBinding.tvDeleteAccount.setOnClickListener(view -> ArmsUtils.startActivity(DeleteAccountActivity.class));

        // 登出
        mBinding.btnLogout.setOnClickListener(view ->
                new MaterialAlertDialogBuilder(AccountActivity.this)
                        .setTitle(R.string.logout_prompt)
                        .setPositiveButton(R.string.log_out, (dialog, which) -> {
                            // Clears every Hawk entry, including account_info and the is_facebook
                            // and is_google flags, before signing out of the providers.
                            Hawk.deleteAll();

                            //Google sign out
                            if (GoogleSignIn.getLastSignedInAccount(AccountActivity.this) != null) {
                                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                        .requestIdToken(getString(R.string.server_client_id))
                                        .requestEmail()
                                        .build();
                                // The Task returned by signOut is not awaited; the screen switch
                                // below proceeds immediately.
                                GoogleSignIn.getClient(this, gso).signOut();
                            }

                            //Facebook sign out
                            AccessToken fbToken = AccessToken.getCurrentAccessToken();
                            // An expired Facebook token counts as logged out, and LoginManager is
                            // then not called.
                            boolean isLoggedInFB = fbToken != null && !fbToken.isExpired();
                            if (isLoggedInFB) {
                                LoginManager.getInstance().logOut();
                            }

                            // Starts the guide screen first, then closes every other activity
                            // except GuideActivity, so the user lands there with no account
                            // screens left behind.
                            ArmsUtils.startActivity(GuideActivity.class);
                            AppManager.getAppManager().killAll(GuideActivity.class);
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show());

        // 修改绑定邮箱
        mBinding.stvChangeEmail.setOnClickListener(view -> {
            User user = Hawk.get("account_info");
            if (user == null) {
                return;
            }
            // Without a password the email cannot be changed or bound; the dialog offers to open
            // SetPwdActivity instead.
            if (user.pwd == 0) { // 未设置密码，不能更改或绑定邮箱
                new MaterialAlertDialogBuilder(AccountActivity.this)
                        .setTitle(R.string.change_email)
                        .setMessage(R.string.no_pwd_change_email_msg)
                        .setPositiveButton(R.string.go_to_set, (dialog, which) -> ArmsUtils.startActivity(SetPwdActivity.class))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            } else {
                // noEmail, not the freshly read user.email, decides between binding and changing,
                // so the choice follows updates made in onNewIntent.
                if (noEmail) { //没有邮箱，直接跳转到绑定邮箱
                    Intent intent = new Intent(AccountActivity.this, ChangeEmailSendCodeActivity.class);
                    // Passes action "bind"; the change path below goes through
                    // ChangeEmailConfirmDialog instead.
                    intent.putExtra("action", "bind");
                    startActivity(intent);
                } else {
                    new MaterialAlertDialogBuilder(AccountActivity.this)
                            .setTitle(R.string.change_email)
                            .setMessage(R.string.change_email_msg)
                            .setPositiveButton(R.string.str_continue, (dialog, which) ->
                                    new XPopup.Builder(AccountActivity.this)
                                            .asCustom(new ChangeEmailConfirmDialog(AccountActivity.this))
                                            .show())
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                }
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A non-empty bound_email extra flips the row from bind to change; an intent without it
        // changes nothing.
        String email = intent.getStringExtra("bound_email");
        if (!TextUtils.isEmpty(email)) {
            noEmail = false;
            mBinding.stvChangeEmail.setLeftString(getString(R.string.change_email));
        }
    }

    @Subscriber(tag = "pwdSetFinish")
    public void onPwdSetFinishEvent(String msg) {
        // The message content is ignored; the event only hides the password hint.
        mTvNoPwdHint.setVisibility(View.GONE);
    }

    @Subscriber(tag = "UPDATE_ACCOUNT_LABEL")
    public void onUpdateAccountLabel(String msg) {
        // Re-shows the label view, which initViews hides when the user has no industry, and uses
        // the message directly as the label text.
        mBinding.stvAccountLabel.getRightTextView().setVisibility(View.VISIBLE);
        mBinding.stvAccountLabel.setRightString(msg);
    }
}
