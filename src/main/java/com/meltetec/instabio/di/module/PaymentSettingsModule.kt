/*
 * Dagger module that binds the view given at construction and a PaymentSettingsModel to the
 * PaymentSettings contract interfaces, each held once per activity scope.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.PaymentSettingsContract
import com.meltetec.instabio.mvp.model.PaymentSettingsModel
import dagger.Module
import dagger.Provides

@Module
class PaymentSettingsModule(private val view: PaymentSettingsContract.View) {

    @ActivityScope
    @Provides
    fun providePaymentSettingsView(): PaymentSettingsContract.View {
        return view
    }

    /**
     * Dagger builds the model and this exposes it as the contract's Model.
     */
    @ActivityScope
    @Provides
    fun providePaymentSettingsModel(model: PaymentSettingsModel): PaymentSettingsContract.Model {
        return model
    }
}
