/*
 * Dagger component that injects CommonTemplateListFragment from CommonTemplateListModule and the
 * bindings AppComponent exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.di.module.CommonTemplateListModule
import com.meltetec.instabio.mvp.ui.fragment.CommonTemplateListFragment

import dagger.Component

@FragmentScope
@Component(modules = [CommonTemplateListModule::class], dependencies = [AppComponent::class])
interface CommonTemplateListComponent {
    /**
     * Has to run before the fragment uses any injected field.
     */
    fun inject(fragment: CommonTemplateListFragment)
}
