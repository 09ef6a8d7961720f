/*
 * Fragment-scoped data source for the gallery image screen. It forwards gallery updates, AWS
 * credential requests and sub-content deletes to the Api Retrofit service obtained from the
 * inherited repository manager, and returns each call's Observable as is. The injected Gson and
 * Application are released in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.GalleryImageContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class GalleryImageModel extends BaseModel implements GalleryImageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GalleryImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ContentModel>>> updateContentGallery(String userId, String pageId, int contentType, String contentId, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(Api.class).updateContentGallery(userId, pageId, contentType, contentId, body);
    }

    @Override
    public Observable<BaseResponse<AWSCredentials>> getAWSCredentials() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getAWSCredentials();
    }

    @Override
    public Observable<BaseResponse> deleteImage(String userId, String pageId, int contentType, String contentId, String subContentId) {
        // Returns the raw BaseResponse, with no typed payload.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteSubContent(userId, pageId, contentType, contentId, subContentId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
