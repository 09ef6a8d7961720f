/*
 * Declares the request side and the callback side of linking a Shopee Open account. Every Model
 * call takes the uid and returns an RxJava Observable of BaseResponse. The View callbacks receive
 * the payload types such as ThirdPartyAuthList and OAuthResponse, so whoever subscribes must take
 * the body out of each response before calling back.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.GetAuthUrlResponse
import com.meltetec.instabio.mvp.model.entity.OAuthResponse
import com.meltetec.instabio.mvp.model.entity.ThirdPartyAuthList

import io.reactivex.Observable

interface ShopeeOpenAuthManageContract {
    interface Model : IModel {
        fun getAuthInfo(uid: String): Observable<BaseResponse<ThirdPartyAuthList>>
        fun deleteAuthInfo(uid: String, providerId: String): Observable<BaseResponse<*>>
        fun getShopeeOpenAuthUrl(uid: String): Observable<BaseResponse<GetAuthUrlResponse>>

        /**
         * code is the only required value besides uid; providerId, title, shopId and mainAccountId
         * are nullable and may be left out.
         */
        fun authShopeeOpen(
            uid: String,
            providerId: String?,
            title: String?,
            code: String,
            shopId: Int?,
            mainAccountId: Int?
        ): Observable<BaseResponse<OAuthResponse>>
    }

    interface View : IView {
        fun onAuthInfoQuerySuccess(thirdPartyAuthList: ThirdPartyAuthList?)
        fun onAuthInfoDeleteSuccess()

        fun onAuthUrlGetSuccess(authUrlResponse: GetAuthUrlResponse)
        fun onShopeeAuthSuccess(oAuthResponse: OAuthResponse)
    }
}
