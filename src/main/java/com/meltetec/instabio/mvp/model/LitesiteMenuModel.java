/*
 * Forwards the menu operations to the Api Retrofit service and returns each Observable as is. The
 * service is fetched from the repository manager on every call. orderMenu and addMenu add fixed
 * arguments of their own, while deleteMenu and disconnectPage pass theirs straight through. The
 * class is fragment-scoped, unlike the activity-scoped models beside it, and onDestroy drops the
 * injected Gson and Application.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.LitesiteMenuContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.TabModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class LitesiteMenuModel extends BaseModel implements LitesiteMenuContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LitesiteMenuModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> orderMenu(String uid, String linkId, RequestBody body) {
        // Calls the orderTabs endpoint with the fixed 4, the same value addMenu passes to addTab,
        // so both requests carry it.
        return mRepositoryManager.obtainRetrofitService(Api.class).orderTabs(uid, linkId, 4, body);
    }

    @Override
    public Observable<BaseResponse> deleteMenu(String uid, String linkId, int id) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteMenu(uid, linkId, id);
    }

    @Override
    public Observable<BaseResponse> disconnectPage(String uid, String linkId, int order, int menuId, String dId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).disconnectPage(uid, linkId, order, menuId, dId);
    }

    @Override
    public Observable<BaseResponse<TabModel>> addMenu(String uid, String linkId, String title, int order, int type) {
        // The caller's title, order and type follow the fixed "menu" and 4 arguments.
        return mRepositoryManager.obtainRetrofitService(Api.class).addTab(uid, linkId, "menu", 4, title, order, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
