/*
 * Data layer for a button-editing screen. Each method looks up the Retrofit Api service from the
 * repository manager and returns that service's Observable unchanged, so request details and error
 * handling are left to the Api definition and to whoever subscribes. The injected Gson and
 * Application are not used by any call here; onDestroy only releases them.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ButtonEditContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentWrapper;
import com.meltetec.instabio.mvp.model.entity.TikTokProfileWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Scoped to the activity component, so that component reuses a single instance of this model.
 */
@ActivityScope
public class ButtonEditModel extends BaseModel implements ButtonEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ButtonEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse> deleteBiolinkButton(String userId, String token, String biolinkId, String id) {
        // The service is looked up on every call rather than once in the constructor. The four ids
        // are passed in the same order they arrive.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteBioLinkButton(userId, token, biolinkId, id);
    }

    @Override
    public Observable<ResponseBody> editBiolinkButtonBasic(String userId, String token, String biolinkId, String id, String title, String url, String name, String imageUrl, String text, int status, int order, int isShowThumbnail, String container, String font, String size, Integer shake, String shadow, String cornerRadius) {
        // All eighteen arguments are passed by position, so their order here must keep matching
        // the Api method's parameters. shake is a boxed Integer and may be null, unlike the int
        // status, order and isShowThumbnail. This call returns the raw ResponseBody rather than a
        // BaseResponse, so the caller reads and parses the body itself.
        return mRepositoryManager.obtainRetrofitService(Api.class).editBiolinkButtonBasic(userId, token, biolinkId, id, title, url, name, imageUrl, text, status, order, isShowThumbnail, container, font, size, shake, shadow, cornerRadius);
    }

    @Override
    public Observable<BaseResponse<AWSCredentials>> getAWSCredentials(String token) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getAWSCredentials(token);
    }

    @Override
    public Observable<BaseResponse<TikTokProfileWrapper>> getTikTokProfile(String userId, String username) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getTikTokProfile(userId, username);
    }

    @Override
    public Observable<BaseResponse<ContentWrapper>> updateButtonSettings(String token, String pageId, String buttonId, String type, int isPublic, int isStayAtBottom, String layoutMode, int isShowTitle) {
        return mRepositoryManager.obtainRetrofitService(Api.class).updateButtonSettings(token, pageId, buttonId, type, isPublic, isStayAtBottom, layoutMode, isShowTitle);
    }

    @Override
    public Observable<BaseResponse> logFeatureAdd(String token, String id, int type, String name, String source) {
        return mRepositoryManager.obtainRetrofitService(Api.class).logFeatureAdd(token, id, type, name, source);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base teardown, so the model keeps no reference to Gson
        // or the Application after it is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
