/*
 * Forwards the logo edit and QiNiu token requests to the Api Retrofit service and returns each
 * Observable unchanged. The service is fetched from the repository manager on every call.
 * onDestroy drops the injected Gson and Application after the base cleanup.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.LiteSiteLogoEditContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LiteSiteLogoEditModel extends BaseModel implements LiteSiteLogoEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiteSiteLogoEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> editLogo(String shortId, String id, String image, String title, int visibility, String mpField) {
        // All six arguments pass straight through in the same order. Nothing is checked here,
        // including visibility and mpField.
        return mRepositoryManager.obtainRetrofitService(Api.class).editLogo(shortId, id, image, title, visibility, mpField);
    }

    @Override
    public Observable<BaseResponse<QiNiuEntity>> getQiNiuToken() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getQiNiuToken();
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then nulls the injected references so the destroyed model
        // no longer holds the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
