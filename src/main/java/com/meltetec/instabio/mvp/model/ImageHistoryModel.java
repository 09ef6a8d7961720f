/*
 * Activity-scoped data layer that fetches one page of a user's photo history. getPhotos passes uid
 * and page to the Api Retrofit service from the repository manager and returns its Observable
 * unsubscribed. Gson and Application are field-injected and nulled in onDestroy; getPhotos reads
 * neither.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ImageHistoryContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PhotosWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ImageHistoryModel extends BaseModel implements ImageHistoryContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ImageHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs before the two fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Observable<BaseResponse<PhotosWrapper>> getPhotos(String uid, int page) {
        // No page size is sent, unlike the icon list calls.
        return mRepositoryManager.obtainRetrofitService(Api.class).getPhotos(uid, page);
    }
}
