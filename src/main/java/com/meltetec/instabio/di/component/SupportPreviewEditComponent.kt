/*
 * Dagger component that injects SupportPreviewEditActivity from SupportPreviewEditModule and
 * AppComponent's provision methods.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.SupportPreviewEditModule
import com.meltetec.instabio.mvp.ui.activity.SupportPreviewEditActivity

import dagger.Component

@ActivityScope
@Component(modules = [SupportPreviewEditModule::class], dependencies = [AppComponent::class])
interface SupportPreviewEditComponent {
    /**
     * The generated builder needs the AppComponent before build(). No view is bound there.
     */
    fun inject(activity: SupportPreviewEditActivity)
}
