/*
 * Pairs a Model query for product stats, over a days window and a productType, with View callbacks
 * for success and failure. Success carries a nullable StatsResp and failure carries a nullable
 * message.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.StatsResp
import io.reactivex.Observable

interface ProductStatsContract {

    interface View : IView {
        fun onGetProductStatsSuccess(statsResp: StatsResp?)
        fun onGetProductStatsFail(errorMsg: String?)
    }

    interface Model : IModel {
        fun getProductStats(uid: String, linkId: String, days: String, part: Int, productType: String): Observable<BaseResponse<StatsResp>>
    }
}
