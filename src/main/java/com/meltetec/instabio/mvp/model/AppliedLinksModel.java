/*
 * Activity-scoped model that lists a domain's links through the Retrofit Api service and hands
 * back the Observable unchanged. onDestroy clears the injected Gson and Application.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.AppliedLinksContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AppliedLinksModel extends BaseModel implements AppliedLinksContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AppliedLinksModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LinksWrapper>> getLinksUnderDomain(String domainId, String title, String hash, int limit) {
        // Passes null in getLinkList's second, third and fourth positions and places limit, title
        // and hash after them. This order differs from this method's own parameters, so a change
        // to either signature must keep the positions aligned.
        return mRepositoryManager.obtainRetrofitService(Api.class).getLinkList(domainId, null, null, null, limit, title, hash);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
