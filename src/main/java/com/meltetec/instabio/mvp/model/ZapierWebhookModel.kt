/*
 * Links Zapier webhooks to a user account and manages them: adding one by token, listing them,
 * unlinking, deleting, and sending a test request to a webhook URL. All methods forward to the Api
 * Retrofit service. Only the test call returns a raw ResponseBody instead of the BaseResponse
 * wrapper, so its reply is not parsed into the app's response envelope.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.ZapierWebhookContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ZapierListWrapper
import com.meltetec.instabio.mvp.model.entity.ZapierWrapper
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody

@ActivityScope
class ZapierWebhookModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ZapierWebhookContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Posts a sample payload with a fixed test address to the given webhook URL
    override fun sendTestWebhook(url: String, date: String): Observable<ResponseBody> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .sendTestWebhook(url, "test@webhook-sample.example", date)
    }

    override fun addZapierWebhook(uid: String, token: String): Observable<BaseResponse<ZapierWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .addZapierWebhook(uid, token)
    }

    override fun getZapierWebhookList(uid: String): Observable<BaseResponse<ZapierListWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getZapierWebhookList(uid)
    }

    /**
     * Unlinking takes linkedId, while deletion below takes webhookId. The two go to different
     * endpoints, so pass the id that matches the call.
     */
    override fun unlinkZapierWebhook(uid: String, linkedId: Int): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).unlinkZapierWebhook(uid, linkedId)
    }

    override fun deleteZapierWebhook(uid: String, webhookId: Int): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).deleteZapierWebhook(uid, webhookId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
