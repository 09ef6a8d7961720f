/*
 * Model layer for the template editor. It forwards a theme-apply request to the Retrofit Api
 * service obtained from the repository manager and hands the Observable back unchanged. Gson and
 * Application arrive by field injection after construction and are cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.TemplateEditorContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class TemplateEditorModel extends BaseModel implements TemplateEditorContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor, so mGson and mApplication stay
     * null until member injection runs.
     */
    @Inject
    public TemplateEditorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references after the base teardown means any later use on this instance
        // sees null.
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Observable<BaseResponse<LinkDetail>> applyTheme(String themeId, String linkId, int requestTheme, int requestActionTheme, RequestBody requestBody) {
        // All five arguments are passed through untouched, and the Observable is returned as is,
        // so threading and error handling are left to the subscriber.
        return mRepositoryManager.obtainRetrofitService(Api.class).applyTheme(themeId, linkId, requestTheme, requestActionTheme, requestBody);
    }
}
