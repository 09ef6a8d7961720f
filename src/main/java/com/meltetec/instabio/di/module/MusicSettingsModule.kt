/*
 * Dagger module that exposes the constructor's view and a MusicSettingsModel as MusicSettings
 * contract types, one instance each per activity scope.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.MusicSettingsContract
import com.meltetec.instabio.mvp.model.MusicSettingsModel
import dagger.Module
import dagger.Provides

@Module
class MusicSettingsModule(private val view: MusicSettingsContract.View) {

    @ActivityScope
    @Provides
    fun provideMusicSettingsView(): MusicSettingsContract.View {
        return view
    }

    /**
     * Dagger constructs the model and this returns it as the Model interface.
     */
    @ActivityScope
    @Provides
    fun provideMusicSettingsModel(model: MusicSettingsModel): MusicSettingsContract.Model {
        return model
    }
}
