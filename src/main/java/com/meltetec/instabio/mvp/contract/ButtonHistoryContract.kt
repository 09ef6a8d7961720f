/*
 * Declares the contract for a paged history of saved buttons and for adding them to link pages.
 * The Model fetches a page, deletes one button, and posts batches of buttons or graphic links as a
 * RequestBody through several overloads. The View receives the fetched page with a loadType, a
 * deleted position, the added buttons or the updated Component.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ButtonWrapper
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.ContentModel
import io.reactivex.Observable
import okhttp3.RequestBody

interface ButtonHistoryContract {
    interface Model : IModel {
        /**
         * page selects which slice of the history is fetched, and the View receives it with a
         * loadType.
         */
        fun fetchButtons(uid: String, page: Int): Observable<BaseResponse<ButtonWrapper>>
        fun deleteButton(uid: String, btnId: String): Observable<BaseResponse<*>>
        fun addButtons(uid: String, linkId: String, cmptId: String, requestBody: RequestBody): Observable<BaseResponse<ButtonWrapper>>
        /**
         * Overloads addButtons with part, contentId and a nullable pageId in place of cmptId.
         */
        fun addButtons(uid: String, linkId: String, part: Int, contentId: String, pageId: String?, requestBody: RequestBody): Observable<BaseResponse<ButtonWrapper>>
        fun addBuyButtons(uid: String, linkId: String, contentId: String?, requestBody: RequestBody): Observable<BaseResponse<ButtonWrapper>>
        /**
         * Unlike the button calls, this returns a ComponentWrapper, which the View receives as a
         * Component.
         */
        fun addGraphicLinks(uid: String, linkId: String, cmptId: String, requestBody: RequestBody): Observable<BaseResponse<ComponentWrapper>>
    }

    interface View : IView {
        fun onButtonsFetchSuccess(buttonWrapper: ButtonWrapper?, loadType: Int)
        fun onButtonDeleteSuccess(pos: Int)
        fun onButtonAddSuccess(buttons: List<ContentModel>)
        fun onGraphicLinksAddSuccess(component: Component)
    }
}
