/*
 * Dagger component that injects MyShopActivity using MyShopModule and the bindings AppComponent
 * exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.MyShopModule
import com.meltetec.instabio.mvp.ui.activity.MyShopActivity

import dagger.Component

@ActivityScope
@Component(modules = [MyShopModule::class], dependencies = [AppComponent::class])
interface MyShopComponent {
    /**
     * Has to run before the activity reads injected fields.
     */
    fun inject(activity: MyShopActivity)
}
