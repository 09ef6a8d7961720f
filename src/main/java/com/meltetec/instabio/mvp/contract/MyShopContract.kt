/*
 * Gathers the calls of a shop screen: reading third-party authorizations, adding products to a
 * store tab or from the library, removing a product from the library, and authorizing Shopee Open
 * and TikTok Shop. Each Model call returns a BaseResponse Observable. Every Model call except
 * removeProductFromLibrary has a View success callback, and none of them has a failure callback
 * here.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.GetAuthUrlResponse
import com.meltetec.instabio.mvp.model.entity.OAuthResponse
import com.meltetec.instabio.mvp.model.entity.PageStoreDetail
import com.meltetec.instabio.mvp.model.entity.ThirdPartyAuthList
import io.reactivex.Observable
import okhttp3.RequestBody

interface MyShopContract {

    interface View : IView {
        fun onAuthInfoQuerySuccess(thirdPartyAuthList: ThirdPartyAuthList?)
        /**
         * Overloaded with a no-argument form. addProductsToStoreTab yields a PageStoreDetail,
         * while addProductsFromLib yields an unspecified payload.
         */
        fun onProductsAddSuccess(pageStoreDetail: PageStoreDetail)
        fun onProductsAddSuccess()
        fun onAuthUrlGetSuccess(authUrlResponse: GetAuthUrlResponse)
        fun onAuthShopeeOpenSuccess(oAuthResponse: OAuthResponse)
        fun onAuthTikTokShopSuccess(oAuthResponse: OAuthResponse)
    }

    interface Model : IModel {
        fun getAuthInfo(uid: String): Observable<BaseResponse<ThirdPartyAuthList>>

        fun addProductsToStoreTab(
            uid: String,
            linkId: String,
            part: Int,
            pageId: String,
            requestBody: RequestBody
        ): Observable<BaseResponse<PageStoreDetail>>

        fun addProductsFromLib(
            uid: String,
            linkId: String,
            part: Int,
            componentId: String,
            requestBody: RequestBody
        ): Observable<BaseResponse<*>>

        fun getShopeeOpenAuthUrl(uid: String): Observable<BaseResponse<GetAuthUrlResponse>>

        fun removeProductFromLibrary(uid: String, productId: String): Observable<BaseResponse<*>>

        /**
         * providerId, title, shopId and mainAccountId may be null, so only uid and code are
         * required. authTikTokShop below takes the same first four parameters without the two Int
         * ids.
         */
        fun authShopeeOpen(
            uid: String,
            providerId: String?,
            title: String?,
            code: String,
            shopId: Int?,
            mainAccountId: Int?
        ): Observable<BaseResponse<OAuthResponse>>

        fun authTikTokShop(
            uid: String,
            providerId: String?,
            title: String?,
            code: String
        ): Observable<BaseResponse<OAuthResponse>>
    }
}
