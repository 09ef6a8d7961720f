/*
 * Pairs a view with a model for confirming an email change or binding an email with a verification
 * code. Each model request returns an RxJava Observable of BaseResponse.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface ChangeEmailConfirmContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onVerifyCodeSendSuccess();

        void onEmailChangeSuccess();

        /**
         * Only this callback takes the email, so the address sent to bindEmail has to be passed on
         * to it.
         */
        void onEmailBindSuccess(String newEmail);
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {

        Observable<BaseResponse> sendEmailVerifyCode(String pageId, String email, String captchaCode, String type, String language);

        Observable<BaseResponse> changeEmail(String pageId, String oldEmail, String newEmail, String code);

        Observable<BaseResponse> bindEmail(String pageId, String email, String code);
    }
}
