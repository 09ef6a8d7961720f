/*
 * Dagger module that hands the constructor-supplied view and a ButtonHistoryModel to the graph as
 * ButtonHistory contract types, one instance each per activity-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.ButtonHistoryContract
import com.meltetec.instabio.mvp.model.ButtonHistoryModel
import dagger.Module
import dagger.Provides

@Module
class ButtonHistoryModule(private val view: ButtonHistoryContract.View) {

    @ActivityScope
    @Provides
    fun provideButtonHistoryView(): ButtonHistoryContract.View {
        return view
    }

    /**
     * Dagger builds the model and this narrows it to the contract's Model.
     */
    @ActivityScope
    @Provides
    fun provideButtonHistoryModel(model: ButtonHistoryModel): ButtonHistoryContract.Model {
        return model
    }
}
