/*
 * Pairs a Model query for a graphic link's stats, over a days window passed as a String, with View
 * callbacks for success and failure. Success carries a StatsResp and failure carries a nullable
 * message.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.StatsResp
import io.reactivex.Observable

interface GraphicLinkStatsContract {

    interface View : IView {
        fun onGetGraphicLinkStatsSuccess(statsResp: StatsResp)
        fun onGetGraphicLinkStatsFail(errorMsg: String?)
    }

    interface Model : IModel {
        fun getGraphicLinkStats(uid: String, linkId: String, days: String, part: Int): Observable<BaseResponse<StatsResp>>
    }
}
