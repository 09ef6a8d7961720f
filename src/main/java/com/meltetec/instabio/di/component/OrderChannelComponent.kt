/*
 * Dagger component for OrderChannelActivity that combines two modules, OrderChannelModule and
 * CommonModule, with AppComponent; a type bound in both modules would be reported by Dagger as a
 * duplicate binding.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.di.module.OrderChannelModule
import com.meltetec.instabio.mvp.ui.activity.OrderChannelActivity

import dagger.Component

@ActivityScope
@Component(modules = [OrderChannelModule::class, CommonModule::class], dependencies = [AppComponent::class])
interface OrderChannelComponent {
    fun inject(activity: OrderChannelActivity)
}
