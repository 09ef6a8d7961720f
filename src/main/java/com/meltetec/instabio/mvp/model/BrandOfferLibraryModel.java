/*
 * Data layer for a fragment-scoped list of brand offers. It fetches pages of offers and deletes
 * single offers through the Api Retrofit service, returning each response as an Observable. The
 * injected Gson and Application are held until onDestroy nulls them.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.BrandOfferLibraryContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class BrandOfferLibraryModel extends BaseModel implements BrandOfferLibraryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BrandOfferLibraryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields means the model cannot use Gson or the Application after
        // destruction.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ShopeeOfferWrapper>> getBrandOfferList(String userId, int offset) {
        // Maps the brand-offer list onto getHistoryOfferList and fixes its second argument to 2.
        // Callers can choose only the user id and the offset.
        return mRepositoryManager.obtainRetrofitService(Api.class).getHistoryOfferList(userId, 2, offset);
    }

    @Override
    public Observable<BaseResponse> deleteOffer(String token, int id) {
        // The token and id pass straight through; the caller subscribes to the response stream to
        // run the request.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteHistoryOffer(token, id);
    }
}
