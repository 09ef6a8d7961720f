/*
 * Exposes the form template list request as an Observable, fetched a page at a time by offset and
 * limit through the Retrofit Api service from the repository manager. The injected Gson and
 * Application are released in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.FormTemplateListContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.FormTemplateListWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FormTemplateListModel extends BaseModel implements FormTemplateListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FormTemplateListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * offset and limit pass straight through with no defaults or bounds checks, so the caller owns
     * the paging arithmetic.
     */
    @Override
    public Observable<BaseResponse<FormTemplateListWrapper>> getFormTemplateList(String authorization, int offset, int limit) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getFormTemplateList(authorization, offset, limit);
    }
}
