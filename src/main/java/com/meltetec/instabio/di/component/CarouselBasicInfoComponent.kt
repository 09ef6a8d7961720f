/*
 * Dagger component that injects CarouselBasicInfoActivity from CarouselBasicInfoModule and the
 * bindings AppComponent exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.CarouselBasicInfoModule
import com.meltetec.instabio.mvp.ui.activity.CarouselBasicInfoActivity

import dagger.Component

@ActivityScope
@Component(modules = [CarouselBasicInfoModule::class], dependencies = [AppComponent::class])
interface CarouselBasicInfoComponent {
    /**
     * Has to run before any injected field is used.
     */
    fun inject(activity: CarouselBasicInfoActivity)
}
