/*
 * Fragment-scoped model that fetches statistics from StatsApi and picks the QR-code or the regular
 * endpoint by page type. Its Gson and Application fields are filled after construction and cleared
 * again in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.SystemContract;
import com.meltetec.instabio.mvp.model.api.service.StatsApi;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.SystemStatisticsResp;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SystemModel extends BaseModel implements SystemContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SystemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base class is torn down first, then both injected references are dropped, so they
        // are null afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SystemStatisticsResp>> getSystemStats(String pageId, String token, String startDate, int currentTab, String pageType) {
        // Only the exact, case-sensitive string qrcode selects the QR-code endpoint. Any other
        // value, null included, falls through to getSystemStats.
        if ("qrcode".equals(pageType)) {
            return mRepositoryManager.obtainRetrofitService(StatsApi.class)
                    .getQRCodeSystemStats(pageId, token, startDate, currentTab);
        }
        return mRepositoryManager.obtainRetrofitService(StatsApi.class)
                .getSystemStats(pageId, token, startDate, currentTab);
    }
}
