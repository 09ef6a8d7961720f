/*
 * Activity-scoped Dagger component that joins TikTokShopAuthManageModule with AppComponent to
 * inject a TikTokShopAuthManageActivity.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.TikTokShopAuthManageModule
import com.meltetec.instabio.mvp.ui.activity.TikTokShopAuthManageActivity

import dagger.Component

@ActivityScope
@Component(modules = [TikTokShopAuthManageModule::class], dependencies = [AppComponent::class])
interface TikTokShopAuthManageComponent {
    /**
     * Scoped bindings are shared only within this one component instance.
     */
    fun inject(activity: TikTokShopAuthManageActivity)
}
