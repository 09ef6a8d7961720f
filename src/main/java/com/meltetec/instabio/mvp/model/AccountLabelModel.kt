/*
 * Sends a user's chosen industry to the backend through the repository's Retrofit Api service and
 * returns the unsubscribed Observable, so the presenter picks threads and starts the request.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.AccountLabelContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AccountLabelModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AccountLabelContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Arguments pass through unchanged and in order; the star-typed BaseResponse carries no typed
     * payload for callers to read.
     */
    override fun submitUserIndustry(uid: String, industry: String, from : String): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).submitUserIndustry(
                uid, industry, from
        )
    }

}
