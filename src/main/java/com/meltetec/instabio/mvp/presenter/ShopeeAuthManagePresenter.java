/*
 * Manages the link between the current user and a Shopee account: it reads the stored link,
 * removes it, and adds a new one after checking the credentials. Each request runs through the
 * model, RxUtils.applySchedulers with the view, and an ErrorHandleSubscriber built on
 * mErrorHandler, and results go back through view callbacks. Adding a link is a two-step chain:
 * verifyAuthorization calls the open API, and only when that answer carries no errors does the
 * private connectShopee save the credentials. The uid is read from CommonUtils on every request
 * rather than stored.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.ShopeeAuthManageContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ShopeeAuthInfo;
import com.meltetec.instabio.mvp.model.entity.ShopeeOpenApiResp;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class ShopeeAuthManagePresenter extends BasePresenter<ShopeeAuthManageContract.Model, ShopeeAuthManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Model and view go to BasePresenter; the injected fields are set only after this returns.
     */
    @Inject
    public ShopeeAuthManagePresenter(ShopeeAuthManageContract.Model model, ShopeeAuthManageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A failure, or an answer without data, means no Shopee account is connected.
     */
    public void getShopeeAuthInfo() {
        mModel.getShopeeAuthInfo(CommonUtils.getUid())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopeeAuthInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopeeAuthInfo> resp) {
                        if (resp.isSuccess() && resp.getData() != null) {
                            mRootView.onShopeeAuthInfoGetSuccess(resp.getData());
                        } else {
                            mRootView.onShopeeAuthInfoGetFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the error still reaches mErrorHandler, and
                        // then the view gets the same failure callback as an empty or refused
                        // answer.
                        super.onError(t);
                        mRootView.onShopeeAuthInfoGetFailed();
                    }
                });
    }

    public void disconnectShopee() {
        mModel.disconnectShopee(CommonUtils.getUid())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        // Only a successful answer triggers the disconnect callback. A refused one
                        // shows the server text, and a stream error goes only to mErrorHandler
                        // with no view callback.
                        if (resp.isSuccess()) {
                            mRootView.onShopeeDisconnectSuccess();
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * First asks the Shopee open API with the signed test query; if it answers with errors the
     * credentials are refused. Otherwise they are saved to the backend (encrypted, as the backend
     * hands them back encrypted in the auth info) and the view gets the plain values to cache.
     */
    public void verifyAuthorization(String signature, String apiUrl, RequestBody body, String countryCode, String appId, String secret) {
        mModel.verifyAuthorization(signature, apiUrl, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShopeeOpenApiResp>(mErrorHandler) {
                    @Override
                    public void onNext(ShopeeOpenApiResp resp) {
                        // A null errors list is treated like an empty one, so an answer without
                        // that field passes. For example, one entry in errors shows the failed
                        // dialog and stops, while null errors goes on to connectShopee.
                        if (resp.errors != null && !resp.errors.isEmpty()) {
                            mRootView.displayVerifyFailedDialog();
                        } else {
                            // The save request is sent only after a check answer arrives, never
                            // when the check call itself fails.
                            connectShopee(countryCode, appId, secret);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A transport or parse failure of the check shows the same dialog as
                        // refused credentials, after the error handler has seen it.
                        mRootView.displayVerifyFailedDialog();
                    }
                });
    }

    private void connectShopee(String countryCode, String appId, String secret) {
        // appId and secret are encrypted only for this request. The raw values stay captured and
        // are the ones passed to the view on success.
        mModel.connectShopee(CommonUtils.getUid(), countryCode, CommonUtils.encryptString(appId), CommonUtils.encryptString(secret))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            // The uid is read again here, when the answer arrives, instead of
                            // reusing the value sent with the request.
                            mRootView.onShopeeConnectSuccess(CommonUtils.getUid(), appId, secret);
                        } else {
                            // A refused save shows only the server message, with no failed dialog
                            // as in the check step. Stream errors here go only to mErrorHandler.
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are released after the base cleanup has run with them still set.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
