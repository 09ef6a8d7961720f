/*
 * Fragment-scoped data access for a library of past offers. It lists them page by page and deletes
 * them by id through the Api service taken from the repository manager. Results come back as the
 * Observables returned by Retrofit, untouched. The injected Gson and Application are released in
 * onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ProductOfferLibraryContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ProductOfferLibraryModel extends BaseModel implements ProductOfferLibraryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductOfferLibraryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first; the injected references are then cleared so the fragment-scoped
     * model stops holding the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ShopeeOfferWrapper>> getProductOfferList(String pageId, int page) {
        // The literal 3 goes in as the second argument of getHistoryOfferList, so every list
        // request from this model carries that fixed value. pageId and page pass through
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(Api.class).getHistoryOfferList(pageId, 3, page);
    }

    @Override
    public Observable<BaseResponse> deleteOffer(String pageId, int offerId) {
        // The raw BaseResponse carries no typed payload, so callers can only inspect its common
        // fields.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteHistoryOffer(pageId, offerId);
    }
}
