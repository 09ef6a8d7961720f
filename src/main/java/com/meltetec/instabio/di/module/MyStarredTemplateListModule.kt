/*
 * Dagger module that hands the constructor-supplied view and a MyStarredTemplateListModel to the
 * graph as MyStarredTemplateList contract types, one each per activity-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.MyStarredTemplateListContract
import com.meltetec.instabio.mvp.model.MyStarredTemplateListModel
import dagger.Module
import dagger.Provides

@Module
class MyStarredTemplateListModule(private val view: MyStarredTemplateListContract.View) {

    @ActivityScope
    @Provides
    fun provideMyStarredTemplateListView(): MyStarredTemplateListContract.View {
        return view
    }

    /**
     * Dagger builds the model and this exposes it as the contract's Model.
     */
    @ActivityScope
    @Provides
    fun provideMyStarredTemplateListModel(model: MyStarredTemplateListModel): MyStarredTemplateListContract.Model {
        return model
    }
}
