/*
 * Gives an activity-scoped Dagger component the Zapier webhook view and model, typed as their
 * contract interfaces.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.ZapierWebhookContract
import com.meltetec.instabio.mvp.model.ZapierWebhookModel
import dagger.Module
import dagger.Provides

@Module
class ZapierWebhookModule(private val view: ZapierWebhookContract.View) {

    @ActivityScope
    @Provides
    fun provideZapierWebhookView(): ZapierWebhookContract.View = view

    @ActivityScope
    @Provides
    fun provideZapierWebhookModel(model: ZapierWebhookModel): ZapierWebhookContract.Model = model
}
