/*
 * Activity-scoped data layer for a list of button components. It reorders, toggles and deletes
 * buttons by forwarding each call to the Api Retrofit service and returning the response stream.
 * The injected Gson and Application are kept until onDestroy clears them.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ButtonCmptListContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ButtonCmptListModel extends BaseModel implements ButtonCmptListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ButtonCmptListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the fields means nothing in this model may use Gson or the Application after
        // destruction.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> orderButtonList(String token, String componentId, int oldPosition, String buttonId, RequestBody body) {
        // Maps onto orderSubContent. oldPosition goes in the same slot that the delete call fills
        // with pageId, and the body carries the rest of the request.
        return mRepositoryManager.obtainRetrofitService(Api.class).orderSubContent(token, componentId, oldPosition, buttonId, body);
    }

    @Override
    public Observable<BaseResponse<ContentModel>> toggleButton(String token, String componentId, int oldPosition, String buttonId, String userId, String needUserGrantScope, int status) {
        // Forwards to switchComponentButton with needUserGrantScope and status in that order. The
        // reply carries the updated ContentModel, unlike the plain BaseResponse from reorder and
        // delete.
        return mRepositoryManager.obtainRetrofitService(Api.class).switchComponentButton(token, componentId, oldPosition, buttonId, userId, needUserGrantScope, status);
    }

    @Override
    public Observable<BaseResponse> deleteButton(String token, String componentId, int pageId, String buttonId, String userId) {
        // Uses the same deleteSubContent call and argument order as
        // ButtonCmptEditModel.deleteButton, so both screens delete a button identically.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteSubContent(token, componentId, pageId, buttonId, userId);
    }
}
