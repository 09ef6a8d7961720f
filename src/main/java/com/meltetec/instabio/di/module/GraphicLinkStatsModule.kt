/*
 * Dagger module that exposes the constructor's view and a GraphicLinkStatsModel as
 * GraphicLinkStats contract types, one instance each per fragment-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.mvp.contract.GraphicLinkStatsContract
import com.meltetec.instabio.mvp.model.GraphicLinkStatsModel
import dagger.Module
import dagger.Provides

@Module
class GraphicLinkStatsModule(private val view: GraphicLinkStatsContract.View) {

    @FragmentScope
    @Provides
    fun provideGraphicLinkStatsView(): GraphicLinkStatsContract.View {
        return view
    }

    /**
     * Dagger builds the model and this narrows it to the contract's Model.
     */
    @FragmentScope
    @Provides
    fun provideGraphicLinkStatsModel(model: GraphicLinkStatsModel): GraphicLinkStatsContract.Model {
        return model
    }
}
