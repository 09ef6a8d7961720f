/*
 * Sends a chat button's greeting, a widget edit and an AWS credentials request through the model,
 * then hands each reply to the view. The greeting and widget calls put the current uid from
 * CommonUtils first in the request; the credentials fetch takes no arguments. Every reply is a
 * BaseResponse whose isSuccess flag chooses between a success callback on the view with its data
 * and showMessage with msg. Stream errors never reach onNext, because ErrorHandleSubscriber passes
 * them to the injected error handler.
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
import com.meltetec.instabio.mvp.contract.ChatButtonCustomizeContract
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ChatButtonRemote
import com.meltetec.instabio.mvp.model.entity.ChatButtonWidgetWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.RequestBody
import javax.inject.Inject

@FragmentScope
class ChatButtonCustomizePresenter @Inject constructor(model: ChatButtonCustomizeContract.Model, rootView: ChatButtonCustomizeContract.View) :
    BasePresenter<ChatButtonCustomizeContract.Model, ChatButtonCustomizeContract.View>(model, rootView) {
    /**
     * Passed to every subscriber here, so stream errors from all three requests go to the same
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
     * id may be null and is passed to the model unchanged; body is the request payload, already
     * built.
     */
    fun addEditChatButtonGreeting(id: String?, body: RequestBody) {
        mModel.addEditChatButtonGreeting(CommonUtils.getUid(), id, body)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ChatButtonRemote>?>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ChatButtonRemote>) {
                    if (resp.isSuccess) {
                        mRootView.onAddEditChatButtonGreetingSuccess(resp.data)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    fun getAWSCredentials() {
        // Scheduler order matters here. The first subscribeOn runs the model request on io, and
        // the later mainThread subscribeOn makes doOnSubscribe call showLoading on the UI thread.
        mModel.getAWSCredentials()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(mErrorHandler) {
                override fun onNext(baseResponse: BaseResponse<AWSCredentials>) {
                    if (baseResponse.isSuccess) {
                        mRootView.onCredentialsGetSuccess(baseResponse.data)
                    } else {
                        mRootView.showMessage(baseResponse.msg)
                    }
                }
            })
    }

    /**
     * part and widgetId pick which widget under linkId is edited. The success callback receives
     * only the unwrapped widget, not the wrapper.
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
