/*
 * Provides the select TikTok videos screen's View, supplied through the constructor, and binds the
 * graph-built SelectTikTokVideosModel as the contract's Model; both live once per activity-scoped
 * component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.SelectTikTokVideosContract
import com.meltetec.instabio.mvp.model.SelectTikTokVideosModel
import dagger.Module
import dagger.Provides

@Module
class SelectTikTokVideosModule(private val view: SelectTikTokVideosContract.View) {

    @ActivityScope
    @Provides
    fun provideSelectTikTokVideosView(): SelectTikTokVideosContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSelectTikTokVideosModel(model: SelectTikTokVideosModel): SelectTikTokVideosContract.Model {
        return model
    }
}
