/*
 * Wires the products component screen into Dagger, handing out the View given at construction and
 * the injected ProductsComponentModel as the contract's Model, one of each per activity-scoped
 * component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.ProductsComponentContract
import com.meltetec.instabio.mvp.model.ProductsComponentModel
import dagger.Module
import dagger.Provides

@Module
class ProductsComponentModule(private val view: ProductsComponentContract.View) {

    @ActivityScope
    @Provides
    fun provideProductsComponentView(): ProductsComponentContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideProductsComponentModel(model: ProductsComponentModel): ProductsComponentContract.Model {
        return model
    }
}
