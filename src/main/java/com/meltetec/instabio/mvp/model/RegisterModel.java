/*
 * Model layer for sign-in. googleLogin and facebookLogin forward the caller's tokens plus a device
 * id to the Api service, and getUserInfo fetches the account for a token. Each returns the
 * service's Observable untouched.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.RegisterContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.User;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<User>> googleLogin(String id_token, String google_id) {
        // The fixed literal "gl" goes first, and DeviceUtils.getUniqueDeviceId() is read on every
        // call, so callers supply only the token and account id.
        return mRepositoryManager.obtainRetrofitService(Api.class).googleLogin("gl", id_token, google_id, DeviceUtils.getUniqueDeviceId());
    }

    @Override
    public Observable<BaseResponse<User>> facebookLogin(String access_token, String user_id) {
        // Same shape as googleLogin, but with the literal "fb" as the first argument and the
        // access token and user id in place of the id token.
        return mRepositoryManager.obtainRetrofitService(Api.class).facebookLogin("fb", access_token, user_id, DeviceUtils.getUniqueDeviceId());
    }

    @Override
    public Observable<BaseResponse<User>> getUserInfo(String token) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getUserInfo(token);
    }
}
