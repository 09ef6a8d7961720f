/*
 * Dagger module that exposes the constructor's view and an EditLiveComponentModel as
 * EditLiveComponent contract types, one instance each per activity-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.ActivityScope
import com.meltetec.instabio.mvp.contract.EditLiveComponentContract
import com.meltetec.instabio.mvp.model.EditLiveComponentModel
import dagger.Module
import dagger.Provides

@Module
class EditLiveComponentModule(private val view: EditLiveComponentContract.View) {

    @ActivityScope
    @Provides
    fun provideEditLiveComponentView(): EditLiveComponentContract.View {
        return view
    }

    /**
     * Dagger injects the concrete model and this returns it as the Model interface.
     */
    @ActivityScope
    @Provides
    fun provideEditLiveComponentModel(model: EditLiveComponentModel): EditLiveComponentContract.Model {
        return model
    }
}
