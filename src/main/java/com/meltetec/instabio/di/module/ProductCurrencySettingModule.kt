/*
 * Gives Dagger the currency setting screen's View, taken from the constructor, and maps the
 * graph-built ProductCurrencySettingModel onto ProductCurrencySettingContract.Model; the
 * ActivityScope annotations keep one of each per component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.ProductCurrencySettingContract
import com.meltetec.instabio.mvp.model.ProductCurrencySettingModel
import dagger.Module
import dagger.Provides

@Module
class ProductCurrencySettingModule(private val view: ProductCurrencySettingContract.View) {

    @ActivityScope
    @Provides
    fun provideProductCurrencySettingView(): ProductCurrencySettingContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideProductCurrencySettingModel(model: ProductCurrencySettingModel): ProductCurrencySettingContract.Model {
        return model
    }
}
