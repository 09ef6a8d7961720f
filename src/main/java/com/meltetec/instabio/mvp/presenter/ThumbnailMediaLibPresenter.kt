/*
 * Loads one page of the current user's media-library thumbnails for a fragment-scoped view.
 * getThumbnailList sets the schedulers itself rather than using RxUtils.applySchedulers: the model
 * call runs on the io scheduler and results arrive on the Android main thread.
 * RxLifecycleUtils.bindToLifecycle ties the subscription to the view's lifecycle.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.mvp.contract.ThumbnailMediaLibContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.MediaWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ThumbnailMediaLibPresenter @Inject constructor(model: ThumbnailMediaLibContract.Model, rootView: ThumbnailMediaLibContract.View) :
    BasePresenter<ThumbnailMediaLibContract.Model, ThumbnailMediaLibContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Get thumbnail list
     */
    fun getThumbnailList(page: Int) {
        // Only page comes from the caller; the uid is read again on each call.
        val uid = CommonUtils.getUid()
        mModel.getMediaLibThumbnailList(uid, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<MediaWrapper>>(mErrorHandler) {
                override fun onNext(response: BaseResponse<MediaWrapper>) {
                    if (response.isSuccess) {
                        mRootView.onThumbnailListGetSuccess(response.data.medias)
                    } else {
                        // A non-success response is reported only as the server msg through
                        // showMessage; no list callback fires.
                        mRootView.showMessage(response.msg)
                    }
                }
            })
    }
}
