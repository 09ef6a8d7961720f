/*
 * Dagger component that injects AddEditTikTokShopItemActivity, combining
 * AddEditTikTokShopItemModule, CommonModule and the bindings AppComponent exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.AddEditTikTokShopItemModule
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.mvp.ui.activity.AddEditTikTokShopItemActivity

import dagger.Component

@ActivityScope
@Component(modules = [AddEditTikTokShopItemModule::class, CommonModule::class], dependencies = [AppComponent::class])
interface AddEditTikTokShopItemComponent {
    /**
     * Has to run before the activity reads injected fields.
     */
    fun inject(activity: AddEditTikTokShopItemActivity)
}
