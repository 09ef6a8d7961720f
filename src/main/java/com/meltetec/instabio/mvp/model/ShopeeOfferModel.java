/*
 * Fragment-scoped model that forwards a signed request to callShopeeOpenApi on the Api service and
 * returns the response Observable without subscribing. Gson and Application are field-injected
 * after construction and dropped in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ShopeeOfferContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.ShopeeOpenApiResp;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class ShopeeOfferModel extends BaseModel implements ShopeeOfferContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopeeOfferModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ShopeeOpenApiResp> getShopeeOfferList(String appId, String signature, RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(Api.class).callShopeeOpenApi(appId, signature, requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
