/*
 * Model for changing the account password: one method hands the token and three password strings
 * to the Retrofit Api service from the repository manager and returns its Observable. Gson and
 * Application come in by field injection and are cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ModifyPasswordContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ModifyPasswordModel extends BaseModel implements ModifyPasswordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ModifyPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> modifyPassword(String token, String currentPassword, String newPassword, String confirmPassword) {
        // The strings go out in the order current, new, confirm; any check that the last two match
        // happens outside this method.
        return mRepositoryManager.obtainRetrofitService(Api.class).modifyPassword(token, currentPassword, newPassword, confirmPassword);
    }
}
