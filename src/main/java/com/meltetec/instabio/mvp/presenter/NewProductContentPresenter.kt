/*
 * Presenter for a product-content fragment that sends three requests through the model and reports
 * each outcome to the view. Every request starts from the uid returned by CommonUtils.getUid(),
 * followed by the link, part and component identifiers the caller passes in. Stream errors go to
 * the injected RxErrorHandler through ErrorHandleSubscriber. A response whose isSuccess is false
 * only shows its message on the view.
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
import com.meltetec.instabio.mvp.contract.NewProductContentContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.RequestBody

/**
 * Fragment-scoped. Dagger builds it with the contract's model and view, then fills the lateinit
 * fields below by member injection, so they must not be read inside the constructor.
 */
@FragmentScope
class NewProductContentPresenter @Inject constructor(model: NewProductContentContract.Model, rootView: NewProductContentContract.View) :
    BasePresenter<NewProductContentContract.Model, NewProductContentContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Fetches one component and hands its data to the view. shouldSyncData is not part of the
     * request; it travels unchanged to onDetailsRetrieveSuccess and defaults to false.
     */
    fun getComponentDetails(linkId: String, part: Int, componentId: String, shouldSyncData: Boolean = false) {
        // Work runs on the io scheduler, results arrive on the main thread, and the lifecycle
        // binding ends the subscription along with the view.
        mModel.getComponentDetails(CommonUtils.getUid(), linkId, part, componentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ComponentWrapper>) {
                    // A successful response passes getData() on as is. Any other response shows
                    // getMsg(), and the success callback is not called.
                    if (resp.isSuccess) {
                        mRootView.onDetailsRetrieveSuccess(resp.getData(), shouldSyncData)
                    } else {
                        mRootView.showMessage(resp.getMsg())
                    }
                }
            })
    }

    /**
     * position is never sent to the server. It is handed back to onProductRemoved on success so
     * the view knows which entry was removed.
     */
    fun removeProduct(linkId: String, part: Int, subId: String, componentId: String, position: Int) {
        // Threading comes from RxUtils.applySchedulers with the view rather than the explicit
        // scheduler and lifecycle chain used in getComponentDetails.
        mModel.removeProduct(CommonUtils.getUid(), linkId, part, subId, componentId)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<*>) {
                    if (resp.isSuccess) {
                        mRootView.onProductRemoved(position)
                    } else {
                        mRootView.showMessage(resp.getMsg())
                    }
                }
            })
    }

    /**
     * Sends the new product order as a RequestBody that the caller has already built. Success is
     * reported to the view with no data.
     */
    fun orderProducts(linkId: String, part: Int, componentId: String, requestBody: RequestBody) {
        mModel.orderProducts(CommonUtils.getUid(), linkId, part, componentId, requestBody)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<*>) {
                    if (resp.isSuccess) {
                        mRootView.onProductsOrdered()
                    } else {
                        mRootView.showMessage(resp.getMsg())
                    }
                }
            })
    }

}
