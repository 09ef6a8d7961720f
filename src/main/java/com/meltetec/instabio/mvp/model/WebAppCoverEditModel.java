/*
 * Data layer for editing a cover content item. Each of its three request methods gets the Retrofit
 * Api service from the repository manager and returns that service's Observable unchanged, adding
 * no mapping, caching or threading. A presenter subscribes to these streams. The only state is the
 * injected Gson and Application, which onDestroy clears.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.WebAppCoverEditContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Scoped to one activity, so a single instance serves that activity's component.
 */
@ActivityScope
public class WebAppCoverEditModel extends BaseModel implements WebAppCoverEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WebAppCoverEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ContentTypeModel>> updateContentCover(String uid, String linkId, int part, String contentId, String pageId, String image, String title, String desc, String link, String opacity, String btnText, String align, int state, int type, String subtype) {
        return mRepositoryManager.obtainRetrofitService(Api.class).updateContentCover(uid, linkId, part, contentId, pageId, image, title, desc, link, opacity, btnText, align, state, type, subtype);
    }

    @Override
    public Observable<BaseResponse<QiNiuEntity>> getQiNiuToken() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getQiNiuToken();
    }

    @Override
    public Observable<BaseResponse> deleteContent(String uid, String linkid, int part, String contentid, String pageid) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteContent(uid, linkid, part, contentid, pageid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
