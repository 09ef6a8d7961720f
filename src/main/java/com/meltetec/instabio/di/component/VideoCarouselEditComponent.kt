/*
 * Dagger component that joins VideoCarouselEditModule with AppComponent and injects a
 * VideoCarouselVideosFragment.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.VideoCarouselEditModule
import com.meltetec.instabio.mvp.ui.fragment.VideoCarouselVideosFragment

import dagger.Component

/**
 * Carries ActivityScope even though its target is a fragment, so its scoped bindings last as long
 * as this component instance.
 */
@ActivityScope
@Component(modules = [VideoCarouselEditModule::class], dependencies = [AppComponent::class])
interface VideoCarouselEditComponent {
    fun inject(fragment: VideoCarouselVideosFragment)
}
