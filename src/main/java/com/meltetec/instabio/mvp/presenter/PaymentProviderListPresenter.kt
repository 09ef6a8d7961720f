/*
 * Loads the list of payment providers for the current user and gives it to the view. The request
 * uses the uid from CommonUtils.getUid(), runs on the io scheduler, delivers on the main thread
 * and is bound to the view's lifecycle. Stream errors go to the injected RxErrorHandler, and an
 * unsuccessful response only shows its message.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.mvp.contract.PaymentProviderListContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PaymentProviderListPresenter @Inject constructor(model: PaymentProviderListContract.Model, rootView: PaymentProviderListContract.View) :
    BasePresenter<PaymentProviderListContract.Model, PaymentProviderListContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Takes no arguments because the uid is its only input, so each call repeats the same request.
     */
    fun getPaymentProviderList() {
        mModel.getPaymentProviderList(CommonUtils.getUid())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<PaymentProviderWrapper>>(mErrorHandler) {
                override fun onNext(baseResponse: BaseResponse<PaymentProviderWrapper>) {
                    if (baseResponse.isSuccess) {
                        // Only the providers list inside the wrapper is passed on; the rest of the
                        // wrapper is not used.
                        mRootView.onPaymentProviderListGetSuccess(baseResponse.data.providers)
                    } else {
                        mRootView.showMessage(baseResponse.msg)
                    }
                }
            })
    }
}
