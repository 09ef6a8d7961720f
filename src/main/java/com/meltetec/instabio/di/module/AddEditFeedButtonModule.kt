/*
 * Dagger module that binds the view given at construction and an AddEditFeedButtonModel to the
 * AddEditFeedButton contract interfaces, each cached per activity-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.AddEditFeedButtonContract
import com.meltetec.instabio.mvp.model.AddEditFeedButtonModel
import dagger.Module
import dagger.Provides

@Module
class AddEditFeedButtonModule(private val view: AddEditFeedButtonContract.View) {

    @ActivityScope
    @Provides
    fun provideAddEditFeedButtonView(): AddEditFeedButtonContract.View {
        return view
    }

    /**
     * Dagger builds the model and this narrows it to the contract's Model type.
     */
    @ActivityScope
    @Provides
    fun provideAddEditFeedButtonModel(model: AddEditFeedButtonModel): AddEditFeedButtonContract.Model {
        return model
    }
}
