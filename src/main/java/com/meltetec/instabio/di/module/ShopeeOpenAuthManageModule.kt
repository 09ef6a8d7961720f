/*
 * Supplies the Shopee open auth manage screen: the View passed to the constructor is returned
 * unchanged, and the injected ShopeeOpenAuthManageModel is exposed as the contract's Model, each
 * once per activity-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.ShopeeOpenAuthManageContract
import com.meltetec.instabio.mvp.model.ShopeeOpenAuthManageModel
import dagger.Module
import dagger.Provides

@Module
class ShopeeOpenAuthManageModule(private val view: ShopeeOpenAuthManageContract.View) {

    @ActivityScope
    @Provides
    fun provideShopeeOpenAuthManageView(): ShopeeOpenAuthManageContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideShopeeOpenAuthManageModel(model: ShopeeOpenAuthManageModel): ShopeeOpenAuthManageContract.Model {
        return model
    }
}
