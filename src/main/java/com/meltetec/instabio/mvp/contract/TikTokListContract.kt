/*
 * Declares listing, adding or editing, and deleting TikTok accounts, which travel as
 * PaymentProvider entities. The list call returns a PaymentProviderWrapper and the View gets a
 * nullable List of providers. Only listing has a failure callback.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.PaymentProvider
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper

import io.reactivex.Observable

interface TikTokListContract {
    interface Model : IModel {
        fun getTikTokAccountList(uid: String): Observable<BaseResponse<PaymentProviderWrapper>>
        /**
         * accountId, code and title are nullable while os is required. The same nullable accountId
         * appears in onTikTokAccountAddEditSuccess, so the caller passes it back alongside the
         * returned provider.
         */
        fun addEditTikTokAccount(
            uid: String,
            accountId: String?,
            code: String?,
            os: String,
            title: String?
        ): Observable<BaseResponse<PaymentProvider>>

        fun deleteTikTokAccount(uid: String, accountId: String): Observable<BaseResponse<*>>
    }

    interface View : IView {
        fun onTikTokListGetSuccess(providers: List<PaymentProvider>?)
        fun onTikTokListGetFailed(msg: String?)
        fun onTikTokAccountAddEditSuccess(accountId: String?, provider: PaymentProvider)
        fun onTikTokAccountDeleteSuccess(pos: Int)
    }
}
