/*
 * Provides the TikTok Shop product view and model for a fragment-scoped Dagger component, both
 * exposed only through their contract interfaces.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.mvp.contract.TikTokShopProductContract
import com.meltetec.instabio.mvp.model.TikTokShopProductModel
import dagger.Module
import dagger.Provides

@Module
class TikTokShopProductModule(private val view: TikTokShopProductContract.View) {

    @FragmentScope
    @Provides
    fun provideTikTokShopProductView():TikTokShopProductContract.View{
        return view
    }

    @FragmentScope
    @Provides
    fun provideTikTokShopProductModel(model:TikTokShopProductModel): TikTokShopProductContract.Model{
        return model
    }
}
