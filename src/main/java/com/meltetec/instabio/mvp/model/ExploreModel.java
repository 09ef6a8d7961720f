/*
 * Model for an explore fragment that fetches recommended link lists and records shares.
 * Recommendations go through the Api service and share counts go through a separate StatsApi
 * service; the repository manager supplies both. The model is fragment scoped, receives Gson and
 * Application by field injection after construction, and clears them in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ExploreContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.api.service.StatsApi;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ExploreModel extends BaseModel implements ExploreContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExploreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After the base teardown both injected fields are null, so code that runs later must not
        // depend on them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LinksWrapper>> getRandomExploreList(String category, String langCode) {
        // Category and language code are passed through in that order, untouched. The result keeps
        // its BaseResponse wrapper.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getRecommendExploreList(category, langCode);
    }

    @Override
    public Observable<BaseResponse> countShare(String linkId, String platform) {
        // This call goes to StatsApi rather than Api. The raw BaseResponse type means no typed
        // payload is read from the reply.
        return mRepositoryManager.obtainRetrofitService(StatsApi.class)
                .countShare(linkId, platform);
    }
}
