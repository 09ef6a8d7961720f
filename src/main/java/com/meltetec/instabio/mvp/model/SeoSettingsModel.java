/*
 * Sends a link's SEO settings to the server: updateSeo gets the Retrofit Api service from the
 * repository manager and returns the Observable from its updateAdvance call without subscribing.
 * Gson and Application arrive by field injection and are cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.SeoSettingsContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SeoSettingsModel extends BaseModel implements SeoSettingsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SeoSettingsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The fixed "seo" argument and the eight trailing nulls mean only status, title and desc carry
     * values in this request; page and link ids are forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse> updateSeo(String pageId, String linkId, int status, String title, String desc) {
        Observable<BaseResponse> observable = mRepositoryManager.obtainRetrofitService(Api.class).updateAdvance(pageId, linkId, "seo", status, title, desc, null, null, null, null, null, null, null, null);
        return observable;
    }

    /**
     * Base teardown runs first, then both injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
