/*
 * Supplies the portfolio carousel edit screen's dependencies to Dagger: the View given to the
 * constructor, and the graph-built concrete model bound as the contract's Model, each kept once
 * per activity-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.PortfolioCarouselEditContract
import com.meltetec.instabio.mvp.model.PortfolioCarouselEditModel
import dagger.Module
import dagger.Provides

@Module
class PortfolioCarouselEditModule(private val view: PortfolioCarouselEditContract.View) {

    @ActivityScope
    @Provides
    fun providePortfolioCarouselEditView(): PortfolioCarouselEditContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePortfolioCarouselEditModel(model: PortfolioCarouselEditModel): PortfolioCarouselEditContract.Model {
        return model
    }
}
