/*
 * Model behind the message detail screen, exposing one request: deleting a form message through
 * the Retrofit Api service obtained from the repository manager. Gson and Application arrive by
 * field injection and are dropped in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.MessageDetailContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MessageDetailModel extends BaseModel implements MessageDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> deleteFormMsg(String token, int messageId) {
        // The token and message id are forwarded unchanged, and the Observable is returned without
        // being subscribed, leaving the subscription to the caller.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteFormMsg(token, messageId);
    }
}
