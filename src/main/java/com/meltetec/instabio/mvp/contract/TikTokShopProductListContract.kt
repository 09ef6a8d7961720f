/*
 * Declares browsing a TikTok Shop's products and importing chosen ones. getProducts pages with a
 * nullable pageToken rather than a page number. getProductDetail fetches one product, whose
 * ProductWrapper the View receives as a Product, and importTikTokShopProducts sends a prebuilt
 * RequestBody whose payload is ignored.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.ProductWrapper
import com.meltetec.instabio.mvp.model.entity.TikTokShopProductsResponse

import io.reactivex.Observable

import okhttp3.RequestBody

interface TikTokShopProductListContract {
    interface Model : IModel {
        fun getProducts(uid: String, providerId: String, pageToken: String?): Observable<BaseResponse<TikTokShopProductsResponse>>
        fun getProductDetail(uid: String, providerId: String, productId: String): Observable<BaseResponse<ProductWrapper>>
        fun importTikTokShopProducts(uid: String, requestBody: RequestBody): Observable<BaseResponse<*>>
    }

    interface View : IView {
        fun onProductsGetSuccess(productsResponse: TikTokShopProductsResponse)
        fun onProductDetailGetSuccess(product: Product)
        fun onTikTokShopProductsImportSuccess()
    }
}
