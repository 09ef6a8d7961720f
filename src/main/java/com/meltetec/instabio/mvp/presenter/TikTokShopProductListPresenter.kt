/*
 * Drives the product list for a TikTok Shop provider: it pages through the shop's products, loads
 * one product's detail, and imports a chosen set of products. Every call passes the uid from
 * CommonUtils.getUid() to the model. The two reads are scheduled on io, observed on the main
 * thread and bound to the view's lifecycle, while the import is composed with
 * RxUtils.applySchedulers and the view. Failed requests reach the injected RxErrorHandler through
 * ErrorHandleSubscriber, and a response whose isSuccess is false only shows its msg. The presenter
 * keeps no state of its own.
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
import com.meltetec.instabio.mvp.contract.TikTokShopProductListContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ProductWrapper
import com.meltetec.instabio.mvp.model.entity.TikTokShopProductsResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import okhttp3.RequestBody

@ActivityScope
class TikTokShopProductListPresenter @Inject constructor(
    model: TikTokShopProductListContract.Model,
    rootView: TikTokShopProductListContract.View
) : BasePresenter<TikTokShopProductListContract.Model, TikTokShopProductListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * pageToken is forwarded unchanged, null included. The whole TikTokShopProductsResponse is
     * handed to the view, so any paging state lives outside this class.
     */
    fun getProducts(providerId: String, pageToken: String?) {
        mModel.getProducts(CommonUtils.getUid(), providerId, pageToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<TikTokShopProductsResponse>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<TikTokShopProductsResponse>) {
                    if (resp.isSuccess) {
                        mRootView.onProductsGetSuccess(resp.data)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * Unwraps the ProductWrapper and passes only its product to the view. A successful response is
     * expected to carry data, because resp.data is dereferenced without a null check.
     */
    fun getProductDetail(providerId: String, productId: String) {
        mModel.getProductDetail(CommonUtils.getUid(), providerId, productId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ProductWrapper>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ProductWrapper>) {
                    if (resp.isSuccess) {
                        mRootView.onProductDetailGetSuccess(resp.data.product)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * The request body listing the products to import is built by the caller and sent as is.
     * Success only signals completion and carries no payload.
     */
    fun importTikTokShopProducts(requestBody: RequestBody) {
        mModel.importTikTokShopProducts(CommonUtils.getUid(), requestBody)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<*>) {
                    if (resp.isSuccess) {
                        mRootView.onTikTokShopProductsImportSuccess()
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

}
