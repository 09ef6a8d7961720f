/*
 * Sends one customization request for a social component, within an activity scope. applyTheme
 * forwards its ids, type and a prebuilt RequestBody to the Api's customCmpt call and returns the
 * resulting Observable without subscribing. onDestroy clears the injected Gson and Application
 * after the base cleanup.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.SocialCmptCustomContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class SocialCmptCustomModel extends BaseModel implements SocialCmptCustomContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SocialCmptCustomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the fields after super.onDestroy() means any later read of mGson or mApplication
        // would fail.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> applyTheme(String uid, String linkId, int type, String contentId, String pageId, RequestBody requestBody) {
        // Callers of applyTheme reach customCmpt. The body must be fully built beforehand, since
        // it is passed on unchanged alongside the ids.
        return mRepositoryManager.obtainRetrofitService(Api.class).customCmpt(uid, linkId, type, contentId, pageId, requestBody);
    }
}
