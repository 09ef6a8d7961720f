/*
 * Model for an About tab that sends two requests through the Retrofit Api service taken from the
 * repository manager and returns each reply as an RxJava Observable without subscribing, so no
 * request runs until the caller subscribes. One call creates the tab, the other edits a tab's
 * title and content by id. The injected Gson and Application fields are cleared in onDestroy after
 * the base class's own cleanup.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.AboutContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AboutModel extends BaseModel implements AboutContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ContentTypeModel>> createAboutTab(String uid, String linkKey, String linkId, int part, String pageId) {
        // The tab name is fixed to "About", the two arguments after it are sent as null, and the
        // last argument is the literal "tab". The uid, linkKey, linkId, part and pageId values
        // pass through unchanged.
        return mRepositoryManager.obtainRetrofitService(Api.class).editLegacyTab(uid, linkKey, linkId, "About", null, null, part, pageId, "tab");
    }

    @Override
    public Observable<BaseResponse<ContentTypeModel>> editTabText(String uid, String linkKey, String linkId, String id, String title, String content, String pageId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).editTabText(uid, linkKey, linkId, id, title, content, pageId);
    }
}
