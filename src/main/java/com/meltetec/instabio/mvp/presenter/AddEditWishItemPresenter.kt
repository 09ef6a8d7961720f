/*
 * Sends a wishlist item add-or-edit request for the current user through the model and reports the
 * result to the view. The request is prefixed with CommonUtils.getUid(), passed through
 * RxUtils.applySchedulers with the view, and subscribed with an ErrorHandleSubscriber, so stream
 * errors go to the injected RxErrorHandler and onNext only sees server responses.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.AddEditWishItemContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AddEditWishItemPresenter @Inject constructor(model: AddEditWishItemContract.Model, rootView: AddEditWishItemContract.View) :
    BasePresenter<AddEditWishItemContract.Model, AddEditWishItemContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * subId and link are nullable and forwarded unchanged. A successful response hands the view
     * only the sub field of the returned ContentWrapper. Any other response shows the server's msg
     * text.
     */
    fun addEditWishlistItem(
        linkId: String,
        subId: String?,
        cmptId: String,
        link: String?,
        title: String,
        price: String,
        image: String
    ) {
        mModel.addEditWishlistItem(CommonUtils.getUid(), linkId, subId, cmptId, link, title, price, image)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
                override fun onNext(respData: BaseResponse<ContentWrapper>) {
                    if (respData.isSuccess) {
                        mRootView.onAddEditWishlistItemSuccess(respData.data.sub)
                    } else {
                        mRootView.showMessage(respData.msg)
                    }
                }
            })
    }
}
