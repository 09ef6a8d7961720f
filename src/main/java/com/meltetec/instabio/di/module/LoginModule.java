/*
 * Dagger module that hands the view given to its constructor and a LoginModel to the graph as the
 * Login contract's View and Model, one instance each per activity scope.
 */
package com.meltetec.instabio.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.mvp.contract.LoginContract;
import com.meltetec.instabio.mvp.model.LoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    /**
     * Held from construction and returned as is by provideLoginView.
     */
    private LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
