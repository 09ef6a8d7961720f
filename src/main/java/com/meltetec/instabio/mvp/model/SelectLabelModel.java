/*
 * Model layer for labels. getLabels fetches label lists keyed by string for a token, and
 * editProductLabel sends one label change for a product. Both return the Api service's Observable
 * without subscribing to it.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.SelectLabelContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LabelModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SelectLabelModel extends BaseModel implements SelectLabelContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectLabelModel(IRepositoryManager repositoryManager) {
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
        // The payload is a map from string keys to lists of LabelModel, passed through exactly as
        // the service declares it.
        return mRepositoryManager.obtainRetrofitService(Api.class).getLabels(token);
    }

    @Override
    public Observable<BaseResponse> editProductLabel(String token, String product_id, int label_id, String label_name, int action) {
        // label_id, label_name and the int action go to the service as given; no check is made
        // here on the action value.
        return mRepositoryManager.obtainRetrofitService(Api.class).editProductLabel(token, product_id, label_id, label_name, action);
    }
}
