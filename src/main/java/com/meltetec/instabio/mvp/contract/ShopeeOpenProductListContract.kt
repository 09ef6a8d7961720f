/*
 * Declares three Shopee Open product requests: fetchProducts pages by an Int offset,
 * queryProductDetails looks up the products named in a single productIds string, and
 * importProducts posts a prebuilt RequestBody. onProductIdsRetrieveSuccess takes the
 * GetShopeeOpenProductsResponse from fetchProducts. onProductsFetchSuccess takes the Product list
 * out of the ProductsWrapper. The loadType on the callbacks is never sent to the Model, so the
 * caller must keep it across the request.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.GetShopeeOpenProductsResponse
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.ProductsWrapper

import io.reactivex.Observable

import okhttp3.RequestBody

interface ShopeeOpenProductListContract {
    interface Model : IModel {
        fun fetchProducts(
            uid: String,
            providerId: String,
            provider: String,
            offset: Int
        ): Observable<BaseResponse<GetShopeeOpenProductsResponse>>

        fun queryProductDetails(
            uid: String,
            providerId: String,
            provider: String,
            productIds: String
        ): Observable<BaseResponse<ProductsWrapper>>

        fun importProducts(uid: String, requestBody: RequestBody): Observable<BaseResponse<*>>
    }

    interface View : IView {
        fun onProductIdsRetrieveSuccess(response: GetShopeeOpenProductsResponse, loadType: Int)
        fun onProductIdsRetrieveFailed(msg: String?)
        fun onProductsImportSuccess()
        fun onProductsFetchSuccess(
            products: List<Product>?,
            productIds: String,
            hasNextPage: Boolean,
            loadType: Int
        )
    }
}
