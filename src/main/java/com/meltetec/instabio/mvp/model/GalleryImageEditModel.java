/*
 * Network side of the image-edit screen: each method fetches the Api Retrofit service from the
 * repository manager inherited from BaseModel and returns that service's Observable unchanged, so
 * subscription, threading and error handling are left to the caller. Gson and Application are
 * field-injected after construction and released in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.GalleryImageEditContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GalleryImageEditModel extends BaseModel implements GalleryImageEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GalleryImageEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AWSCredentials>> getAWSCredentials() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getAWSCredentials();
    }

    @Override
    public Observable<BaseResponse<Component>> updateContentImage(String userId, String pageId, int position, String subContentId, String flag, String title, String url, String desc) {
        // Only the eight caller arguments are forwarded, and the five trailing Api parameters are
        // always sent as null.
        return mRepositoryManager.obtainRetrofitService(Api.class).updateContentImage(userId, pageId, position, subContentId, flag, title, url, desc, null, null, null, null, null);
    }

    @Override
    public Observable<BaseResponse> deleteImage(String userId, String pageId, int position, String contentId, String subContentId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteSubContent(userId, pageId, position, contentId, subContentId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
