/*
 * Fetches TikTok videos for a provider, starting from a cursor, and reports the outcome to the
 * view tagged with the caller's loadType. On success the view gets the response data. Server
 * failures and transport errors both end in onGetTikTokVideosFailed, with either a message or
 * null.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.mvp.contract.SelectTikTokVideosContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.TikTokVideosResp

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SelectTikTokVideosPresenter @Inject constructor(model: SelectTikTokVideosContract.Model, rootView: SelectTikTokVideosContract.View)
    : BasePresenter<SelectTikTokVideosContract.Model, SelectTikTokVideosContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * loadType is never sent to the server; it is only echoed back in every callback. A call with
     * loadType 1 therefore has its success or failure reported with 1.
     */
    fun getTikTokVideos(providerId: String, cursor: Long, loadType: Int) {
        mModel.getTikTokVideos(CommonUtils.getUid(), providerId, cursor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<TikTokVideosResp>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<TikTokVideosResp>) {
                    if (resp.isSuccess) {
                        mRootView.onGetTikTokVideosSuccess(resp.data, loadType)
                    } else if (resp.code == 211) {
                        mRootView.onGetTikTokVideosFailed(mApplication.getString(R.string.duplicate_tiktok_authorization), loadType)
                    } else {
                        mRootView.onGetTikTokVideosFailed(resp.msg, loadType)
                    }
                }

                override fun onError(t: Throwable) {
                    // super passes the error to the RxErrorHandler first. The view is then
                    // notified with a null message, so onGetTikTokVideosFailed must accept null.
                    super.onError(t)
                    mRootView.onGetTikTokVideosFailed(null, loadType)
                }
            })
    }
}
