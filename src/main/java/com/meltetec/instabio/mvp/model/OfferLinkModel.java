/*
 * Backs the offer link screen with three independent calls on the Api service. generateShortLink
 * sends an identifier, a time string and a request body to callShopeeOpenApi. addOffer2History
 * posts a parameter map for a user. importProductFromShopee sends a ProductWrapper. Each
 * Observable is returned unsubscribed, so the caller sets any order between these calls.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.OfferLinkContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ProductWrapper;
import com.meltetec.instabio.mvp.model.entity.ShopeeOpenApiResp;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class OfferLinkModel extends BaseModel implements OfferLinkContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OfferLinkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ShopeeOpenApiResp> generateShortLink(String identifier, String time, RequestBody body) {
        return mRepositoryManager
                .obtainRetrofitService(Api.class)
                .callShopeeOpenApi(identifier, time, body);
    }

    @Override
    public Observable<BaseResponse> addOffer2History(String uid, Map<String, Object> params) {
        return mRepositoryManager
                .obtainRetrofitService(Api.class)
                .addOffer2History(uid, params);
    }

    @Override
    public Observable<BaseResponse> importProductFromShopee(String uid, ProductWrapper productWrapper) {
        return mRepositoryManager
                .obtainRetrofitService(Api.class)
                .importProductFromShopee(uid, productWrapper);
    }

    @Override
    public void onDestroy() {
        // The base tear-down runs before the injected fields are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
