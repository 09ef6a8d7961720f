/*
 * Gives the buy-button editing screen its network calls. Each method fetches the Api Retrofit
 * service from the repository manager inherited from BaseModel and returns that service's
 * Observable unchanged, with no caching or mapping here. Gson and Application are set by field
 * injection after the constructor runs, and onDestroy clears them, so the model should not be used
 * after teardown.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.BuyButtonEditContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * With Dagger, this scope ties one model instance to the activity-scoped component that provides
 * it.
 */
@ActivityScope
public class BuyButtonEditModel extends BaseModel implements BuyButtonEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BuyButtonEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Forwards the ids to deleteSubContent with a fixed 2 in the third argument, so callers cannot
     * choose that value through this model.
     */
    @Override
    public Observable<BaseResponse> deletePageButton(String uid, String linkId, String btnId, String contentId) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .deleteSubContent(uid, linkId, 2, btnId, contentId);
    }

    /**
     * Passes every argument through in the same order, except that a null is inserted right after
     * iconName. featured is a boxed Integer and may be null, while type, formType and order are
     * primitives and must always be given.
     */
    @Override
    public Observable<BaseResponse<ContentModel>> addOrUpdateBuyPageButton(String uid, String linkId, String btnId, String contentId, String link, String title, String txtColor, String bgColor, String icon, String iconName, String sourceId, int type, int formType, String content, Integer featured, String path, int order, String inputLink, String areaCode) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .addOrUpdateBuyPageButton(uid, linkId, btnId, contentId, link, title, txtColor, bgColor, icon,
                        iconName, null, sourceId, type, formType, content, featured,
                        path, order, inputLink, areaCode);
    }

    @Override
    public Observable<BaseResponse<QiNiuEntity>> getQiNiuToken() {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getQiNiuToken();
    }

    @Override
    public Observable<BaseResponse> uploadIcon(String uid, String img, String title, String link) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .uploadIcon(uid, img, title, link);
    }

    /**
     * The base teardown runs first and the injected fields are cleared after it, so any later read
     * of mGson or mApplication gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
