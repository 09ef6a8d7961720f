/*
 * Dagger module that hands the constructor-supplied view and an AddEditHeaderButtonModel to the
 * graph as AddEditHeaderButton contract types, one instance each per activity scope.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.AddEditHeaderButtonContract
import com.meltetec.instabio.mvp.model.AddEditHeaderButtonModel
import dagger.Module
import dagger.Provides

@Module
class AddEditHeaderButtonModule(private val view: AddEditHeaderButtonContract.View) {

    @ActivityScope
    @Provides
    fun provideAddEditHeaderButtonView(): AddEditHeaderButtonContract.View {
        return view
    }

    /**
     * Dagger constructs the model and this returns it unchanged as the Model interface.
     */
    @ActivityScope
    @Provides
    fun provideAddEditHeaderButtonModel(model: AddEditHeaderButtonModel): AddEditHeaderButtonContract.Model {
        return model
    }
}
