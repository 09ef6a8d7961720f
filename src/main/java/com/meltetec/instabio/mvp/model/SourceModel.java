/*
 * Requests source statistics for a date range from StatsApi and returns an Observable of a
 * string-to-integer map, just as the service delivers it. Like the other models here, it receives
 * mGson and mApplication by field injection and releases them in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.SourceContract;
import com.meltetec.instabio.mvp.model.api.service.StatsApi;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class SourceModel extends BaseModel implements SourceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SourceModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseResponse<Map<String, Integer>>> getSourceStats(String accessToken, String startDate, String endDate) {
        // startDate and endDate are plain strings sent without parsing, so their format is set by
        // the service. A bad value shows up only in the response or in the Observable's error
        // path.
        return mRepositoryManager.obtainRetrofitService(StatsApi.class).getSourceStats(accessToken, startDate, endDate);
    }

    @Override
    public void onDestroy() {
        // The superclass cleanup runs before the injected fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
