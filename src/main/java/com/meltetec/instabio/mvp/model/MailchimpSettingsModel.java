/*
 * Handles the Mailchimp authorisation requests through the Api Retrofit service from the
 * repository manager. The requests cover authorising with a code, revoking, and reading account
 * info either by token alone or by token, page id and code. Every method forwards its arguments
 * unchanged and returns the service's Observable. Gson and Application are injected after
 * construction, are not used by these calls, and are cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.MailchimpSettingsContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.MailchimpModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MailchimpSettingsModel extends BaseModel implements MailchimpSettingsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MailchimpSettingsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MailchimpModel>> authMailchimp(String token, String pageId, String code) {
        // authMailchimp and getMailchimpInfoByCode take the same token, pageId, code triple and
        // differ only in the endpoint they call.
        return mRepositoryManager.obtainRetrofitService(Api.class).authMailchimp(token,pageId,code);
    }

    @Override
    public Observable<BaseResponse> revokeAuthMailchimp(String token) {
        // Only the token is sent, and the result is a BaseResponse with no typed body.
        return mRepositoryManager.obtainRetrofitService(Api.class).revokeAuthMailchimp(token);
    }

    @Override
    public Observable<BaseResponse<MailchimpModel>> getMailchimpInfo(String token) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getMailchimpInfo(token);
    }

    @Override
    public Observable<BaseResponse<MailchimpModel>> getMailchimpInfoByCode(String token, String pageId, String code) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getMailchimpInfoByCode(token,pageId,code);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
