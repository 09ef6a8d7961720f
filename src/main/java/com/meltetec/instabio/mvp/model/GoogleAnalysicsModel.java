/*
 * Sends a link's tracking-code updates to the server through the single updateAdvance call of the
 * Retrofit Api service taken from the repository manager. Each update method fills exactly one
 * value slot, leaves the other slots null and adds its own fixed tag as the last argument.
 * onDestroy drops the injected references.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.GoogleAnalysicsContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GoogleAnalysicsModel extends BaseModel implements GoogleAnalysicsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoogleAnalysicsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nothing here subscribes to the returned Observable; the caller decides when the request runs
     * and on which thread.
     */
    @Override
    public Observable<BaseResponse> updateGoogleAnalytics(String uid, String linkId, String googleAnalytics) {
        return mRepositoryManager.obtainRetrofitService(Api.class).updateAdvance(uid, linkId, null, null, googleAnalytics,
                null, null, "gstag");
    }

    @Override
    public Observable<BaseResponse> updateFacebookPixel(String uid, String linkId, String facebookPixel) {
        return mRepositoryManager.obtainRetrofitService(Api.class).updateAdvance(uid, linkId, null, null, null,
                facebookPixel, null, "pixel");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
