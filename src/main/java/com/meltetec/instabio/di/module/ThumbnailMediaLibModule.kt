/*
 * Provides a thumbnail media library view and model to a fragment-scoped Dagger component, so both
 * live as long as that component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.mvp.contract.ThumbnailMediaLibContract
import com.meltetec.instabio.mvp.model.ThumbnailMediaLibModel
import dagger.Module
import dagger.Provides

@Module
class ThumbnailMediaLibModule(private val view: ThumbnailMediaLibContract.View) {

    @FragmentScope
    @Provides
    fun provideThumbnailMediaLibView(): ThumbnailMediaLibContract.View = view

    @FragmentScope
    @Provides
    fun provideThumbnailMediaLibModel(model: ThumbnailMediaLibModel): ThumbnailMediaLibContract.Model = model
}
