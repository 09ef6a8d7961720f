/*
 * Issues the login and user-info requests through the Api Retrofit service from the repository
 * manager, and each returns an Observable of BaseResponse<User>. The two login methods add a fixed
 * leading string and the value of DeviceUtils.getUniqueDeviceId(), so callers supply only token
 * and userId.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.LoginContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.User;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<User>> googleLogin(String token, String userId) {
        // Arguments go out as "gl", token, userId, device id; facebookLogin uses the same order
        // with "fb" in first place.
        return mRepositoryManager.obtainRetrofitService(Api.class).googleLogin(
                "gl", token, userId, DeviceUtils.getUniqueDeviceId());
    }

    @Override
    public Observable<BaseResponse<User>> facebookLogin(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).facebookLogin(
                "fb", token, userId, DeviceUtils.getUniqueDeviceId());
    }

    @Override
    public Observable<BaseResponse<User>> getUserInfo(String token) {
        // Unlike the login calls, this sends the token alone, with no device id.
        return mRepositoryManager.obtainRetrofitService(Api.class).getUserInfo(token);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
