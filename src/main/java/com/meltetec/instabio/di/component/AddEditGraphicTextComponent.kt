/*
 * Dagger component that injects GraphextBasicsFragment from AddEditGraphicTextModule, CommonModule
 * and AppComponent's bindings.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.AddEditGraphicTextModule
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.mvp.ui.fragment.GraphextBasicsFragment

import dagger.Component

/**
 * Declared with ActivityScope even though its only injection target is a fragment.
 */
@ActivityScope
@Component(modules = [AddEditGraphicTextModule::class, CommonModule::class], dependencies = [AppComponent::class])
interface AddEditGraphicTextComponent {
    fun inject(fragment: GraphextBasicsFragment)
}
