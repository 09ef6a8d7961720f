/*
 * Passes tab-adding requests to the remote Api service. addTab obtains the Retrofit service from
 * the repository manager and forwards its arguments unchanged, returning that call's Observable.
 * Gson and Application are field-injected after construction, and onDestroy clears them along with
 * the base cleanup.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.WebAppTabEditContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.TabModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class WebAppTabEditModel extends BaseModel implements WebAppTabEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WebAppTabEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<TabModel>> addTab(String accessToken, String tabAlias, String address, int position, String params, int enable, int note) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .addTab(accessToken, tabAlias, address, position, params, enable, note);
    }

    @Override
    public void onDestroy() {
        // The injected references are cleared after the base cleanup. Any use of this model after
        // onDestroy will find mGson and mApplication null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
