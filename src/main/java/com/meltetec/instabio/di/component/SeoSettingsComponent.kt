/*
 * Dagger component for SeoSettingsActivity whose custom builder binds a view alongside
 * SeoSettingsModule and AppComponent.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.SeoSettingsModule
import com.meltetec.instabio.mvp.contract.SeoSettingsContract
import com.meltetec.instabio.mvp.ui.activity.SeoSettingsActivity

import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(modules = [SeoSettingsModule::class], dependencies = [AppComponent::class])
interface SeoSettingsComponent {
    fun inject(activity: SeoSettingsActivity)

    @Component.Builder
    interface Builder {
        // Kotlin callers cannot pass null for the non-null parameter. build() throws
        // IllegalStateException if view or appComponent was skipped.
        @BindsInstance
        fun view(view: SeoSettingsContract.View): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): SeoSettingsComponent
    }
}
