/*
 * Model layer for picking and connecting a page. Each method asks the repository manager for the
 * Retrofit Api service and returns that service's Observable without subscribing, so starting the
 * request is left to the caller. Gson and Application are filled in by field injection after
 * construction and cleared in onDestroy, so they are null before injection and after teardown.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.SelectPageContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PageConnectedResp;
import com.meltetec.instabio.mvp.model.entity.PageModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SelectPageModel extends BaseModel implements SelectPageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops the references to the Gson and the Application so
     * this activity-scoped model holds neither after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The result maps string keys to lists of pages; the three arguments go to Api.getPageList
     * unchanged and in the same order.
     */
    @Override
    public Observable<BaseResponse<Map<String, List<PageModel>>>> getPageList(String pageId, String platform, int platformId) {
        Observable<BaseResponse<Map<String, List<PageModel>>>> observable = mRepositoryManager.obtainRetrofitService(Api.class).getPageList(pageId, platform, platformId);
        return observable;
    }

    /**
     * All five arguments go to Api.connectPage unchanged, and the body is read as a
     * PageConnectedResp wrapped in BaseResponse.
     */
    @Override
    public Observable<BaseResponse<PageConnectedResp>> connectPage(String pageId, String platform, int platformId, int pageType, String fbPageId) {
        Observable<BaseResponse<PageConnectedResp>> observable = mRepositoryManager.obtainRetrofitService(Api.class).connectPage(pageId, platform, platformId, pageType, fbPageId);
        return observable;
    }
}
