/*
 * Dagger module that exposes the view passed to its constructor and an AccountLabelModel under the
 * AccountLabel contract types, each cached once per activity-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.AccountLabelContract
import com.meltetec.instabio.mvp.model.AccountLabelModel
import dagger.Module
import dagger.Provides

@Module
class AccountLabelModule(private val view: AccountLabelContract.View) {

    @ActivityScope
    @Provides
    fun provideAccountLabelView(): AccountLabelContract.View {
        return view
    }

    /**
     * Dagger constructs the model itself and binds it as the contract's Model.
     */
    @ActivityScope
    @Provides
    fun provideAccountLabelModel(model: AccountLabelModel): AccountLabelContract.Model {
        return model
    }
}
