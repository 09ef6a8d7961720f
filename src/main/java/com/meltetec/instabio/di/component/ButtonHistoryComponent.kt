/*
 * Dagger component that injects ButtonHistoryActivity using ButtonHistoryModule and the bindings
 * AppComponent exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.ButtonHistoryModule
import com.meltetec.instabio.mvp.ui.activity.ButtonHistoryActivity

import dagger.Component

@ActivityScope
@Component(modules = [ButtonHistoryModule::class], dependencies = [AppComponent::class])
interface ButtonHistoryComponent {
    /**
     * Has to run before the activity reads injected fields.
     */
    fun inject(activity: ButtonHistoryActivity)
}
