/*
 * Dagger module that exposes the constructor's view and an AddEditGraphicLinkModel as the
 * AddEditGraphicLink contract's View and Model, one instance each within an activity scope.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.AddEditGraphicLinkContract
import com.meltetec.instabio.mvp.model.AddEditGraphicLinkModel
import dagger.Module
import dagger.Provides

@Module
class AddEditGraphicLinkModule(private val view: AddEditGraphicLinkContract.View) {

    @ActivityScope
    @Provides
    fun provideAddEditGraphicLinkView(): AddEditGraphicLinkContract.View {
        return view
    }

    /**
     * Lets presenters depend on the Model interface while Dagger supplies the concrete class.
     */
    @ActivityScope
    @Provides
    fun provideAddEditGraphicLinkModel(model: AddEditGraphicLinkModel): AddEditGraphicLinkContract.Model {
        return model
    }
}
