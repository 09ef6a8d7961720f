/*
 * Lets the user request a password-reset email. The Done button is enabled only while the email
 * field holds text. Tapping it checks the address format locally, and only a well-formed address
 * reaches the presenter's sendEmail. When the presenter calls onSuccess, a confirmation dialog
 * repeats the address and closes the screen once acknowledged.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.di.component.DaggerForgetPwdComponent;
import com.meltetec.instabio.di.module.ForgetPwdModule;
import com.meltetec.instabio.mvp.contract.ForgetPwdContract;
import com.meltetec.instabio.mvp.presenter.ForgetPwdPresenter;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogSure;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {


    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.btn_done)
    Button mBtnDone;
    @BindView(R.id.topBar)
    QMUITopBar mTopBar;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForgetPwdComponent
                .builder()
                .appComponent(appComponent)
                .forgetPwdModule(new ForgetPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        initEvent();
    }

    private void initViews() {
        mTopBar.setTitle(R.string.reset_pwd);
        mTopBar.addLeftImageButton(R.mipmap.nav_back_btn, R.id.ib_back)
                .setOnClickListener(v -> killMyself());

        // The button starts disabled because the field starts empty. The text watcher is the only
        // thing that re-enables it.
        mBtnDone.setEnabled(false);
    }

    private void initEvent() {
        mEtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character enables the button, even a space. The format is checked only on
                // click: typing "a" enables Done, but tapping it shows the invalid-email warning
                // and sends nothing.
                if(TextUtils.isEmpty(s)){
                    mBtnDone.setEnabled(false);
                }else{
                    mBtnDone.setEnabled(true);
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


    @OnClick({R.id.btn_done})
    public void onViewClicked() {
        String email = mEtEmail.getText().toString();
        // RegexUtils.isEmail decides validity. An invalid address only triggers a warning toast.
        if(!RegexUtils.isEmail(email)){
            RxToast.warning(getString(R.string.email_invalid));
        } else {
            mPresenter.sendEmail(email);
        }
    }

    @Override
    public void onSuccess() {
        RxDialogSure rxDialogSure = new RxDialogSure(this);
        rxDialogSure.setTitle(getString(R.string.success));
        // The field is read again at success time. The message is the success text and the current
        // field content joined by one space.
        rxDialogSure.setContent(String.format("%s %s", getString(R.string.email_send_success), mEtEmail.getText().toString()));
        rxDialogSure.setSure(getString(R.string.ok));
        // Acknowledging dismisses the dialog and then finishes the activity.
        rxDialogSure.setSureListener(v -> {
            rxDialogSure.dismiss();
            killMyself();
        });
        rxDialogSure.show();
    }
}
