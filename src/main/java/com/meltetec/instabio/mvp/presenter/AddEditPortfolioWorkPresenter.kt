/*
 * Presenter for a screen that adds or edits a service carousel entry. Each public method issues
 * one model request, passing the uid from CommonUtils as the first argument, and forwards the
 * outcome to the view. A BaseResponse whose isSuccess is true goes to a view success callback. A
 * false one has its msg shown through showMessage. Stream errors reach the injected RxErrorHandler
 * through ErrorHandleSubscriber. getAWSCredentials sets its own schedulers and loading indicator,
 * while the two save methods leave threading to RxUtils.applySchedulers.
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
import com.meltetec.instabio.mvp.contract.AddEditPortfolioWorkContract
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AddEditPortfolioWorkPresenter @Inject constructor(model: AddEditPortfolioWorkContract.Model, rootView: AddEditPortfolioWorkContract.View) : BasePresenter<AddEditPortfolioWorkContract.Model, AddEditPortfolioWorkContract.View>(model, rootView) {
    /**
     * Shared by every subscription below as the sink for stream errors; lateinit, so it must be
     * injected before any request method is called.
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
     * workId is nullable and passed to the model unchanged. link goes both to the model and back
     * to the view on success.
     */
    fun addEditPortfolioCarouselWork(linkId: String, workId: String?, componentId: String, link: String?, title: String?, buttonText: String?, image: String) {
        mModel.addEditPortfolioCarouselWork(CommonUtils.getUid(), linkId, workId, componentId, link, title, buttonText, image)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<ContentWrapper>) {
                        if (resp.isSuccess) {
                            // resp.data is dereferenced without a null check, so a successful
                            // response must carry data; the view gets its sub together with the
                            // caller's link.
                            mRootView.onAddEditPortfolioCarouselWorkSuccess(resp.data.sub, link)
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
                        mRootView.onCredentialsGetSuccess(baseResponse.data)
                    } else {
                        // A response with isSuccess false is not a stream error, so doOnError does
                        // not fire and the loader must be hidden here.
                        mRootView.hideLoading()
                        mRootView.showMessage(baseResponse.msg)
                    }
                }
            })
    }

    /**
     * Unlike the work save above, link is not sent to the model; it is only echoed back to the
     * view. settingsJson may be null, subJson may not.
     */
    fun addEditCarouselButtonItem(linkId: String, buttonId: String, componentId: String, buttonType: Int, buttonSubtype: Int, settingsJson: String?, subJson: String, buttonState: Int, link: String?) {
        mModel.addEditCarouselButtonItem(CommonUtils.getUid(), linkId, buttonId, componentId, buttonType, buttonSubtype, settingsJson, subJson, buttonState)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<ContentWrapper>) {
                        if (resp.isSuccess) {
                            // Passes resp.data.link, not data.sub, through the same success
                            // callback used by the work save.
                            mRootView.onAddEditPortfolioCarouselWorkSuccess(resp.data.link, link)
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }
}
