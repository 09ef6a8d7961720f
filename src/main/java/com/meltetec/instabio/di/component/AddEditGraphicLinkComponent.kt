/*
 * Dagger component that injects AddEditGraphicLinkActivity, combining AddEditGraphicLinkModule,
 * CommonModule and AppComponent's exposed bindings.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.AddEditGraphicLinkModule
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.mvp.ui.activity.AddEditGraphicLinkActivity

import dagger.Component

@ActivityScope
@Component(modules = [AddEditGraphicLinkModule::class, CommonModule::class], dependencies = [AppComponent::class])
interface AddEditGraphicLinkComponent {
    /**
     * Has to run before the activity touches any injected field.
     */
    fun inject(activity: AddEditGraphicLinkActivity)
}
