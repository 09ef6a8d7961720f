/*
 * Fragment-scoped model that requests the starred template ids for a bio link from the Retrofit
 * Api service, obtained through the repository manager. It returns that Observable unchanged. Gson
 * and Application are field-injected after construction and cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ThemesContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.StarredTemplateResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ThemesModel extends BaseModel implements ThemesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ThemesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so any later access on this instance sees null.
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Observable<BaseResponse<StarredTemplateResponse>> getStarredTemplateIds(String bioLinkId) {
        // Nothing is subscribed here, so threading and error handling belong to whoever consumes
        // the Observable.
        return mRepositoryManager.obtainRetrofitService(Api.class).getStarredTemplateIds(bioLinkId);
    }
}
