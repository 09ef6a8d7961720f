/*
 * Sends delete, reorder and button-settings requests for carousel service items to the model and
 * reports each outcome back to the view. Every method follows the same path: it reads the current
 * uid, passes it with the caller's ids to a model call, applies
 * RxUtils.applySchedulers(mRootView), and subscribes with an ErrorHandleSubscriber so that thrown
 * errors go to mErrorHandler. When a response's isSuccess is false, the method shows its msg and
 * runs no success callback.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.AddEditServiceCarouselContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import okhttp3.RequestBody

@ActivityScope
class AddEditServiceCarouselPresenter @Inject constructor(model: AddEditServiceCarouselContract.Model, rootView: AddEditServiceCarouselContract.View) : BasePresenter<AddEditServiceCarouselContract.Model, AddEditServiceCarouselContract.View>(model, rootView) {

    /**
     * Field-injected after construction. Any request method called before injection finishes
     * throws UninitializedPropertyAccessException when it builds its subscriber.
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
     * pos is not sent to the model. It is handed back unchanged to onItemDeleteSuccess once the
     * server reports success.
     */
    fun deleteServiceItem(linkId: String, part: Int, itemId: String, cmptId: String, pos: Int) {
        val uid = CommonUtils.getUid()
        mModel.deleteServiceItem(uid, linkId, part, itemId, cmptId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<*>) {
                        if (resp.isSuccess) {
                            mRootView.onItemDeleteSuccess(pos)
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                });
    }

    /**
     * The new order travels only in requestBody, which the caller builds. On success the view gets
     * no data, only the onItemsOrderSuccess call.
     */
    fun orderServiceItems(linkId: String, part: Int, cmptId: String, requestBody: RequestBody) {
        val uid = CommonUtils.getUid()
        mModel.orderServiceItems(uid, linkId, part, cmptId, requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<*>) {
                        if (resp.isSuccess) {
                            mRootView.onItemsOrderSuccess()
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                });
    }

    /**
     * pos defaults to -1 when the caller omits it. As in deleteServiceItem, it is returned to the
     * view untouched rather than sent, while settingsJson and buttonState go to the model as
     * given.
     */
    fun updateButtonSettings(linkId: String, buttonId: String, componentId: String, type: Int, subtype: Int,
                             settingsJson: String, buttonState: Int, pos: Int = -1) {
        val uid = CommonUtils.getUid()
        mModel.updateButtonSettings(uid, linkId, buttonId, componentId, type, subtype, settingsJson, buttonState)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ContentWrapper>) {
                    if (resp.isSuccess) {
                        // On success the view receives resp.data.link, the link as returned by the
                        // server, together with the caller's pos.
                        mRootView.onButtonSettingsUpdateSuccess(resp.data.link, pos)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

}
