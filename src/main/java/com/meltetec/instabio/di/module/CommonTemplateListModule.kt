/*
 * Dagger module that exposes the constructor's view and a CommonTemplateListModel as
 * CommonTemplateList contract types, one instance each within a fragment-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.mvp.contract.CommonTemplateListContract
import com.meltetec.instabio.mvp.model.CommonTemplateListModel
import dagger.Module
import dagger.Provides

@Module
class CommonTemplateListModule(private val view: CommonTemplateListContract.View) {

    @FragmentScope
    @Provides
    fun provideCommonTemplateListView(): CommonTemplateListContract.View {
        return view
    }

    /**
     * Dagger builds the model, and presenters receive it through the contract's Model interface.
     */
    @FragmentScope
    @Provides
    fun provideCommonTemplateListModel(model: CommonTemplateListModel): CommonTemplateListContract.Model {
        return model
    }
}
