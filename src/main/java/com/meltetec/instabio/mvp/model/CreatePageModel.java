/*
 * Data-layer model for the page editor. Each method gets the Api Retrofit service from the
 * repository manager and forwards the token, user id and page or component keys to one endpoint.
 * It returns that endpoint's response as an Observable without subscribing to it. Four operations
 * are offered: retitle a page, fetch its details, reorder its contents and delete one content
 * item. The only state is the injected Gson and Application, which onDestroy clears.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.CreatePageContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PageModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CreatePageModel extends BaseModel implements CreatePageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreatePageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the fields are then nulled so the activity-scoped model
        // holds no Application reference afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> updatePageTitle(String accessToken, String userId, int pageId, String templateVersion, String title) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .updatePageTitle(accessToken, userId, pageId, templateVersion, null, title);
    }

    @Override
    public Observable<BaseResponse<PageModel>> getPageDetail(String accessToken, String userId, int pageId, String templateVersion) {
        // Arguments are passed through in the same order; pageId and templateVersion are not
        // checked here.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getPageDetail(accessToken, userId, pageId, templateVersion);
    }

    @Override
    public Observable<BaseResponse> orderContents(String accessToken, String userId, int pageId, String templateVersion, RequestBody requestBody) {
        // Sends the caller's RequestBody unchanged; its content and media type are set wherever
        // the caller builds it.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .orderContents(accessToken, userId, pageId, templateVersion, requestBody);
    }

    @Override
    public Observable<BaseResponse> deleteComponent(String accessToken, String userId, int componentId, String componentType, String contentId) {
        // Maps the deleteComponent contract method onto the deleteContent endpoint, passing
        // componentId, componentType and contentId in that order.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .deleteContent(accessToken, userId, componentId, componentType, contentId);
    }
}
