/*
 * Manages the current user's TikTok accounts: adding or editing one, listing all, and deleting
 * one, each through a single model request keyed by the uid from CommonUtils. Add/edit and delete
 * pass their streams through RxUtils.applySchedulers with the view. The list call instead sets io
 * and main-thread schedulers and binds to the view lifecycle itself. Accounts come back typed as
 * PaymentProvider. Each method reports success through its own view callback, and server-side
 * failures go to showMessage, except for the list call, which has a dedicated failure callback.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.TikTokListContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.PaymentProvider
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class TikTokListPresenter @Inject constructor(model: TikTokListContract.Model, rootView: TikTokListContract.View) :
    BasePresenter<TikTokListContract.Model, TikTokListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Add or edit TikTok account
     */
    fun addEditTikTokAccount(accountId: String?, code: String?, os: String, title: String?) {
        // accountId, code and title may be null and are forwarded to the model as they are; os
        // must be supplied.
        val uid = CommonUtils.getUid()
        mModel.addEditTikTokAccount(uid, accountId, code, os, title)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<PaymentProvider>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<PaymentProvider>) {
                    if (resp.isSuccess) {
                        // The caller's accountId, not one taken from the response, is returned
                        // with the saved PaymentProvider, so a null passed in reaches the view as
                        // null.
                        mRootView.onTikTokAccountAddEditSuccess(accountId, resp.data)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * Get TikTok account list
     */
    fun getTikTokAccountList() {
        val uid = CommonUtils.getUid()
        mModel.getTikTokAccountList(uid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<PaymentProviderWrapper>>(mErrorHandler) {
                override fun onNext(response: BaseResponse<PaymentProviderWrapper>) {
                    if (response.isSuccess) {
                        // On success the view receives the providers list from the wrapper; any
                        // other response sends the server msg to the failure callback.
                        mRootView.onTikTokListGetSuccess(response.data.providers)
                    } else {
                        mRootView.onTikTokListGetFailed(response.msg)
                    }
                }

                // super.onError is not called, so mErrorHandler never sees errors from the list
                // request; the view gets the throwable's message, which may be null.
                override fun onError(t: Throwable) {
                    mRootView.onTikTokListGetFailed(t.message)
                }
            })
    }

    /**
     * Delete TikTok account
     */
    fun deleteTikTokAccount(accountId: String, pos: Int) {
        // pos is never sent to the server; it travels back to the view only on success, so the
        // view knows which position the deleted account held.
        val uid = CommonUtils.getUid()
        mModel.deleteTikTokAccount(uid, accountId)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<*>) {
                    if (resp.isSuccess) {
                        mRootView.onTikTokAccountDeleteSuccess(pos)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }
}
