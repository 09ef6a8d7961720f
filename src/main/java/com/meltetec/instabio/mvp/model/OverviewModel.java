/*
 * Fetches statistics for an overview fragment from the StatsApi Retrofit service, in two families
 * of calls. The newer calls take a start date, an end date, a page id and an integer duration or
 * type. The older ones take a user id, a link id and a day count. Each method gets the service
 * from the repository manager, passes its arguments on unchanged and returns the Observable for
 * the caller to subscribe to. Unlike the activity-scoped models next to it, it is annotated
 * FragmentScope.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.OverviewContract;
import com.meltetec.instabio.mvp.model.api.service.StatsApi;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.NewPVStatsResponse;
import com.meltetec.instabio.mvp.model.entity.PVStatsResponse;
import com.meltetec.instabio.mvp.model.entity.TotalModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class OverviewModel extends BaseModel implements OverviewContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OverviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Map<String, TotalModel>>> getNewOverviewTotal(String startDate, String endDate, String pageId, int duration) {
        return mRepositoryManager
                .obtainRetrofitService(StatsApi.class)
                .getNewOverviewTotal(startDate, endDate, pageId, duration);
    }

    @Override
    public Observable<BaseResponse<NewPVStatsResponse>> getNewVisitOverview(String startDate, String endDate, String pageId, int type) {
        return mRepositoryManager
                .obtainRetrofitService(StatsApi.class)
                .getNewVisitOverview(startDate, endDate, pageId,type);
    }

    @Override
    public Observable<BaseResponse<NewPVStatsResponse>> getNewClickOverview(String startDate, String endDate, String pageId,int type) {
        return mRepositoryManager
                .obtainRetrofitService(StatsApi.class)
                .getNewClickOverview(startDate, endDate, pageId,type);
    }

    /**
     * The older overview's calls: the same StatsApi, with days as a number.
     */
    @Override
    public Observable<BaseResponse<TotalModel>> getOverviewTotal(String uid, String linkId, int days) {
        return mRepositoryManager
                .obtainRetrofitService(StatsApi.class)
                .getOverviewTotal(uid, linkId, days);
    }

    @Override
    public Observable<BaseResponse<PVStatsResponse>> getUserOverview(String uid, String linkId, int days) {
        return mRepositoryManager
                .obtainRetrofitService(StatsApi.class)
                .getUserOverview(uid, linkId, days);
    }

    @Override
    public Observable<BaseResponse<PVStatsResponse>> getVisitOverview(String uid, String linkId, int days) {
        return mRepositoryManager
                .obtainRetrofitService(StatsApi.class)
                .getVisitOverview(uid, linkId, days);
    }

    @Override
    public Observable<BaseResponse<PVStatsResponse>> getClickOverview(String uid, String linkId, int days) {
        return mRepositoryManager
                .obtainRetrofitService(StatsApi.class)
                .getClickOverview(uid, linkId, days);
    }

    @Override
    public void onDestroy() {
        // The base class tears down first, then the injected fields are cleared; the model must
        // not read them after this.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
