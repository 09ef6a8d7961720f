/*
 * Pairs a Model query for a user's payment providers with a View callback that gets the provider
 * list unwrapped from a PaymentProviderWrapper.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.PaymentProvider
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper
import io.reactivex.Observable

interface PaymentProviderListContract {

    interface View : IView {
        fun onPaymentProviderListGetSuccess(providers: List<PaymentProvider>)
    }

    interface Model : IModel {
        fun getPaymentProviderList(uid: String): Observable<BaseResponse<PaymentProviderWrapper>>
    }
}
