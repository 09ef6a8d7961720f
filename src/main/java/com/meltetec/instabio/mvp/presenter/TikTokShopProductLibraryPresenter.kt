/*
 * Runs the shop authorization and auth-info requests for the current user through the model and
 * passes each reply to the view. Both calls use an error-handling subscriber, so stream errors go
 * to the injected handler. A response whose success flag is false shows its message instead. The
 * authorization call uses a shared scheduler helper, while the info call sets the io and main
 * threads itself and ties the stream to the view's lifecycle.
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
import com.meltetec.instabio.mvp.contract.TikTokShopProductLibraryContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.TikTokAuthInfo
import com.meltetec.instabio.mvp.model.entity.TikTokShopAuthResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class TikTokShopProductLibraryPresenter @Inject constructor(model: TikTokShopProductLibraryContract.Model, rootView: TikTokShopProductLibraryContract.View) :
        BasePresenter<TikTokShopProductLibraryContract.Model, TikTokShopProductLibraryContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Sends the authorization code with the current uid. providerId and title may be null and are
     * passed on unchanged.
     */
    fun authTikTokShop(providerId: String?, title: String?, code: String) {
        mModel.authTikTokShop(CommonUtils.getUid(), providerId, title, code)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<TikTokShopAuthResponse>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<TikTokShopAuthResponse>) {
                        // Only a successful response reaches the view callback. Otherwise the
                        // server message is shown.
                        if(resp.isSuccess) {
                            mRootView.onAuthTikTokShopSuccess(resp.data)
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }

    fun getTikTokAuthInfo() {
        // Work runs on the io scheduler and results reach the view on the main thread. The
        // subscription ends with the view's lifecycle.
        mModel.getTikTokAuthInfo(CommonUtils.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<TikTokAuthInfo>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<TikTokAuthInfo>) {
                        // As with authorization, a failed response shows its message instead of
                        // calling the success callback.
                        if(resp.isSuccess) {
                            mRootView.onTikTokAuthInfoGetSuccess(resp.data)
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }
}
