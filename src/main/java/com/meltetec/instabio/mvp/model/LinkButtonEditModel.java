/*
 * Forwards each operation to the Retrofit Api service obtained from the inherited repository
 * manager and returns that service's Observable unchanged, with no mapping, caching or thread
 * switching added here. Ordering, toggling, adding, deleting and updating buttons all follow this
 * path. One instance is kept per activity scope. The constructor receives the repository manager,
 * Gson and Application arrive afterwards by field injection, and onDestroy clears both.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.LinkButtonEditContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ContentWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class LinkButtonEditModel extends BaseModel implements LinkButtonEditContract.Model {
    /**
     * Left package-visible so the members injector in this package can assign it after
     * construction; it is null again once onDestroy has run.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LinkButtonEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> orderBioButtons(String token, String uid, String profileId, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(Api.class).orderBioLinkButtons(token, uid, profileId, body);
    }

    @Override
    public Observable<BaseResponse<ContentModel>> toggleBioButton(String token, String uid, String buttonId, String profileId, int isActive, int linkType) {
        // Only linkType 1 reaches toggleBioButton; any other value, for example 0 or 2, falls
        // through to togglePageButton with the same five arguments.
        if (linkType == 1) {
            return mRepositoryManager.obtainRetrofitService(Api.class).toggleBioButton(token, uid, buttonId, profileId, isActive);
        }
        return mRepositoryManager.obtainRetrofitService(Api.class).togglePageButton(token, uid, buttonId, profileId, isActive);
    }

    @Override
    public Observable<BaseResponse<ContentWrapper>> addNewButton(String token, String uid, String profileId, String url, int contentType, String clientUniqueId, String bioLinkType) {
        return mRepositoryManager.obtainRetrofitService(Api.class).addNewButton(token, uid, profileId, url, contentType, clientUniqueId, bioLinkType);
    }

    @Override
    public Observable<BaseResponse> deleteBioButton(String uid, String linkId, String buttonId, String cmptId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteBioLinkButton(uid, linkId, buttonId, cmptId);
    }

    /**
     * The Integer parameters let a null reach the Api call unchanged, unlike the int parameters
     * elsewhere in this class.
     */
    @Override
    public Observable<BaseResponse<Component>> updateBioButtonInfo(String uid, String linkId, String cmptId, Integer autoPaging, Integer sortNum) {
        return mRepositoryManager.obtainRetrofitService(Api.class).updateBioButtonInfo(uid, linkId, cmptId, autoPaging, sortNum);
    }

    /**
     * The base cleanup runs first, then the injected references are dropped, so nothing may use
     * mGson or mApplication after this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
