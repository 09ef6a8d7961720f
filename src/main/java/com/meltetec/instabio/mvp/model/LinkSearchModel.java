/*
 * Runs link searches by passing them to the Api Retrofit service, which it gets from the inherited
 * repository manager. The injected Gson and Application fields are set after construction and
 * cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.LinkSearchContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LinkSearchModel extends BaseModel implements LinkSearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LinkSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LinksWrapper>> searchLinks(String userId, String keyword, int page) {
        // Uses the seven-argument getLinkList overload. userId goes in the first slot, keyword in
        // the third and page in the fifth, and the other four slots get null.
        return mRepositoryManager.obtainRetrofitService(Api.class).getLinkList(userId, null, keyword, null, page, null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
