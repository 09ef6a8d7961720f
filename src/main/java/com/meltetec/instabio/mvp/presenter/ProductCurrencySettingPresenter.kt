/*
 * Sends the chosen currency, its symbol and its region for the current uid, then reports the
 * outcome to the view. The request is composed with RxUtils.applySchedulers bound to the view. If
 * resp.isSuccess is true, the returned User.OtherBean goes to the view; otherwise the server
 * message is shown.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.ProductCurrencySettingContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.User
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ProductCurrencySettingPresenter @Inject constructor(model: ProductCurrencySettingContract.Model, rootView: ProductCurrencySettingContract.View) : BasePresenter<ProductCurrencySettingContract.Model, ProductCurrencySettingContract.View>(model, rootView) {
    /**
     * Each request's subscriber reports errors through this handler, so it must be injected before
     * updateCurrencyInfo is called.
     */
    @Inject
    lateinit var mErrorHandler:RxErrorHandler

    @Inject
    lateinit var mApplication:Application

    @Inject
    lateinit var mImageLoader:ImageLoader

    @Inject
    lateinit var mAppManager:AppManager


    fun updateCurrencyInfo(currency: String, currencySymbol: String, region: String) {
        val uid = CommonUtils.getUid()
        val observable = mModel.updateCurrencyInfo(uid, currency, currencySymbol, region)
                .compose(RxUtils.applySchedulers(mRootView))

        // Thrown errors are left to the error handler, and only responses that arrive reach
        // onNext.
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<User.OtherBean>>(mErrorHandler) {
            override fun onNext(resp: BaseResponse<User.OtherBean>) {
                if (resp.isSuccess){
                    mRootView.onCurrencyInfoUpdateSuccess( resp.data )
                } else {
                    mRootView.showMessage( resp.msg )
                }
            }
        })
    }
}
