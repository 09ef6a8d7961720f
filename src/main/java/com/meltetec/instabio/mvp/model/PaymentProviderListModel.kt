/*
 * Fetches a user's payment provider list for an activity-scoped screen by handing the uid to the
 * Retrofit Api service and returning its Observable unchanged, so the subscriber picks threads.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.PaymentProviderListContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class PaymentProviderListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), PaymentProviderListContract.Model {
    /**
     * Set by field injection after construction; because it is lateinit, reading it before
     * injection throws.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Nothing is mapped or scheduled here, so threading and error handling are left to whoever
     * subscribes.
     */
    override fun getPaymentProviderList(uid: String): Observable<BaseResponse<PaymentProviderWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getPaymentProviderList(uid)
    }
}
