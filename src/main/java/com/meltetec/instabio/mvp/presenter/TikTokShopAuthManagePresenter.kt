/*
 * Handles the current user's TikTok Shop authorization with the backend: it queries the existing
 * authorization list, deletes one authorization by provider id, and submits an authorization code
 * to link a shop. Each method calls the model with the uid from CommonUtils.getUid() as its first
 * argument and passes the result to the view. Transport or parsing failures go to the injected
 * RxErrorHandler through ErrorHandleSubscriber. A response that arrives with isSuccess false only
 * shows its msg on the view.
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
import com.meltetec.instabio.mvp.contract.TikTokShopAuthManageContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.OAuthResponse
import com.meltetec.instabio.mvp.model.entity.ThirdPartyAuthList

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class TikTokShopAuthManagePresenter @Inject constructor(
        model: TikTokShopAuthManageContract.Model,
        rootView: TikTokShopAuthManageContract.View
) : BasePresenter<TikTokShopAuthManageContract.Model, TikTokShopAuthManageContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread, because
     * the view callbacks touch UI. bindToLifecycle ties the subscription to the view, so a late
     * reply is not handed to a view that is gone.
     */
    fun getTikTokAuthInfo() {
        mModel.getAuthInfo(CommonUtils.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<ThirdPartyAuthList>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<ThirdPartyAuthList>) {
                        if (resp.isSuccess) {
                            mRootView.onAuthInfoQuerySuccess(resp.data)
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }

    /**
     * Removes the authorization for providerId. On success the view only gets a signal with no
     * payload, so refreshing the list is left to the view.
     */
    fun deleteAuthInfo(providerId: String) {
        mModel.deleteAuthInfo(CommonUtils.getUid(), providerId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<*>) {
                        if (resp.isSuccess) {
                            mRootView.onAuthInfoDeleteSuccess()
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }

    /**
     * The nullable providerId and title are passed to the model unchanged, null included. On
     * success the OAuthResponse data goes to onTikTokShopAuthSuccess.
     */
    fun authTikTokShop(providerId: String?, title: String?, code: String) {
        mModel.authTikTokShop(CommonUtils.getUid(), providerId, title, code)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<OAuthResponse>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<OAuthResponse>) {
                        if (resp.isSuccess) {
                            mRootView.onTikTokShopAuthSuccess(resp.data)
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }
}
