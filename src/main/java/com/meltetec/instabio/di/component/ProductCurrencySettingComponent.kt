/*
 * Dagger component that injects ProductCurrencySettingActivity from ProductCurrencySettingModule
 * and the provision methods of AppComponent.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.ProductCurrencySettingModule
import com.meltetec.instabio.mvp.ui.activity.ProductCurrencySettingActivity

import dagger.Component

@ActivityScope
@Component(modules = [ProductCurrencySettingModule::class], dependencies = [AppComponent::class])
interface ProductCurrencySettingComponent {
    fun inject(activity: ProductCurrencySettingActivity)
}
