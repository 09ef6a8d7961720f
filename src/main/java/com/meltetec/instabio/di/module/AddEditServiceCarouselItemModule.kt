/*
 * Dagger module that exposes the constructor's view and an AddEditServiceCarouselItemModel as the
 * AddEditServiceCarouselItem contract's View and Model, one instance each per activity scope.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.AddEditServiceCarouselItemContract
import com.meltetec.instabio.mvp.model.AddEditServiceCarouselItemModel
import dagger.Module
import dagger.Provides

@Module
class AddEditServiceCarouselItemModule(private val view: AddEditServiceCarouselItemContract.View) {

    @ActivityScope
    @Provides
    fun provideAddEditServiceCarouselItemView(): AddEditServiceCarouselItemContract.View {
        return view
    }

    /**
     * Dagger supplies the concrete model, and this binding lets presenters ask for the contract's
     * Model instead.
     */
    @ActivityScope
    @Provides
    fun provideAddEditServiceCarouselItemModel(model: AddEditServiceCarouselItemModel): AddEditServiceCarouselItemContract.Model {
        return model
    }
}
