/*
 * Data layer for the domain screen. Each request method gets the Retrofit Api service from the
 * repository manager and returns its Observable with no extra operators, so the caller chooses
 * threading and subscription. Gson and Application arrive by field injection after construction
 * and are cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.mvp.contract.DomainContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.DomainBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The activity scope ties one instance to each activity component.
 */
@ActivityScope
public class DomainModel extends BaseModel implements DomainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DomainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Map<String, List<DomainBean>>>> getUserDomains(String currencyCode) {
        // The country code is read from Hawk storage on every call and sent with the currency
        // code; if nothing is stored under that key, Hawk.get gives null and the request carries a
        // null country.
        return mRepositoryManager.obtainRetrofitService(Api.class).getUserDomains(currencyCode, (String) Hawk.get("country_code"));
    }

    @Override
    public Observable<BaseResponse> deleteSubdomain(String zoneId, String dnsId, String domain, int type) {
        // All four arguments pass through unchanged, and type gets no range check here.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteSubdomain(zoneId, dnsId, domain, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destruction any use of mGson or mApplication sees null; the request methods above
        // do not read them.
        this.mGson = null;
        this.mApplication = null;
    }
}
