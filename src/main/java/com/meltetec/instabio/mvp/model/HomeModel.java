/*
 * Fragment-scoped data layer for the home screen. It covers link listing, push-token binding, link
 * expiry, rating, verification email and a location lookup, all through the Api Retrofit service
 * obtained from the repository manager. Each method returns the service's Observable unsubscribed,
 * so the request waits for a subscriber. Gson and Application are injected as fields and nulled in
 * onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.contract.HomeContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;
import com.meltetec.instabio.mvp.model.entity.LocationInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LinksWrapper>> getLinkList(String uid, String bio_id, String restriction, int sync_gallery) {
        // Only four of the seven service arguments come from the caller; the third, sixth and
        // seventh are always sent as null.
        return mRepositoryManager.obtainRetrofitService(Api.class).getLinkList(uid, bio_id, null, restriction, sync_gallery, null, null);
    }

    @Override
    public Observable<BaseResponse> bindRegId(String uid, String token, String device_type, String device_id, String language) {
        return mRepositoryManager.obtainRetrofitService(Api.class).bindRegId(uid, token, device_type, device_id, language);
    }

    @Override
    public Observable<BaseResponse> markLinkExpired(String uid, String linkId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).markLinkExpired(uid, linkId);
    }

    @Override
    public Observable<BaseResponse> updateRateInfo(String uid, String rating, String comment) {
        return mRepositoryManager.obtainRetrofitService(Api.class).updateRateInfo(uid, rating, comment);
    }

    @Override
    public Observable<BaseResponse> sendVerificationEmail(String email) {
        // The uid comes from CommonUtils.getUid() when this method is called, not when the
        // Observable is subscribed, so a later change of user is not picked up.
        return mRepositoryManager.obtainRetrofitService(Api.class).sendVerificationEmail(CommonUtils.getUid(), email);
    }

    @Override
    public Observable<LocationInfo> getLocationInfo() {
        // Unlike the other calls here, the result is a bare LocationInfo, not one wrapped in
        // BaseResponse.
        return mRepositoryManager.obtainRetrofitService(Api.class).getLocationInfo();
    }

    /**
     * The base teardown runs first; afterwards the two injected fields are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }
}
