/*
 * Data layer for requesting an email verification code. Its single request method passes the
 * access token, CSRF token, type, email and slug straight to the Api service and returns that
 * Observable of BaseResponse. The injected Gson and Application are released in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ChangeEmailSendCodeContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangeEmailSendCodeModel extends BaseModel
        implements ChangeEmailSendCodeContract.Model {


    /**
     * Filled in by the members injector after the constructor returns.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangeEmailSendCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Same call and argument order as sendEmailVerifyCode in ChangeEmailConfirmModel, so both
     * models reach one service method.
     */
    @Override
    public Observable<BaseResponse> sendEmailVerifyCode(String accessToken, String xXCSRFTOKEN, String type, String email, String slug) {
        return mRepositoryManager.obtainRetrofitService(Api.class).sendEmailVerifyCode(accessToken, xXCSRFTOKEN, type, email, slug);
    }
}
