/*
 * Declares adding, reading and updating a TikTok product, plus fetching credentials. Unlike
 * CommonContract, getAWSCredentials here takes a RequestBody. Adding returns an untyped
 * BaseResponse, while detail and update return a ProductWrapper, and the View receives a Product.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.ProductWrapper
import io.reactivex.Observable
import okhttp3.RequestBody

interface AddEditTikTokProductContract {
    interface Model : IModel {
        /**
         * The whole product goes in as a ProductWrapper, whereas updateProductInfo sends a raw
         * RequestBody.
         */
        fun addProduct(uid: String, productWrapper: ProductWrapper): Observable<BaseResponse<*>>
        fun getProductDetail(uid: String, productId: String): Observable<BaseResponse<ProductWrapper>>
        fun updateProductInfo(uid: String, productId: String, requestBody: RequestBody): Observable<BaseResponse<ProductWrapper>>
        fun getAWSCredentials(requestBody: RequestBody): Observable<BaseResponse<AWSCredentials>>
    }

    interface View : IView {
        fun onProductDetailRetrieveSuccess(product: Product)
        fun onProductAddedSuccessfully()
        fun onProductInfoUpdateSuccess(product: Product)
        fun onCredentialsGetSuccess(awsCredentials: AWSCredentials)
    }
}
