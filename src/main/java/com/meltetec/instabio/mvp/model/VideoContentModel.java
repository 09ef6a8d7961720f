/*
 * Model layer for video content. Each of the four request methods gets the Api service from the
 * repository manager and returns its Observable without transforming it. The model's method names
 * do not match the Api calls they use: editVideoContent uses editLegacyContent, editVideoTab uses
 * editLegacyTab, and deleteVideo uses deleteSubContent. Gson and Application are set by field
 * injection after construction and released in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.VideoContentContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * ================================================
 * 有关 Video Content 的 Model 层，实现 {@link VideoContentContract.Model}
 * ================================================
 */
@ActivityScope
public class VideoContentModel extends BaseModel implements VideoContentContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoContentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ContentTypeModel>> editVideoContent(String uid, String linkId, String ctnId, int state,
                                                                       String title, int type, String field,
                                                                       String from) {
        // All eight arguments keep their order. state and type are primitive ints, so the caller
        // cannot leave them empty.
        return mRepositoryManager.obtainRetrofitService(Api.class).editLegacyContent(uid, linkId, ctnId,
                state, title, type, field, from);
    }

    @Override
    public Observable<BaseResponse<ContentTypeModel>> editVideoTab(String uid, String linkId, String tabId, String title,
                                                                   String image, Integer imgType, int type,
                                                                   String field, String from) {
        // imgType is a boxed Integer, so unlike type it may be null, and it is passed through to
        // editLegacyTab as is.
        return mRepositoryManager.obtainRetrofitService(Api.class).editLegacyTab(uid, linkId, tabId, title, image, imgType, type, field, from);
    }

    @Override
    public Observable<BaseResponse> orderSubContent(String uid, String linkId, String pid, String field, String from,
                                                    RequestBody requestBody) {
        // The argument order changes here. requestBody is last in this method but goes before
        // field and from in the Api call, so keep the two orders in mind when editing either
        // signature.
        return mRepositoryManager.obtainRetrofitService(Api.class).orderSubContent(uid, linkId, pid, requestBody,
                field, from);
    }

    @Override
    public Observable<BaseResponse> deleteVideo(String uid, String linkId, String subCtnId, String field, String from) {
        // subCtnId is passed in the position of the sub-content id for deleteSubContent. The
        // response has no typed payload.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteSubContent(uid, linkId, subCtnId, field, from);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the two injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
