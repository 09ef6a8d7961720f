package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.FormSettingsResp
import com.meltetec.instabio.mvp.model.entity.MailchimpModel
import com.meltetec.instabio.mvp.model.entity.ZapierWrapper
import io.reactivex.Observable
import okhttp3.ResponseBody

/**
 * Gathers the calls that connect a link's form responses to outside services: connecting and
 * disconnecting a Zapier webhook, authorizing, linking and unlinking Mailchimp, reading the
 * current form settings, and sending a test webhook. Each Model call returns an Observable, and
 * each View callback reports one outcome. Only the test webhook has a failure callback. Mailchimp
 * can be authorized from either a code or an API key, and both paths yield a MailchimpModel.
 */
interface FormRespSettingsContract {

    interface View : IView {
        fun onZapierLinkSuccess()
        fun onZapierUnlinkSuccess()
        fun onLinkConnected2Mailchimp()
        fun onMailchimpUnlinkSuccess()
        /**
         * Takes a nullable MailchimpModel, just as onFormSettingsGetSuccess takes nullable
         * settings.
         */
        fun onMailchimpInfoGetSuccess(mailchimpModel: MailchimpModel?)
        fun onFormSettingsGetSuccess(formSettingsResp: FormSettingsResp?)
        fun onSendTestWebhookSuccess()
        fun onSendTestWebhookFailed()
    }

    interface Model : IModel {
        fun connectLinkWithZapier(uid: String, linkId: String, part: Int, webhookUrl: String): Observable<BaseResponse<ZapierWrapper>>

        fun disconnectLinkWithZapier(uid: String, linkId: String, part: Int): Observable<BaseResponse<*>>

        fun connectLinkWithMailchimp(
            uid: String,
            linkId: String,
            part: Int,
            mailchimpListId: String,
            listId: Int
        ): Observable<BaseResponse<*>>

        fun unlinkMailchimp(uid: String, id: Int, linkId: String, listId: String): Observable<BaseResponse<*>>

        fun getFormRespSettings(uid: String, linkId: String, part: Int): Observable<BaseResponse<FormSettingsResp>>

        fun getMailchimpInfoByCode(uid: String, os: String, code: String): Observable<BaseResponse<MailchimpModel>>

        fun authMailchimp(uid: String, os: String, apiKey: String): Observable<BaseResponse<MailchimpModel>>

        /**
         * Takes no uid and returns the raw ResponseBody instead of a BaseResponse.
         */
        fun sendTestWebhook(url: String, date: String): Observable<ResponseBody>
    }
}
