/*
 * Declares model calls to list and delete payment providers for a token, plus view callbacks for
 * the loaded list, a failure message and a finished deletion.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PaymentProvider;
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper;

import io.reactivex.Observable;

import java.util.List;

public interface StripeListContract {
    interface Model extends IModel {
        Observable<BaseResponse<PaymentProviderWrapper>> getStripeProviders(String token);

        Observable<BaseResponse> deleteStripeProvider(String token, String providerId);
    }

    interface View extends IView {
        void onStripeProvidersGetSuccess(List<PaymentProvider> providers);

        void onStripeProvidersGetFailed(String message);
        /**
         * Takes a list position rather than the providerId, so the caller must map the deleted
         * provider back to its row.
         */
        void onStripeProviderDeleteSuccess(int position);
    }
}
