/*
 * Dagger component that injects ThemeListActivity from ThemeListModule and AppComponent.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.ThemeListModule
import com.meltetec.instabio.mvp.ui.activity.ThemeListActivity

import dagger.Component

@ActivityScope
@Component(modules = [ThemeListModule::class], dependencies = [AppComponent::class])
interface ThemeListComponent {
    fun inject(activity: ThemeListActivity)
}
