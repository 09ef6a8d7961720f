/*
 * Model for the tab-edit contract, with one network call. applyTheme passes a user id, link id,
 * part, theme id and request body to the Api Retrofit service held by the inherited repository
 * manager. It returns the Observable whose BaseResponse carries a LinkDetail.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.LiteSiteTabEditContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Sends the Style panel's design as Appearance does (Api.applyTheme). It carries the injected Gson
 * and Application and drops both in onDestroy.
 */
@ActivityScope
public class LiteSiteTabEditModel extends BaseModel implements LiteSiteTabEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiteSiteTabEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LinkDetail>> applyTheme(String uid, String linkId, int part, int themeId, RequestBody body) {
        // The RequestBody goes through untouched, so its content type and encoding are whatever
        // the caller built. part and themeId are passed as plain ints.
        return mRepositoryManager.obtainRetrofitService(Api.class).applyTheme(uid, linkId, part, themeId, body);
    }
}
