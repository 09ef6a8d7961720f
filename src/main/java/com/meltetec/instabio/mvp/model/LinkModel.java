/*
 * Fetches a link's statistics over a number of days from the Retrofit Api service in the
 * repository manager. The result is a map from string keys to lists of ButtonEntity. onDestroy
 * clears the injected Gson and Application, which this code does not use.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.LinkContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ButtonEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class LinkModel extends BaseModel implements LinkContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LinkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Map<String, List<ButtonEntity>>>> getLinkStatistics(String uid, String linkId, int days) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getLinkStatistics(uid, linkId, days);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
