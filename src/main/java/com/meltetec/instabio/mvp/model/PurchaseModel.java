/*
 * Model layer for purchases: it forwards payment verification and token refresh to the Api
 * Retrofit service obtained from the repository manager. It returns the resulting Observable
 * without subscribing to it or transforming it.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.PurchaseContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.User;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PurchaseModel extends BaseModel implements PurchaseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PurchaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse> backendVerifyPayment(String os, String productId, String purchaseToken, String subscriptionId, int autoRenewing, int paymentState) {
        // All six arguments pass through unchanged; the Observable carries a raw BaseResponse, so
        // the caller gets no typed payload.
        return mRepositoryManager.obtainRetrofitService(Api.class).backendVerifyPayment(os, productId, purchaseToken, subscriptionId, autoRenewing, paymentState);
    }

    @Override
    public Observable<BaseResponse<User>> refreshToken(String refresh_token) {
        return mRepositoryManager.obtainRetrofitService(Api.class).refreshToken(refresh_token);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
