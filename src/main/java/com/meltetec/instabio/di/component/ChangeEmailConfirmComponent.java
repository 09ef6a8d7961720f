/*
 * Dagger component that injects a ChangeEmailConfirmActivity. It merges ChangeEmailConfirmModule's
 * bindings with those exposed by AppComponent, and ActivityScope bindings live as long as one
 * component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ChangeEmailConfirmModule;
import com.meltetec.instabio.mvp.contract.ChangeEmailConfirmContract;
import com.meltetec.instabio.mvp.ui.activity.ChangeEmailConfirmActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangeEmailConfirmModule.class)
public interface ChangeEmailConfirmComponent {
    void inject(ChangeEmailConfirmActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the activity's ChangeEmailConfirmContract.View into the graph. build throws when
         * this or appComponent is left unset.
         */
        @BindsInstance
        Builder view(ChangeEmailConfirmContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChangeEmailConfirmComponent build();
    }
}
