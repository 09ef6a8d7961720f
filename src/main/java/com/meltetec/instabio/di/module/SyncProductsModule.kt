/*
 * Registers the sync products view and model with Dagger as their contract types; with the
 * activity scope each is provided at most once per component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.SyncProductsContract
import com.meltetec.instabio.mvp.model.SyncProductsModel
import dagger.Module
import dagger.Provides

@Module
class SyncProductsModule(private val view: SyncProductsContract.View) {

    @ActivityScope
    @Provides
    fun provideSyncProductsView():SyncProductsContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideSyncProductsModel(model:SyncProductsModel): SyncProductsContract.Model{
        return model
    }
}
