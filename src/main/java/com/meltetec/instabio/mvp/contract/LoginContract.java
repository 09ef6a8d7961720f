/*
 * Fetches the user, or signs in with Google or Facebook, each returning a User inside a
 * BaseResponse. Google sign-in passes an email and Facebook sign-in passes an id. Each sign-in has
 * its own success callback, and only the plain user fetch has a failure callback.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.User;

import io.reactivex.Observable;

public interface LoginContract {
    interface View extends IView {

        void onUserInfoGetSuccess(User user);

        void onUserInfoGetFailed(String msg);

        void onGoogleLoginSuccess(User user);

        void onFacebookLoginSuccess(User user);

    }

    interface Model extends IModel {

        Observable<BaseResponse<User>> getUserInfo(String url);

        Observable<BaseResponse<User>> googleLogin(String path, String email);

        Observable<BaseResponse<User>> facebookLogin(String path, String id);

    }
}
