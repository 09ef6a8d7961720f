/*
 * Loads location statistics for a page through the StatsApi Retrofit service handed out by the
 * repository manager passed to the constructor. The request does not read the injected Gson and
 * Application fields, and both are cleared when the model is destroyed.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.LocationContract;
import com.meltetec.instabio.mvp.model.api.service.StatsApi;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LocationResp;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class LocationModel extends BaseModel implements LocationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LocationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LocationResp>> getLocationStats(String token, String pageId, String timezone, int limit,String type) {
        // Only the exact, case-sensitive string "qrcode" selects the QR code endpoint. Any other
        // type, including null, goes to getLocationStats, and both endpoints receive token,
        // pageId, timezone and limit in the same order.
        if ("qrcode".equals(type)) {
            return mRepositoryManager.obtainRetrofitService(StatsApi.class).getQRCodeLocationStats(token, pageId, timezone, limit);
        } else {
            return mRepositoryManager.obtainRetrofitService(StatsApi.class).getLocationStats(token, pageId, timezone, limit);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
