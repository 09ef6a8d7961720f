/*
 * Dagger module that binds the view passed at construction and an EditCountdownComponentModel to
 * the EditCountdownComponent contract's View and Model, each cached per activity scope.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.EditCountdownComponentContract
import com.meltetec.instabio.mvp.model.EditCountdownComponentModel
import dagger.Module
import dagger.Provides

@Module
class EditCountdownComponentModule(private val view: EditCountdownComponentContract.View) {

    @ActivityScope
    @Provides
    fun provideEditCountdownComponentView(): EditCountdownComponentContract.View {
        return view
    }

    /**
     * Dagger constructs the model and this narrows it to the contract's Model.
     */
    @ActivityScope
    @Provides
    fun provideEditCountdownComponentModel(model: EditCountdownComponentModel): EditCountdownComponentContract.Model {
        return model
    }
}
