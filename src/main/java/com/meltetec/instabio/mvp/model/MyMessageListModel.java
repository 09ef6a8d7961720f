/*
 * Model layer for a message list screen: each of its three request methods obtains the Api
 * Retrofit service from the repository manager and forwards its arguments unchanged. It returns
 * the service's Observable without subscribing to it. Gson and Application are set by field
 * injection after the constructor runs, so they are null inside the constructor, and onDestroy
 * clears them again.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.MyMessageListContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.FormsWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyMessageListModel extends BaseModel implements MyMessageListContract.Model {
    /**
     * Package-private so the members injector in this package can assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyMessageListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<FormsWrapper>> getFormMsgList(String token, Integer pid, String linkId, String formId, int mPageSize) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getFormMsgList(token, pid, linkId, formId, mPageSize);
    }

    @Override
    public Observable<BaseResponse> markMsgHaveRead(String token, int msgId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).markMsgHaveRead(token, msgId);
    }

    @Override
    public Observable<BaseResponse<FormsWrapper>> getLinkFormMsgList(String token, String linkId, Integer pid, String state, String output, int mPageSize) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getLinkFormMsgList(token, linkId, pid, state, output, mPageSize);
    }
}
