/*
 * Each of the three Model calls takes a device id and emits a BaseResponse wrapping a User.
 * getUserInfo takes nothing else, while the Google and Facebook calls also take the provider's
 * token.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.User;

import io.reactivex.Observable;

public interface RegisterContract {

    interface View extends IView {

        void onUserInfoGetSuccess(User user);

        void onUserInfoGetFailed(String message);

        void onGoogleLoginSuccess(User user);

        void onFacebookLoginSuccess(User user);
    }


    interface Model extends IModel {

        Observable<BaseResponse<User>> getUserInfo(String deviceId);

        Observable<BaseResponse<User>> googleLogin(String idToken, String deviceId);

        Observable<BaseResponse<User>> facebookLogin(String accessToken, String deviceId);
    }
}
