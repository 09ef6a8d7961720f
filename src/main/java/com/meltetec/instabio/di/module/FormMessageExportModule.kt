/*
 * Dagger module that binds the view passed at construction and a FormMessageExportModel to the
 * FormMessageExport contract's View and Model, each cached per activity scope.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.FormMessageExportContract
import com.meltetec.instabio.mvp.model.FormMessageExportModel
import dagger.Module
import dagger.Provides

@Module
class FormMessageExportModule(private val view: FormMessageExportContract.View) {

    @ActivityScope
    @Provides
    fun provideFormMessageExportView(): FormMessageExportContract.View {
        return view
    }

    /**
     * Dagger constructs the model and this narrows it to the contract's Model.
     */
    @ActivityScope
    @Provides
    fun provideFormMessageExportModel(model: FormMessageExportModel): FormMessageExportContract.Model {
        return model
    }
}
