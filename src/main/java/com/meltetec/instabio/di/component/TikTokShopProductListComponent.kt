/*
 * Activity-scoped Dagger component that joins TikTokShopProductListModule with AppComponent to
 * inject a TikTokShopProductListActivity.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.TikTokShopProductListModule
import com.meltetec.instabio.mvp.ui.activity.TikTokShopProductListActivity

import dagger.Component

@ActivityScope
@Component(modules = [TikTokShopProductListModule::class], dependencies = [AppComponent::class])
interface TikTokShopProductListComponent {
    /**
     * Populates the activity's injected fields; call it before they are read.
     */
    fun inject(activity: TikTokShopProductListActivity)
}
