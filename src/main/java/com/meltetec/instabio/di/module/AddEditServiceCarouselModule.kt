/*
 * Dagger module that binds the view passed at construction and an AddEditServiceCarouselModel to
 * the AddEditServiceCarousel contract types, each held once per activity-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.AddEditServiceCarouselContract
import com.meltetec.instabio.mvp.model.AddEditServiceCarouselModel
import dagger.Module
import dagger.Provides

@Module
class AddEditServiceCarouselModule(private val view: AddEditServiceCarouselContract.View) {

    @ActivityScope
    @Provides
    fun provideAddEditServiceCarouselView(): AddEditServiceCarouselContract.View {
        return view
    }

    /**
     * Dagger builds the model and this narrows it to the contract's Model.
     */
    @ActivityScope
    @Provides
    fun provideAddEditServiceCarouselModel(model: AddEditServiceCarouselModel): AddEditServiceCarouselContract.Model {
        return model
    }
}
