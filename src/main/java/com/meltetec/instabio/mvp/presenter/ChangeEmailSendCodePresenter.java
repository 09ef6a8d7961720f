/*
 * Requests an email verification code for changing the account email and turns the server reply
 * into a view action. sendVerifyCode tags the request with CommonUtils.getUid() and passes the
 * call through RxUtils.applySchedulers(mRootView). It subscribes with an ErrorHandleSubscriber, so
 * errors thrown by the request go to mErrorHandler, not onNext. onDestroy clears the four injected
 * fields after the base class's teardown.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.ChangeEmailSendCodeContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChangeEmailSendCodePresenter extends BasePresenter<ChangeEmailSendCodeContract.Model, ChangeEmailSendCodeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ChangeEmailSendCodePresenter(ChangeEmailSendCodeContract.Model model, ChangeEmailSendCodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The email argument is sent in the request and, on success, passed back to the view, so the
     * view learns which address got the code.
     */
    public void sendVerifyCode(String action, String email, String username, String currentEmail) {
        mModel.sendEmailVerifyCode(CommonUtils.getUid(), action, email, username, currentEmail)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onVerifyCodeSendSuccess(email);
                        } else if (response.getCode() == 234) {
                            mRootView.displayRegisteredDialog();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy. sendVerifyCode must not be called after this point,
        // because its subscriber would be built with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
