/*
 * Dagger module that hands the constructor-supplied view and a FormRespSettingsModel to the graph
 * as FormRespSettings contract types, one each per activity-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.FormRespSettingsContract
import com.meltetec.instabio.mvp.model.FormRespSettingsModel
import dagger.Module
import dagger.Provides

@Module
class FormRespSettingsModule(private val view: FormRespSettingsContract.View) {

    @ActivityScope
    @Provides
    fun provideFormRespSettingsView(): FormRespSettingsContract.View {
        return view
    }

    /**
     * Dagger builds the model and this exposes it as the contract's Model.
     */
    @ActivityScope
    @Provides
    fun provideFormRespSettingsModel(model: FormRespSettingsModel): FormRespSettingsContract.Model {
        return model
    }
}
