/*
 * Dagger module that hands the constructor-supplied view and an AddEditTikTokProductModel to the
 * graph as the AddEditTikTokProduct contract's View and Model, one each per activity scope.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.AddEditTikTokProductContract
import com.meltetec.instabio.mvp.model.AddEditTikTokProductModel
import dagger.Module
import dagger.Provides

@Module
class AddEditTikTokProductModule(private val view: AddEditTikTokProductContract.View) {

    @ActivityScope
    @Provides
    fun provideAddEditTikTokProductView(): AddEditTikTokProductContract.View {
        return view
    }

    /**
     * The concrete model comes from Dagger's constructor injection and is exposed as the
     * interface.
     */
    @ActivityScope
    @Provides
    fun provideAddEditTikTokProductModel(model: AddEditTikTokProductModel): AddEditTikTokProductContract.Model {
        return model
    }
}
