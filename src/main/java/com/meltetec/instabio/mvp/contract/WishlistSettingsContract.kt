/*
 * Declares editing a wishlist component's settings and reordering or deleting its wishes. Neither
 * the isSync flag on onEditWishlistSettingsSuccess nor the index on onWishDeleteSuccess comes from
 * a request, so the caller must supply both.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper

import io.reactivex.Observable

import okhttp3.RequestBody

interface WishlistSettingsContract {
    interface View : IView {
        fun onEditWishlistSettingsSuccess(component: Component, isSync: Boolean)
        fun onWishesOrderSuccess()
        fun onWishDeleteSuccess(index: Int)
    }

    interface Model : IModel {
        /**
         * title and desc may be null, but text is required. The result arrives as a
         * ComponentWrapper while the View takes a Component.
         */
        fun editWishlistSettings(
            uid: String,
            linkId: String,
            cmptId: String,
            title: String?,
            desc: String?,
            text: String
        ): Observable<BaseResponse<ComponentWrapper>>

        fun orderWishes(
            uid: String,
            linkId: String,
            part: Int,
            contentId: String,
            requestBody: RequestBody
        ): Observable<BaseResponse<*>>

        fun deleteWish(
            uid: String,
            linkId: String,
            part: Int,
            subId: String,
            contentId: String
        ): Observable<BaseResponse<*>>
    }
}
