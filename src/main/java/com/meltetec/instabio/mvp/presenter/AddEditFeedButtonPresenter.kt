/*
 * Looks up YouTube channels from a URL and saves a feed button's settings on the server, both for
 * the current uid. Each method calls the model, composes RxUtils.applySchedulers with the view and
 * handles the response in an ErrorHandleSubscriber backed by mErrorHandler. A successful response
 * goes to its own view callback; a refused one shows its msg.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.AddEditFeedButtonContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.YoutubeChannel
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AddEditFeedButtonPresenter @Inject constructor(model: AddEditFeedButtonContract.Model, rootView: AddEditFeedButtonContract.View) :
    BasePresenter<AddEditFeedButtonContract.Model, AddEditFeedButtonContract.View>(model, rootView) {
    /**
     * Shared by both subscriptions; any error they receive is handed to it.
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
     * The raw url goes straight to the model with the uid; nothing checks it here.
     */
    fun searchYoutubeChannel(url: String) {
        val uid = CommonUtils.getUid()
        mModel.searchYoutubeChannel(uid, url)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Map<String, List<YoutubeChannel>>>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<Map<String, List<YoutubeChannel>>>) {
                    if (resp.isSuccess) {
                        // The map lookup returns null when the response has no "channels" key, and
                        // that null reaches the view as is.
                        mRootView.onSearchYoutubeChannelSuccess(resp.data["channels"])
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * type, subtype and buttonState pass through untouched; settingsJson is an already serialized
     * string and is non-null here.
     */
    fun updateButtonSettings(
        linkId: String,
        buttonId: String,
        componentId: String,
        type: Int,
        subtype: Int,
        settingsJson: String,
        buttonState: Int
    ) {
        val uid = CommonUtils.getUid()
        mModel.updateButtonSettings(uid, linkId, buttonId, componentId, type, subtype, settingsJson, buttonState)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
                override fun onNext(baseResponse: BaseResponse<ContentWrapper>) {
                    if (baseResponse.isSuccess) {
                        // Only the link part of the returned wrapper is handed to the view.
                        mRootView.onButtonSettingsUpdateSuccess(baseResponse.data.link)
                    } else {
                        mRootView.showMessage(baseResponse.msg)
                    }
                }
            })
    }

}
