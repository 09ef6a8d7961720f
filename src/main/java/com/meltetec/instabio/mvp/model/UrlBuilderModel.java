/*
 * Activity-scoped model that sends URL builder settings to the backend through the Retrofit Api
 * service obtained from the repository manager. Gson and Application are injected into fields
 * after construction, as UrlBuilderModel_Factory shows, and onDestroy drops both references.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.UrlBuilderContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UrlBuilderModel extends BaseModel implements UrlBuilderContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UrlBuilderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls updateAdvance with the fixed type "utm" together with pageId, tagId, status and
     * content, and passes null for every other parameter. The Observable from the service is
     * returned as is, with no mapping or error handling here.
     */
    @Override
    public Observable<BaseResponse> updateUrlBuilder(String pageId, String tagId, int status, String content) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .updateAdvance(pageId, tagId, "utm", status,
                        null, null, null, null, content, null,
                        null, null, null, null);
    }

    /**
     * The base class cleans up first, then both injected fields are cleared so the model stops
     * holding the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
