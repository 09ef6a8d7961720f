/*
 * Activity-scoped Dagger component that joins TikTokShopSelectVideoModule with AppComponent and
 * injects a TikTokShopSelectVideoActivity.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.TikTokShopSelectVideoModule
import com.meltetec.instabio.mvp.ui.activity.TikTokShopSelectVideoActivity

import dagger.Component

@ActivityScope
@Component(modules = [TikTokShopSelectVideoModule::class], dependencies = [AppComponent::class])
interface TikTokShopSelectVideoComponent {
    /**
     * Populates the activity's injected fields; call it before they are read.
     */
    fun inject(activity: TikTokShopSelectVideoActivity)
}
