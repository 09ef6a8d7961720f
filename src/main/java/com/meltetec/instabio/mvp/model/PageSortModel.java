/*
 * Supplies the network calls for reordering pages, deleting a page, renaming a page and setting a
 * home page. Each one fetches the Api Retrofit service from the repository manager and returns its
 * Observable as is, leaving subscription and threading to the caller. Gson and Application arrive
 * by field injection after the constructor and are dropped in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.PageSortContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class PageSortModel extends BaseModel implements PageSortContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PageSortModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> orderPages(String username, String authorization, RequestBody body) {
        // Passes the fixed value 6 as the third argument to orderTab. deletePage and
        // updatePageTitle do the same, whereas setPageAsHomepage takes that third argument from
        // its caller.
        return mRepositoryManager.obtainRetrofitService(Api.class).orderTab(username, authorization, 6,body);
    }

    @Override
    public Observable<BaseResponse> deletePage(String username, String authorization, String pageId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deletePage(username, authorization, 6,pageId);
    }

    @Override
    public Observable<BaseResponse> updatePageTitle(String username, String authorization, String id, String title, String slug) {
        return mRepositoryManager.obtainRetrofitService(Api.class).updatePageTitle(username, authorization,6,id, title, slug);
    }

    @Override
    public Observable<BaseResponse> setPageAsHomepage(String username, String authorization, int loginSchemeName, int pageId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).setPageAsHomepage(username, authorization, loginSchemeName, pageId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected references after super.onDestroy() means this model no longer
        // holds the Gson or the Application once it is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
