/*
 * Dagger component that injects ChatButtonCustomizeFragment from ChatButtonCustomizeModule and
 * AppComponent's exposed bindings.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.di.module.ChatButtonCustomizeModule
import com.meltetec.instabio.mvp.ui.fragment.ChatButtonCustomizeFragment

import dagger.Component

/**
 * FragmentScope bindings are shared for as long as one built component instance lives.
 */
@FragmentScope
@Component(modules = [ChatButtonCustomizeModule::class], dependencies = [AppComponent::class])
interface ChatButtonCustomizeComponent {
    fun inject(fragment: ChatButtonCustomizeFragment)
}
