/*
 * Declares list-level operations on a service carousel: deleting an item, reordering the items and
 * updating button settings. The delete and button callbacks carry a pos index, so a list can be
 * updated at that position.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import io.reactivex.Observable
import okhttp3.RequestBody

interface AddEditServiceCarouselContract {
    interface Model : IModel {
        fun deleteServiceItem(uid: String, linkId: String, part: Int, itemId: String, cmptId: String): Observable<BaseResponse<*>>
        /**
         * The new order is sent as a prebuilt OkHttp RequestBody, so the caller chooses how it is
         * encoded.
         */
        fun orderServiceItems(uid: String, linkId: String, part: Int, cmptId: String, requestBody: RequestBody): Observable<BaseResponse<*>>
        fun updateButtonSettings(
            uid: String,
            linkId: String,
            buttonId: String,
            componentId: String,
            type: Int,
            subtype: Int,
            settingsJson: String,
            buttonState: Int
        ): Observable<BaseResponse<ContentWrapper>>
    }

    interface View : IView {
        fun onItemsOrderSuccess()
        fun onItemDeleteSuccess(pos: Int)
        /**
         * Like onItemDeleteSuccess, this takes the item's position along with the result.
         */
        fun onButtonSettingsUpdateSuccess(contentModel: ContentModel, pos: Int)
    }
}
