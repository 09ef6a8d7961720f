/*
 * Data layer for the explore list fragment. getExploreList passes its filter and paging arguments
 * to the Api service, while countShare goes to the separate StatsApi service. Both services are
 * obtained from the repository manager on each call, and their Observables are returned with no
 * extra operators. Gson and Application are field-injected and cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ExploreChildContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.api.service.StatsApi;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The fragment scope ties one instance to each fragment component.
 */
@FragmentScope
public class ExploreChildModel extends BaseModel implements ExploreChildContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExploreChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once destroyed, the injected fields read as null; neither request method uses them,
        // because both depend only on mRepositoryManager.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LinksWrapper>> getExploreList(String type, String timeLine, int page, String industry, String featured, int limit, int offset) {
        // The arguments go through in the same order with no checks, so page, limit and offset are
        // sent exactly as given, even if they are negative or do not agree with each other.
        return mRepositoryManager.obtainRetrofitService(Api.class).getExploreListByIndustry(type, timeLine, page, industry, featured, limit, offset);
    }

    @Override
    public Observable<BaseResponse> countShare(String linkId, String selectItem) {
        // Uses StatsApi instead of Api, so share counting follows that service's own endpoint
        // definition.
        return mRepositoryManager.obtainRetrofitService(StatsApi.class).countShare(linkId, selectItem);
    }
}
