/*
 * Declares loading a TikTok Shop component's detail and deleting or reordering its items. Delete
 * and order are keyed by linkId, part and the component id, and the new order goes in a prebuilt
 * RequestBody. The pos passed to onItemDeleteSuccess is not part of any request, so the caller
 * supplies it.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.TikTokShopDetail

import io.reactivex.Observable

import okhttp3.RequestBody

interface TikTokShopComponentContract {
    interface Model : IModel {
        fun getTikTokShopDetail(uid: String, linkId: String, componentId: String): Observable<BaseResponse<TikTokShopDetail>>
        fun deleteItem(uid: String, linkId: String, part: Int, itemId: String, componentId: String): Observable<BaseResponse<*>>
        fun orderItems(uid: String, linkId: String, part: Int, cmptId: String, requestBody: RequestBody): Observable<BaseResponse<*>>
    }

    interface View : IView {
        fun onGetTikTokShopDetailSuccess(tikTokShopDetail: TikTokShopDetail)
        fun onItemDeleteSuccess(pos: Int)
        fun onItemsOrderSuccess()
    }
}
