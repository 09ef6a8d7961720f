/*
 * Dagger component that injects FormMessageExportActivity using FormMessageExportModule and the
 * bindings AppComponent exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.FormMessageExportModule
import com.meltetec.instabio.mvp.ui.activity.FormMessageExportActivity

import dagger.Component

@ActivityScope
@Component(modules = [FormMessageExportModule::class], dependencies = [AppComponent::class])
interface FormMessageExportComponent {
    /**
     * Has to run before injected fields are used.
     */
    fun inject(activity: FormMessageExportActivity)
}
