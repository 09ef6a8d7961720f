/*
 * Connects, checks and removes a page's Shopee link through server calls. Every method gets the
 * Retrofit Api service from the repository manager and returns one endpoint's Observable
 * unsubscribed, so this model keeps no request state and imposes no call order between its
 * methods. Gson and Application are injected after construction and cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ShopeeAuthManageContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ShopeeAuthInfo;
import com.meltetec.instabio.mvp.model.entity.ShopeeOpenApiResp;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ShopeeAuthManageModel extends BaseModel implements ShopeeAuthManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopeeAuthManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Unlike the other calls, the result is a ShopeeOpenApiResp not wrapped in BaseResponse; the
     * request body is passed through as the caller built it, and location is forwarded unchanged.
     */
    @Override
    public Observable<ShopeeOpenApiResp> verifyAuthorization(String pageId, String location, RequestBody body) {
        Observable<ShopeeOpenApiResp> observable = mRepositoryManager.obtainRetrofitService(Api.class).callShopeeOpenApi(pageId, location, body);
        return observable;
    }

    /**
     * The id is forwarded as is; this model does not check it for null or emptiness.
     */
    @Override
    public Observable<BaseResponse> disconnectShopee(String id) {
        Observable<BaseResponse> observable = mRepositoryManager.obtainRetrofitService(Api.class).disconnectShopee(id);
        return observable;
    }

    /**
     * Arguments go to Api.connectShopee in the same order: redirect URI, page id, code, shop id.
     */
    @Override
    public Observable<BaseResponse> connectShopee(String redirectUri, String pageId, String code, String shopId) {
        Observable<BaseResponse> observable = mRepositoryManager.obtainRetrofitService(Api.class).connectShopee(redirectUri, pageId, code, shopId);
        return observable;
    }

    /**
     * The redirect URI is the only input; the auth info comes back wrapped in BaseResponse.
     */
    @Override
    public Observable<BaseResponse<ShopeeAuthInfo>> getShopeeAuthInfo(String redirectUri) {
        Observable<BaseResponse<ShopeeAuthInfo>> observable = mRepositoryManager.obtainRetrofitService(Api.class).getShopeeAuthInfo(redirectUri);
        return observable;
    }

    /**
     * Base teardown first, then both injected references are dropped so the destroyed model holds
     * neither.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
