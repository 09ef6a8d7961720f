/*
 * Dagger component for SocialFollowersActivity that draws on two modules and AppComponent.
 */
package com.meltetec.instabio.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.di.module.SocialFollowersModule
import com.meltetec.instabio.mvp.ui.activity.SocialFollowersActivity

import dagger.Component

@ActivityScope
@Component(modules = [SocialFollowersModule::class, CommonModule::class], dependencies = [AppComponent::class])
interface SocialFollowersComponent {
    fun inject(activity: SocialFollowersActivity)
}
