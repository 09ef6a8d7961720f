/*
 * Activity-scoped model for the support-button editing screen that turns presenter calls into
 * requests on the Retrofit Api service. Each method obtains the service from the inherited
 * repository manager and returns its Observable unchanged, so subscribing, threading and error
 * handling fall to the caller. The injected Gson and Application are set after construction and
 * cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.AddEditSupportContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper;
import com.meltetec.instabio.mvp.model.entity.ContentWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddEditSupportModel extends BaseModel implements AddEditSupportContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddEditSupportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ContentWrapper>> updateButtonSettings(String uuid, String type, String name, String value, int modalTextColor, int buttonColor, String buttonTextColor, int enabled) {
        return mRepositoryManager.obtainRetrofitService(Api.class).updateButtonSettings(
                uuid,
                type,
                name,
                value,
                modalTextColor,
                buttonColor,
                buttonTextColor,
                enabled
        );
    }

    @Override
    public Observable<BaseResponse<ComponentWrapper>> updateSupportSettings(String buttonUuid, String supportUuid, String action, String value) {
        return mRepositoryManager.obtainRetrofitService(Api.class).updateSupportSettings(buttonUuid, supportUuid, action, value);
    }

    @Override
    public void onDestroy() {
        // The model must not be used after this call, because mGson and mApplication are null from
        // then on.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
