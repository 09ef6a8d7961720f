/*
 * Supplies the product library screen's view and model to Dagger, one of each per activity scope.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.TikTokShopProductLibraryContract
import com.meltetec.instabio.mvp.model.TikTokShopProductLibraryModel

import dagger.Module
import dagger.Provides

@Module
class TikTokShopProductLibraryModule(private val view: TikTokShopProductLibraryContract.View) {

    @ActivityScope
    @Provides
    fun provideTikTokShopProductLibraryView(): TikTokShopProductLibraryContract.View = view

    @ActivityScope
    @Provides
    fun provideTikTokShopProductLibraryModel(model: TikTokShopProductLibraryModel): TikTokShopProductLibraryContract.Model = model
}
