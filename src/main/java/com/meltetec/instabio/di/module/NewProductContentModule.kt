/*
 * Dagger module that exposes the constructor's view and a NewProductContentModel as
 * NewProductContent contract types, one instance each within a fragment-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.mvp.contract.NewProductContentContract
import com.meltetec.instabio.mvp.model.NewProductContentModel
import dagger.Module
import dagger.Provides

@Module
class NewProductContentModule(private val view: NewProductContentContract.View) {

    @FragmentScope
    @Provides
    fun provideNewProductContentView(): NewProductContentContract.View {
        return view
    }

    /**
     * Dagger builds the model and this narrows it to the contract's Model.
     */
    @FragmentScope
    @Provides
    fun provideNewProductContentModel(model: NewProductContentModel): NewProductContentContract.Model {
        return model
    }
}
