/*
 * setPwdForGoOrFb sends a new password with an access token and device id. The View has a success
 * callback only.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface SetPwdContract {

    interface View extends IView {
        void onPwdSetSuccess();
    }


    interface Model extends IModel {
        Observable<BaseResponse> setPwdForGoOrFb(String accessToken, String deviceId, String password);
    }
}
