/*
 * Data layer for confirming or binding an email. Each request method fetches the Retrofit Api
 * service from the repository manager and forwards its arguments unchanged, returning the
 * Observable of BaseResponse that the service produces. One instance is kept per activity scope,
 * and onDestroy drops the injected Gson and Application references.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ChangeEmailConfirmContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangeEmailConfirmModel extends BaseModel
        implements ChangeEmailConfirmContract.Model {

    /**
     * Set after construction by ChangeEmailConfirmModel_MembersInjector rather than by the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangeEmailConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The service is looked up on each call instead of being kept in a field, so this model holds
     * no request state between calls.
     */
    @Override
    public Observable<BaseResponse> sendEmailVerifyCode(String accessToken, String xXCSRFTOKEN, String type, String email, String slug) {
        return mRepositoryManager.obtainRetrofitService(Api.class).sendEmailVerifyCode(accessToken, xXCSRFTOKEN, type, email, slug);
    }

    @Override
    public Observable<BaseResponse> changeEmail(String accessToken, String xXCSRFTOKEN, String email, String verification_code) {
        return mRepositoryManager.obtainRetrofitService(Api.class).changeEmail(accessToken, xXCSRFTOKEN, email, verification_code);
    }

    /**
     * Unlike changeEmail, no address is passed here; only the tokens and the verification code go
     * to the service.
     */
    @Override
    public Observable<BaseResponse> bindEmail(String accessToken, String xXCSRFTOKEN, String verification_code) {
        return mRepositoryManager.obtainRetrofitService(Api.class).bindEmail(accessToken, xXCSRFTOKEN, verification_code);
    }

    /**
     * Runs the base clean-up first, then clears both injected fields; none of the request methods
     * read these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
