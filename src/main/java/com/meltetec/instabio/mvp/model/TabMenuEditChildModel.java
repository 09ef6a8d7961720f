/*
 * Fragment-scoped model for tab and menu editing requests. Every public request method obtains the
 * Api service from the repository manager and returns that service's Observable unchanged, passing
 * the arguments in the order received. No scheduling, mapping or error handling is added here, so
 * subscribing callers handle all of that. Gson and Application are injected after construction and
 * cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.TabMenuEditChildContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.TabModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class TabMenuEditChildModel extends BaseModel implements TabMenuEditChildContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TabMenuEditChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown, so both fields are null from then on.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> deleteTab(String token, String pageId, int tabId) {
        // The service is looked up on each call rather than cached in a field.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .deleteTab(token, pageId, tabId);
    }

    @Override
    public Observable<BaseResponse> deleteMenu(String token, String pageId, int menuId) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .deleteMenu(token, pageId, menuId);
    }

    /**
     * The only request in this model that sends neither a token nor a page id.
     */
    @Override
    public Observable<BaseResponse<AWSCredentials>> getAWSCredentials() {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getAWSCredentials();
    }

    /**
     * All eight arguments go through as given, with none checked or defaulted. Null colour or
     * video strings reach the Api call as null.
     */
    @Override
    public Observable<BaseResponse<TabModel>> updateTab(String token, String pageId, int tabId, int gridHeight, int gridWidth, String customizeTextColor, String customizeBackgroundColor, String customizeVideo) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .updateTab(token, pageId, tabId, gridHeight, gridWidth, customizeTextColor, customizeBackgroundColor, customizeVideo);
    }

    /**
     * status, tabId and subPageId are forwarded without interpretation.
     */
    @Override
    public Observable<BaseResponse> disconnectPage(String token, String pageId, int status, int tabId, String subPageId) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .disconnectPage(token, pageId, status, tabId, subPageId);
    }

    @Override
    public Observable<BaseResponse> setPageAsHomepage(String token, String pageId, int type, int tabId) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .setPageAsHomepage(token, pageId, type, tabId);

    }
}
