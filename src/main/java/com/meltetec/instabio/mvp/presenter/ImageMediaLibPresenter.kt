/*
 * Fetches one page of the current user's image media library, optionally filtered by ratio, and
 * hands the media list to the view. Threading is set inline rather than through the shared helper.
 * The model call runs on the IO scheduler, results are observed on the Android main thread, and
 * the subscription is tied to the view's lifecycle. Stream errors go to the injected error
 * handler, and unsuccessful responses become a message on the view.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.mvp.contract.ImageMediaLibContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.MediaWrapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class ImageMediaLibPresenter @Inject constructor(model: ImageMediaLibContract.Model, rootView: ImageMediaLibContract.View) : BasePresenter<ImageMediaLibContract.Model, ImageMediaLibContract.View>(model, rootView) {

    /**
     * Field-injected after construction; as lateinit, any read before injection throws.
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
     * ratio may be null and is passed on as null; page is forwarded without bounds checks, so
     * which page comes next is up to the caller.
     */
    fun getImageList(ratio: String?, page: Int) {
        val uid = CommonUtils.getUid()
        mModel.getMediaLibImageList(uid, ratio, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<MediaWrapper>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<MediaWrapper>) {
                    if (resp.isSuccess) {
                        // Only the medias list of the wrapped data reaches the view, passed
                        // exactly as received.
                        mRootView.onImageListGetSuccess(resp.data.medias)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }
}
