/*
 * Dagger module that binds the view passed at construction and an AddEditGraphicTextModel to the
 * AddEditGraphicText contract types, each held once per activity-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.AddEditGraphicTextContract
import com.meltetec.instabio.mvp.model.AddEditGraphicTextModel
import dagger.Module
import dagger.Provides

@Module
class AddEditGraphicTextModule(private val view: AddEditGraphicTextContract.View) {

    @ActivityScope
    @Provides
    fun provideAddEditGraphicTextView(): AddEditGraphicTextContract.View {
        return view
    }

    /**
     * Dagger injects the concrete model and this returns it as the contract's Model.
     */
    @ActivityScope
    @Provides
    fun provideAddEditGraphicTextModel(model: AddEditGraphicTextModel): AddEditGraphicTextContract.Model {
        return model
    }
}
