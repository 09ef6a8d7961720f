/*
 * Model for the theme list screen. It asks the Retrofit Api service, obtained from the repository
 * manager, for the starred template ids of a bio link and returns that Observable unchanged. Gson
 * and Application are field-injected after construction and released in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ThemeListContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.StarredTemplateResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ThemeListModel extends BaseModel implements ThemeListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ThemeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<StarredTemplateResponse>> getStarredTemplateIds(String bioLinkId) {
        // The bioLinkId is passed through as given, and the Observable is not subscribed here, so
        // scheduling and errors fall to the caller.
        return mRepositoryManager.obtainRetrofitService(Api.class).getStarredTemplateIds(bioLinkId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are cleared after the base teardown, so the model should not be used once
        // destroyed.
        this.mGson = null;
        this.mApplication = null;

    }
}
