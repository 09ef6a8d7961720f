/*
 * Dagger module that binds the view given at construction and a GiftSettingsModel to the
 * GiftSettings contract interfaces, cached per activity scope.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.GiftSettingsContract
import com.meltetec.instabio.mvp.model.GiftSettingsModel
import dagger.Module
import dagger.Provides

@Module
class GiftSettingsModule(private val view: GiftSettingsContract.View) {

    @ActivityScope
    @Provides
    fun provideGiftSettingsView(): GiftSettingsContract.View {
        return view
    }

    /**
     * Dagger supplies the concrete model and this returns it as the interface.
     */
    @ActivityScope
    @Provides
    fun provideGiftSettingsModel(model: GiftSettingsModel): GiftSettingsContract.Model {
        return model
    }
}
