/*
 * Hands the Dagger graph an existing view and binds the concrete model to its contract interface,
 * so dependents ask only for the contract types.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.ShopeeOpenProductListContract
import com.meltetec.instabio.mvp.model.ShopeeOpenProductListModel
import dagger.Module
import dagger.Provides

@Module
class ShopeeOpenProductListModule(private val view: ShopeeOpenProductListContract.View) {

    @ActivityScope
    @Provides
    fun provideShopeeOpenProductListView():ShopeeOpenProductListContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideShopeeOpenProductListModel(model:ShopeeOpenProductListModel): ShopeeOpenProductListContract.Model{
        return model
    }
}
