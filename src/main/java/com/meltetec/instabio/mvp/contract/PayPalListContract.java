/*
 * Lists, authorises and deletes PayPal payment providers. Only the provider list has a failure
 * callback with a message. Auth and delete report success only.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PaymentProvider;
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper;

import io.reactivex.Observable;

import java.util.List;

public interface PayPalListContract {
    interface View extends IView {

        void onPaypalProvidersGetSuccess(List<PaymentProvider> paymentProviders);

        void onPayPalAuthSuccess();

        void onPaypalProviderDeleteSuccess(int position);
        void onPaypalProvidersGetFailed(String message);
    }

    interface Model extends IModel {

        Observable<BaseResponse<PaymentProviderWrapper>> getPaypalProviders(String token);

        /**
         * Unlike the other calls, device id comes before token. Both are Strings, so swapping them
         * still compiles but sends the wrong values.
         */
        Observable<BaseResponse> authPayPal(String deviceId, String token, String authCode);

        Observable<BaseResponse> deletePaypalProvider(String token, String providerId);
    }
}
