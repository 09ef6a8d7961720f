/*
 * Fragment-scoped Dagger component that joins ThumbnailMediaLibModule with AppComponent and
 * injects a ThumbnailMediaLibFragment.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.di.module.ThumbnailMediaLibModule
import com.meltetec.instabio.mvp.ui.fragment.ThumbnailMediaLibFragment

import dagger.Component

@FragmentScope
@Component(modules = [ThumbnailMediaLibModule::class], dependencies = [AppComponent::class])
interface ThumbnailMediaLibComponent {
    /**
     * Fills the fragment's injected fields; call it before the fragment reads them.
     */
    fun inject(fragment: ThumbnailMediaLibFragment)
}
