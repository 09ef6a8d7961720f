/*
 * Dagger component that injects GraphicLinkStatsFragment using GraphicLinkStatsModule and the
 * bindings AppComponent exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.di.module.GraphicLinkStatsModule
import com.meltetec.instabio.mvp.ui.fragment.GraphicLinkStatsFragment

import dagger.Component

@FragmentScope
@Component(modules = [GraphicLinkStatsModule::class], dependencies = [AppComponent::class])
interface GraphicLinkStatsComponent {
    /**
     * Has to run before the fragment reads injected fields.
     */
    fun inject(fragment: GraphicLinkStatsFragment)
}
