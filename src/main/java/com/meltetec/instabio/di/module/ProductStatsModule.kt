/*
 * Fragment-level Dagger module for product statistics: it returns the View it was created with and
 * exposes ProductStatsModel as the contract's Model, each cached once per fragment-scoped
 * component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.mvp.contract.ProductStatsContract
import com.meltetec.instabio.mvp.model.ProductStatsModel
import dagger.Module
import dagger.Provides

@Module
class ProductStatsModule(private val view: ProductStatsContract.View) {

    @FragmentScope
    @Provides
    fun provideProductStatsView(): ProductStatsContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideProductStatsModel(model: ProductStatsModel): ProductStatsContract.Model {
        return model
    }
}
