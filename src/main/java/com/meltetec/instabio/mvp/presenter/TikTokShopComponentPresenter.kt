/*
 * Reads and edits one TikTok Shop component on a link: it fetches the component's detail, deletes
 * one item from it, and saves a new item order. Every call starts with the uid from
 * CommonUtils.getUid() and identifies its target by linkId and the component id. The write calls
 * narrow the target further with part and, for deletion, itemId. Network errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber. A response whose isSuccess is false only shows its
 * msg, so only the success branch tells the view to change its state.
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
import com.meltetec.instabio.mvp.contract.TikTokShopComponentContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.TikTokShopDetail

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import okhttp3.RequestBody

@ActivityScope
class TikTokShopComponentPresenter @Inject constructor(
    model: TikTokShopComponentContract.Model,
    rootView: TikTokShopComponentContract.View
) : BasePresenter<TikTokShopComponentContract.Model, TikTokShopComponentContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The detail is fetched on the io scheduler and observed on the main thread. The subscription
     * is bound to the view's lifecycle, so the result is dropped once the view is gone.
     */
    fun getTikTokShopDetail(linkId: String, componentId: String) {
        mModel.getTikTokShopDetail(CommonUtils.getUid(), linkId, componentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<TikTokShopDetail>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<TikTokShopDetail>) {
                    if (resp.isSuccess) {
                        mRootView.onGetTikTokShopDetailSuccess(resp.data)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * pos is never sent to the model. It is echoed back through onItemDeleteSuccess only after the
     * server confirms the deletion, so the view knows which row to remove.
     */
    fun deleteItem(linkId: String, part: Int, itemId: String, componentId: String, pos: Int) {
        mModel.deleteItem(CommonUtils.getUid(), linkId, part, itemId, componentId)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<*>) {
                    if (resp.isSuccess) {
                        mRootView.onItemDeleteSuccess(pos)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * requestBody carries the new order exactly as the caller built it, and this method never
     * inspects it. A successful reply carries no data and only triggers onItemsOrderSuccess.
     */
    fun orderItems(linkId: String, part: Int, cmptId: String, requestBody: RequestBody) {
        mModel.orderItems(CommonUtils.getUid(), linkId, part, cmptId, requestBody)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<*>) {
                    if (resp.isSuccess) {
                        mRootView.onItemsOrderSuccess()
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

}
