/*
 * Sends an in-app purchase to the backend for verification and, once it is accepted, requests a
 * fresh token for the current user. The view then gets either the returned User or the backend's
 * message. Both requests use the uid from CommonUtils and pass through RxUtils.applySchedulers
 * with the view. Errors thrown on either stream go to the injected RxErrorHandler instead of the
 * view callbacks. The injected fields are dropped in onDestroy.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.PurchaseContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.model.entity.VerifyModel;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PurchasePresenter extends BasePresenter<PurchaseContract.Model, PurchaseContract.View> {
    /**
     * Given to each ErrorHandleSubscriber, so network or parsing errors on either request are
     * handled there and never reach onTokenRefreshFailed.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PurchasePresenter(PurchaseContract.Model model, PurchaseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The purchase is kept in Hawk under "verify" before it is sent, so SplashActivity re-sends it
     * on the next launch if this attempt does not get through. Once the backend accepts it, the
     * record is removed and the token is refreshed, which brings the plan fields the backend now
     * reports; the view hears the outcome through onTokenRefreshSuccess or onTokenRefreshFailed.
     */
    public void verifyPayment(String originalJson, String signature, String env, int source, int trail) {
        // Written before the request is built, so the record exists even if the call fails.
        // VerifyModel takes env last, while the model call takes it before source and trail, so
        // keep both argument orders in mind when editing.
        Hawk.put("verify", new VerifyModel(originalJson, signature, source, trail, env));
        mModel.backendVerifyPayment(CommonUtils.getUid(), originalJson, signature, env, source, trail)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            // Deleted only on success. A rejection or a thrown error leaves the
                            // stored record in place.
                            Hawk.delete("verify");
                            // The refresh starts only after the verify response arrives, as a
                            // separate request with its own subscriber.
                            refreshToken();
                        } else {
                            // A rejected verification uses the same callback as a failed refresh,
                            // so the view cannot tell the two apart by callback alone.
                            mRootView.onTokenRefreshFailed(resp.getMsg());
                        }
                    }
                });
    }

    private void refreshToken() {
        mModel.refreshToken(CommonUtils.getUid())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<User> resp) {
                        if (resp.isSuccess()) {
                            // The User from the refresh goes straight to the view; the presenter
                            // keeps no reference to it.
                            mRootView.onTokenRefreshSuccess(resp.getData());
                        } else {
                            mRootView.onTokenRefreshFailed(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(). Subscribers created earlier already hold their own
        // reference to the error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
