/*
 * Gives the chat-button customization fragment three network calls: fetching AWS credentials,
 * adding or editing a greeting, and editing the chat-button widget. Each call obtains the Api
 * service from the repository manager and returns its Observable, passing arguments through
 * unchanged.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.ChatButtonCustomizeContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ChatButtonRemote
import com.meltetec.instabio.mvp.model.entity.ChatButtonWidgetWrapper
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

/**
 * Fragment-scoped, unlike the activity-scoped models, so one instance is shared within the
 * fragment's component.
 */
@FragmentScope
class ChatButtonCustomizeModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ChatButtonCustomizeContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Unlike the other calls, this one takes no uid or other argument. The credentials response
     * goes back to the subscriber as is.
     */
    override fun getAWSCredentials(): Observable<BaseResponse<AWSCredentials>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getAWSCredentials()
    }

    /**
     * id is nullable and forwarded as given, so one Api call, addEditChatButtonGreeting, receives
     * both null and non-null ids.
     */
    override fun addEditChatButtonGreeting(
        uid: String,
        id: String?,
        body: RequestBody
    ): Observable<BaseResponse<ChatButtonRemote>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).addEditChatButtonGreeting(uid, id, body)
    }

    /**
     * Forwards to the Api method editWidgetChatButtonGreeting, whose name differs from this one;
     * the body is sent exactly as the caller built it.
     */
    override fun editChatButtonWidget(
        uid: String,
        linkId: String,
        part: Int,
        widgetId: String,
        body: RequestBody
    ): Observable<BaseResponse<ChatButtonWidgetWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).editWidgetChatButtonGreeting(uid, linkId, part, widgetId, body)
    }
}
