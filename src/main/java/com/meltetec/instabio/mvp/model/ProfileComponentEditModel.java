/*
 * Supplies the remote calls behind the profile component edit screen: fetching an upload token,
 * updating one content item and deleting one. Each method asks the repository manager for the Api
 * service and returns its Observable as is, without subscribing or choosing a scheduler. Error
 * handling, threading and when the request runs all stay with the caller. The model lives for one
 * activity scope. After construction, its factory fills mGson and mApplication.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ProfileComponentEditContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ProfileComponentEditModel extends BaseModel implements ProfileComponentEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProfileComponentEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both injected references after the base cleanup leaves the fields null, so
        // nothing may read them once the scope is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<QiNiuEntity>> getQiNiuToken() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getQiNiuToken();
    }

    @Override
    public Observable<BaseResponse<ContentTypeModel>> updateContentProfile(String uid, String linkId, int part, String contentId, String pageId, String title, String desc, String image, String align, String subtype) {
        // Every argument is forwarded unchanged and in the same order, so a wrong or empty id is
        // passed on as given with no check here.
        return mRepositoryManager.obtainRetrofitService(Api.class).updateContentProfile(uid, linkId, part, contentId, pageId, title, desc, image, align, subtype);
    }

    @Override
    public Observable<BaseResponse> deleteContent(String uid, String linkId, int part, String contentId, String pageId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteContent(uid, linkId, part, contentId, pageId);
    }
}
