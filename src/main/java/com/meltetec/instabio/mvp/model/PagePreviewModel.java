/*
 * Loads one page for the preview screen. getPageDetail passes a user id, a page id, an integer
 * type and a lang string to the Api service and returns an Observable of a BaseResponse holding a
 * PageModel. Gson and Application are injected into fields after construction and released in
 * onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.PagePreviewContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PageModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PagePreviewModel extends BaseModel implements PagePreviewContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PagePreviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PageModel>> getPageDetail(String userId, String pageId, int type, String lang) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getPageDetail(userId, pageId, type, lang);
    }
}
