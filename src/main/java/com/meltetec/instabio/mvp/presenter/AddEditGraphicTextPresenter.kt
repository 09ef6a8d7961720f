/*
 * Submits an edit of a graphic-text component through the injected model and hands the updated
 * component back to the view. The uid is read at call time. The model's observable is composed
 * with RxUtils.applySchedulers bound to the view and subscribed with an ErrorHandleSubscriber, so
 * stream errors go to mErrorHandler. Only responses passing isSuccess reach onGraphextEditSuccess;
 * any other response just shows its msg.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.AddEditGraphicTextContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AddEditGraphicTextPresenter @Inject constructor(model: AddEditGraphicTextContract.Model, rootView: AddEditGraphicTextContract.View) :
    BasePresenter<AddEditGraphicTextContract.Model, AddEditGraphicTextContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    fun editGraphextComponent(
        linkId: String,
        componentId: String,
        link: String?,
        title: String,
        desc: String?,
        image: String,
        cropRatio: String,
        subtitle: String?
    ) {
        val uid = CommonUtils.getUid()
        // link, desc and subtitle may be null and are forwarded unchanged, while cropRatio is
        // passed through as a string.
        mModel.editGraphextComponent(uid, linkId, componentId, link, title, desc, image, cropRatio, subtitle)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ComponentWrapper>) {
                    if (resp.isSuccess()) {
                        // Only the cmpt field of the returned wrapper reaches the view; the rest
                        // of the wrapper is dropped.
                        mRootView.onGraphextEditSuccess(resp.data.cmpt)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }
}
