/*
 * Dagger component that injects EditCountdownComponentActivity, combining
 * EditCountdownComponentModule, CommonModule and AppComponent's exposed bindings.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.di.module.EditCountdownComponentModule
import com.meltetec.instabio.mvp.ui.activity.EditCountdownComponentActivity

import dagger.Component

@ActivityScope
@Component(modules = [EditCountdownComponentModule::class, CommonModule::class], dependencies = [AppComponent::class])
interface EditCountdownComponentComponent {
    /**
     * Has to run before the activity reads any injected field.
     */
    fun inject(activity: EditCountdownComponentActivity)
}
