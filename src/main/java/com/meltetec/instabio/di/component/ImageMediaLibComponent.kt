/*
 * Dagger component that injects ImageMediaLibFragment using ImageMediaLibModule and the bindings
 * AppComponent exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.di.module.ImageMediaLibModule
import com.meltetec.instabio.mvp.ui.fragment.ImageMediaLibFragment

import dagger.Component

@FragmentScope
@Component(modules = [ImageMediaLibModule::class], dependencies = [AppComponent::class])
interface ImageMediaLibComponent {
    /**
     * Has to run before the fragment uses injected fields.
     */
    fun inject(fragment: ImageMediaLibFragment)
}
