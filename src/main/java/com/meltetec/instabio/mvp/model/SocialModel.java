/*
 * Fetches social statistics for a page from the StatsApi service. It forwards the token, page id,
 * username and period unchanged and returns the service's Observable. mGson and mApplication are
 * injected after construction and cleared in onDestroy, but the request does not use them.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.SocialContract;
import com.meltetec.instabio.mvp.model.api.service.StatsApi;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.StatsResp;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SocialModel extends BaseModel implements SocialContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SocialModel(IRepositoryManager manager) {
        super(manager);
    }
    @Override
    public Observable<BaseResponse<StatsResp>> getSocialStatistics(String accessToken, String pageId,String username, int period) {
        // period is an int forwarded as it is; no range or sign check happens here.
        return mRepositoryManager.obtainRetrofitService(StatsApi.class).getSocialStats(accessToken,pageId, username,period);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the two injected references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
