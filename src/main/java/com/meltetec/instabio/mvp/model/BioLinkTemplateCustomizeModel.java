/*
 * Data layer for customizing a bio link template, bound to an activity scope. applyTheme forwards
 * its arguments to the Api Retrofit service and returns the response stream. The injected Gson and
 * Application stay in fields until onDestroy clears them.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.BioLinkTemplateCustomizeContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class BioLinkTemplateCustomizeModel extends BaseModel implements BioLinkTemplateCustomizeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BioLinkTemplateCustomizeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LinkDetail>> applyTheme(String bioId, String templateCode, int scope, int scheme, RequestBody body) {
        // Nothing is subscribed here, so the caller decides when and on which thread the request
        // runs. All five arguments pass through unchanged and in order.
        return mRepositoryManager.obtainRetrofitService(Api.class).applyTheme(bioId, templateCode, scope, scheme, body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, mGson and mApplication are null, so the model must not be used past
        // onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }
}
