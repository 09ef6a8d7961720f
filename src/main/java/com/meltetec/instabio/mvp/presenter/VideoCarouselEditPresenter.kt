/*
 * Sends carousel-video edits for one link to the model and reports each outcome to the view. Every
 * method builds a model call with the user id read from CommonUtils.getUid() at call time,
 * composes it with RxUtils.applySchedulers bound to the view, and subscribes with an
 * ErrorHandleSubscriber that hands stream errors to the injected RxErrorHandler. A successful
 * response triggers a view callback, and a failed one shows the server's message.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.VideoCarouselEditContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import okhttp3.RequestBody

@ActivityScope
class VideoCarouselEditPresenter @Inject constructor(model: VideoCarouselEditContract.Model, rootView: VideoCarouselEditContract.View) : BasePresenter<VideoCarouselEditContract.Model, VideoCarouselEditContract.View>(model, rootView) {
    /**
     * Each subscriber is built with this handler, so it must be injected before any method runs;
     * reading it earlier throws UninitializedPropertyAccessException.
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
     * pos is never sent to the model; it is only passed back to onVideoDeleteSuccess after a
     * successful response, so a failed delete gives the view no position.
     */
    fun deleteCarouselVideo(linkId: String, part: Int, itemId: String, cmptId: String, pos: Int) {
        mModel.deleteCarouselVideo(CommonUtils.getUid(), linkId, part, itemId, cmptId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<*>) {
                        // A response that arrives but is not successful is not a stream error: it
                        // shows resp.msg. Network or parsing errors go to mErrorHandler instead,
                        // and neither branch runs.
                        if (resp.isSuccess) {
                            mRootView.onVideoDeleteSuccess(pos)
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }

    fun orderCarouselVideos(linkId: String, part: Int, cmptId: String, requestBody: RequestBody) {
        mModel.orderCarouselVideos(CommonUtils.getUid(), linkId, part, cmptId, requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<*>) {
                        if (resp.isSuccess) {
                            mRootView.onVideosOrderSuccess()
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }

    /**
     * pos defaults to -1 when the caller omits it, and that -1 is handed unchanged to the view.
     * settingsJson is forwarded as a string without being parsed here.
     */
    fun updateButtonSettings(linkId: String, buttonId: String, componentId: String, type: Int, subtype: Int, settingsJson: String, buttonState: Int, pos: Int = -1) {
        mModel.updateButtonSettings(
            CommonUtils.getUid(), linkId, buttonId, componentId, type, subtype, settingsJson, buttonState
        ).compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ContentWrapper>) {
                    if (resp.isSuccess) {
                        // The view gets the link from the response's ContentWrapper rather than
                        // the values that were sent.
                        mRootView.onButtonSettingsUpdateSuccess(resp.data.link, pos)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

}
