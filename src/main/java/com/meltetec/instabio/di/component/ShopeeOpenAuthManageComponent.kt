/*
 * Dagger component that injects ShopeeOpenAuthManageActivity from ShopeeOpenAuthManageModule and
 * the objects AppComponent exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.ShopeeOpenAuthManageModule
import com.meltetec.instabio.mvp.ui.activity.ShopeeOpenAuthManageActivity

import dagger.Component

@ActivityScope
@Component(modules = [ShopeeOpenAuthManageModule::class], dependencies = [AppComponent::class])
interface ShopeeOpenAuthManageComponent {
    /**
     * No instance is bound at build time, so the generated builder needs only AppComponent, plus
     * any module instance Dagger cannot create itself.
     */
    fun inject(activity: ShopeeOpenAuthManageActivity)
}
