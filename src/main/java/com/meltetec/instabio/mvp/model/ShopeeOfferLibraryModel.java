/*
 * Model layer for a fragment-scoped screen: it turns calls from ShopeeOfferLibraryContract into
 * Retrofit requests on the shared Api interface. It hands back the resulting RxJava Observables
 * without subscribing, so threading and subscription are left to the caller. Gson and Application
 * arrive by field injection after construction and are cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ShopeeOfferLibraryContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ShopeeOfferLibraryModel extends BaseModel implements ShopeeOfferLibraryContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopeeOfferLibraryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ShopeeOfferWrapper>> getShopeeOfferList(String userId, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getHistoryOfferList(userId, 1, pageSize);
    }

    @Override
    public Observable<BaseResponse> deleteOffer(String userId, int cardId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteHistoryOffer(userId, cardId);
    }
}
