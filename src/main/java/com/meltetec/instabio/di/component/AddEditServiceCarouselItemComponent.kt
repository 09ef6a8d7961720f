/*
 * Dagger component that injects AddEditServiceCarouselItemActivity from
 * AddEditServiceCarouselItemModule, CommonModule and AppComponent's bindings.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.AddEditServiceCarouselItemModule
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.mvp.ui.activity.AddEditServiceCarouselItemActivity

import dagger.Component

@ActivityScope
@Component(modules = [AddEditServiceCarouselItemModule::class, CommonModule::class], dependencies = [AppComponent::class])
interface AddEditServiceCarouselItemComponent {
    /**
     * Has to run before the activity reads any injected field.
     */
    fun inject(activity: AddEditServiceCarouselItemActivity)
}
