/*
 * Wraps three PayPal-related endpoints of the Api Retrofit service: listing providers, deleting
 * one by id, and authorising with a code and an email. Each method only obtains the service from
 * the repository manager and returns its Observable, leaving subscription to the caller. Gson and
 * Application are injected into fields after construction and released in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.PayPalListContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PayPalListModel extends BaseModel implements PayPalListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayPalListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PaymentProviderWrapper>> getPaypalProviders(String authorization) {
        // Only this call gets a typed BaseResponse carrying a PaymentProviderWrapper; the delete
        // and auth calls return a raw BaseResponse.
        return mRepositoryManager.obtainRetrofitService(Api.class).getPaypalProviders(authorization);
    }

    @Override
    public Observable<BaseResponse> deletePaypalProvider(String authorization, String id) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deletePaypalProvider(authorization, id);
    }

    @Override
    public Observable<BaseResponse> authPayPal(String authorization, String code, String email) {
        return mRepositoryManager.obtainRetrofitService(Api.class).authPayPal(authorization, code, email);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
