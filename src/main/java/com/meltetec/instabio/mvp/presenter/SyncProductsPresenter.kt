/*
 * Fetches one page of the current user's links and reports the result to the sync-products view.
 * getLinks reads the uid from CommonUtils, asks the model for that page, and runs the stream
 * through RxUtils.applySchedulers with the view. It then turns the single response into either a
 * success callback carrying the link list or a failure callback, and both echo the caller's
 * loadType.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.SyncProductsContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.LinksWrapper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SyncProductsPresenter @Inject constructor(model: SyncProductsContract.Model, rootView: SyncProductsContract.View) :
    BasePresenter<SyncProductsContract.Model, SyncProductsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * loadType is never read here; it goes back unchanged on every path so the view can match the
     * result to the request that produced it.
     */
    fun getLinks(page: Int, loadType: Int) {
        val uid = CommonUtils.getUid()
        mModel.getLinks(uid, page)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<LinksWrapper>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<LinksWrapper>) {
                    if (resp.isSuccess) {
                        mRootView.onLinksFetchSuccess(resp.data.links, loadType)
                    } else {
                        mRootView.onLinksFetchFailed(resp.msg, loadType)
                    }
                }

                // Calling super first lets mErrorHandler handle the throwable; the view then gets
                // a null message, unlike the server-reported msg used for a non-success response.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.onLinksFetchFailed(null, loadType)
                }
            })
    }
}
