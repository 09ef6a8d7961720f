/*
 * Dagger component whose single injection target is PortfolioCarouselWorksFragment, drawing on
 * PortfolioCarouselEditModule and AppComponent's provision methods.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.PortfolioCarouselEditModule
import com.meltetec.instabio.mvp.ui.fragment.PortfolioCarouselWorksFragment

import dagger.Component

@ActivityScope
@Component(modules = [PortfolioCarouselEditModule::class], dependencies = [AppComponent::class])
interface PortfolioCarouselEditComponent {
    /**
     * Scoped bindings are shared by everything injected through the same component instance, so
     * building a new component yields fresh copies.
     */
    fun inject(fragment: PortfolioCarouselWorksFragment)
}
