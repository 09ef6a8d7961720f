/*
 * Presenter for an order channel screen that defines no requests of its own. It only pairs the
 * contract's model and view in an activity scope and receives the error handler, application,
 * image loader and app manager by member injection.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.mvp.contract.OrderChannelContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class OrderChannelPresenter @Inject constructor(model: OrderChannelContract.Model, rootView: OrderChannelContract.View) :
    BasePresenter<OrderChannelContract.Model, OrderChannelContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager
}
