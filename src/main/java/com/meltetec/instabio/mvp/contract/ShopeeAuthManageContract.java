/*
 * Reads, connects and disconnects a Shopee authorisation for a user token, and verifies it against
 * Shopee. The connect callback gets a shop id, shop name and refresh token. The View also has a
 * failure callback with no arguments and a separate dialog hook for failed verification.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ShopeeAuthInfo;
import com.meltetec.instabio.mvp.model.entity.ShopeeOpenApiResp;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ShopeeAuthManageContract {

    interface View extends IView {

        void onShopeeAuthInfoGetSuccess(ShopeeAuthInfo shopeeAuthInfo);

        void onShopeeAuthInfoGetFailed();

        void onShopeeConnectSuccess(String shopId, String shopName, String refreshToken);

        void onShopeeDisconnectSuccess();

        void displayVerifyFailedDialog();
    }


    interface Model extends IModel {
        Observable<BaseResponse<ShopeeAuthInfo>> getShopeeAuthInfo(String token);

        Observable<BaseResponse> connectShopee(String token, String deviceId, String shopId, String refreshToken);

        Observable<BaseResponse> disconnectShopee(String token);

        /**
         * Takes an app id and client secret rather than a user token, and emits a bare
         * ShopeeOpenApiResp instead of a BaseResponse.
         */
        Observable<ShopeeOpenApiResp> verifyAuthorization(String appId, String clientSecret, RequestBody body);
    }
}
