/*
 * Adds or edits items of a carousel component on the server for the current uid and reports the
 * result to the view. There are two paths, one for video items and one for button items. Each
 * fetches the uid, calls the matching model method, composes RxUtils.applySchedulers with the view
 * and handles the single response in an ErrorHandleSubscriber. On success both paths call
 * onAddEditVideoCarouselItemSuccess; on a refused response both show the server's msg.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.AddEditCarouselVideoContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AddEditCarouselVideoPresenter @Inject constructor(
    model: AddEditCarouselVideoContract.Model,
    rootView: AddEditCarouselVideoContract.View
) :
    BasePresenter<AddEditCarouselVideoContract.Model, AddEditCarouselVideoContract.View>(model, rootView) {
    /**
     * Receives errors from both requests and must be injected before either method runs.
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
     * itemId and title are nullable and go to the model unchanged; link is both sent in the
     * request and echoed back to the view.
     */
    fun addEditVideoCarouselItem(
        linkId: String,
        itemId: String?,
        componentId: String,
        link: String,
        title: String?,
        platform: String
    ) {
        val uid = CommonUtils.getUid()
        mModel.addEditVideoCarouselItem(uid, linkId, itemId, componentId, link, title, platform)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ContentWrapper>) {
                    if (resp.isSuccess) {
                        // The video path reports resp.data.sub, while the button path reports
                        // resp.data.link.
                        mRootView.onAddEditVideoCarouselItemSuccess(resp.data.sub, link)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * link is not part of the model request; it is only handed to the view on success.
     * settingsJson may be null, subJson may not.
     */
    fun addEditCarouselButtonItem(
        linkId: String,
        buttonId: String,
        componentId: String,
        buttonType: Int,
        buttonSubtype: Int,
        settingsJson: String?,
        subJson: String,
        buttonState: Int,
        link: String
    ) {
        val uid = CommonUtils.getUid()
        mModel.addEditCarouselButtonItem(
            uid,
            linkId,
            buttonId,
            componentId,
            buttonType,
            buttonSubtype,
            settingsJson,
            subJson,
            buttonState
        )
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ContentWrapper>) {
                    if (resp.isSuccess) {
                        // Reuses the video callback, so the view receives the button's content
                        // from resp.data.link together with the caller's link.
                        mRootView.onAddEditVideoCarouselItemSuccess(resp.data.link, link)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }
}
