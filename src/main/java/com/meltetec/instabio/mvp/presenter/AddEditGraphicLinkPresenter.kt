/*
 * Sends add/edit and delete requests for graphic link items through the injected model and reports
 * each outcome to the view. Both methods read the uid from CommonUtils at call time. Each composes
 * the model's observable with RxUtils.applySchedulers bound to the view and subscribes with an
 * ErrorHandleSubscriber, so stream errors go to mErrorHandler and never reach onNext. A response
 * that fails isSuccess only shows its msg, and the view's success callback is not called. No state
 * is kept between calls.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.AddEditGraphicLinkContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentModel
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AddEditGraphicLinkPresenter @Inject constructor(model: AddEditGraphicLinkContract.Model, rootView: AddEditGraphicLinkContract.View) :
    BasePresenter<AddEditGraphicLinkContract.Model, AddEditGraphicLinkContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    fun addEditGraphicLink(
        linkId: String,
        graphicLinkId: String?,
        componentId: String,
        link: String,
        title: String,
        image: String,
        order: Int
    ) {
        val uid = CommonUtils.getUid()
        mModel.addEditGraphicLink(uid, linkId, graphicLinkId, componentId, link, title, image, order)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ContentModel>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ContentModel>) {
                    if (resp.isSuccess()) {
                        // graphicLinkId is handed back exactly as passed in, so a null here
                        // reaches the view as null. It comes with the server's ContentModel and
                        // the link string sent in the request, not a value read from the response.
                        mRootView.onGraphicLinkAddEditSuccess(graphicLinkId, resp.data, link)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    fun deleteGraphicLinkItem(linkId: String, part: Int, graphicLinkId: String, cmptId: String) {
        val uid = CommonUtils.getUid()
        mModel.deleteGraphicLinkItem(uid, linkId, part, graphicLinkId, cmptId)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<*>) {
                    if (resp.isSuccess()) {
                        // Success reports only the graphicLinkId passed in. part and cmptId go to
                        // the model but are not echoed back to the view.
                        mRootView.onGraphicLinkItemDeleteSuccess(graphicLinkId)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }
}
