/*
 * Dagger module that binds the view passed at construction and an AddTikTokModel to the AddTikTok
 * contract's View and Model, cached per activity scope.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.AddTikTokContract
import com.meltetec.instabio.mvp.model.AddTikTokModel
import dagger.Module
import dagger.Provides

@Module
class AddTikTokModule(private val view: AddTikTokContract.View) {

    @ActivityScope
    @Provides
    fun provideAddTikTokView(): AddTikTokContract.View {
        return view
    }

    /**
     * Dagger injects the concrete model and this exposes it as the interface.
     */
    @ActivityScope
    @Provides
    fun provideAddTikTokModel(model: AddTikTokModel): AddTikTokContract.Model {
        return model
    }
}
