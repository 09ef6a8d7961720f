/*
 * Dagger graph for SetPwdActivity that combines SetPwdModule, AppComponent provision methods and a
 * view handed to the builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.SetPwdModule;
import com.meltetec.instabio.mvp.contract.SetPwdContract;
import com.meltetec.instabio.mvp.ui.activity.SetPwdActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SetPwdModule.class)
public interface SetPwdComponent {
    void inject(SetPwdActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for the whole graph. It and appComponent are mandatory, and build()
         * throws IllegalStateException without them.
         */
        @BindsInstance
        Builder view(SetPwdContract.View view);

        Builder appComponent(AppComponent appComponent);

        SetPwdComponent build();
    }
}
