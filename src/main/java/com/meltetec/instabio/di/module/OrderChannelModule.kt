/*
 * Dagger module that binds the view passed at construction and an OrderChannelModel to the
 * OrderChannel contract's View and Model, cached per activity scope.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.OrderChannelContract
import com.meltetec.instabio.mvp.model.OrderChannelModel
import dagger.Module
import dagger.Provides

@Module
class OrderChannelModule(private val view: OrderChannelContract.View) {

    @ActivityScope
    @Provides
    fun provideOrderChannelView(): OrderChannelContract.View {
        return view
    }

    /**
     * Dagger injects the concrete model and this exposes it as the interface.
     */
    @ActivityScope
    @Provides
    fun provideOrderChannelModel(model: OrderChannelModel): OrderChannelContract.Model {
        return model
    }
}
