/*
 * Dagger module for the register screen: the constructor stores the View, provideRegisterView
 * returns it unchanged, and provideRegisterModel binds the injected RegisterModel as
 * RegisterContract.Model, both scoped to the activity.
 */
package com.meltetec.instabio.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.mvp.contract.RegisterContract;
import com.meltetec.instabio.mvp.model.RegisterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {
    private RegisterContract.View view;

    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.View provideRegisterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RegisterContract.Model provideRegisterModel(RegisterModel model) {
        return model;
    }
}
