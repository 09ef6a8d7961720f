/*
 * Supplies the theme list screen with its one network call by forwarding the arguments to the Api
 * Retrofit service and returning that Observable as it is. Gson and Application are injected after
 * construction and cleared in onDestroy once the base teardown has run.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.CommonThemeListContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ThemesWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CommonThemeListModel extends BaseModel implements CommonThemeListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommonThemeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * type is a boxed Integer and may be null, unlike linkType and page. All four arguments go to
     * getThemeList in the same order.
     */
    @Override
    public Observable<BaseResponse<ThemesWrapper>> getThemeList(String uid, int linkType, Integer type, int page) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getThemeList(uid, linkType, type, page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
