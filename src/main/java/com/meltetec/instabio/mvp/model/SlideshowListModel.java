/*
 * Activity-scoped model for the slideshow list that forwards deletion and reordering requests to
 * the Api service and returns the Observables unsubscribed. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.SlideshowListContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class SlideshowListModel extends BaseModel implements SlideshowListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SlideshowListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> deleteSlide(String userId, String id, int type, String userKey, String itemId) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .deleteBanner(userId, id, type, userKey, itemId);
    }

    @Override
    public Observable<BaseResponse> orderSlides(String userId, String id, int type, String userKey, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .orderSubContent(userId, id, type, userKey, body);
    }
}
