/*
 * Forwards each call to the Retrofit Api service obtained from the inherited repository manager
 * and returns the resulting Observable with no processing of its own. The calls cover link detail,
 * rating, promotion, explore removal, store tab and share toggles, and feature logging. The model
 * is activity-scoped: it is built with a repository manager, receives Gson and Application by
 * field injection, and releases both in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.LinkDetailContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.PromoteInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LinkDetailModel extends BaseModel implements LinkDetailContract.Model {
    /**
     * Package-visible so a members injector in this package can assign it after construction; null
     * once onDestroy has run.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LinkDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LinkDetail>> getLinkDetail(String token, String uid, int webId) {
        // webId is forwarded as the link id argument of the same getLinkDetail call that
        // LinkCustomizeModel makes with its linkId.
        return mRepositoryManager.obtainRetrofitService(Api.class).getLinkDetail(token, uid, webId);
    }

    @Override
    public Observable<BaseResponse> updateRateInfo(String token, String uid, String buttonId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).updateRateInfo(token, uid, buttonId);
    }

    @Override
    public Observable<BaseResponse<PromoteInfo>> getPromoteInfo(String token, String uid) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getPromoteInfo(token, uid);
    }

    @Override
    public Observable<BaseResponse> removeFromExplore(String token, String uid) {
        return mRepositoryManager.obtainRetrofitService(Api.class).removeFromExplore(token, uid);
    }

    @Override
    public Observable<BaseResponse<LinkDetail>> toggleStoreTab(String token, String uid, String buttonId, int isActive) {
        // Returns the updated LinkDetail in the response, whereas toggleLinkShare below returns an
        // untyped BaseResponse.
        return mRepositoryManager.obtainRetrofitService(Api.class).toggleStoreTab(token, uid, buttonId, isActive);
    }

    @Override
    public Observable<BaseResponse> toggleLinkShare(String token, String uid, int linkType, int isActive) {
        // isActive is an int passed through as given; this method checks no range.
        return mRepositoryManager.obtainRetrofitService(Api.class).toggleLinkShare(token, uid, linkType, isActive);
    }

    @Override
    public Observable<BaseResponse> logFeatureAdd(String token, String uid, int isBio, String featureType, String featureTypeDop) {
        return mRepositoryManager.obtainRetrofitService(Api.class).logFeatureAdd(token, uid, isBio, featureType, featureTypeDop);
    }

    @Override
    public Observable<BaseResponse> logFeatureDelete(String token, String uid, String featureType) {
        return mRepositoryManager.obtainRetrofitService(Api.class).logFeatureDelete(token, uid, featureType);
    }

    /**
     * Base cleanup runs first, then the injected fields are nulled so the destroyed model holds no
     * Gson or Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
