/*
 * Supplies the network calls for editing social items. Each method gets the Api Retrofit service
 * from the inherited repository manager and returns that service's Observable unchanged, so
 * subscribing, threading and error handling are left to the caller. The model is kept per fragment
 * scope and receives mGson and mApplication by field injection after construction. onDestroy drops
 * both references, and none of the methods shown here read them.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.SocialEditContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentRequestBody;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class SocialEditModel extends BaseModel implements SocialEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager arrives here. The two injected fields are set afterwards, so
     * they are still null while this constructor runs.
     */
    @Inject
    public SocialEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse> deleteSocial(String accessToken, String pageId, int componentPosition, String componentType, String itemId) {
        // All five arguments are forwarded unchanged, so nothing here checks the ids or the
        // position. With Retrofit's RxJava adapter, the request goes out only when the returned
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteSubContent(accessToken, pageId, componentPosition, componentType, itemId);
    }

    @Override
    public Observable<BaseResponse<List<ContentModel>>> orderSocial(String accessToken, String pageId, int componentPosition, String componentType, RequestBody body) {
        // The new order travels in the prepared RequestBody. The response returns a list of
        // ContentModel entries.
        return mRepositoryManager.obtainRetrofitService(Api.class).orderSocial(accessToken, pageId, componentPosition, componentType, body);
    }

    @Override
    public Observable<BaseResponse<AWSCredentials>> getAWSCredentials() {
        // Takes no token or page arguments, unlike the other calls in this model.
        return mRepositoryManager.obtainRetrofitService(Api.class).getAWSCredentials();
    }

    @Override
    public Observable<BaseResponse<Component>> createComponent(String accessToken, String pageId, int componentPosition, String componentType, String userComponentId, ComponentRequestBody body) {
        return mRepositoryManager.obtainRetrofitService(Api.class).createComponent(accessToken, pageId, componentPosition, componentType, userComponentId, body);
    }

    @Override
    public void onDestroy() {
        // The superclass cleanup runs first. Then the injected references are cleared, so the
        // scoped model no longer holds the Gson or the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
