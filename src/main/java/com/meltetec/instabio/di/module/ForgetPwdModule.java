/*
 * Holds the ForgetPwdContract.View given at construction and exposes it, together with the
 * ForgetPwdModel it receives, as activity-scoped Dagger bindings.
 */
package com.meltetec.instabio.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.mvp.contract.ForgetPwdContract;
import com.meltetec.instabio.mvp.model.ForgetPwdModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgetPwdModule {
    /**
     * Set once by the constructor. provideForgetPwdView returns it unchanged, and the generated
     * factory throws if it is null.
     */
    private ForgetPwdContract.View view;

    /**
     * 构建ForgetPwdModule时,将View的实现类传进来
     */
    public ForgetPwdModule(ForgetPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgetPwdContract.View provideForgetPwdView() {
        return this.view;
    }


    /**
     * Returns the injected model as the contract type. The activity scope keeps one instance per
     * component.
     */
    @ActivityScope
    @Provides
    ForgetPwdContract.Model provideForgetPwdModel(ForgetPwdModel model) {
        return model;
    }
}
