/*
 * Serves the chat-button list screen's data calls by passing each request straight to the Retrofit
 * Api service that the repository manager provides. It does no caching, mapping or error handling
 * of its own. Each method returns the service's Observable unchanged, so subscribing, threading
 * and disposal are up to the caller. The injected Gson and Application fields are not read by any
 * method here.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.ChatButtonListContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ChatButtonListWrapper
import com.meltetec.instabio.mvp.model.entity.ChatButtonRemote
import com.meltetec.instabio.mvp.model.entity.ChatButtonWidgetWrapper
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@FragmentScope
class ChatButtonListModel @Inject constructor(
    repositoryManager: IRepositoryManager
) : BaseModel(repositoryManager), ChatButtonListContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun editChatButtonWidget(
        uid: String,
        linkId: String,
        part: Int,
        widgetId: String,
        body: RequestBody
    ): Observable<BaseResponse<ChatButtonWidgetWrapper>> {
        // Looks up the Api service through the repository manager inside each call rather than
        // keeping it in a field.
        return mRepositoryManager.obtainRetrofitService( Api::class.java )
            .editWidgetChatButtons( uid, linkId, part, widgetId, body )
    }

    override fun addEditChatButtonList(
        uid: String,
        id: String?,
        body: RequestBody
    ): Observable<BaseResponse<ChatButtonRemote>> {
        // id is nullable and is passed to the service as given, so the service decides what a
        // missing id means.
        return mRepositoryManager.obtainRetrofitService( Api::class.java )
            .addEditChatButtonList( uid, id, body )
    }

    override fun deleteChatButton(
        uid: String,
        id: String
    ): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService( Api::class.java )
            .deleteChatButton( uid, id )
    }

    override fun getChatButtonList(uid: String): Observable<BaseResponse<ChatButtonListWrapper>> {
        // Takes only the user id, with no paging parameter, so the whole list comes back in one
        // ChatButtonListWrapper.
        return mRepositoryManager.obtainRetrofitService( Api::class.java )
            .getChatButtonList( uid )
    }

    /**
     * Only calls BaseModel.onDestroy, because this class holds no resources of its own to release.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
