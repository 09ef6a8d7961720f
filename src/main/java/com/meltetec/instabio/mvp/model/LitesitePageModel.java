/*
 * Lists and deletes pages through the Api Retrofit service taken from the inherited repository
 * manager. Both methods pass their arguments on unchanged and return the call's Observable. The
 * class is fragment-scoped, holds injected Gson and Application fields, and clears them in
 * onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.LitesitePageContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PageModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class LitesitePageModel extends BaseModel implements LitesitePageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LitesitePageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Map<String, List<PageModel>>>> getPageList(String userId, String pageId, int type) {
        // The result maps string keys to lists of PageModel inside the BaseResponse wrapper. How
        // pages are grouped under the keys is decided by the response, not by this class.
        return mRepositoryManager.obtainRetrofitService(Api.class).getPageList(userId, pageId, type);
    }

    @Override
    public Observable<BaseResponse> deletePage(String userId, String pageId, int type, String targetPageId) {
        // Takes both the current pageId and the targetPageId and passes them on in that order.
        return mRepositoryManager.obtainRetrofitService(Api.class).deletePage(userId, pageId, type, targetPageId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
