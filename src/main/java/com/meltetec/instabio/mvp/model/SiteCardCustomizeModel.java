/*
 * Groups the remote calls a site card customize screen uses to read a site's pages, reorder
 * contents, edit the cover and page titles, delete pages and get an upload token. Every method
 * fetches the Api service from the repository manager and returns the Observable without
 * subscribing. The caller decides when each request runs and how its errors are handled. Some
 * methods pass their arguments straight through. Others fill some Api arguments themselves, as
 * updateLinkCover, updatePageTitle and deletePage do. The model is scoped to one activity.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.SiteCardCustomizeContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class SiteCardCustomizeModel extends BaseModel implements SiteCardCustomizeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SiteCardCustomizeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> orderContents(String uid, String linkId, int type, String pageId, RequestBody list) {
        // The new order arrives as a ready RequestBody, so building and serializing the list is
        // the caller's job. This method passes it on untouched.
        return mRepositoryManager.obtainRetrofitService(Api.class).orderContents(uid, linkId, type, pageId, list);
    }

    @Override
    public Observable<BaseResponse<Map<String, List<PageModel>>>> getWebDetail(String uid, String linkId, int type) {
        // The result is a map from string keys to page lists, returned as the Api gives it. No
        // reshaping happens here.
        return mRepositoryManager.obtainRetrofitService(Api.class).getWebDetail(uid, linkId, type);
    }

    @Override
    public Observable<BaseResponse<PageModel>> getPageDetail(String uid, String webId, int type, String pageId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getPageDetail(uid, webId, type, pageId);
    }

    @Override
    public Observable<BaseResponse> updateLinkCover(String uid, String webId, int type, String logo, String title, String desc, int state, String thumbnail) {
        // Only eight of the twelve values come from the caller. The last four are always null
        // here, so this method cannot fill whatever those Api slots take.
        return mRepositoryManager.obtainRetrofitService(Api.class).updateLinkCover(uid, webId, type, logo, title, desc, state, thumbnail, null, null, null, null);
    }

    @Override
    public Observable<BaseResponse> updatePageTitle(String uid, String linkId, String pageId, String itemId, String title) {
        // The third argument is fixed to 6 instead of coming from the caller, unlike orderContents
        // and getPageDetail. deletePage passes the same value.
        return mRepositoryManager.obtainRetrofitService(Api.class).updatePageTitle(uid, linkId, 6, pageId, itemId, title);
    }

    @Override
    public Observable<BaseResponse> deletePage(String uid, String linkId, String pageId) {
        // This uses the same fixed 6 as updatePageTitle, so the two calls always agree on that
        // argument.
        return mRepositoryManager.obtainRetrofitService(Api.class).deletePage(uid, linkId, 6, pageId);
    }

    @Override
    public Observable<BaseResponse<QiNiuEntity>> getQiNiuToken() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getQiNiuToken();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null after this, so nothing may use them once the activity scope ends.
        this.mGson = null;
        this.mApplication = null;
    }
}
