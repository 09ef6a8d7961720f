/*
 * Dagger component for PaymentProviderListActivity with no custom builder, so the AppComponent
 * must be handed to the generated builder before build().
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.PaymentProviderListModule
import com.meltetec.instabio.mvp.ui.activity.PaymentProviderListActivity

import dagger.Component

@ActivityScope
@Component(modules = [PaymentProviderListModule::class], dependencies = [AppComponent::class])
interface PaymentProviderListComponent {
    /**
     * Injection sees only what PaymentProviderListModule provides and what AppComponent exposes
     * through provision methods. Any other type fails at compile time.
     */
    fun inject(activity: PaymentProviderListActivity)
}
