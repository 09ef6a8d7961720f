/*
 * Activity-scoped model for a page's favicon. It fetches AWS credentials and saves the chosen
 * icon, both through the Api Retrofit service taken from the repository manager. Gson and
 * Application are injected after construction and released in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.AddEditFaviconContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddEditFaviconModel extends BaseModel implements AddEditFaviconContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddEditFaviconModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> updateFavicon(String epc, String pageId, int type, String icon) {
        // Reuses the general updateAdvance call with the literal key "favicon", filling only epc,
        // pageId, type and icon; every other optional argument is passed as null.
        return mRepositoryManager.obtainRetrofitService(Api.class).updateAdvance(epc, pageId, "favicon",
                type, null, null,
                null, null, null, null,
                null, icon, null, null);
    }

    @Override
    public Observable<BaseResponse<AWSCredentials>> getAWSCredentials() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getAWSCredentials();
    }
}
