/*
 * Model layer behind the store info edit contract. Both request methods look up the Api service
 * through the repository manager inherited from BaseModel and return its Observable as is, so the
 * caller handles subscribing, threading and errors. The repository manager comes in through the
 * constructor. Gson and Application are set by field injection after construction and are released
 * in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.StoreInfoEditContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * 有关 Store 信息编辑的 Model 层，实现 {@link StoreInfoEditContract.Model}
 * ================================================
 */
@ActivityScope
public class StoreInfoEditModel extends BaseModel implements StoreInfoEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreInfoEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<QiNiuEntity>> getQiNiuToken() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getQiNiuToken();
    }

    @Override
    public Observable<BaseResponse> updateLinkCover(String uid, String linkId, String logo, String title, String desc,
                                                    String verified) {
        // The caller supplies only five cover values. The three arguments between desc and
        // verified are always null here, and verified goes last.
        return mRepositoryManager.obtainRetrofitService(Api.class).updateLinkCover(uid, linkId, logo, title, desc,
                null, null, null, verified);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. The injected references are then dropped so this model
        // stops holding the Application once it is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
