/*
 * Fetches AWS credentials and registers links in the media library for the current user, reporting
 * to a CommonContract view. getAWSCredentials runs the request on the io scheduler, delivers
 * results on the main thread, drives the loading indicator and stops when the view is destroyed.
 * addLink2MediaLib has no loading indicator and no lifecycle binding. Both methods route thrown
 * errors to mErrorHandler through ErrorHandleSubscriber and split responses on isSuccess.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.lifecycle.Lifecycleable
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.mvp.contract.CommonContract
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import timber.log.Timber
import javax.inject.Inject

class CommonPresenter @Inject constructor(model: CommonContract.Model, rootView: CommonContract.View) : BasePresenter<CommonContract.Model, CommonContract.View>(model, rootView) {

    /**
     * Field-injected after construction and used by both subscribers below.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    fun getAWSCredentials() {
        mModel.getAWSCredentials()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() } //显示进度条
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { mRootView.hideLoading() }
                .takeUntil((mRootView as Lifecycleable<*>).provideLifecycleSubject().filter { it == ActivityEvent.DESTROY || it == FragmentEvent.DESTROY })
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(mErrorHandler) {
                    override fun onNext(baseResponse: BaseResponse<AWSCredentials>) {
                        if (baseResponse.isSuccess) {
                            mRootView.onCredentialsGetSuccess(baseResponse.data)
                        } else {
                            mRootView.hideLoading()
                            mRootView.showMessage(baseResponse.msg)
                        }
                    }
                })
    }

    // 链接同步到 media library
    fun addLink2MediaLib(link: String) {
        val uid = CommonUtils.getUid()
        mModel.addLink2MediaLib(uid, link)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<*>) {
                        if (resp.isSuccess) {
                            // A successful sync is only logged, and the view is told nothing.
                            Timber.d("链接添加成功")
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }
}
