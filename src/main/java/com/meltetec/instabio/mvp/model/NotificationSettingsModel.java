/*
 * Makes one network call for the notification settings screen. switchNotification gets the Api
 * Retrofit service from the repository manager and passes its five arguments to it unchanged,
 * returning a response whose body maps strings to integers. The injected Gson and Application are
 * kept only until onDestroy clears them.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.NotificationSettingsContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class NotificationSettingsModel extends BaseModel implements NotificationSettingsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NotificationSettingsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Map<String, Integer>>> switchNotification(String uid, int channel, int event, int action, int outerId) {
        return mRepositoryManager
                .obtainRetrofitService(Api.class)
                .switchNotification(uid, channel, event, action, outerId);
    }
}
