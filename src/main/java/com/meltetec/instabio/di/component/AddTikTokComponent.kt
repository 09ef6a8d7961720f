/*
 * Dagger component that injects AddTikTokActivity using AddTikTokModule and the bindings
 * AppComponent exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.AddTikTokModule
import com.meltetec.instabio.mvp.ui.activity.AddTikTokActivity

import dagger.Component

@ActivityScope
@Component(modules = [AddTikTokModule::class], dependencies = [AppComponent::class])
interface AddTikTokComponent {
    /**
     * Has to run before injected fields are used.
     */
    fun inject(activity: AddTikTokActivity)
}
