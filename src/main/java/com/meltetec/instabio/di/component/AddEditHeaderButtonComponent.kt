/*
 * Dagger component that injects AddEditHeaderButtonActivity from AddEditHeaderButtonModule and the
 * bindings AppComponent exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.AddEditHeaderButtonModule
import com.meltetec.instabio.mvp.ui.activity.AddEditHeaderButtonActivity

import dagger.Component

@ActivityScope
@Component(modules = [AddEditHeaderButtonModule::class], dependencies = [AppComponent::class])
interface AddEditHeaderButtonComponent {
    /**
     * Has to run before the activity reads injected fields.
     */
    fun inject(activity: AddEditHeaderButtonActivity)
}
