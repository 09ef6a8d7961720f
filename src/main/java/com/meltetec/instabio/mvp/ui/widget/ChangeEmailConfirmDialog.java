/*
 * Asks the user to re-enter the current password before the account email is changed. Submit
 * checks the text with RegexUtil.isPassword, encrypts it with CommonUtils.encryptString and sends
 * it with the current uid to the verifyPwd API. On success the dialog closes and then opens
 * ChangeEmailSendCodeActivity with the encrypted password and action "change"; on failure it shows
 * the server message. The forgotten-password link opens ForgetPasswordDialog on top, Cancel just
 * closes, and the view bindings made in onCreate are released in onDismiss.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.ui.activity.ChangeEmailSendCodeActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Implements IView and FragmentLifecycleable so it can be passed to RxUtils.applySchedulers as the
 * lifecycle owner of the request.
 */
public class ChangeEmailConfirmDialog extends CenterPopupView implements IView, FragmentLifecycleable {

    @BindView(R.id.et_pwd)
    EditText mEtPwd;

    private Unbinder mUnbinder;

    public ChangeEmailConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_change_email_confirm;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        mUnbinder = ButterKnife.bind(this);
    }

    /**
     * Unbinding here nulls mEtPwd and removes the three click listeners, so clicks are no longer
     * handled once the dialog has been dismissed.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();

        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @OnClick({R.id.btn_cancel, R.id.btn_submit, R.id.tv_forgotten_password})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_submit) {
            String password = mEtPwd.getText().toString();
            // The keyboard is hidden before validation, so it closes whether a toast or the
            // request follows.
            KeyboardUtils.hideSoftInput(mEtPwd);
            if (RegexUtil.isPassword(password)) {
                // Only the encrypted form leaves this method, and it is both sent to the server
                // and passed on to the next screen.
                verifyPwd(CommonUtils.encryptString(password));
            } else {
                ToastUtils.showShort(R.string.current_pwd_invalid);
            }
        } else if (id == R.id.tv_forgotten_password) {
            new XPopup.Builder(getContext()).asCustom(new ForgetPasswordDialog(getContext())).show();
        }
    }

    private void verifyPwd(String pwd) {
        // The AppComponent supplies both the Retrofit service and the RxErrorHandler that handles
        // request errors, so onNext only receives responses that arrived.
        AppComponent mAppComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
        mAppComponent.repositoryManager().obtainRetrofitService(Api.class)
                .verifyPwd(CommonUtils.getUid(), pwd)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mAppComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // dismissWith runs the callback once the close has finished, so the
                            // next screen starts after the dialog is gone.
                            dismissWith(() -> {
                                Intent intent = new Intent(getContext(), ChangeEmailSendCodeActivity.class);
                                intent.putExtra("password", pwd);
                                intent.putExtra("action", "change");
                                ArmsUtils.startActivity(intent);
                            });
                        } else {
                            ToastUtils.showShort(baseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }
}
