/*
 * Sets an account password through the server: setPwdForGoOrFb gets the Retrofit Api service from
 * the repository manager and returns its Observable unsubscribed, passing type, email and password
 * unchanged. The injected Gson and Application are set after construction and nulled in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.SetPwdContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SetPwdModel extends BaseModel implements SetPwdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The result is a raw BaseResponse with no type argument, and the password is forwarded as
     * given, with no checks in this model.
     */
    @Override
    public Observable<BaseResponse> setPwdForGoOrFb(String type, String email, String password) {
        Observable<BaseResponse> observable = mRepositoryManager.obtainRetrofitService(Api.class).setPwdForGoOrFb(type, email, password);
        return observable;
    }

    /**
     * Clearing the fields after the base teardown leaves the destroyed model holding no
     * Application reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
