/*
 * Makes the TikTok Shop select video view and model available to Dagger as contract types, each
 * held once per activity-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.TikTokShopSelectVideoContract
import com.meltetec.instabio.mvp.model.TikTokShopSelectVideoModel
import dagger.Module
import dagger.Provides

@Module
class TikTokShopSelectVideoModule(private val view: TikTokShopSelectVideoContract.View) {

    @ActivityScope
    @Provides
    fun provideTikTokShopSelectVideoView():TikTokShopSelectVideoContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideTikTokShopSelectVideoModel(model:TikTokShopSelectVideoModel): TikTokShopSelectVideoContract.Model{
        return model
    }
}
