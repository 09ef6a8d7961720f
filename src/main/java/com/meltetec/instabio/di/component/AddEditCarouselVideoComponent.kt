/*
 * Dagger component that injects AddEditCarouselVideoActivity from AddEditCarouselVideoModule,
 * CommonModule and AppComponent's exposed bindings. CommonModule is also included by several other
 * editor components here.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.AddEditCarouselVideoModule
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.mvp.ui.activity.AddEditCarouselVideoActivity

import dagger.Component

@ActivityScope
@Component(modules = [AddEditCarouselVideoModule::class, CommonModule::class], dependencies = [AppComponent::class])
interface AddEditCarouselVideoComponent {
    /**
     * Has to run before injected fields are read.
     */
    fun inject(activity: AddEditCarouselVideoActivity)
}
