/*
 * Loads statistics for one graphic link for the current user and passes them to the view. Callers
 * give the link id, a days value as a string and an integer part, and the uid is read here. The
 * request uses the shared scheduler helper tied to the view, with stream errors routed to the
 * injected error handler. Success and server-side failure each have their own view callback.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.GraphicLinkStatsContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.StatsResp

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class GraphicLinkStatsPresenter @Inject constructor(model: GraphicLinkStatsContract.Model, rootView: GraphicLinkStatsContract.View) : BasePresenter<GraphicLinkStatsContract.Model, GraphicLinkStatsContract.View>(model, rootView) {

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
     * days and part are forwarded unchanged to the model, with no range checks here.
     */
    fun getGraphicLinkStats(linkId: String, days: String, part: Int) {
        val uid = CommonUtils.getUid()
        mModel.getGraphicLinkStats(uid, linkId, days, part)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<StatsResp>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<StatsResp>) {
                    // The whole StatsResp goes to the success callback. Unlike the gift presenter,
                    // a failure is handed to a dedicated view callback with its message, so the
                    // view decides how to show it.
                    if (resp.isSuccess) {
                        mRootView.onGetGraphicLinkStatsSuccess(resp.data)
                    } else {
                        mRootView.onGetGraphicLinkStatsFail(resp.msg)
                    }
                }
            })
    }
}
