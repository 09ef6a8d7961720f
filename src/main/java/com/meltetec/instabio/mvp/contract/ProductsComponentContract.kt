/*
 * Pairs reading, reordering and removing a component's products with a View callback for each.
 * getComponentDetails takes no part, while orderProducts and removeProduct do.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import io.reactivex.Observable
import okhttp3.RequestBody

interface ProductsComponentContract {

    interface View : IView {
        fun onDetailsRetrieveSuccess(componentWrapper: ComponentWrapper)
        fun onProductsOrdered()
        /**
         * position is a list position, while removeProduct identifies the product by subId.
         */
        fun onProductRemoved(position: Int)
    }

    interface Model : IModel {
        fun getComponentDetails(uid: String, linkId: String, componentId: String): Observable<BaseResponse<ComponentWrapper>>

        /**
         * The new order is sent as a RequestBody.
         */
        fun orderProducts(
            uid: String,
            linkId: String,
            part: Int,
            componentId: String,
            requestBody: RequestBody
        ): Observable<BaseResponse<*>>

        fun removeProduct(uid: String, linkId: String, part: Int, subId: String, componentId: String): Observable<BaseResponse<*>>
    }
}
