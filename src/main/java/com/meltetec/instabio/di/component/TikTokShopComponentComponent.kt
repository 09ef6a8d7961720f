/*
 * Activity-scoped Dagger component that joins TikTokShopComponentModule with AppComponent and
 * injects a TikTokShopComponentActivity.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.TikTokShopComponentModule
import com.meltetec.instabio.mvp.ui.activity.TikTokShopComponentActivity

import dagger.Component

@ActivityScope
@Component(modules = [TikTokShopComponentModule::class], dependencies = [AppComponent::class])
interface TikTokShopComponentComponent {
    /**
     * Populates the activity's injected fields from this graph in a single call.
     */
    fun inject(activity: TikTokShopComponentActivity)
}
