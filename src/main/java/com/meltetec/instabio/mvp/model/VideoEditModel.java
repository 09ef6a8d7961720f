/*
 * Model layer for editing a video component. getVimeoResp and getTiktokResp take a url and return
 * the bare VimeoModel or TiktokResp without the BaseResponse wrapper. createContent,
 * updateContentVideo and deleteContent pass their arguments to the matching Api method with the
 * same name. Each method gets the Api service from the repository manager and returns its
 * Observable unchanged. Gson and Application are set by field injection and released in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.VideoEditContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.TiktokResp;
import com.meltetec.instabio.mvp.model.entity.VimeoModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * 有关编辑 Video 的 Model 层，实现 {@link VideoEditContract.Model}
 * ================================================
 */
@ActivityScope
public class VideoEditModel extends BaseModel implements VideoEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<VimeoModel> getVimeoResp(String url) {
        // The url goes through unchanged. Unlike the content methods, the result is a VimeoModel,
        // not a BaseResponse.
        return mRepositoryManager.obtainRetrofitService(Api.class).getVimeoResp(url);
    }

    @Override
    public Observable<TiktokResp> getTiktokResp(String url) {
        // Works the same way as getVimeoResp, but returns the TiktokResp type.
        return mRepositoryManager.obtainRetrofitService(Api.class).getTiktokResp(url);
    }

    @Override
    public Observable<BaseResponse<ContentTypeModel>> createContent(String uid, String linkId, int part, String contentId, String pageId, int type, String subtype) {
        // type is an int while subtype is a String. All seven arguments keep their positions in
        // the Api call.
        return mRepositoryManager.obtainRetrofitService(Api.class).createContent(uid, linkId, part, contentId, pageId, type, subtype);
    }

    @Override
    public Observable<BaseResponse<ContentTypeModel>> updateContentVideo(String uid, String linkId, int part, String contentId, String pageId, String image, String title, String desc, String source, String platform, String link, String align, String subtype) {
        // Thirteen arguments go through by position, and eleven are Strings. Reordering any of
        // them still compiles, so keep this order matched to Api.updateContentVideo.
        return mRepositoryManager.obtainRetrofitService(Api.class).updateContentVideo(uid, linkId, part, contentId, pageId, image, title, desc, source, platform, link, align, subtype);
    }

    @Override
    public Observable<BaseResponse> deleteContent(String uid, String linkId, int part, String contentId, String pageId) {
        // Same five identifying arguments as the create and update calls. The response has no
        // typed payload.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteContent(uid, linkId, part, contentId, pageId);
    }

    @Override
    public void onDestroy() {
        // The parent's cleanup comes first. The injected fields are then nulled so the model stops
        // referencing them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
