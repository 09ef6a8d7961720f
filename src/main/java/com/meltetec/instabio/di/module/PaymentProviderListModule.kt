/*
 * Dagger module that hands the constructor-supplied view and a PaymentProviderListModel to the
 * graph as PaymentProviderList contract types, one each per activity-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.PaymentProviderListContract
import com.meltetec.instabio.mvp.model.PaymentProviderListModel
import dagger.Module
import dagger.Provides

@Module
class PaymentProviderListModule(private val view: PaymentProviderListContract.View) {

    @ActivityScope
    @Provides
    fun providePaymentProviderListView(): PaymentProviderListContract.View {
        return view
    }

    /**
     * Dagger constructs the model and this returns it as the contract's Model interface.
     */
    @ActivityScope
    @Provides
    fun providePaymentProviderListModel(model: PaymentProviderListModel): PaymentProviderListContract.Model {
        return model
    }
}
