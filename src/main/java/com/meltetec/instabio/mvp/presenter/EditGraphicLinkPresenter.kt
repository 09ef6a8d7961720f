/*
 * Deletes one item from a graphic-link component, or saves a new order of its items, for the
 * current user, and reports each outcome to the view. Both calls take the same path: a model
 * request, scheduling through RxUtils.applySchedulers tied to the view, then an
 * ErrorHandleSubscriber that checks resp.isSuccess. The two requests run independently, and
 * nothing here orders them or tracks one in flight.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.EditGraphicLinkContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.RequestBody

@ActivityScope
class EditGraphicLinkPresenter @Inject constructor(
    model: EditGraphicLinkContract.Model,
    rootView: EditGraphicLinkContract.View
) : BasePresenter<EditGraphicLinkContract.Model, EditGraphicLinkContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * pos is not sent to the model. It stays in the closure and is handed to
     * onGraphicLinkItemDeleteSuccess only on success. On failure the view gets just the message.
     */
    fun deleteGraphicLinkItem(linkId: String, part: Int, graphicLinkId: String, cmptId: String, pos: Int) {
        mModel.deleteGraphicLinkItem(
                CommonUtils.getUid(),
                linkId, part, graphicLinkId, cmptId
        ).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {

                    override fun onNext(resp: BaseResponse<*>) {
                        if (resp.isSuccess) {
                            mRootView.onGraphicLinkItemDeleteSuccess(pos)
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }

    /**
     * requestBody is passed through untouched, so its content and encoding are set entirely by the
     * caller.
     */
    fun orderGraphicLinkItems(linkId: String, part: Int, cmptId: String, requestBody: RequestBody) {
        mModel.orderGraphicLinkItems(
                CommonUtils.getUid(),
                linkId, part, cmptId, requestBody
        ).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {

                    override fun onNext(resp: BaseResponse<*>) {
                        if (resp.isSuccess) {
                            mRootView.onGraphicLinkItemsOrderSuccess()
                        } else {
                            // On failure resp.msg is shown, and the view gets no call to restore
                            // any earlier order.
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }

}
