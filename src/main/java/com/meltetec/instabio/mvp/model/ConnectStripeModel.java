/*
 * Model behind the Stripe connect flow. connectStripe forwards the user id, access token, business
 * email and Stripe code to the Api Retrofit service and returns the response as an Observable.
 * Gson and Application are set by field injection after the constructor runs, and onDestroy clears
 * them.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ConnectStripeContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PaymentProvider;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ConnectStripeModel extends BaseModel implements ConnectStripeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ConnectStripeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PaymentProvider>> connectStripe(String userId, String accessToken, String businessEmail, String stripeCode) {
        // Reorders the arguments: userId goes first, null fills the second slot, and the token
        // follows. Retrofit's RxJava Observable is cold, so nothing is sent until something
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .addEditStripe(userId, null, accessToken, businessEmail, stripeCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown so this activity-scoped object keeps no reference to Gson
        // or the Application once it is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
