/*
 * Connects a Shopee store in two steps for the screen it serves. verifyAuthorization sends the
 * caller's authorization, endpoint and body through the model. Only when the reply lists no errors
 * does it call the private connectShopee, which registers the store for the current user's uid
 * using an encrypted app id and secret. Both requests go through RxUtils.applySchedulers with the
 * view, and transport failures go to the injected RxErrorHandler. onDestroy clears the injected
 * fields after the base class cleanup.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.blankj.utilcode.util.CollectionUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.ConnectShopeeContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ShopeeOpenApiResp;

import javax.inject.Inject;

import okhttp3.RequestBody;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ConnectShopeePresenter extends BasePresenter<ConnectShopeeContract.Model, ConnectShopeeContract.View> {
    /**
     * Set by ConnectShopeePresenter_MembersInjector after the constructor returns, so it is null
     * inside the constructor.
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
    public ConnectShopeePresenter(ConnectShopeeContract.Model model, ConnectShopeeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * authorization, endpoint and body are used only for the check; countryCode, appId and secret
     * are held by the subscriber and used in the second request.
     */
    public void verifyAuthorization(String authorization, String endpoint, RequestBody body, String countryCode, String appId, String secret) {
        mModel.verifyAuthorization(authorization, endpoint, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShopeeOpenApiResp>(mErrorHandler) {
                    @Override
                    public void onNext(ShopeeOpenApiResp response) {
                        // CollectionUtils.isEmpty treats a null list the same as an empty one, so
                        // a reply with no errors field counts as verified.
                        if (CollectionUtils.isEmpty(response.errors)) {
                            // The app id and secret are encrypted here, before they are sent, and
                            // the view receives these encrypted forms on success, not the raw
                            // input.
                            connectShopee(endpoint, countryCode, CommonUtils.encryptString(appId), CommonUtils.encryptString(secret));
                        } else {
                            mRootView.displayVerifyFailedDialog();
                        }
                    }
                });
    }

    /**
     * endpoint is not sent to the server; it is only passed back to the view when the connection
     * succeeds.
     */
    private void connectShopee(String endpoint, String countryCode, String appId, String secret) {
        mModel.connectShopee(CommonUtils.getUid(), countryCode, appId, secret)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // On failure the view shows the server message, and onShopeeConnectSuccess
                        // is not called.
                        if (response.isSuccess()) {
                            mRootView.onShopeeConnectSuccess(endpoint, appId, secret);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
