/*
 * Declares picking a TikTok video by combining cursor-paged video loading for one providerId with
 * the same account list and add-or-edit calls as TikTokListContract. Video loads carry a loadType
 * on both callbacks, which the caller must keep because getTikTokVideos does not take it.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.PaymentProvider
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper
import com.meltetec.instabio.mvp.model.entity.TikTokVideosResp

import io.reactivex.Observable

interface TikTokShopSelectVideoContract {
    interface Model : IModel {
        fun getTikTokVideos(uid: String, providerId: String, cursor: Long): Observable<BaseResponse<TikTokVideosResp>>

        fun getTikTokAccountList(uid: String): Observable<BaseResponse<PaymentProviderWrapper>>
        fun addEditTikTokAccount(
            uid: String,
            accountId: String?,
            code: String?,
            os: String,
            title: String?
        ): Observable<BaseResponse<PaymentProvider>>
    }

    interface View : IView {
        /**
         * tikTokVideosResp is nullable here, so the View has to handle a success that carries no
         * body.
         */
        fun onTikTokVideosGetSuccess(tikTokVideosResp: TikTokVideosResp?, loadType: Int)
        fun onTikTokVideosGetFailed(msg: String?, loadType: Int)

        fun onTikTokListGetSuccess(providers: List<PaymentProvider>?)
        fun onTikTokAccountAddSuccess(accountId: String?, provider: PaymentProvider)
    }
}
