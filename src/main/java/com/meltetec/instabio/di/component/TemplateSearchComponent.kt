/*
 * Dagger component that injects TemplateSearchActivity from TemplateSearchModule and the objects
 * AppComponent exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.TemplateSearchModule
import com.meltetec.instabio.mvp.ui.activity.TemplateSearchActivity

import dagger.Component

@ActivityScope
@Component(modules = [TemplateSearchModule::class], dependencies = [AppComponent::class])
interface TemplateSearchComponent {
    /**
     * The generated builder requires the AppComponent before build().
     */
    fun inject(activity: TemplateSearchActivity)
}
