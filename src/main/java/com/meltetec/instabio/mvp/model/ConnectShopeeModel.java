/*
 * Activity-scoped model that forwards Shopee requests to the Retrofit Api service. One call sends
 * a signed request body to a given Shopee open API path. The other sends an access token, a
 * refresh token and a shop id for a link setting. Both return their Observable unsubscribed.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ConnectShopeeContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ShopeeOpenApiResp;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ConnectShopeeModel extends BaseModel implements ConnectShopeeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ConnectShopeeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ShopeeOpenApiResp> verifyAuthorization(String path, String sign, RequestBody requestBody) {
        // Returns ShopeeOpenApiResp rather than BaseResponse, so this result is not wrapped like
        // the other calls. The path, signature and body are passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(Api.class).callShopeeOpenApi(path, sign, requestBody);
    }

    @Override
    public Observable<BaseResponse> connectShopee(String linkSettingId, String accessToken, String refreshToken, String shopId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).connectShopee(linkSettingId, accessToken, refreshToken, shopId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup; neither request method reads
        // them.
        this.mGson = null;
        this.mApplication = null;
    }
}
