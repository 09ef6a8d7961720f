/*
 * Gives Dagger the support preview edit view and model as contract interfaces.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.SupportPreviewEditContract
import com.meltetec.instabio.mvp.model.SupportPreviewEditModel
import dagger.Module
import dagger.Provides

@Module
class SupportPreviewEditModule(private val view: SupportPreviewEditContract.View) {

    @ActivityScope
    @Provides
    fun provideSupportPreviewEditView():SupportPreviewEditContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideSupportPreviewEditModel(model:SupportPreviewEditModel): SupportPreviewEditContract.Model{
        return model
    }
}
