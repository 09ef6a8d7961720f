/*
 * Model for ProductImageContract whose only request fetches credentials through the Retrofit Api
 * service from the inherited repository manager. It also holds a field-injected Gson and
 * Application and nulls both when destroyed.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ProductImageContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ProductImageModel extends BaseModel implements ProductImageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AWSCredentials>> getAWSCredentials() {
        // Takes no arguments and returns the Api's Observable as is; the caller subscribes and
        // reads the credentials from the response.
        return mRepositoryManager.obtainRetrofitService(Api.class).getAWSCredentials();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), leaving both fields null for any later access.
        this.mGson = null;
        this.mApplication = null;
    }
}
