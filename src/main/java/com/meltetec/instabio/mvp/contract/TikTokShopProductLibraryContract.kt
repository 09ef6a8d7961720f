package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.TikTokAuthInfo
import com.meltetec.instabio.mvp.model.entity.TikTokShopAuthResponse

import io.reactivex.Observable

interface TikTokShopProductLibraryContract {
    interface Model : IModel {
        /**
         * providerId and title may be null; uid and code are required.
         */
        fun authTikTokShop(uid: String, providerId: String?, title: String?, code: String): Observable<BaseResponse<TikTokShopAuthResponse>>
        fun getTikTokAuthInfo(uid: String): Observable<BaseResponse<TikTokAuthInfo>>
    }

    /**
     * Success callbacks receive nullable payloads, so implementations must handle missing data.
     */
    interface View : IView {
        fun onAuthTikTokShopSuccess(authResponse: TikTokShopAuthResponse?)
        fun onTikTokAuthInfoGetSuccess(tikTokAuthInfo: TikTokAuthInfo?)
    }
}
