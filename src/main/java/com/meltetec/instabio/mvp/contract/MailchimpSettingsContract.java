/*
 * Handles Mailchimp authorization for the account. The Model reads the current info, exchanges a
 * code and flag either for info or for authorization, and revokes the authorization.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.MailchimpModel;

import io.reactivex.Observable;

public interface MailchimpSettingsContract {
    interface View extends IView {

        void onQuerySuccess(MailchimpModel mailchimp);

        /**
         * Unlike the other callbacks here, a failure carries both a message and an int code.
         */
        void onQueryFailed(String msg, int code);

        void onRevokeSuccess();

        void onAuthSuccess(MailchimpModel mailchimp);

    }

    interface Model extends IModel {

        Observable<BaseResponse<MailchimpModel>> getMailchimpInfo(String path);

        Observable<BaseResponse<MailchimpModel>> getMailchimpInfoByCode(String path, String code, String flag);

        Observable<BaseResponse<MailchimpModel>> authMailchimp(String path, String code, String flag);

        Observable<BaseResponse> revokeAuthMailchimp(String path);

    }
}
