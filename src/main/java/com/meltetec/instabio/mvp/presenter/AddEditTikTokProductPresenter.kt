/*
 * Handles the requests behind adding and editing a TikTok product: creating a product, updating
 * its fields, loading its detail and fetching upload credentials. Each method makes one model call
 * and routes the result to its own view callback. All four compose the observable with
 * RxUtils.applySchedulers(mRootView) and subscribe through an ErrorHandleSubscriber, so thrown
 * errors reach mErrorHandler. A response whose isSuccess is false only shows its msg. The three
 * product calls read the uid first, while the credentials call sends only the request body.
 * Nothing here enforces an order between the calls; the view decides when to fetch credentials
 * relative to saving.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.AddEditTikTokProductContract
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ProductWrapper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import okhttp3.RequestBody

@ActivityScope
class AddEditTikTokProductPresenter @Inject constructor(model: AddEditTikTokProductContract.Model, rootView: AddEditTikTokProductContract.View) : BasePresenter<AddEditTikTokProductContract.Model, AddEditTikTokProductContract.View>(model, rootView) {

    /**
     * Field-injected after construction. Calling a request method before injection completes
     * throws UninitializedPropertyAccessException when the subscriber is created.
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
     * Sends the whole ProductWrapper as the caller built it. The success callback carries no data,
     * so this call gives the view no fields back from the server.
     */
    fun addProduct(productWrapper: ProductWrapper) {
        val uid = CommonUtils.getUid()
        mModel.addProduct(uid, productWrapper)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<*>) {
                        if (resp.isSuccess) {
                            mRootView.onProductAddedSuccessfully()
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                });
    }

    /**
     * Unlike addProduct, success delivers the stored product from resp.data.product to
     * onProductInfoUpdateSuccess.
     */
    fun updateProductInfo(productId: String, requestBody: RequestBody) {
        val uid = CommonUtils.getUid()
        mModel.updateProductInfo(uid, productId, requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<ProductWrapper>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<ProductWrapper>) {
                        if (resp.isSuccess) {
                            mRootView.onProductInfoUpdateSuccess(resp.data.product)
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                });
    }

    /**
     * A read-only fetch by productId. Its result reaches onProductDetailRetrieveSuccess in the
     * same product shape that updateProductInfo delivers.
     */
    fun getProductDetail(productId: String) {
        val uid = CommonUtils.getUid()
        mModel.getProductDetail(uid, productId)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ProductWrapper>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ProductWrapper>) {
                    if (resp.isSuccess) {
                        mRootView.onProductDetailRetrieveSuccess(resp.data.product)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * Temporary upload credentials for the picked image; the view uploads with them.
     */
    fun getAWSCredentials(requestBody: RequestBody) {
        // No uid is read here, so the request depends only on what the caller put in requestBody.
        // On success the whole AWSCredentials object goes to the view.
        mModel.getAWSCredentials(requestBody)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<AWSCredentials>) {
                    if (resp.isSuccess) {
                        mRootView.onCredentialsGetSuccess(resp.data)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

}
