/*
 * Declares managing a user's Zapier webhooks: listing, unlinking, deleting, adding by token, and
 * sending a test request. Webhook ids here are Ints rather than Strings. The test call is the only
 * one with both a success and a failure callback.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.Lists
import com.meltetec.instabio.mvp.model.entity.Zapier
import com.meltetec.instabio.mvp.model.entity.ZapierListWrapper
import com.meltetec.instabio.mvp.model.entity.ZapierWrapper

import io.reactivex.Observable

import okhttp3.ResponseBody

interface ZapierWebhookContract {
    interface View : IView {
        fun onZapierListGetSuccess(lists: List<Lists>)
        fun onZapierUnlinkSuccess()
        fun onZapierWebhookAddSuccess(zapier: Zapier)
        fun onZapierDeleteSuccess()
        fun onSendTestWebhookSuccess()
        fun onSendTestWebhookFailed()
    }

    interface Model : IModel {
        fun getZapierWebhookList(uid: String): Observable<BaseResponse<ZapierListWrapper>>
        fun unlinkZapierWebhook(uid: String, linkedId: Int): Observable<BaseResponse<*>>
        fun deleteZapierWebhook(uid: String, webhookId: Int): Observable<BaseResponse<*>>
        fun addZapierWebhook(uid: String, token: String): Observable<BaseResponse<ZapierWrapper>>
        /**
         * sendTestWebhook takes a url instead of a uid and returns a raw OkHttp ResponseBody
         * rather than a BaseResponse, so its result is not parsed into a response entity.
         */
        fun sendTestWebhook(url: String, date: String): Observable<ResponseBody>
    }
}
