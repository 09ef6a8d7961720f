/*
 * Pairs a view with a model that sends an email verification code and returns an RxJava Observable
 * of BaseResponse.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface ChangeEmailSendCodeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes the address the code went to, so the email given to sendEmailVerifyCode is passed
         * on here.
         */
        void onVerifyCodeSendSuccess(String email);

        void displayRegisteredDialog();
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {

        Observable<BaseResponse> sendEmailVerifyCode(String pageId, String email, String captchaCode, String type, String language);

    }
}
