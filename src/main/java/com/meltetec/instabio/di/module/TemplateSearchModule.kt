/*
 * Binds the template search view passed in at construction and the injected model to their
 * contract interfaces for Dagger.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.TemplateSearchContract
import com.meltetec.instabio.mvp.model.TemplateSearchModel
import dagger.Module
import dagger.Provides

@Module
class TemplateSearchModule(private val view: TemplateSearchContract.View) {

    @ActivityScope
    @Provides
    fun provideTemplateSearchView(): TemplateSearchContract.View = view

    /**
     * Returned unchanged, typed as the contract.
     */
    @ActivityScope
    @Provides
    fun provideTemplateSearchModel(model: TemplateSearchModel): TemplateSearchContract.Model = model
}
