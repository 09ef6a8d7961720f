/*
 * Fetches product statistics for a fragment-scoped screen through the separate StatsApi Retrofit
 * service rather than the general Api. It returns that service's Observable as is.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.ProductStatsContract
import com.meltetec.instabio.mvp.model.api.service.StatsApi
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.StatsResp

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class ProductStatsModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ProductStatsContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getProductStats(
        uid: String,
        linkId: String,
        days: String,
        part: Int,
        productType: String
    ): Observable<BaseResponse<StatsResp>> {
        // The arguments are reordered on the way: StatsApi takes productType before days and part.
        // Any change to either signature must keep this mapping straight.
        return mRepositoryManager.obtainRetrofitService(StatsApi::class.java)
            .getProductsStats(uid, linkId, productType, days, part)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
