/*
 * Dagger component that injects ServiceCarouselItemsFragment from AddEditServiceCarouselModule and
 * AppComponent's exposed bindings.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.AddEditServiceCarouselModule
import com.meltetec.instabio.mvp.ui.activity.ServiceCarouselItemsFragment

import dagger.Component

/**
 * Declared with ActivityScope although its only target is a fragment.
 */
@ActivityScope
@Component(modules = [AddEditServiceCarouselModule::class], dependencies = [AppComponent::class])
interface AddEditServiceCarouselComponent {
    fun inject(fragment: ServiceCarouselItemsFragment)
}
