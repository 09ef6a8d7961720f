/*
 * Fragment-scoped model that forwards a product offer list request to the Api service's open-API
 * call. Its single data method adds nothing to the Observable that Retrofit returns. The injected
 * Gson and Application are held until onDestroy clears them.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ProductOfferContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.ShopeeOpenApiResp;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class ProductOfferModel extends BaseModel implements ProductOfferContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductOfferModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取 Shopee 商品推广列表
     */
    @Override
    public Observable<ShopeeOpenApiResp> getProductOfferList(String pageId, String componentId, RequestBody body) {
        // pageId, componentId and the caller-built body are forwarded unchanged. Unlike the other
        // models here, the result type is not wrapped in BaseResponse.
        return mRepositoryManager.obtainRetrofitService(Api.class).callShopeeOpenApi(pageId, componentId, body);
    }

    /**
     * Clears the injected references after the base cleanup, leaving later reads of either field
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
