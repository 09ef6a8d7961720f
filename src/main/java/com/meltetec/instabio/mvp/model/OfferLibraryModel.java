/*
 * Sends the four add requests of the offer library screen, each with a RequestBody built by the
 * caller as its payload. The buy, form and bio calls forward to the Api methods ending in
 * FromHistory and return a ButtonWrapper, while addGraphicLinks returns a ComponentWrapper. Each
 * method looks up the Api Retrofit service through the repository manager and passes its arguments
 * on in the order it received them. The Gson and Application fields are set by injection after
 * construction and cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.OfferLibraryContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ButtonWrapper;
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class OfferLibraryModel extends BaseModel implements OfferLibraryContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OfferLibraryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Once this runs the injected fields are null, so nothing that reads them may run on a
        // destroyed model.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ButtonWrapper>> addBuyButtons(String userId, String pageId, String type, RequestBody body) {
        return mRepositoryManager
                .obtainRetrofitService(Api.class)
                .addBuyButtonFromHistory(userId, pageId, type, body);
    }

    @Override
    public Observable<BaseResponse<ButtonWrapper>> addFormButtons(String userId, String pageId, int containerId, String purpose, String type, RequestBody body) {
        return mRepositoryManager
                .obtainRetrofitService(Api.class)
                .addButtonFromHistory(userId, pageId, containerId, purpose, type, body);
    }

    @Override
    public Observable<BaseResponse<ButtonWrapper>> addBioButtons(String userId, String pageId, String type, RequestBody body) {
        return mRepositoryManager
                .obtainRetrofitService(Api.class)
                .addBioButtonFromHistory(userId, pageId, type, body);
    }

    @Override
    public Observable<BaseResponse<ComponentWrapper>> addGraphicLinks(String userId, String pageId, String type, RequestBody body) {
        return mRepositoryManager
                .obtainRetrofitService(Api.class)
                .addGraphicLinks(userId, pageId, type, body);
    }
}
