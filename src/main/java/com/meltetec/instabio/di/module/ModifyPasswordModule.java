/*
 * Dagger module that binds the view given to its constructor and a ModifyPasswordModel to the
 * ModifyPassword contract's View and Model, each cached per activity-scoped component.
 */
package com.meltetec.instabio.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.mvp.contract.ModifyPasswordContract;
import com.meltetec.instabio.mvp.model.ModifyPasswordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ModifyPasswordModule {
    /**
     * Set once by the constructor and returned unchanged by provideModifyPasswordView.
     */
    private ModifyPasswordContract.View view;

    public ModifyPasswordModule(ModifyPasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ModifyPasswordContract.View provideModifyPasswordView() {
        return this.view;
    }

    /**
     * Dagger builds the model and this exposes it as the contract's Model.
     */
    @ActivityScope
    @Provides
    ModifyPasswordContract.Model provideModifyPasswordModel(ModifyPasswordModel model) {
        return model;
    }
}
