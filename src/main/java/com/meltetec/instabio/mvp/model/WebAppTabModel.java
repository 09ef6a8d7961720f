/*
 * Data layer for the web app tab. getTabStatistics gets the Retrofit Api service through the
 * repository manager and returns its Observable unchanged. The injected Gson and Application are
 * held only until onDestroy clears them.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.WebAppTabContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment-scoped, with one instance per fragment component.
 */
@FragmentScope
public class WebAppTabModel extends BaseModel implements WebAppTabContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WebAppTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Map<String, List<ContentTypeModel>>>> getTabStatistics(String uid, String linkId, int days) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getTabStatistics(uid, linkId, days);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
