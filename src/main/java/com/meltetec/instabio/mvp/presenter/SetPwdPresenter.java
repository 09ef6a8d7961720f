/*
 * Sends a new password for the current user to the model and reports the outcome to the view.
 * setPwd reads the uid, passes the request through RxUtils.applySchedulers with the view, and
 * subscribes with an ErrorHandleSubscriber, so stream errors go to the injected RxErrorHandler. An
 * answer marked successful triggers onPwdSetSuccess, and any other answer shows its message.
 * onDestroy drops the injected references after the base cleanup.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.SetPwdContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SetPwdPresenter extends BasePresenter<SetPwdContract.Model, SetPwdContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SetPwdPresenter(SetPwdContract.Model model, SetPwdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Both values arrive already encrypted by the screen and are sent as given.
     */
    public void setPwd(String pwd, String confirm) {
        // The uid is read from CommonUtils at call time, not kept in the presenter.
        mModel.setPwdForGoOrFb(CommonUtils.getUid(), pwd, confirm)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        // Only a successful answer reaches the success callback. A refused one
                        // shows the server text, and transport errors never reach this branch but
                        // stay with mErrorHandler.
                        if (resp.isSuccess()) {
                            mRootView.onPwdSetSuccess();
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after super.onDestroy, so the base cleanup still runs with
        // them set.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
