/*
 * Data access for the offer history screen. Each method fetches the Retrofit Api service from the
 * repository manager held by BaseModel and returns that call's Observable unchanged, adding no
 * mapping, threading or error handling of its own. Gson and Application arrive by field injection
 * after construction, and onDestroy drops both.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ProductOfferHistoryContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ContentWrapper;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ProductOfferHistoryModel extends BaseModel implements ProductOfferHistoryContract.Model {
    /**
     * Set by field injection only after the constructor returns, so it is still null inside the
     * constructor. No method shown here reads it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductOfferHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Map<String, List<ContentModel>>>> addProductsFromShopee(String pageId, String componentId, int type,
                                                                                           String products, RequestBody requestBody) {
        // pageId, componentId, type and products are passed through as they are, next to the
        // request body. The response maps each string key to a list of ContentModel items.
        return mRepositoryManager.obtainRetrofitService(Api.class).addProductsFromShopee(pageId, componentId, type, products, requestBody);
    }

    @Override
    public Observable<BaseResponse<ComponentWrapper>> addCarouselServiceItems(String pageId, String componentId, String products, RequestBody requestBody) {
        // Same pass-through shape as addProductsFromShopee, without the type argument. Here the
        // response carries a single ComponentWrapper.
        return mRepositoryManager.obtainRetrofitService(Api.class).addCarouselServiceItems(pageId, componentId, products, requestBody);
    }

    @Override
    public Observable<BaseResponse<ContentWrapper>> updateButtonSettings(String contentId, String pageId, String title, String url, int status, int align, String thumbnail, int type) {
        // status, align and type are all ints, so a swapped argument still compiles. Keep this
        // order in step with the parameter order of the Api method.
        return mRepositoryManager.obtainRetrofitService(Api.class).updateButtonSettings(contentId, pageId, title, url, status, align,thumbnail,type);
    }

    /**
     * Runs the base cleanup first and then clears both injected references, so the model no longer
     * holds the Application after its scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
