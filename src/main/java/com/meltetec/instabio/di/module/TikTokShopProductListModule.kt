/*
 * Binds the TikTok Shop product list view and its model to their contract interfaces for an
 * activity-scoped Dagger component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.TikTokShopProductListContract
import com.meltetec.instabio.mvp.model.TikTokShopProductListModel
import dagger.Module
import dagger.Provides

@Module
class TikTokShopProductListModule(private val view: TikTokShopProductListContract.View) {

    @ActivityScope
    @Provides
    fun provideTikTokShopProductListView():TikTokShopProductListContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideTikTokShopProductListModel(model:TikTokShopProductListModel): TikTokShopProductListContract.Model{
        return model
    }
}
