/*
 * Declares listing, saving and deleting a user's chat buttons and editing a chat button widget.
 * Every View callback has an empty default body, so an implementing View overrides only the events
 * it uses.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ChatButtonListWrapper
import com.meltetec.instabio.mvp.model.entity.ChatButtonRemote
import com.meltetec.instabio.mvp.model.entity.ChatButtonWidgetWrapper
import io.reactivex.Observable
import okhttp3.RequestBody

interface ChatButtonListContract {
    interface Model : IModel{
        fun getChatButtonList(uid: String): Observable<BaseResponse<ChatButtonListWrapper>>
        /**
         * id may be null, and the button data goes as a RequestBody.
         */
        fun addEditChatButtonList(uid: String,id:String?,body:RequestBody): Observable<BaseResponse<ChatButtonRemote>>
        fun editChatButtonWidget(uid: String, linkId: String, part: Int,widgetId:String, body: RequestBody): Observable<BaseResponse<ChatButtonWidgetWrapper>>
        fun deleteChatButton(uid: String, id: String): Observable<BaseResponse<*>>
    }
    interface View : IView {
        fun onAddEditChatButtonListSuccess(chatButtonRemote: ChatButtonRemote) {}
        fun onEditChatButtonWidgetSuccess(chatButtonRemote: ChatButtonRemote){}
        fun onGetChatButtonListSuccess(widgets: List<ChatButtonRemote>) {}
        /**
         * Reports a deletion by list position, while deleteChatButton itself takes an id.
         */
        fun onDeleteChatButtonSuccess(pos:Int) {}
    }
}
