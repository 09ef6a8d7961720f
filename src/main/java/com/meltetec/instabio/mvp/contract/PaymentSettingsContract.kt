/*
 * Pairs loading payment providers with saving a link's payment settings, which cover region,
 * currency and provider. The list callback adds an isAdd flag. The save returns a raw ResponseBody
 * while the View takes a JSONObject, so the body is parsed somewhere between the two.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.PaymentProvider
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper
import io.reactivex.Observable
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

interface PaymentSettingsContract {

    /**
     * Uses the framework IView rather than com.meltetec.instabio.app.IView.
     */
    interface View : IView {
        fun onPaymentProviderListGetSuccess(providers: List<PaymentProvider>, isAdd: Boolean)

        /**
         * Declared to throw JSONException, which Java callers must handle; Kotlin callers are not
         * forced to handle it.
         */
        @Throws(JSONException::class)
        fun onPaymentSettingsUpdateSuccess(jsonObject: JSONObject)
    }

    interface Model : IModel {
        fun getPaymentProviderList(uid: String): Observable<BaseResponse<PaymentProviderWrapper>>

        /**
         * title and the three paymentProvider fields are nullable, while region, currency and
         * currencySymbol are required.
         */
        fun updatePaymentSettings(
            uid: String,
            linkId: String,
            part: Int,
            region: String,
            currency: String,
            currencySymbol: String,
            title: String?,
            paymentProviderId: String?,
            paymentProviderType: Int?,
            paymentProviderState: Int?
        ): Observable<ResponseBody>
    }
}
