/*
 * Dagger module that binds the view given at construction and a NewFormEditModel to the
 * NewFormEdit contract interfaces, each cached per activity scope.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.NewFormEditContract
import com.meltetec.instabio.mvp.model.NewFormEditModel
import dagger.Module
import dagger.Provides

@Module
class NewFormEditModule(private val view: NewFormEditContract.View) {

    @ActivityScope
    @Provides
    fun provideNewFormEditView(): NewFormEditContract.View {
        return view
    }

    /**
     * Dagger supplies the concrete model and this returns it as the Model.
     */
    @ActivityScope
    @Provides
    fun provideNewFormEditModel(model: NewFormEditModel): NewFormEditContract.Model {
        return model
    }
}
