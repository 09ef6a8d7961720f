/*
 * Fragment-scoped Dagger component that adds the ThemesModule bindings to the app-wide
 * AppComponent graph and fills the injected fields of a ThemesFragment.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.di.module.ThemesModule
import com.meltetec.instabio.mvp.contract.ThemesContract
import com.meltetec.instabio.mvp.ui.fragment.ThemesFragment

import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(modules = [ThemesModule::class], dependencies = [AppComponent::class])
interface ThemesComponent {
    fun inject(fragment: ThemesFragment)

    @Component.Builder
    interface Builder {
        // Binds the view straight into the graph, so view() and appComponent() must both be called
        // before build().
        @BindsInstance
        fun view(view: ThemesContract.View): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): ThemesComponent
    }
}
