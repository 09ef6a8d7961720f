/*
 * Dagger component that injects PaymentSettingsActivity from PaymentSettingsModule and the objects
 * AppComponent exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.PaymentSettingsModule
import com.meltetec.instabio.mvp.ui.activity.PaymentSettingsActivity

import dagger.Component

@ActivityScope
@Component(modules = [PaymentSettingsModule::class], dependencies = [AppComponent::class])
interface PaymentSettingsComponent {
    fun inject(activity: PaymentSettingsActivity)
}
