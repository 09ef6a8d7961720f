/*
 * Loads link statistics for a fragment-scoped screen from StatsApi, a Retrofit service separate
 * from the Api used by the other models. It returns the BaseResponse of StatsResp as an
 * Observable.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.GraphicLinkStatsContract
import com.meltetec.instabio.mvp.model.api.service.StatsApi
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.StatsResp
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class GraphicLinkStatsModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), GraphicLinkStatsContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * days arrives as a String, not an Int, and is forwarded together with part without parsing or
     * range checks.
     */
    override fun getGraphicLinkStats(
        uid: String,
        linkId: String,
        days: String,
        part: Int
    ): Observable<BaseResponse<StatsResp>> {
        return mRepositoryManager.obtainRetrofitService(StatsApi::class.java)
            .getGraphicLinkStats(uid, linkId, days, part)
    }
}
