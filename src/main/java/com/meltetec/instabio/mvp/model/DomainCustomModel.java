/*
 * Model for custom domains and link URLs. getUserDomains fetches the user's domains from the Api
 * Retrofit service as a map from string keys to lists of DomainBean. updateLinkUrl sends a link's
 * id, type, title, description and url and returns a map of LinkBean. Both methods return cold
 * Observables, and Gson and Application are cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.DomainCustomContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.DomainBean;
import com.meltetec.instabio.mvp.model.entity.LinkBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DomainCustomModel extends BaseModel implements DomainCustomContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DomainCustomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Map<String, List<DomainBean>>>> getUserDomains(String authToken, String userId) {
        // Forwards the auth token and user id unchanged; the keys of the returned map come from
        // the server response.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getUserDomains(authToken, userId);
    }

    @Override
    public Observable<BaseResponse<Map<String, LinkBean>>> updateLinkUrl(String authToken, String userId, int linkId, int linkType, String title, String description, String url) {
        // All seven arguments pass through in the same order, and linkType and url are not checked
        // here.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .updateLinkUrl(authToken, userId, linkId, linkType, title, description, url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the injected fields after the base teardown so the activity-scoped model keeps no
        // Application reference.
        this.mGson = null;
        this.mApplication = null;
    }
}
