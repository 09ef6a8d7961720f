/*
 * Activity-scoped model behind slideshow editing, mapping each SlideshowEditContract call onto one
 * method of the Api Retrofit service and returning that Observable. It covers credential fetches
 * (AWS, Twitch), a Vimeo lookup, a Twitch thumbnail lookup, and updating or deleting slide
 * content. Nothing is cached or combined here: every method obtains the service from the
 * repository manager and forwards its arguments unchanged. Subscription, threading and error
 * handling therefore fall to the caller, and Gson and Application are field-injected and nulled in
 * onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.SlideshowEditContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.TwitchCredentials;
import com.meltetec.instabio.mvp.model.entity.TwitchResp;
import com.meltetec.instabio.mvp.model.entity.VimeoModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SlideshowEditModel extends BaseModel implements SlideshowEditContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SlideshowEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<AWSCredentials>> getAWSCredentials() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getAWSCredentials();
    }

    @Override
    public Observable<VimeoModel> getVimeoResp(String videoId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getVimeoResp(videoId);
    }

    @Override
    public Observable<BaseResponse<ContentModel>> updateContentSlide(String userId, String contentId, int hidden,
                                                                     String thumbnail, String title, int type, String categoryId,
                                                                     String details, String extra) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .updateContentSlide(userId, contentId, hidden, thumbnail, title, type, categoryId, details, extra);
    }

    @Override
    public Observable<BaseResponse> deleteSlide(String userId, String id, int type, String userKey, String itemId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteSubContent(userId, id, type, userKey, itemId);
    }

    @Override
    public Observable<TwitchCredentials> getTwitchCredentials(String client_id, String client_secret, String code) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getTwitchCredentials(client_id, client_secret, code);
    }

    @Override
    public Observable<TwitchResp> getTwitchThumbnail(String id, String clientId, String accessToken, String width, String height) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getTwitchThumbnail(id, clientId, accessToken, width, height);
    }
}
