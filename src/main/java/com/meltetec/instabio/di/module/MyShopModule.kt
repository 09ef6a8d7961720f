/*
 * Dagger module that binds the view passed at construction and a MyShopModel to the MyShop
 * contract's View and Model, cached per activity scope.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.MyShopContract
import com.meltetec.instabio.mvp.model.MyShopModel
import dagger.Module
import dagger.Provides

@Module
class MyShopModule(private val view: MyShopContract.View) {

    @ActivityScope
    @Provides
    fun provideMyShopView(): MyShopContract.View {
        return view
    }

    /**
     * Dagger injects the concrete model and this narrows it to the interface.
     */
    @ActivityScope
    @Provides
    fun provideMyShopModel(model: MyShopModel): MyShopContract.Model {
        return model
    }
}
