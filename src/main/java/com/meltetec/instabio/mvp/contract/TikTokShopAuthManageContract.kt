/*
 * Declares the TikTok Shop auth calls: query and delete third-party auth records by uid, and
 * authorize with a required code plus an optional providerId and title. Unlike
 * ShopeeOpenAuthManageContract, there is no auth-URL call and no shop or account ids.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.OAuthResponse
import com.meltetec.instabio.mvp.model.entity.ThirdPartyAuthList

import io.reactivex.Observable

interface TikTokShopAuthManageContract {
    interface Model : IModel {
        fun getAuthInfo(uid: String): Observable<BaseResponse<ThirdPartyAuthList>>
        fun deleteAuthInfo(uid: String, providerId: String): Observable<BaseResponse<*>>
        fun authTikTokShop(uid: String, providerId: String?, title: String?, code: String): Observable<BaseResponse<OAuthResponse>>
    }

    interface View : IView {
        fun onAuthInfoQuerySuccess(thirdPartyAuthList: ThirdPartyAuthList?)
        fun onAuthInfoDeleteSuccess()
        fun onTikTokShopAuthSuccess(oAuthResponse: OAuthResponse)
    }
}
