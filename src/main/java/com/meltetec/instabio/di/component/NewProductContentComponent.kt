/*
 * Fragment-scoped Dagger component that injects NewProductContentFragment using
 * NewProductContentModule and AppComponent, created through Dagger's default generated builder.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.di.module.NewProductContentModule
import com.meltetec.instabio.mvp.ui.fragment.NewProductContentFragment

import dagger.Component

@FragmentScope
@Component(modules = [NewProductContentModule::class], dependencies = [AppComponent::class])
interface NewProductContentComponent {
    fun inject(fragment: NewProductContentFragment)
}
