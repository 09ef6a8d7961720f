/*
 * Describes adding, editing and deleting one graphic link inside a component. The save call
 * returns the ContentModel directly rather than a wrapper, and the View gets matching success
 * callbacks.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentModel
import io.reactivex.Observable

interface AddEditGraphicLinkContract {
    interface Model : IModel {
        fun addEditGraphicLink(uid: String, linkId: String, graphicLinkId: String?, componentId: String, link: String, title: String, image: String,order:Int): Observable<BaseResponse<ContentModel>>
        fun deleteGraphicLinkItem(uid: String, linkId: String, part: Int, graphicLinkId: String, cmptId: String): Observable<BaseResponse<*>>
    }

    interface View : IView {
        /**
         * graphicLinkId comes back nullable, matching the nullable id that addEditGraphicLink
         * accepts.
         */
        fun onGraphicLinkAddEditSuccess(graphicLinkId: String?, contentModel: ContentModel, link: String)
        fun onGraphicLinkItemDeleteSuccess(graphicLinkId: String)
    }
}
