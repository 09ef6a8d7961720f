/*
 * Sends chat button style and widget edits for the current user to the model and reports the
 * outcome to the fragment-scoped view. Each call reads the uid from CommonUtils, wraps the model's
 * Observable with RxUtils.applySchedulers bound to the view, and subscribes with an
 * ErrorHandleSubscriber so that thrown errors go to mErrorHandler. Responses are split on
 * isSuccess: on success the payload goes to a view callback, and on failure the server's msg is
 * shown.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.ChatButtonStyleContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ChatButtonRemote
import com.meltetec.instabio.mvp.model.entity.ChatButtonWidgetWrapper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.RequestBody
import javax.inject.Inject

@FragmentScope
class ChatButtonStylePresenter @Inject constructor(model: ChatButtonStyleContract.Model, rootView: ChatButtonStyleContract.View) : BasePresenter<ChatButtonStyleContract.Model, ChatButtonStyleContract.View>(model, rootView) {

    /**
     * Filled by field injection after the constructor runs, and lateinit means that reading it
     * earlier throws. Both subscribers below pass it to ErrorHandleSubscriber.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    // 添加编辑按钮样式
    fun addEditChatButtonStyle(id: String?, body: RequestBody) {
        // id may be null and is forwarded unchanged to the model together with the body.
        val uid = CommonUtils.getUid()
        mModel.addEditChatButtonStyle(uid, id, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<ChatButtonRemote>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<ChatButtonRemote>) {
                        if (resp.isSuccess) {
                            mRootView.onAddEditChatButtonStyleSuccess(resp.data)
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }

    fun editChatButtonWidget(linkId: String, part: Int, widgetId: String, body: RequestBody) {
        val uid = CommonUtils.getUid()
        mModel.editChatButtonWidget(uid, linkId, part, widgetId, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<ChatButtonWidgetWrapper>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<ChatButtonWidgetWrapper>) {
                        if (resp.isSuccess) {
                            // Only the widget inside the wrapper reaches the view, not the whole
                            // response data.
                            mRootView.onEditChatButtonWidgetSuccess(resp.data.widget)
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }
}
