/*
 * Sends a gift-settings update for one component of a link on behalf of the current user and
 * reports the result to the view. The presenter reads the uid itself, so callers supply only the
 * link id, component id and settings JSON. The request stream goes through the shared scheduler
 * helper bound to the view. Stream errors go to the injected error handler, while a delivered but
 * unsuccessful response is shown to the user as a message.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.GiftSettingsContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class GiftSettingsPresenter @Inject constructor(model: GiftSettingsContract.Model, rootView: GiftSettingsContract.View) : BasePresenter<GiftSettingsContract.Model, GiftSettingsContract.View>(model, rootView) {
    /**
     * Field-injected after construction; being lateinit, reading it before injection throws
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
     * settingsJson is forwarded unchanged; nothing here parses or validates it.
     */
    fun updateGiftSettings(linkId: String, componentId: String, settingsJson: String) {
        val uid = CommonUtils.getUid()
        mModel.updateGiftSettings(uid, linkId, componentId, settingsJson)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ComponentWrapper>) {
                    // Only a response flagged successful reaches the success callback, which
                    // receives the cmpt of the wrapped data rather than the whole response.
                    if (resp.isSuccess) {
                        mRootView.onGiftSettingsUpdateSuccess(resp.data.cmpt)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }
}
