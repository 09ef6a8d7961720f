/*
 * Activity-scoped Dagger component that joins TikTokListModule with AppComponent and injects a
 * TikTokListActivity.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.TikTokListModule
import com.meltetec.instabio.mvp.ui.activity.TikTokListActivity

import dagger.Component

@ActivityScope
@Component(modules = [TikTokListModule::class], dependencies = [AppComponent::class])
interface TikTokListComponent {
    /**
     * Must run before the activity touches its injected fields.
     */
    fun inject(activity: TikTokListActivity)
}
