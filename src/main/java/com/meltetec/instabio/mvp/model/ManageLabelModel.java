/*
 * Model for managing labels: each request method asks the repository manager for the Retrofit Api
 * service and returns that service's Observable untouched, so subscribing, threading and error
 * handling are left to the caller.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ManageLabelContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LabelModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ManageLabelModel extends BaseModel implements ManageLabelContract.Model {
    /**
     * Set by field injection only after the constructor returns, and set back to null in
     * onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ManageLabelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Map<String, List<LabelModel>>>> getLabels(String token) {
        // The payload is a map from string keys to lists of labels, passed through without
        // reshaping.
        return mRepositoryManager.obtainRetrofitService(Api.class).getLabels(token);
    }

    @Override
    public Observable<BaseResponse<LabelModel>> editLabel(String token, int labelId, String label, String color) {
        return mRepositoryManager.obtainRetrofitService(Api.class).editLabel(token, labelId, label, color);
    }

    @Override
    public Observable<BaseResponse> deleteLabel(String token, int labelId) {
        // Returns an untyped BaseResponse, since no label comes back when one is deleted.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteLabel(token, labelId);
    }
}
