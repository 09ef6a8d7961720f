/*
 * Wraps the Api calls behind the form response settings: reading settings, linking and unlinking
 * Mailchimp, and connecting, testing and disconnecting a Zapier webhook. Every method gets the Api
 * service from the repository manager and returns its Observable unchanged, so the model holds no
 * state of its own. No order between these calls is enforced here; that rests with the caller.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.FormRespSettingsContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.FormSettingsResp
import com.meltetec.instabio.mvp.model.entity.MailchimpModel
import com.meltetec.instabio.mvp.model.entity.ZapierWrapper
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody

@ActivityScope
class FormRespSettingsModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), FormRespSettingsContract.Model {

    /**
     * Field-injected after construction; reading either lateinit field before injection finishes
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getFormRespSettings(
        uid: String,
        linkId: String,
        part: Int
    ): Observable<BaseResponse<FormSettingsResp>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getFormRespSettings(uid, linkId, part)
    }

    /**
     * mailchimpListId is a String while listId is an Int; both are forwarded alongside part
     * without conversion.
     */
    override fun connectLinkWithMailchimp(
        uid: String,
        linkId: String,
        part: Int,
        mailchimpListId: String,
        listId: Int
    ): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .connectLinkWithMailchimp(uid, linkId, part, mailchimpListId, listId)
    }

    /**
     * Two routes yield a MailchimpModel: this one sends an authorisation code, while authMailchimp
     * below sends an API key; os goes with both.
     */
    override fun getMailchimpInfoByCode(
        uid: String,
        os: String,
        code: String
    ): Observable<BaseResponse<MailchimpModel>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getMailchimpInfoByCode(uid, os, code)
    }

    override fun authMailchimp(
        uid: String,
        os: String,
        apiKey: String
    ): Observable<BaseResponse<MailchimpModel>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .authMailchimp(uid, os, apiKey)
    }

    /**
     * Forwards to the Api's disconnectLink, keeping the order uid, id, linkId, listId.
     */
    override fun unlinkMailchimp(
        uid: String,
        id: Int,
        linkId: String,
        listId: String
    ): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .disconnectLink(uid, id, linkId, listId)
    }

    /**
     * Takes no uid; the second service argument is a fixed sample email string, so callers supply
     * only the target url and the date.
     */
    override fun sendTestWebhook(url: String, date: String): Observable<ResponseBody> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .sendTestWebhook(url, "test@webhook.example", date)
    }

    override fun connectLinkWithZapier(
        uid: String,
        linkId: String,
        part: Int,
        webhookUrl: String
    ): Observable<BaseResponse<ZapierWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .connectLinkWithZapier(uid, linkId, part, webhookUrl)
    }

    /**
     * Unlike connectLinkWithZapier, it sends no webhook URL and expects an untyped BaseResponse
     * body.
     */
    override fun disconnectLinkWithZapier(
        uid: String,
        linkId: String,
        part: Int
    ): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .disconnectLinkWithZapier(uid, linkId, part)
    }
}
