/*
 * Activity-scoped data layer for editing map components. Each request method gets the Api Retrofit
 * service from the repository manager and forwards its arguments unchanged. It returns the RxJava
 * Observable without subscribing, so nothing is sent until the caller subscribes. The Gson and
 * Application fields are set after construction and cleared in onDestroy; no request method reads
 * them.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.GoogleMapEditContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GoogleMapEditModel extends BaseModel implements GoogleMapEditContract.Model {


    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The manager given to BaseModel is the one every request method reads as mRepositoryManager.
     */
    @Inject
    public GoogleMapEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then leaves both injected fields null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    /**
     * zoomLevel is an int here but a String in editBiolinkMapComponent. displayType also comes
     * before title here and after it there, so the two calls cannot swap argument lists.
     */
    @Override
    public Observable<BaseResponse<Component>> editMapComponent(String uid, String googleMapId, int displayType, String title, String address, int zoomLevel, String latitude, String longitude, String placeId, String region, String language) {
        return mRepositoryManager.obtainRetrofitService(Api.class).editMapComponent(uid, googleMapId, displayType, title, address, zoomLevel, latitude, longitude, placeId, region, language);
    }

    /**
     * Takes pageId first and returns a ComponentWrapper instead of a single Component.
     */
    @Override
    public Observable<BaseResponse<ComponentWrapper>> editBiolinkMapComponent(String pageId, String uid, String googleMapId, String title, int displayType, String address, String zoomLevel, String latitude, String longitude, String placeId, String region, String language) {
        return mRepositoryManager.obtainRetrofitService(Api.class).editBiolinkMapComponent(pageId, uid, googleMapId, title, displayType, address, zoomLevel, latitude, longitude, placeId, region, language);
    }

    /**
     * The raw BaseResponse gives callers no typed payload.
     */
    @Override
    public Observable<BaseResponse> logFeatureAdd(String uid, String bio_id, int feature_type, String feature_name, String source) {
        return mRepositoryManager.obtainRetrofitService(Api.class).logFeatureAdd(uid, bio_id, feature_type, feature_name, source);
    }
}
