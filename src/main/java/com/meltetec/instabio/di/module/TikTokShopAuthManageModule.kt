/*
 * Wires the TikTok Shop auth manage screen into Dagger: the view comes from the constructor, while
 * the model is built by the graph and returned as its contract.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.TikTokShopAuthManageContract
import com.meltetec.instabio.mvp.model.TikTokShopAuthManageModel
import dagger.Module
import dagger.Provides

@Module
class TikTokShopAuthManageModule(private val view: TikTokShopAuthManageContract.View) {

    @ActivityScope
    @Provides
    fun provideTikTokShopAuthManageView(): TikTokShopAuthManageContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideTikTokShopAuthManageModel(model: TikTokShopAuthManageModel): TikTokShopAuthManageContract.Model {
        return model
    }
}
