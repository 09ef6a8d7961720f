/*
 * Dagger module that binds the view given at construction and an EditGraphicLinkModel to the
 * EditGraphicLink contract interfaces, each held once per activity scope.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.EditGraphicLinkContract
import com.meltetec.instabio.mvp.model.EditGraphicLinkModel
import dagger.Module
import dagger.Provides

@Module
class EditGraphicLinkModule(private val view: EditGraphicLinkContract.View) {

    @ActivityScope
    @Provides
    fun provideEditGraphicLinkView(): EditGraphicLinkContract.View {
        return view
    }

    /**
     * Dagger builds the model and this exposes it as the contract's Model.
     */
    @ActivityScope
    @Provides
    fun provideEditGraphicLinkModel(model: EditGraphicLinkModel): EditGraphicLinkContract.Model {
        return model
    }
}
