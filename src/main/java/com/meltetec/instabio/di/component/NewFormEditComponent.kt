/*
 * Dagger component for NewFormEditActivity built from NewFormEditModule and the AppComponent
 * dependency, through Dagger's default generated builder.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.NewFormEditModule
import com.meltetec.instabio.mvp.ui.activity.NewFormEditActivity

import dagger.Component

@ActivityScope
@Component(modules = [NewFormEditModule::class], dependencies = [AppComponent::class])
interface NewFormEditComponent {
    fun inject(activity: NewFormEditActivity)
}
