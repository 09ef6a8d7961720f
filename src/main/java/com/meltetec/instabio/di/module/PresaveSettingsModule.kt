/*
 * Binds the presave settings screen into Dagger: the View passed in at construction is returned as
 * is, and the injected PresaveSettingsModel stands in for the contract's Model, both
 * activity-scoped.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.PresaveSettingsContract
import com.meltetec.instabio.mvp.model.PresaveSettingsModel
import dagger.Module
import dagger.Provides

@Module
class PresaveSettingsModule(private val view: PresaveSettingsContract.View) {

    @ActivityScope
    @Provides
    fun providePresaveSettingsView(): PresaveSettingsContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePresaveSettingsModel(model: PresaveSettingsModel): PresaveSettingsContract.Model {
        return model
    }
}
