/*
 * Requests link statistics through the StatsApi Retrofit service rather than Api, obtained from
 * the inherited repository manager. It is fragment-scoped, holds injected Gson and Application
 * fields, and sets both to null in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.LinkStatsContract;
import com.meltetec.instabio.mvp.model.api.service.StatsApi;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.StatsResp;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class LinkStatsModel extends BaseModel implements LinkStatsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LinkStatsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<StatsResp>> getLinkStats(String userId, String pageId, String linkId, int days) {
        // All four arguments, including the days count, go to StatsApi.getLinkStats unchanged. The
        // StatsResp body comes back wrapped in a BaseResponse.
        return mRepositoryManager.obtainRetrofitService(StatsApi.class).getLinkStats(userId, pageId, linkId, days);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
