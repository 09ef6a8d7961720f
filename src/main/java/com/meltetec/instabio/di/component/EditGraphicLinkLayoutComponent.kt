/*
 * Dagger component that injects EditGraphicLinkLayoutActivity from EditGraphicLinkLayoutModule and
 * the bindings AppComponent exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.EditGraphicLinkLayoutModule
import com.meltetec.instabio.mvp.ui.activity.EditGraphicLinkLayoutActivity

import dagger.Component

@ActivityScope
@Component(modules = [EditGraphicLinkLayoutModule::class], dependencies = [AppComponent::class])
interface EditGraphicLinkLayoutComponent {
    /**
     * Has to run before the activity reads injected fields.
     */
    fun inject(activity: EditGraphicLinkLayoutActivity)
}
