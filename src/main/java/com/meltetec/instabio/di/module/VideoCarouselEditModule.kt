/*
 * Exposes the video carousel edit view and model through their contract interfaces to an
 * activity-scoped Dagger component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.VideoCarouselEditContract
import com.meltetec.instabio.mvp.model.VideoCarouselEditModel
import dagger.Module
import dagger.Provides

@Module
class VideoCarouselEditModule(private val view: VideoCarouselEditContract.View) {

    @ActivityScope
    @Provides
    fun provideVideoCarouselEditView(): VideoCarouselEditContract.View = view

    @ActivityScope
    @Provides
    fun provideVideoCarouselEditModel(model: VideoCarouselEditModel): VideoCarouselEditContract.Model = model
}
