/*
 * Pairs a password-reset view, which is told of success with no arguments, with a model whose
 * sendEmail takes only an email and returns an untyped BaseResponse observable.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface ForgetPwdContract {
    //For mvp
    interface View extends IView {
        void onSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> sendEmail(String email);
    }
}
