/*
 * Activity-scoped Dagger component for the product library screen, built on the app-wide
 * AppComponent plus TikTokShopProductLibraryModule.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.TikTokShopProductLibraryModule
import com.meltetec.instabio.mvp.ui.activity.TikTokShopProductLibraryActivity

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [TikTokShopProductLibraryModule::class])
interface TikTokShopProductLibraryComponent {
    fun inject(activity: TikTokShopProductLibraryActivity)
}
