/*
 * Declares a paged product library filtered by source and an optional from value, plus removal of
 * a single product. The loadType on both load callbacks and the position in onProductRemoveSuccess
 * are absent from the Model calls, so the caller has to keep both.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ProductLibraryResponse

import io.reactivex.Observable

interface TikTokShopProductContract {
    interface Model : IModel {
        fun getProducts(
            uid: String,
            source: String,
            from: String?,
            page: Int
        ): Observable<BaseResponse<ProductLibraryResponse>>

        fun removeProduct(uid: String, productId: String): Observable<BaseResponse<*>>
    }

    interface View : IView {
        fun onGetProductsSuccess(productLibraryResponse: ProductLibraryResponse, loadType: Int)
        fun onGetProductsFailed(msg: String?, loadType: Int)
        fun onProductRemoveSuccess(position: Int)
    }
}
