/*
 * Pairs a paged Model query for a link's form messages with a View callback. The callback gets the
 * message list unwrapped from a FormsWrapper, together with a loadType.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.FormMsgModel
import com.meltetec.instabio.mvp.model.entity.FormsWrapper
import io.reactivex.Observable

interface FormMessageExportContract {

    interface View : IView {
        fun onMessageListGetSuccess(messages: List<FormMsgModel>, loadType: Int)
    }

    interface Model : IModel {
        /**
         * days, startDate and endDate are each nullable, and page picks which page is returned.
         */
        fun getLinkFormMsgList(uid: String, linkId: String, days: Int?, startDate: String?, endDate: String?, page: Int): Observable<BaseResponse<FormsWrapper>>
    }
}
