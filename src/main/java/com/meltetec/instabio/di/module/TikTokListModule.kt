/*
 * Exposes the TikTok list view and model under their contract interfaces, one instance each per
 * activity-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.TikTokListContract
import com.meltetec.instabio.mvp.model.TikTokListModel
import dagger.Module
import dagger.Provides

@Module
class TikTokListModule(private val view: TikTokListContract.View) {

    @ActivityScope
    @Provides
    fun provideTikTokListView():TikTokListContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideTikTokListModel(model:TikTokListModel): TikTokListContract.Model{
        return model
    }
}
