/*
 * Forwards three Mailchimp requests to the Api Retrofit service obtained from the repository
 * manager: refreshing the list, reading the account info and disconnecting a link. Each method
 * passes its arguments through unchanged and returns the service's Observable. These requests do
 * not use the injected Gson and Application fields, which are set to null in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.MailchimpListEditContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.MailchimpModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MailchimpListEditModel extends BaseModel implements MailchimpListEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MailchimpListEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MailchimpModel>> refreshMailchimpList(String token) {
        return mRepositoryManager.obtainRetrofitService(Api.class).refreshMailchimpList(token);
    }

    @Override
    public Observable<BaseResponse<MailchimpModel>> getMailchimpInfo(String token) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getMailchimpInfo(token);
    }

    @Override
    public Observable<BaseResponse> disconnectLink(String token, int status, String feUid, String linkId) {
        // token, status, feUid and linkId are passed in that order. status is forwarded as given,
        // with no range check here.
        return mRepositoryManager.obtainRetrofitService(Api.class).disconnectLink(token,status,feUid,linkId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
