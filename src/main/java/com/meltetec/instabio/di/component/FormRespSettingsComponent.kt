/*
 * Dagger component that injects FormRespSettingsActivity using FormRespSettingsModule and the
 * bindings AppComponent exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.FormRespSettingsModule
import com.meltetec.instabio.mvp.ui.activity.FormRespSettingsActivity

import dagger.Component

@ActivityScope
@Component(modules = [FormRespSettingsModule::class], dependencies = [AppComponent::class])
interface FormRespSettingsComponent {
    /**
     * Has to run before the activity reads injected fields.
     */
    fun inject(activity: FormRespSettingsActivity)
}
