/*
 * Drives a product component screen: it loads one component's details, removes a single product
 * from it, and submits a new product order. Each call is one request through the injected model,
 * keyed by the current uid from CommonUtils plus the link and component ids. A reply's isSuccess
 * flag chooses between a view success callback and showing the server's msg. Transport errors skip
 * onNext and go to the injected RxErrorHandler. The three calls share no state, so they can be
 * made in any order.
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
import com.meltetec.instabio.mvp.contract.ProductsComponentContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import okhttp3.RequestBody

@ActivityScope
class ProductsComponentPresenter @Inject constructor(model: ProductsComponentContract.Model, rootView: ProductsComponentContract.View)
    : BasePresenter<ProductsComponentContract.Model, ProductsComponentContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun getComponentDetails(linkId: String, componentId: String) {
        // The request runs on the io scheduler and the result is delivered on the main thread. The
        // chain is bound to the view's lifecycle, so a reply that arrives after the view is gone
        // is dropped.
        mModel.getComponentDetails(CommonUtils.getUid(), linkId, componentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ComponentWrapper>) {
                    if (resp.isSuccess) {
                        mRootView.onDetailsRetrieveSuccess(resp.data)
                    } else {
                        // A non-success reply never reaches onDetailsRetrieveSuccess; the view
                        // only gets the message text.
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * position is never sent to the server. It is captured by the subscriber and handed back
     * unchanged on success, so removing at position 3 reports 3 to onProductRemoved.
     */
    fun removeProduct(
        linkId: String,
        part: Int,
        subId: String,
        componentId: String,
        position: Int
    ) {
        // This uses RxUtils.applySchedulers with the view instead of the explicit chain in
        // getComponentDetails. The data type is a wildcard because only isSuccess and msg are
        // read.
        mModel.removeProduct(CommonUtils.getUid(), linkId, part, subId, componentId)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<*>) {
                    if (resp.isSuccess) {
                        mRootView.onProductRemoved(position)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * requestBody is forwarded untouched. The success callback carries no data, so the view gets
     * nothing back beyond the signal itself.
     */
    fun orderProducts(linkId: String, part: Int, componentId: String, requestBody: RequestBody) {
        mModel.orderProducts(CommonUtils.getUid(), linkId, part, componentId, requestBody)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<*>) {
                    if (resp.isSuccess) {
                        mRootView.onProductsOrdered()
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }
}
