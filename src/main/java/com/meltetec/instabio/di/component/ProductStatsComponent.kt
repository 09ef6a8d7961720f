/*
 * Dagger component that injects ProductStatsFragment using ProductStatsModule and AppComponent's
 * provision methods.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.di.module.ProductStatsModule
import com.meltetec.instabio.mvp.ui.fragment.ProductStatsFragment

import dagger.Component

@FragmentScope
@Component(modules = [ProductStatsModule::class], dependencies = [AppComponent::class])
interface ProductStatsComponent {
    /**
     * The generated builder must receive the AppComponent before build().
     */
    fun inject(fragment: ProductStatsFragment)
}
