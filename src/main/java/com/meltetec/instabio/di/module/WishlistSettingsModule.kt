/*
 * Binds the wishlist settings view, passed in at construction, and the graph-built model to their
 * contract types for Dagger.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.WishlistSettingsContract
import com.meltetec.instabio.mvp.model.WishlistSettingsModel
import dagger.Module
import dagger.Provides

@Module
class WishlistSettingsModule(private val view: WishlistSettingsContract.View) {

    @ActivityScope
    @Provides
    fun provideWishlistSettingsView(): WishlistSettingsContract.View = view

    @ActivityScope
    @Provides
    fun provideWishlistSettingsModel(model: WishlistSettingsModel): WishlistSettingsContract.Model = model
}
