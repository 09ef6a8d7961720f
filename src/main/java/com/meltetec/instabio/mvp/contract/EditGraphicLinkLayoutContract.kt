/*
 * Pairs one Model call that sets a graphic-link component's subtype with a View callback that
 * takes no data, so the View learns only that the change succeeded.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import io.reactivex.Observable

interface EditGraphicLinkLayoutContract {

    interface View : IView {
        fun onEditGraphicLinkLayoutSuccess()
    }

    interface Model : IModel {
        fun editGraphicLinkLayout(
            uid: String,
            linkId: String,
            componentId: String,
            subtype: String
        ): Observable<BaseResponse<*>>
    }
}
