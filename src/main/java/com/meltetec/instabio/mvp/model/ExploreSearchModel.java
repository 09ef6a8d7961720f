/*
 * Model for an explore search screen that runs keyword searches and tag searches through the Api
 * service obtained from the repository manager. The language code is not a parameter: it is read
 * from CommonUtils on every call, so a change in the current language affects the next request.
 * Gson and Application are injected as fields and cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.contract.ExploreSearchContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ExploreSearchModel extends BaseModel implements ExploreSearchContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExploreSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Once the base teardown is done both fields are null, so nothing should use them
        // afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LinksWrapper>> searchExplore(String keyword, String category, int page) {
        // Arguments are positional, in the order keyword, current language code, category, page.
        // The page number is passed through as given, so page 2 stays 2.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .searchExplore(keyword, CommonUtils.getCurrentLangcode(), category, page);
    }

    @Override
    public Observable<BaseResponse<LinksWrapper>> searchExploreByTag(String tag, int type, String category, int page) {
        // Same pattern with two extra arguments: the order is tag, language code, type, category,
        // page, and the language code again comes from CommonUtils at call time.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .searchExploreByTag(tag, CommonUtils.getCurrentLangcode(), type, category, page);
    }
}
