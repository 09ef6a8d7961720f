/*
 * Dagger component that injects AddEditFeedButtonActivity using AddEditFeedButtonModule and the
 * bindings AppComponent exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.AddEditFeedButtonModule
import com.meltetec.instabio.mvp.ui.activity.AddEditFeedButtonActivity

import dagger.Component

/**
 * ActivityScope bindings are shared for as long as one built component instance lives.
 */
@ActivityScope
@Component(modules = [AddEditFeedButtonModule::class], dependencies = [AppComponent::class])
interface AddEditFeedButtonComponent {
    fun inject(activity: AddEditFeedButtonActivity)
}
