/*
 * Dagger component that serves both ChatButtonListActivity and ChatButtonListFragment from one
 * ChatButtonListModule plus AppComponent's bindings.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.di.module.ChatButtonListModule
import com.meltetec.instabio.mvp.ui.activity.ChatButtonListActivity
import com.meltetec.instabio.mvp.ui.fragment.ChatButtonListFragment

import dagger.Component

@FragmentScope
@Component(modules = [ChatButtonListModule::class], dependencies = [AppComponent::class])
interface ChatButtonListComponent {
    /**
     * The two inject overloads are told apart by argument type, so each caller gets the overload
     * for its own class.
     */
    fun inject(activity: ChatButtonListActivity)
    fun inject(fragment: ChatButtonListFragment)
}
