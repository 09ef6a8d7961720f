/*
 * Implements the button-history Model by passing each call straight to the matching endpoint of
 * the Api Retrofit service from the repository manager, with no local caching or transformation.
 * It lives for the activity scope and drops its injected Gson and Application on destroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ButtonCmptHistoryContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ButtonWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ButtonCmptHistoryModel extends BaseModel implements ButtonCmptHistoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ButtonCmptHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ButtonWrapper>> getButtonList(String profileId, int current) {
        // The Api service is fetched from the repository manager on every call rather than kept in
        // a field.
        return mRepositoryManager.obtainRetrofitService(Api.class).getBioLinkHistoryButtons(profileId, current);
    }

    @Override
    public Observable<BaseResponse> deleteButton(String id, String bioId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteBioHistoryButton(id, bioId);
    }

    @Override
    public Observable<BaseResponse<ButtonWrapper>> addButtons(String bioId, String newBioId, int addType, String isDelete, String buttonIds, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(Api.class).addButtonFromHistory(bioId, newBioId, addType, isDelete, buttonIds, body);
    }

    @Override
    public void onDestroy() {
        // Nulls the injected fields after the base cleanup so the model no longer refers to the
        // Application once the screen is torn down. Nothing called after this may rely on them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
