/*
 * Loads the form-button history page by page: getHistoryForms forwards uid and page to the Api
 * Retrofit service and returns its Observable untouched. Gson and Application are injected after
 * construction and cleared once the base teardown in onDestroy has run.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.FormButtonHistoryContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.HistoryFormsWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class FormButtonHistoryModel extends BaseModel implements FormButtonHistoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FormButtonHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Always passes a fixed 0 as the third argument; callers control only uid and page.
     */
    @Override
    public Observable<BaseResponse<HistoryFormsWrapper>> getHistoryForms(String uid, int page) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getHistoryForms(uid, page, 0);
    }
}
