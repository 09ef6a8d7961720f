/*
 * Activity-scoped model whose single request sends a custom component setting through the Retrofit
 * Api service from the repository manager. It returns the reply as an RxJava Observable that does
 * nothing until subscribed. The injected Gson and Application fields are nulled in onDestroy after
 * the base class's cleanup.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ButtonCmptCustomContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ButtonCmptCustomModel extends BaseModel implements ButtonCmptCustomContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ButtonCmptCustomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> applyTheme(String uid, String linkKey, int partIndex, String partId, String linkId, RequestBody requestBody) {
        // All six arguments, including the prepared RequestBody, go unchanged to the Api's
        // customCmpt call. The result type is the raw BaseResponse, so no payload type is fixed
        // here.
        return mRepositoryManager.obtainRetrofitService(Api.class).customCmpt(uid, linkKey, partIndex, partId, linkId, requestBody);
    }
}
