/*
 * Drives a wishlist settings screen: deleting a wish, reordering wishes and saving the list's
 * title, description and text, each through the model with the current user id. Every call is
 * composed with RxUtils.applySchedulers tied to the view and subscribed with an
 * ErrorHandleSubscriber using the injected RxErrorHandler, so stream errors never reach the view
 * callbacks. Responses marked unsuccessful show their msg instead.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.WishlistSettingsContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import okhttp3.RequestBody

@ActivityScope
class WishlistSettingsPresenter @Inject constructor(
    model: WishlistSettingsContract.Model, rootView: WishlistSettingsContract.View
) : BasePresenter<WishlistSettingsContract.Model, WishlistSettingsContract.View>(model, rootView) {
    /**
     * Used by every subscriber below; calling a method before injection throws
     * UninitializedPropertyAccessException.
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
     * index is not sent to the model; it reaches onWishDeleteSuccess only after a successful
     * response, so on failure the view gets no index.
     */
    fun deleteWish(linkId: String, part: Int, subId: String, contentId: String, index: Int) {
        mModel.deleteWish(CommonUtils.getUid(), linkId, part, subId, contentId)
            .compose(RxUtils.applySchedulers(mRootView)).subscribe(object :
                ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<*>) {
                    if (resp.isSuccess) {
                        mRootView.onWishDeleteSuccess(index)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * title and desc may be null and are passed on as they are. isSync is never sent to the model
     * and is only forwarded with the result to onEditWishlistSettingsSuccess.
     */
    fun editWishlistSettings(
        linkId: String, cmptId: String, title: String?, desc: String?, text: String, isSync: Boolean
    ) {
        mModel.editWishlistSettings(CommonUtils.getUid(), linkId, cmptId, title, desc, text)
            .compose(RxUtils.applySchedulers(mRootView)).subscribe(object :
                ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ComponentWrapper>) {
                    if (resp.isSuccess) {
                        // The view receives the component from the response's ComponentWrapper
                        // rather than the submitted fields.
                        mRootView.onEditWishlistSettingsSuccess(resp.data.cmpt, isSync)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * The new order is carried only in requestBody, which the caller builds, and success brings no
     * data back to the view.
     */
    fun orderWishes(linkId: String, part: Int, contentId: String, requestBody: RequestBody) {
        mModel.orderWishes(CommonUtils.getUid(), linkId, part, contentId, requestBody)
            .compose(RxUtils.applySchedulers(mRootView)).subscribe(object :
                ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<*>) {
                    if (resp.isSuccess) {
                        mRootView.onWishesOrderSuccess()
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

}
