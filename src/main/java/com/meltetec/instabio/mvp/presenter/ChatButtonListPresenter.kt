/*
 * Drives a list of chat buttons: it loads the list, adds or edits an entry, deletes one by id and
 * edits a single widget. Each method tags the request with the current uid and subscribes through
 * ErrorHandleSubscriber. It then branches on BaseResponse.isSuccess, giving the view either a
 * success callback or showMessage(msg). Errors raised by the stream skip onNext and go to the
 * injected mErrorHandler. The presenter keeps no list state of its own, since items and positions
 * live in the view; this is why delete passes its row index straight through.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.ChatButtonListContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ChatButtonListWrapper
import com.meltetec.instabio.mvp.model.entity.ChatButtonRemote
import com.meltetec.instabio.mvp.model.entity.ChatButtonWidgetWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.RequestBody
import javax.inject.Inject

@FragmentScope
class ChatButtonListPresenter @Inject constructor(model: ChatButtonListContract.Model, rootView: ChatButtonListContract.View) :
    BasePresenter<ChatButtonListContract.Model, ChatButtonListContract.View>(model, rootView) {
    /**
     * Shared by all four subscribers, so a failure from any request is reported through one
     * handler.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * A null id is passed to the model as is. On success the callback gets the returned
     * ChatButtonRemote.
     */
    fun addEditChatButtonList(id: String?, body: RequestBody) {
        mModel.addEditChatButtonList(CommonUtils.getUid(), id, body)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ChatButtonRemote>?>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ChatButtonRemote>) {
                    if (resp.isSuccess) {
                        mRootView.onAddEditChatButtonListSuccess(resp.data)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * Uses explicit io and main-thread schedulers plus lifecycle binding instead of
     * RxUtils.applySchedulers. This chain has no showLoading or hideLoading call.
     */
    fun getChatButtonList() {
        mModel.getChatButtonList(CommonUtils.getUid())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ChatButtonListWrapper>?>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ChatButtonListWrapper>) {
                    if (resp.isSuccess) {
                        // Only the widgets list is handed on; the wrapper itself is dropped.
                        mRootView.onGetChatButtonListSuccess(resp.data.widgets)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * pos is never sent to the server. It is echoed to onDeleteChatButtonSuccess so the view can
     * drop that row; for example, deleting an id shown at pos 2 leads to a callback with 2.
     */
    fun deleteChatButton(id: String, pos: Int) {
        mModel.deleteChatButton(CommonUtils.getUid(), id)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>?>(mErrorHandler) {
                        override fun onNext(resp: BaseResponse<*>) {
                            if (resp.isSuccess) {
                                mRootView.onDeleteChatButtonSuccess(pos)
                            } else {
                                mRootView.showMessage(resp.msg)
                            }
                        }
                    })
    }

    /**
     * Same request as in the customize presenter: the success callback gets resp.data.widget
     * rather than the whole wrapper.
     */
    fun editChatButtonWidget(
        linkId: String,
        part: Int,
        widgetId: String,
        body: RequestBody
    ) {
        mModel.editChatButtonWidget(CommonUtils.getUid(), linkId, part, widgetId, body)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ChatButtonWidgetWrapper>?>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ChatButtonWidgetWrapper>) {
                    if (resp.isSuccess) {
                        mRootView.onEditChatButtonWidgetSuccess(resp.data.widget)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }
}
