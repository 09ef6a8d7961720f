/*
 * Requests product statistics for one link and passes them to a fragment view. getProductStats
 * hands the uid, linkId, days, part and productType to the model unchanged and composes
 * RxUtils.applySchedulers with the view. A successful StatsResp goes to onGetProductStatsSuccess;
 * otherwise the response message goes to onGetProductStatsFail.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.ProductStatsContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.StatsResp
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ProductStatsPresenter @Inject constructor(model: ProductStatsContract.Model, rootView: ProductStatsContract.View) : BasePresenter<ProductStatsContract.Model, ProductStatsContract.View>(model, rootView){
    @Inject
    lateinit var mErrorHandler:RxErrorHandler

    @Inject
    lateinit var mApplication:Application

    @Inject
    lateinit var mImageLoader:ImageLoader

    @Inject
    lateinit var mAppManager:AppManager



    fun getProductStats(linkId: String, days: String, part: Int, productType: String) {
        // The uid is read on every call rather than stored, so each request uses the current value
        // from CommonUtils.
        val uid = CommonUtils.getUid()
        val observable = mModel.getProductStats(uid, linkId, days, part, productType)
                .compose(RxUtils.applySchedulers(mRootView))

        // Only onNext is overridden, so a thrown error goes to mErrorHandler and neither view
        // callback fires.
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<StatsResp>>(mErrorHandler) {
            override fun onNext(resp: BaseResponse<StatsResp>) {
                if ( resp.isSuccess ){
                    mRootView.onGetProductStatsSuccess( resp.data )
                } else {
                    mRootView.onGetProductStatsFail( resp.msg )
                }
            }
        })
    }
}
