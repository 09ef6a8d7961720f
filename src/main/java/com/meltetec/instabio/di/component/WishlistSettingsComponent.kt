/*
 * Activity-scoped Dagger component that joins WishlistSettingsModule with AppComponent and injects
 * a WishlistSettingsActivity.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.WishlistSettingsModule
import com.meltetec.instabio.mvp.ui.activity.WishlistSettingsActivity

import dagger.Component

@ActivityScope
@Component(modules = [WishlistSettingsModule::class], dependencies = [AppComponent::class])
interface WishlistSettingsComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    fun inject(activity: WishlistSettingsActivity)
}
