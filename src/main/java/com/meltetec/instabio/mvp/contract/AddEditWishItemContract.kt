/*
 * Declares adding or editing a wishlist item in a component: the Model sends the item's fields and
 * returns a ContentWrapper, and the View receives the saved ContentModel.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import io.reactivex.Observable

interface AddEditWishItemContract {
    interface Model : IModel {
        /**
         * price is a String, not a number, and subId and link may be null.
         */
        fun addEditWishlistItem(
            uid: String,
            linkId: String,
            subId: String?,
            cmptId: String,
            link: String?,
            title: String,
            price: String,
            image: String
        ): Observable<BaseResponse<ContentWrapper>>
    }

    interface View : IView {
        fun onAddEditWishlistItemSuccess(contentModel: ContentModel)
    }
}
