/*
 * Dagger component that injects MusicSettingsActivity using MusicSettingsModule and the bindings
 * AppComponent exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.MusicSettingsModule
import com.meltetec.instabio.mvp.ui.activity.MusicSettingsActivity

import dagger.Component

@ActivityScope
@Component(modules = [MusicSettingsModule::class], dependencies = [AppComponent::class])
interface MusicSettingsComponent {
    /**
     * Has to run before any injected field is read.
     */
    fun inject(activity: MusicSettingsActivity)
}
