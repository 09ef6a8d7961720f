/*
 * Lets a signed-in user set a password. It shows the cached account email, checks that both fields
 * are filled, encrypts each one with CommonUtils.encryptString and passes them to the presenter.
 * When onPwdSetSuccess runs, it marks the cached account as having a password, shows a hint chosen
 * by which sign-in flag is stored, and posts a "pwdSetFinish" event.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.ActivitySetPwdBinding;
import com.meltetec.instabio.di.component.DaggerSetPwdComponent;
import com.meltetec.instabio.mvp.contract.SetPwdContract;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.SetPwdPresenter;

import org.simple.eventbus.EventBus;

public class SetPwdActivity extends BaseActivity<SetPwdPresenter> implements SetPwdContract.View{
    private ActivitySetPwdBinding mBinding;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetPwdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivitySetPwdBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
        initViews();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {

                // Only emptiness is checked here; the two entries are not compared in this class.
                if (TextUtils.isEmpty(mBinding.etPwd.getText()) || TextUtils.isEmpty(mBinding.etConfirm.getText())) {
                    ToastUtils.showShort("Please enter password or confirm password.");
                } else {
                    // Each field is encrypted separately before it reaches the presenter, so the
                    // plain text is never passed on.
                    mPresenter.setPwd(CommonUtils.encryptString(mBinding.etPwd.getText().toString()), CommonUtils.encryptString(mBinding.etConfirm.getText().toString()));
                }

                return true;
            }
            return false;
        });

    }

    private void initViews() {
        // The account is read from the Hawk cache under "account_info", the same key that
        // onPwdSetSuccess writes back.
        User account = (User) Hawk.get("account_info");
        mBinding.tvEmail.setText(String.format("%s: %s", getString(R.string.email), account.email));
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
    public void onPwdSetSuccess() {
        User account = (User) Hawk.get("account_info");
        // Setting pwd to 1 and writing the account back lets later reads of the cache see that a
        // password now exists.
        account.pwd = 1;
        Hawk.put("account_info", account);
        // The keys are checked in order and at most one hint is shown; if neither key is stored,
        // no dialog appears but the event is still posted.
        if (Hawk.contains("is_google"))
            MessageDialog.build().setTitle(R.string.google_set_pwd_success_hint).setOkButton(R.string.ok).show();
        else if (Hawk.contains("is_facebook"))
            MessageDialog.build().setTitle(R.string.fb_set_pwd_success_hint).setOkButton(R.string.ok).show();
        // The payload is empty; subscribers react to the tag alone.
        EventBus.getDefault().post("", "pwdSetFinish");
    }
}
