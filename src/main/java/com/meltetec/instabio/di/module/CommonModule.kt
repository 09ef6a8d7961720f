/*
 * Dagger module that binds the view given at construction and a CommonModel to the Common
 * contract's View and Model, cached per activity scope.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.CommonContract
import com.meltetec.instabio.mvp.model.CommonModel
import dagger.Module
import dagger.Provides

@Module
class CommonModule(private val view: CommonContract.View) {

    @ActivityScope
    @Provides
    fun provideCommonView(): CommonContract.View {
        return view
    }

    /**
     * Dagger injects the concrete model and this exposes it as the interface.
     */
    @ActivityScope
    @Provides
    fun provideCommonModel(model: CommonModel): CommonContract.Model {
        return model
    }
}
