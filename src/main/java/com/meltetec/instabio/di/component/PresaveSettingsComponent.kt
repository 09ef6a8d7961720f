/*
 * Dagger component for PresaveSettingsActivity that merges two modules with the objects
 * AppComponent exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.di.module.PresaveSettingsModule
import com.meltetec.instabio.mvp.ui.activity.PresaveSettingsActivity

import dagger.Component

@ActivityScope
@Component(modules = [PresaveSettingsModule::class, CommonModule::class], dependencies = [AppComponent::class])
interface PresaveSettingsComponent {
    fun inject(activity: PresaveSettingsActivity)
}
