/*
 * Sends page link edits and creations to the Api Retrofit service, fetched from the repository
 * manager on each call, and returns the Observable unchanged. onDestroy drops the injected Gson
 * and Application after the base cleanup.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.PageLinkContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PageLinkModel extends BaseModel implements PageLinkContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PageLinkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> editTabLink(String shortId, String linkId, String image, String title, String mpField) {
        return mRepositoryManager.obtainRetrofitService(Api.class).editTabLink(shortId, linkId, image, title, mpField);
    }

    @Override
    public Observable<BaseResponse<ContentTypeModel>> createTabLink(String shortId, String linkId, String title, String mpField) {
        // Creation goes through editLegacyTab. Only shortId, linkId, title and mpField come from
        // the caller. The remaining slots are filled with an empty string, two nulls, the fixed 1
        // and a trailing null.
        return mRepositoryManager.obtainRetrofitService(Api.class).editLegacyTab(shortId, linkId, "", title, null, null, 1, mpField, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
