/*
 * Dagger component that injects ShopeeOpenProductListActivity using ShopeeOpenProductListModule
 * and AppComponent's provision methods.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.ShopeeOpenProductListModule
import com.meltetec.instabio.mvp.ui.activity.ShopeeOpenProductListActivity

import dagger.Component

@ActivityScope
@Component(modules = [ShopeeOpenProductListModule::class], dependencies = [AppComponent::class])
interface ShopeeOpenProductListComponent {
    /**
     * A missing binding for any injected member is a compile-time error, not a runtime failure.
     */
    fun inject(activity: ShopeeOpenProductListActivity)
}
