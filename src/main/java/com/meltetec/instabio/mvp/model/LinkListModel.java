/*
 * Serves four link-related requests. Each method gets the Api Retrofit service from the repository
 * manager it inherits from BaseModel, passes its arguments on unchanged, and returns that call's
 * Observable to the caller. Gson and Application are set into fields after construction and
 * cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.LinkListContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ChatButtonContent;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LinkListModel extends BaseModel implements LinkListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LinkListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LinksWrapper>> getLinkList(String userId, String sort, int page) {
        // This is the three-argument getLinkList; LinkSearchModel calls a seven-argument overload
        // of the same name.
        return mRepositoryManager.obtainRetrofitService(Api.class).getLinkList(userId, sort, page);
    }

    @Override
    public Observable<BaseResponse> applyForm2Link(String userId, String pageId, String targetLinkId, int hidden) {
        // hidden is passed through as given, so the values it may take are set by the Api
        // declaration and the server.
        return mRepositoryManager.obtainRetrofitService(Api.class).applyForm2Link(userId, pageId, targetLinkId, hidden);
    }

    @Override
    public Observable<BaseResponse> applyChatButton(String userId, String pageId, String displayed, ChatButtonContent chatButtonContent) {
        return mRepositoryManager.obtainRetrofitService(Api.class).applyChatButton(userId, pageId, displayed, chatButtonContent);
    }

    @Override
    public Observable<BaseResponse<LinksWrapper>> getLinksForChatButton(String userId, String pageId, int type) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getLinksForChatButton(userId, pageId, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after super.onDestroy() has run; any method that reads mGson or
        // mApplication afterwards gets null.
        this.mGson = null;
        this.mApplication = null;
    }
}
