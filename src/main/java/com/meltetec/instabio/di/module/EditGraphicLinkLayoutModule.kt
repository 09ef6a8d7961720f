/*
 * Dagger module that hands the constructor-supplied view and an EditGraphicLinkLayoutModel to the
 * graph as EditGraphicLinkLayout contract types, one each per activity-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.EditGraphicLinkLayoutContract
import com.meltetec.instabio.mvp.model.EditGraphicLinkLayoutModel
import dagger.Module
import dagger.Provides

@Module
class EditGraphicLinkLayoutModule(private val view: EditGraphicLinkLayoutContract.View) {

    @ActivityScope
    @Provides
    fun provideEditGraphicLinkLayoutView(): EditGraphicLinkLayoutContract.View {
        return view
    }

    /**
     * Dagger supplies the concrete model and this returns it unchanged as the interface.
     */
    @ActivityScope
    @Provides
    fun provideEditGraphicLinkLayoutModel(model: EditGraphicLinkLayoutModel): EditGraphicLinkLayoutContract.Model {
        return model
    }
}
