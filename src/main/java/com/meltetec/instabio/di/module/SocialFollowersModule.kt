/*
 * Feeds an already created view into Dagger and exposes the followers model under its contract
 * type, both cached once per activity-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.SocialFollowersContract
import com.meltetec.instabio.mvp.model.SocialFollowersModel
import dagger.Module
import dagger.Provides

@Module
class SocialFollowersModule (private val view: SocialFollowersContract.View) {
    @ActivityScope
    @Provides
    fun provideSocialFollowersView() : SocialFollowersContract.View = view

    @ActivityScope
    @Provides
    fun provideSocialFollowersModel(model: SocialFollowersModel): SocialFollowersContract.Model = model
}
