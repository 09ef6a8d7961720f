/*
 * Activity-scoped Dagger component that joins ZapierWebhookModule with AppComponent and injects a
 * ZapierWebhookActivity.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.ZapierWebhookModule
import com.meltetec.instabio.mvp.ui.activity.ZapierWebhookActivity

import dagger.Component

@ActivityScope
@Component(modules = [ZapierWebhookModule::class], dependencies = [AppComponent::class])
interface ZapierWebhookComponent {
    /**
     * Call before the activity reads injected fields.
     */
    fun inject(activity: ZapierWebhookActivity)
}
