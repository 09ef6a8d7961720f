/*
 * Pairs two Model calls on a graphic-link component, one deleting a single item and one reordering
 * the items, with a View success callback for each. Both calls return a BaseResponse of any
 * payload type.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody

interface EditGraphicLinkContract {

    interface View : IView {
        /**
         * pos is a position, not the graphicLinkId that the delete call takes.
         */
        fun onGraphicLinkItemDeleteSuccess(pos: Int)
        fun onGraphicLinkItemsOrderSuccess()
    }

    interface Model : IModel {
        fun deleteGraphicLinkItem(
            uid: String,
            linkId: String,
            part: Int,
            graphicLinkId: String,
            cmptId: String
        ): Observable<BaseResponse<*>>

        fun orderGraphicLinkItems(
            uid: String,
            linkId: String,
            part: Int,
            cmptId: String,
            requestBody: RequestBody
        ): Observable<BaseResponse<*>>
    }
}
