/*
 * Model for deleting an account. deleteAccount and logAccountDelete each send only the auth token
 * to their own Api endpoint and return the response Observable without subscribing to it. Nothing
 * here links or orders the two requests, so a caller that needs both must chain them.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.DeleteAccountContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DeleteAccountModel extends BaseModel implements DeleteAccountContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DeleteAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> deleteAccount(String authToken) {
        // Passes the token straight through; an empty or null token reaches the endpoint
        // unchecked.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .deleteAccount(authToken);
    }

    @Override
    public Observable<BaseResponse> logAccountDelete(String authToken) {
        // Uses a separate endpoint from deleteAccount, so each request succeeds or fails on its
        // own.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .logAccountDelete(authToken);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected fields after the base teardown so the activity-scoped model does not
        // keep the Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
