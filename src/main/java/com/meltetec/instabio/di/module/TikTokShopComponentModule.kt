/*
 * Supplies the TikTok Shop component view and model to Dagger as contract types, scoped to the
 * activity so repeated injections share one instance.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.TikTokShopComponentContract
import com.meltetec.instabio.mvp.model.TikTokShopComponentModel
import dagger.Module
import dagger.Provides

@Module
class TikTokShopComponentModule(private val view: TikTokShopComponentContract.View) {

    @ActivityScope
    @Provides
    fun provideTikTokShopComponentView():TikTokShopComponentContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideTikTokShopComponentModel(model:TikTokShopComponentModel): TikTokShopComponentContract.Model{
        return model
    }
}
