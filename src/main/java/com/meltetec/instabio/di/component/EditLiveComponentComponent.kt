/*
 * Dagger component that injects EditLiveComponentActivity, combining EditLiveComponentModule,
 * CommonModule and AppComponent's exposed bindings.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.di.module.EditLiveComponentModule
import com.meltetec.instabio.mvp.ui.activity.EditLiveComponentActivity

import dagger.Component

@ActivityScope
@Component(modules = [EditLiveComponentModule::class, CommonModule::class], dependencies = [AppComponent::class])
interface EditLiveComponentComponent {
    /**
     * Has to run before any injected field is read.
     */
    fun inject(activity: EditLiveComponentActivity)
}
