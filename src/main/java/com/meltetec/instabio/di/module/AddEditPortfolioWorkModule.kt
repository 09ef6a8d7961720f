/*
 * Dagger module that binds the view given at construction and an AddEditPortfolioWorkModel to the
 * AddEditPortfolioWork contract's View and Model, each cached per activity-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.AddEditPortfolioWorkContract
import com.meltetec.instabio.mvp.model.AddEditPortfolioWorkModel
import dagger.Module
import dagger.Provides

@Module
class AddEditPortfolioWorkModule(private val view: AddEditPortfolioWorkContract.View) {

    @ActivityScope
    @Provides
    fun provideAddEditPortfolioWorkView(): AddEditPortfolioWorkContract.View {
        return view
    }

    /**
     * Exposes the Dagger-built model only through its contract interface.
     */
    @ActivityScope
    @Provides
    fun provideAddEditPortfolioWorkModel(model: AddEditPortfolioWorkModel): AddEditPortfolioWorkContract.Model {
        return model
    }
}
