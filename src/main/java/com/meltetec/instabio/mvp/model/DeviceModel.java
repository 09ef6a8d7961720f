/*
 * Fragment-scoped model for device statistics. getDeviceStats asks the StatsApi Retrofit service
 * for a map from string keys to integer counts for one user and period. The result is returned as
 * an unsubscribed Observable. Gson and Application are field-injected after construction and
 * cleared on destroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.DeviceContract;
import com.meltetec.instabio.mvp.model.api.service.StatsApi;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class DeviceModel extends BaseModel implements DeviceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DeviceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Map<String, Integer>>> getDeviceStats(String accessToken, String userId, String period) {
        // Uses StatsApi rather than Api and passes the token, user id and period in the same
        // order, without checking the period here.
        return mRepositoryManager.obtainRetrofitService(StatsApi.class)
                .getDeviceStats(accessToken, userId, period);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the fields after the base teardown so the fragment-scoped model keeps no
        // Application reference.
        this.mGson = null;
        this.mApplication = null;
    }
}
