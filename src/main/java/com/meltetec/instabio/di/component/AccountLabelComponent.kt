/*
 * Dagger component that fills AccountLabelActivity's injected fields from AccountLabelModule plus
 * whatever bindings AppComponent exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.AccountLabelModule
import com.meltetec.instabio.mvp.ui.activity.AccountLabelActivity

import dagger.Component

@ActivityScope
@Component(modules = [AccountLabelModule::class], dependencies = [AppComponent::class])
interface AccountLabelComponent {
    /**
     * Has to run before the activity reads any injected field.
     */
    fun inject(activity: AccountLabelActivity)
}
