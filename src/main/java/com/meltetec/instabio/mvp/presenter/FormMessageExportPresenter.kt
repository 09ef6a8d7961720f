/*
 * Loads one page of form messages for a link and hands them to the view. getMessageList reads the
 * current uid, asks the model for the list, runs the request on the IO scheduler and delivers
 * results on the main thread, bound to the view's lifecycle. A successful response passes its
 * messages to the view; otherwise the server's msg is shown.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.mvp.contract.FormMessageExportContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.FormsWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class FormMessageExportPresenter @Inject constructor(model: FormMessageExportContract.Model, rootView: FormMessageExportContract.View) :
    BasePresenter<FormMessageExportContract.Model, FormMessageExportContract.View>(model, rootView) {

    /**
     * Passed to the subscriber below so that errors raised by the request are handled by
     * RxErrorHandler.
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
     * days, startDate and endDate are nullable and forwarded as given; loadType is never sent to
     * the model and is only handed back to the view together with the messages.
     */
    fun getMessageList(
        linkId: String,
        days: Int?,
        startDate: String?,
        endDate: String?,
        page: Int,
        loadType: Int
    ) {
        val uid = CommonUtils.getUid()
        mModel.getLinkFormMsgList(uid, linkId, days, startDate, endDate, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<FormsWrapper>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<FormsWrapper>) {
                    if (resp.isSuccess()) {
                        mRootView.onMessageListGetSuccess(resp.data.messages, loadType)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }
}
