/*
 * Fragment-scoped model for the gallery style screen that reads product data over Retrofit. Its
 * two getProductDetail overloads hit different Api endpoints: the five-argument form calls
 * getProductInfo for a style within a page's content and yields ProductDetail, while the
 * two-argument form calls getProductDetail by product id and yields ProductWrapper.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.GalleryStyleContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ProductDetail;
import com.meltetec.instabio.mvp.model.entity.ProductWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class GalleryStyleModel extends BaseModel implements GalleryStyleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GalleryStyleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ProductDetail>> getProductDetail(String userId, String pageId, int contentType, String contentId, String styleId) {
        // The overload is chosen by argument count at compile time, so passing five arguments
        // always lands here.
        return mRepositoryManager.obtainRetrofitService(Api.class).getProductInfo(userId, pageId, contentType, contentId, styleId);
    }

    @Override
    public Observable<BaseResponse<ProductWrapper>> getProductDetail(String userId, String productId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getProductDetail(userId, productId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
