/*
 * Manages a user's third-party shop authorizations. It reads the stored authorizations, deletes
 * one by provider id, fetches an authorization URL, and submits an authorization code with
 * optional provider id, title, shop id and main-account id. Each call sends the current uid from
 * CommonUtils. A successful reply's data goes to a dedicated view callback, while a failed one
 * only shows the server's msg. The presenter keeps no state between calls, so any ordering, such
 * as obtaining a code before authShopeeOpen, rests with the view.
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
import com.meltetec.instabio.mvp.contract.ShopeeOpenAuthManageContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.GetAuthUrlResponse
import com.meltetec.instabio.mvp.model.entity.OAuthResponse
import com.meltetec.instabio.mvp.model.entity.ThirdPartyAuthList

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ShopeeOpenAuthManagePresenter @Inject constructor(model: ShopeeOpenAuthManageContract.Model, rootView: ShopeeOpenAuthManageContract.View)
    : BasePresenter<ShopeeOpenAuthManageContract.Model, ShopeeOpenAuthManageContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Calls the model's getAuthInfo with only the uid and hands the whole ThirdPartyAuthList to
     * the view. It is the only method here that uses the explicit io/main-thread and lifecycle
     * chain rather than RxUtils.applySchedulers.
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
     * Any data in the reply is ignored, and success is signalled with no arguments. The view only
     * learns what authorizations remain by querying again.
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
     * Only code is non-null. providerId, title, shopId and mainAccountId may each be null and are
     * forwarded to the model as given, so how a null is sent depends on the model.
     */
    fun authShopeeOpen(providerId: String?, title: String?, code: String, shopId: Int?, mainAccountId: Int?) {
        mModel.authShopeeOpen(CommonUtils.getUid(), providerId, title, code, shopId, mainAccountId)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<OAuthResponse>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<OAuthResponse>) {
                    if (resp.isSuccess) {
                        mRootView.onShopeeAuthSuccess(resp.data)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * The GetAuthUrlResponse is passed to the view whole; this presenter neither reads nor opens
     * the URL.
     */
    fun getShopeeOpenAuthUrl() {
        mModel.getShopeeOpenAuthUrl(CommonUtils.getUid())
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<GetAuthUrlResponse>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<GetAuthUrlResponse>) {
                    if (resp.isSuccess) {
                        mRootView.onAuthUrlGetSuccess(resp.data)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

}
