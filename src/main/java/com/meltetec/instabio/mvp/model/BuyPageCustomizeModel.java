/*
 * Data layer for a buy-page customization fragment. Its one call forwards a link deletion to the
 * Retrofit Api service from the repository manager and returns the Observable unchanged, and
 * onDestroy releases the injected Gson and Application.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.BuyPageCustomizeContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Scoped to the fragment component, so that component reuses one instance of this model instead of
 * the activity-scoped models above.
 */
@FragmentScope
public class BuyPageCustomizeModel extends BaseModel implements BuyPageCustomizeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BuyPageCustomizeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse> deleteLink(String lang, String buyTitle) {
        // Passes the language string and buyTitle straight to the Api and does not check either
        // value here.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteLink(lang, buyTitle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
