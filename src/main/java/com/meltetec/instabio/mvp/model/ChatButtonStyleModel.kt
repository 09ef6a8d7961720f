/*
 * Passes the chat-button style screen's two write requests to the Retrofit Api service from the
 * repository manager. Each Observable is returned unchanged, leaving subscription and threading to
 * the caller. Gson and Application are injected but not used by these methods.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.ChatButtonStyleContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ChatButtonRemote
import com.meltetec.instabio.mvp.model.entity.ChatButtonWidgetWrapper
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@FragmentScope
class ChatButtonStyleModel @Inject constructor(
    repositoryManager: IRepositoryManager
) : BaseModel(repositoryManager), ChatButtonStyleContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun addEditChatButtonStyle(
        uid: String,
        id: String?,
        body: RequestBody
    ): Observable<BaseResponse<ChatButtonRemote>> {
        // id may be null and is passed on to the service unchanged.
        return mRepositoryManager.obtainRetrofitService( Api::class.java )
            .addEditChatButtonStyle( uid, id, body )
    }

    override fun editChatButtonWidget(
        uid: String,
        linkId: String,
        part: Int,
        widgetId: String,
        body: RequestBody
    ): Observable<BaseResponse<ChatButtonWidgetWrapper>> {
        // ChatButtonListModel has an editChatButtonWidget with the same parameters, but this one
        // calls editWidgetChatButtonStyle, so the two models reach different service methods.
        return mRepositoryManager.obtainRetrofitService( Api::class.java )
            .editWidgetChatButtonStyle( uid, linkId, part, widgetId, body )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
