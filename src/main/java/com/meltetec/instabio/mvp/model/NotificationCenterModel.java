/*
 * Model layer for the notification center: listing, deleting and marking notifications as read
 * each obtain the Api Retrofit service from the repository manager and forward their arguments
 * unchanged. Each returns the service's Observable without subscribing to it. Gson and Application
 * arrive by field injection after construction, and onDestroy clears them after the parent
 * cleanup.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.NotificationCenterContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.NotifisWrapper;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class NotificationCenterModel extends BaseModel implements NotificationCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NotificationCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<NotifisWrapper>> getNotifications(String token, int page) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getNotifications(token, page);
    }

    @Override
    public Observable<BaseResponse> deleteNotification(String token, String notifId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteNotification(token, notifId);
    }

    @Override
    public Observable<BaseResponse<Map<String, Integer>>> markNotifiAsRead(String token, String notifId, int userId) {
        // The service declares the response payload as a map of string keys to integers; this
        // method passes it through without inspecting it.
        return mRepositoryManager.obtainRetrofitService(Api.class).markNotifiAsRead(token, notifId, userId);
    }
}
