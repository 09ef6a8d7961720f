/*
 * Fetches product statistics for one link over a given number of days, within a fragment scope.
 * The request uses the Api service obtained from the repository manager. The Observable is
 * returned without subscription, so the caller controls when and where it runs. onDestroy later
 * drops the injected Gson and Application.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ServiceContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.WebProductModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ServiceModel extends BaseModel implements ServiceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Map<String, List<WebProductModel>>>> getProductStatistics(String uid, String linkId, int days) {
        // uid, linkId and days are forwarded as given. days gets no range check here, so zero or
        // negative values pass straight through.
        return mRepositoryManager.obtainRetrofitService(Api.class).getProductStatistics(uid, linkId, days);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null after this, so later use of the model's Gson or Application would
        // fail.
        this.mGson = null;
        this.mApplication = null;
    }
}
