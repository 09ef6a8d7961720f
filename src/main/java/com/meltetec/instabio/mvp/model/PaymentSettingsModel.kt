/*
 * Backs a payment settings screen with two pass-through calls to the Retrofit Api. One loads the
 * payment provider list for a uid, and the other sends the chosen region, currency and provider
 * fields back. Both return the Api's Observable as is, leaving subscription and threading to the
 * caller.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.PaymentSettingsContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.ResponseBody

@ActivityScope
class PaymentSettingsModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), PaymentSettingsContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Adds nothing to BaseModel's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }


    override fun getPaymentProviderList(uid: String): Observable<BaseResponse<PaymentProviderWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getPaymentProviderList(uid)
    }

    /**
     * The last four parameters are nullable and are forwarded unchanged, null included; the other
     * six must be non-null.
     */
    override fun updatePaymentSettings(
        uid: String,
        linkId: String,
        part: Int,
        region: String,
        currency: String,
        currencySymbol: String,
        title: String?,
        paymentProviderId: String?,
        paymentProviderType: Int?,
        paymentProviderState: Int?,
    ): Observable<ResponseBody> {
        // Returns the raw ResponseBody instead of a BaseResponse, so the caller has to read and
        // parse the body itself.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .updatePaymentSettings(
                uid,
                linkId,
                part,
                region,
                currency,
                currencySymbol,
                title,
                paymentProviderId,
                paymentProviderType,
                paymentProviderState
            )
    }


}
