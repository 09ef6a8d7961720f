/*
 * Fetches music data for a given source and saves button settings for the presave screen, each as
 * a one-shot model request whose response goes to the view. Both methods read the uid at call
 * time, subscribe with an ErrorHandleSubscriber built on mErrorHandler, and use resp.isSuccess to
 * choose a success or failure callback.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.PresaveSettingsContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.MusicWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class PresaveSettingsPresenter @Inject constructor(model: PresaveSettingsContract.Model, rootView: PresaveSettingsContract.View) : BasePresenter<PresaveSettingsContract.Model, PresaveSettingsContract.View>(model, rootView) {
    /**
     * This field is injected after construction and is lateinit, so it must be set before either
     * request method runs or access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler:RxErrorHandler

    @Inject
    lateinit var mApplication:Application

    @Inject
    lateinit var mImageLoader:ImageLoader

    @Inject
    lateinit var mAppManager:AppManager


    fun getSpotifyMusic(source: String) {
        val uid = CommonUtils.getUid()
        // The request runs on the io scheduler and results arrive on the main thread. The stream
        // is bound to the view's lifecycle, so a closed view stops getting callbacks.
        val observable = mModel.getSpotifyMusic(uid, source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle<BaseResponse<MusicWrapper>>(mRootView))

        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<MusicWrapper>>(mErrorHandler) {
            override fun onNext(resp: BaseResponse<MusicWrapper>) {
                // A response that arrives but is flagged unsuccessful passes its message on.
                // Thrown errors take the onError path below instead.
                if (resp.isSuccess){
                    mRootView.onFetchSuccess(resp.data)
                } else {
                    mRootView.onFetchFailed(resp.msg)
                }
            }

            override fun onError(t: Throwable) {
                // super runs first so the shared error handler still sees the throwable, and then
                // the view is told the fetch failed, with no message.
                super.onError(t)
                mRootView.onFetchFailed()
            }
        })
    }

    fun updateButtonSettings(linkId: String, buttonId: String, componentId: String, type: Int, subtype: Int, settingsJson: String, buttonState: Int) {
        val uid = CommonUtils.getUid()
        val observable = mModel.updateButtonSettings(uid, linkId, buttonId, componentId, type, subtype, settingsJson, buttonState)
                .compose(RxUtils.applySchedulers(mRootView))

        // onError is not overridden here, so a thrown error reaches only the error handler and the
        // view gets no callback.
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
            override fun onNext(resp: BaseResponse<ContentWrapper>) {
                if ( resp.isSuccess ){
                    mRootView.onSettingsUpdateSuccess( resp.data.link )
                } else {
                    mRootView.showMessage( resp.msg )
                }
            }
        })
    }
}
