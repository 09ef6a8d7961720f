/*
 * Kotlin-declared Dagger component injecting MyStarredTemplateListActivity from
 * MyStarredTemplateListModule and AppComponent; with no Builder declared, Dagger's generated
 * builder takes both through setters.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.MyStarredTemplateListModule
import com.meltetec.instabio.mvp.ui.activity.MyStarredTemplateListActivity

import dagger.Component

@ActivityScope
@Component(modules = [MyStarredTemplateListModule::class], dependencies = [AppComponent::class])
interface MyStarredTemplateListComponent {
    fun inject(activity: MyStarredTemplateListActivity)
}
