/*
 * Model for ProductEditContract that exposes three product requests, each fetching the Retrofit
 * Api service from the inherited repository manager and returning its Observable untouched. Gson
 * and Application are field-injected alongside the repository manager held by BaseModel. onDestroy
 * nulls them after the base teardown. The contract method names differ from the Api method names
 * they call, so the mapping is spelled out per method.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ProductEditContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ProductDetail;
import com.meltetec.instabio.mvp.model.entity.ProductWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ProductEditModel extends BaseModel implements ProductEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy(); later use of these fields would meet null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProductDetail>> getProductDetail(String id, String componentId, int position, String productId, String subProductId) {
        // The contract's getProductDetail calls the Api's getProductInfo, passing id, componentId,
        // position, productId and subProductId in that order.
        return mRepositoryManager.obtainRetrofitService(Api.class).getProductInfo(id, componentId, position, productId, subProductId);
    }

    @Override
    public Observable<BaseResponse<ProductWrapper>> getProductDetailsFromInventory(String contentId, String productId) {
        // Note the name swap: this calls the Api's getProductDetail, with only the contentId and
        // productId, and the result is wrapped as ProductWrapper rather than ProductDetail.
        return mRepositoryManager.obtainRetrofitService(Api.class).getProductDetail(contentId, productId);
    }

    @Override
    public Observable<BaseResponse<Component>> updateContentProduct(String id, String contentId, int position, String productId, String subProductId, RequestBody body) {
        // The request body is passed to the Api unchanged after the five identifiers; the response
        // carries a Component, and subscription is left to the caller.
        return mRepositoryManager.obtainRetrofitService(Api.class).updateContentProduct(id, contentId, position, productId, subProductId, body);
    }
}
