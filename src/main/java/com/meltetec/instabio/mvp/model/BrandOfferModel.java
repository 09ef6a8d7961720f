/*
 * Fragment-scoped data layer that fetches brand offers by calling callShopeeOpenApi on the Api
 * Retrofit service. It passes a caller-supplied URL, token and request body. The injected Gson and
 * Application are dropped in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.BrandOfferContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.ShopeeOpenApiResp;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class BrandOfferModel extends BaseModel implements BrandOfferContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BrandOfferModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ShopeeOpenApiResp> getBrandOfferList(String url, String token, RequestBody body) {
        // The result is ShopeeOpenApiResp itself rather than a BaseResponse wrapper, so callers
        // read that type directly.
        return mRepositoryManager.obtainRetrofitService(Api.class).callShopeeOpenApi(url, token, body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Past this point mGson and mApplication are null.
        this.mGson = null;
        this.mApplication = null;
    }
}
