/*
 * Dagger module that hands the constructor-supplied view and an AddEditCarouselVideoModel to the
 * graph as the AddEditCarouselVideo contract's View and Model, one instance each per activity
 * scope.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.AddEditCarouselVideoContract
import com.meltetec.instabio.mvp.model.AddEditCarouselVideoModel
import dagger.Module
import dagger.Provides

@Module
class AddEditCarouselVideoModule(private val view: AddEditCarouselVideoContract.View) {

    @ActivityScope
    @Provides
    fun provideAddEditCarouselVideoView(): AddEditCarouselVideoContract.View {
        return view
    }

    /**
     * The concrete model comes from Dagger's own constructor injection and is exposed only through
     * the interface.
     */
    @ActivityScope
    @Provides
    fun provideAddEditCarouselVideoModel(model: AddEditCarouselVideoModel): AddEditCarouselVideoContract.Model {
        return model
    }
}
