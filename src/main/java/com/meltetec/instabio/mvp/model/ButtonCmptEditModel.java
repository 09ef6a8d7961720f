/*
 * Activity-scoped data layer for editing button components. It fetches upload credentials, deletes
 * a button, and adds or updates a button, each by forwarding to the Api Retrofit service and
 * returning an Observable. The injected Application and Gson are held until onDestroy sets them to
 * null.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ButtonCmptEditContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ButtonCmptEditModel extends BaseModel implements ButtonCmptEditContract.Model {

    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public ButtonCmptEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mGson and mApplication are null after this, so the model must not be reused once
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<AWSCredentials>> getAWSCredentials() {
        // Takes no arguments and returns the credentials inside a BaseResponse; the caller
        // subscribes to run the request.
        return mRepositoryManager.obtainRetrofitService(Api.class).getAWSCredentials();
    }

    @Override
    public Observable<BaseResponse> deleteButton(String token, String componentId, int pageId, String buttonId, String userId) {
        // Calls deleteSubContent, the same endpoint that ButtonCmptListModel.deleteButton uses,
        // passing the five arguments in this order.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteSubContent(token, componentId, pageId, buttonId, userId);
    }

    @Override
    public Observable<BaseResponse<ContentModel>> addOrUpdateCmptButton(String token, String componentId, int pageId, String buttonId, String userId, String url, int showSubscribe, String buttonCustomTitle, String showThumbnail, String bgColor, String buttonId2, int status, String boundLandingPageId, String action, int exposureReports) {
        // All fifteen arguments go through positionally. Several are Strings, including buttonId
        // and buttonId2, so swapping two of them would still compile but send the values in the
        // wrong slots.
        return mRepositoryManager.obtainRetrofitService(Api.class).addOrUpdateCmptButton(token, componentId, pageId, buttonId, userId, url, showSubscribe, buttonCustomTitle, showThumbnail, bgColor, buttonId2, status, boundLandingPageId, action, exposureReports);
    }
}
