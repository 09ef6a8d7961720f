/*
 * Dagger component that injects a ButtonEditActivity. It uses ButtonEditModule, CommonModule and
 * AppComponent, and scoped bindings under ActivityScope are kept once per built component.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ButtonEditModule;
import com.meltetec.instabio.di.module.CommonModule;
import com.meltetec.instabio.mvp.contract.ButtonEditContract;
import com.meltetec.instabio.mvp.ui.activity.ButtonEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ButtonEditModule.class, CommonModule.class})
public interface ButtonEditComponent {
    void inject(ButtonEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given ButtonEditContract.View available to the providers in both modules.
         * build throws without it or without appComponent.
         */
        @BindsInstance
        Builder view(ButtonEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Accepts a caller-built CommonModule, whose bindings join those of ButtonEditModule in
         * one graph. Duplicate bindings of the same type across the two modules are not allowed.
         */
        Builder commonModule(CommonModule commonModule);

        ButtonEditComponent build();
    }
}
