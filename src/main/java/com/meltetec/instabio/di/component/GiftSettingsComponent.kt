/*
 * Dagger component that injects GiftSettingsActivity using GiftSettingsModule and the bindings
 * AppComponent exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.GiftSettingsModule
import com.meltetec.instabio.mvp.ui.activity.GiftSettingsActivity

import dagger.Component

@ActivityScope
@Component(modules = [GiftSettingsModule::class], dependencies = [AppComponent::class])
interface GiftSettingsComponent {
    /**
     * Has to run before any injected field is used.
     */
    fun inject(activity: GiftSettingsActivity)
}
