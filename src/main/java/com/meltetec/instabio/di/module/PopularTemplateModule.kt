/*
 * Dagger module that exposes the constructor's view and a PopularTemplateModel as PopularTemplate
 * contract types, one instance each per fragment-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.mvp.contract.PopularTemplateContract
import com.meltetec.instabio.mvp.model.PopularTemplateModel
import dagger.Module
import dagger.Provides

@Module
class PopularTemplateModule(private val view: PopularTemplateContract.View) {

    @FragmentScope
    @Provides
    fun providePopularTemplateView(): PopularTemplateContract.View {
        return view
    }

    /**
     * Dagger injects the concrete model and this narrows it to the Model interface.
     */
    @FragmentScope
    @Provides
    fun providePopularTemplateModel(model: PopularTemplateModel): PopularTemplateContract.Model {
        return model
    }
}
