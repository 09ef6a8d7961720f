/*
 * Manages a connected Mailchimp list for a link. The Model can disconnect the link from a list by
 * id, read the Mailchimp info, and refresh the list; the last two return a MailchimpModel.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.MailchimpModel;

import io.reactivex.Observable;

public interface MailchimpListEditContract {
    interface View extends IView {

        void onDisconnectSuccess();

        void onRefreshSuccess(MailchimpModel mailchimpModel);
    }

    interface Model extends IModel {

        /**
         * Disconnecting returns a raw BaseResponse, so onDisconnectSuccess receives no data.
         */
        Observable<BaseResponse> disconnectLink(String linkId, int u, String flag, String listId);

        Observable<BaseResponse<MailchimpModel>> getMailchimpInfo(String flag);

        Observable<BaseResponse<MailchimpModel>> refreshMailchimpList(String flag);
    }
}
