/*
 * Asks the model to change the layout subtype of a graphic-link component for the current user,
 * then tells the view whether it worked. The response arrives as a typed BaseResponse, so there is
 * no manual JSON parsing, and success is read from resp.isSuccess.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.EditGraphicLinkLayoutContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class EditGraphicLinkLayoutPresenter @Inject constructor(
    model: EditGraphicLinkLayoutContract.Model,
    rootView: EditGraphicLinkLayoutContract.View
) : BasePresenter<EditGraphicLinkLayoutContract.Model, EditGraphicLinkLayoutContract.View>(model, rootView) {

    /**
     * The ErrorHandleSubscriber gets this handler, so stream errors go to it rather than to
     * onNext.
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
     * The uid from CommonUtils.getUid() is passed ahead of the given ids. The success callback
     * carries no arguments.
     */
    fun editGraphicLinkLayout(linkId: String, componentId: String, subtype: String) {
        mModel.editGraphicLinkLayout(
                CommonUtils.getUid(),
                linkId, componentId, subtype
        ).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {

                    override fun onNext(resp: BaseResponse<*>) {
                        if (resp.isSuccess) {
                            mRootView.onEditGraphicLinkLayoutSuccess()
                        } else {
                            // Any unsuccessful response shows resp.msg as it is.
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }

}
