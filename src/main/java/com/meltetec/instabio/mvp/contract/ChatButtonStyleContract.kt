/*
 * Declares styling a chat button: the Model saves the style and edits the widget, each from a
 * RequestBody, and the View gets a ChatButtonRemote for either result.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ChatButtonRemote
import com.meltetec.instabio.mvp.model.entity.ChatButtonWidgetWrapper
import io.reactivex.Observable
import okhttp3.RequestBody

interface ChatButtonStyleContract {
    interface Model : IModel {
        fun addEditChatButtonStyle(uid: String, id: String?, body: RequestBody): Observable<BaseResponse<ChatButtonRemote>>
        /**
         * Has the same signature as editChatButtonWidget in ChatButtonCustomizeContract and
         * ChatButtonListContract.
         */
        fun editChatButtonWidget(uid: String, linkId: String, part: Int, widgetId: String, body: RequestBody): Observable<BaseResponse<ChatButtonWidgetWrapper>>
    }

    interface View : IView {
        fun onEditChatButtonWidgetSuccess(chatButtonRemote: ChatButtonRemote)
        fun onAddEditChatButtonStyleSuccess(chatButtonRemote: ChatButtonRemote)
    }
}
