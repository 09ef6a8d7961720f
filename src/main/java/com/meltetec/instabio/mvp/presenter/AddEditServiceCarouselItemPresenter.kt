/*
 * Presenter for adding or editing a service carousel item or a carousel button. Each method sends
 * one model request with the uid from CommonUtils prepended and routes the reply to the view. A
 * successful BaseResponse goes to onAddEditServiceCarouselItemSuccess or onCredentialsGetSuccess.
 * A failed one has its msg passed to showMessage. Thrown errors are handed to the injected
 * RxErrorHandler. getAWSCredentials chooses schedulers and shows a loader itself; the save methods
 * delegate both to RxUtils.applySchedulers.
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
import com.meltetec.instabio.mvp.contract.AddEditServiceCarouselItemContract
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AddEditServiceCarouselItemPresenter @Inject constructor(model: AddEditServiceCarouselItemContract.Model, rootView: AddEditServiceCarouselItemContract.View) : BasePresenter<AddEditServiceCarouselItemContract.Model, AddEditServiceCarouselItemContract.View>(model, rootView) {
    /**
     * Receives errors from all three subscriptions; being lateinit, reading it before injection
     * throws.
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
     * itemId is nullable and passed through as is; subtitle is the extra field compared with the
     * portfolio work request. link is both sent and echoed to the view.
     */
    fun addEditServiceCarouselItem(linkId: String, itemId: String?, componentId: String, link: String?, title: String?, subtitle: String?, buttonText: String?, image: String) {
        mModel.addEditServiceCarouselItem(CommonUtils.getUid(), linkId, itemId, componentId, link, title, subtitle, buttonText, image)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(object : ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
                        override fun onNext(resp: BaseResponse<ContentWrapper>) {
                            if (resp.isSuccess) {
                                // Hands the view resp.data.sub and the caller's own link; data is
                                // read without a null check.
                                mRootView.onAddEditServiceCarouselItemSuccess(resp.data.sub, link)
                            } else {
                                mRootView.showMessage(resp.msg)
                            }
                        }
                    })
    }

    fun getAWSCredentials() {
        mModel.getAWSCredentials()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(mErrorHandler) {
                override fun onNext(baseResponse: BaseResponse<AWSCredentials>) {
                    if (baseResponse.isSuccess) {
                        // The success branch leaves the loader shown; this method hides it only on
                        // errors or a failed response.
                        mRootView.onCredentialsGetSuccess(baseResponse.data)
                    } else {
                        // Needed because an unsuccessful response arrives through onNext, where
                        // doOnError never runs.
                        mRootView.hideLoading()
                        mRootView.showMessage(baseResponse.msg)
                    }
                }
            })
    }

    /**
     * Same request as the portfolio presenter's button save; link is not sent to the model, only
     * returned to the view. settingsJson may be null, subJson is required.
     */
    fun addEditCarouselButtonItem(linkId: String, buttonId: String, componentId: String, buttonType: Int, buttonSubtype: Int, settingsJson: String?, subJson: String, buttonState: Int, link: String?) {
        mModel.addEditCarouselButtonItem(CommonUtils.getUid(), linkId, buttonId, componentId, buttonType, buttonSubtype, settingsJson, subJson, buttonState)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<ContentWrapper>) {
                        if (resp.isSuccess) {
                            // Reports resp.data.link rather than data.sub, reusing the item
                            // success callback.
                            mRootView.onAddEditServiceCarouselItemSuccess(resp.data.link, link)
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }
}
