/*
 * Fragment-scoped Dagger component that joins TikTokShopProductModule with AppComponent and
 * injects a TikTokShopProductFragment.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.di.module.TikTokShopProductModule
import com.meltetec.instabio.mvp.ui.fragment.TikTokShopProductFragment

import dagger.Component

@FragmentScope
@Component(modules = [TikTokShopProductModule::class], dependencies = [AppComponent::class])
interface TikTokShopProductComponent {
    /**
     * Fills the fragment's injected fields before it uses them.
     */
    fun inject(fragment: TikTokShopProductFragment)
}
