/*
 * Sends three edits of a portfolio carousel for the current user: deleting a work, reordering the
 * works and updating a button's settings. Each request goes through RxUtils.applySchedulers with
 * the view, and on success it calls a matching view callback. On failure each shows the server's
 * msg, and stream errors go to the injected RxErrorHandler. The position arguments are never sent
 * to the server; they are only handed back to the view.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.PortfolioCarouselEditContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.RequestBody

@ActivityScope
class PortfolioCarouselEditPresenter @Inject constructor(model: PortfolioCarouselEditContract.Model, rootView: PortfolioCarouselEditContract.View) : BasePresenter<PortfolioCarouselEditContract.Model, PortfolioCarouselEditContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * itemId and cmptId identify the work on the server. pos is kept only to tell the view which
     * entry was removed.
     */
    fun deletePortfolioWork(linkId: String, part: Int, itemId: String, cmptId: String, pos: Int) {
        mModel.deletePortfolioWork(CommonUtils.getUid(), linkId, part, itemId, cmptId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<*>) {
                        if (resp.isSuccess) {
                            mRootView.onWorkDeleteSuccess(pos)
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }

    /**
     * requestBody carries the new order built by the caller and is forwarded without changes.
     */
    fun orderPortfolioWorks(linkId: String, part: Int, cmptId: String, requestBody: RequestBody) {
        mModel.orderPortfolioWorks(CommonUtils.getUid(), linkId, part, cmptId, requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<*>) {
                        if (resp.isSuccess) {
                            // The reply has no data for the view, so the callback takes no
                            // arguments.
                            mRootView.onWorksOrderSuccess()
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }

    /**
     * settingsJson is passed as an already serialized string. If the caller gives no position, pos
     * stays -1 and that value still reaches onButtonSettingsUpdateSuccess.
     */
    fun updateButtonSettings(linkId: String, buttonId: String, componentId: String, type: Int, subtype: Int, settingsJson: String, buttonState: Int, pos: Int = -1) {
        mModel.updateButtonSettings(CommonUtils.getUid(), linkId, buttonId, componentId, type,
                subtype, settingsJson, buttonState)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<ContentWrapper>) {
                        if (resp.isSuccess) {
                            // The link inside the returned ContentWrapper reaches the view
                            // together with the caller's pos.
                            mRootView.onButtonSettingsUpdateSuccess(resp.data.link, pos)
                        }else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }
}
