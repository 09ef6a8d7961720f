/*
 * Dagger component that injects SelectTikTokVideosActivity from SelectTikTokVideosModule and the
 * objects AppComponent exposes.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.SelectTikTokVideosModule
import com.meltetec.instabio.mvp.ui.activity.SelectTikTokVideosActivity

import dagger.Component

@ActivityScope
@Component(modules = [SelectTikTokVideosModule::class], dependencies = [AppComponent::class])
interface SelectTikTokVideosComponent {
    fun inject(activity: SelectTikTokVideosActivity)
}
