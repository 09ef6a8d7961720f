/*
 * Model layer for an explore list screen: it turns a language code into a request for promote
 * information, made through the Api service that the repository manager hands out. It is activity
 * scoped. It receives Gson and Application by field injection after construction and drops both in
 * onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ExploreListContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PromoteInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ExploreListModel extends BaseModel implements ExploreListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExploreListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. After this call both fields are null, so nothing may read
        // them afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PromoteInfo>> getExploreInfo(String mLangCode) {
        // The language code reaches the service unchanged, and the Observable comes back still
        // wrapped in BaseResponse for the caller to unpack.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getUserExploreInfo(mLangCode);
    }
}
