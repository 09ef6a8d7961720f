/*
 * Dagger component that injects SyncProductsActivity from SyncProductsModule and AppComponent.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.SyncProductsModule
import com.meltetec.instabio.mvp.ui.activity.SyncProductsActivity

import dagger.Component

@ActivityScope
@Component(modules = [SyncProductsModule::class], dependencies = [AppComponent::class])
interface SyncProductsComponent {
    /**
     * Injected members resolve only from the module and from AppComponent's provision methods.
     */
    fun inject(activity: SyncProductsActivity)
}
