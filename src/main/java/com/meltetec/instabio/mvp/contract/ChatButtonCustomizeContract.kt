/*
 * Declares customizing a chat button: fetching AWS credentials, saving its greeting and editing
 * its widget on a link page. Greeting and widget data go as a RequestBody. Both success callbacks
 * hand the View a ChatButtonRemote, even though the widget call responds with a
 * ChatButtonWidgetWrapper.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ChatButtonRemote
import com.meltetec.instabio.mvp.model.entity.ChatButtonWidgetWrapper
import io.reactivex.Observable
import okhttp3.RequestBody

interface ChatButtonCustomizeContract {
    interface Model : IModel{
        fun getAWSCredentials(): Observable<BaseResponse<AWSCredentials>>
        fun addEditChatButtonGreeting(uid: String, id: String?, body: RequestBody): Observable<BaseResponse<ChatButtonRemote>>
        /**
         * widgetId is required, unlike the nullable id of the greeting call.
         */
        fun editChatButtonWidget(uid: String, linkId: String, part: Int,widgetId:String, body: RequestBody): Observable<BaseResponse<ChatButtonWidgetWrapper>>
    }
    interface View : IView {
        fun onEditChatButtonWidgetSuccess(chatButtonRemote: ChatButtonRemote)
        fun onCredentialsGetSuccess(awsCredentials: AWSCredentials)
        fun onAddEditChatButtonGreetingSuccess(chatButtonRemote: ChatButtonRemote)
    }
}
