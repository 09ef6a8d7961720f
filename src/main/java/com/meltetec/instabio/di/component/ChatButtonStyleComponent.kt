/*
 * Dagger component that injects ChatButtonStyleFragment using ChatButtonStyleModule and the
 * bindings AppComponent exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.di.module.ChatButtonStyleModule
import com.meltetec.instabio.mvp.ui.fragment.ChatButtonStyleFragment

import dagger.Component

@FragmentScope
@Component(modules = [ChatButtonStyleModule::class], dependencies = [AppComponent::class])
interface ChatButtonStyleComponent {
    /**
     * Has to run before the fragment reads injected fields.
     */
    fun inject(fragment: ChatButtonStyleFragment)
}
