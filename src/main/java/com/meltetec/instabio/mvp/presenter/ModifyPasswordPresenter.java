/*
 * Presenter for the change-password screen. modify hands the uid and the three password values to
 * the model and runs the call on the schedulers from RxUtils.applySchedulers. A success response
 * calls the view's onSuccess, and an unsuccessful response shows the server's message. Thrown
 * errors go to the injected RxErrorHandler.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.ModifyPasswordContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordContract.Model, ModifyPasswordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ModifyPasswordPresenter(ModifyPasswordContract.Model model, ModifyPasswordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The passwords arrive already encrypted by the screen and are sent as given.
     */
    public void modify(String uid, String currentPwd, String newPwd, String confirmPwd) {
        // The uid is taken from the caller rather than from CommonUtils.getUid. All three
        // passwords go to the model without any comparison in this method.
        mModel.modifyPassword(uid, currentPwd, newPwd, confirmPwd)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            mRootView.onSuccess();
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are cleared after super.onDestroy. The subscriber made in modify keeps its own
        // error handler reference.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
