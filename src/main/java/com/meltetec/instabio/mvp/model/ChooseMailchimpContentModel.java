/*
 * Activity-scoped model that turns presenter requests into Retrofit calls on the Api service
 * obtained from the repository manager. It fetches a page's link list, or connects a link either
 * to Mailchimp (API key plus list id) or to a Zapier webhook. Each method returns its Observable
 * without subscribing, so no request runs until a caller subscribes.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ChooseMailchimpContentContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChooseMailchimpContentModel extends BaseModel implements ChooseMailchimpContentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChooseMailchimpContentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LinksWrapper>> getUserLinkList(String pageId) {
        // The service is requested from the repository manager on every call rather than kept in a
        // field.
        return mRepositoryManager.obtainRetrofitService(Api.class).getUserLinkList(pageId);
    }

    @Override
    public Observable<BaseResponse> mailchimpConnectLink(String pageId, int linkType, String mapiKey, String listId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).connectLink(pageId, linkType, mapiKey, listId);
    }

    @Override
    public Observable<BaseResponse> zapierConnectLink(String linkSettingId, int linkType, String webhookUrl) {
        return mRepositoryManager.obtainRetrofitService(Api.class).connectZapierWebhook(linkSettingId, linkType, webhookUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup, so the model holds no Gson or
        // Application once its scope ends.
        this.mGson = null;
        this.mApplication = null;
    }
}
