/*
 * Fragment-scoped model that sends a tab ordering request through the Api service and releases its
 * injected Gson and Application references in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.TabMenuSortChildContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class TabMenuSortChildModel extends BaseModel implements TabMenuSortChildContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TabMenuSortChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> orderTab(String pageId, String token, RequestBody body) {
        // The body is passed through untouched, and the third argument is always the fixed value
        // 5, which callers cannot change. The Observable is returned without subscription or error
        // handling.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .orderTab(pageId, token, 5, body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
