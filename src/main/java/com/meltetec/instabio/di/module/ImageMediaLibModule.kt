/*
 * Dagger module that binds the view passed at construction and an ImageMediaLibModel to the
 * ImageMediaLib contract's View and Model, each held once per fragment scope.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.mvp.contract.ImageMediaLibContract
import com.meltetec.instabio.mvp.model.ImageMediaLibModel
import dagger.Module
import dagger.Provides

@Module
class ImageMediaLibModule(private val view: ImageMediaLibContract.View) {

    @FragmentScope
    @Provides
    fun provideImageMediaLibView(): ImageMediaLibContract.View {
        return view
    }

    /**
     * Dagger injects the concrete model and this exposes it as the Model interface.
     */
    @FragmentScope
    @Provides
    fun provideImageMediaLibModel(model: ImageMediaLibModel): ImageMediaLibContract.Model {
        return model
    }
}
