/*
 * Provides the gallery content requests as Observables, each taken from the Retrofit Api service
 * through the repository manager. Reordering sends a caller-built body. The deletions address
 * either a single sub content entry or a whole content item by identifiers. Injected Gson and
 * Application are cleared in onDestroy after the base teardown.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.GalleryContentContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class GalleryContentModel extends BaseModel implements GalleryContentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GalleryContentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The new order travels in the request body, and the reply decodes as a list of ContentModel.
     */
    @Override
    public Observable<BaseResponse<List<ContentModel>>> orderSubContent(String authorization, String pageId, int contentType, String contentId, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(Api.class).updateContentGallery(authorization, pageId, contentType, contentId, body);
    }

    /**
     * Goes to the sub content delete endpoint rather than deleteContent, so only the entry named
     * by id is addressed under contentId.
     */
    @Override
    public Observable<BaseResponse> deleteImage(String authorization, String pageId, int type, String contentId, String id) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteSubContent(authorization, pageId, type, contentId, id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The arguments are forwarded by position to Api.deleteContent. Their order, not their names,
     * decides which endpoint parameter each one fills.
     */
    @Override
    public Observable<BaseResponse> deleteContent(String uid, String linkId, int part, String contentId, String pageId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteContent(uid, linkId, part, contentId, pageId);
    }
}
