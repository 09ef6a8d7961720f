/*
 * Dagger component that injects a ButtonCmptEditActivity. It draws from two modules,
 * ButtonCmptEditModule and CommonModule, as well as AppComponent. ActivityScope bindings are
 * shared within one component instance.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.ButtonCmptEditModule;
import com.meltetec.instabio.di.module.CommonModule;
import com.meltetec.instabio.mvp.contract.ButtonCmptEditContract;
import com.meltetec.instabio.mvp.ui.activity.ButtonCmptEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ButtonCmptEditModule.class, CommonModule.class})
public interface ButtonCmptEditComponent {
    void inject(ButtonCmptEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes injectable as ButtonCmptEditContract.View. build throws if it or
         * appComponent is missing.
         */
        @BindsInstance
        Builder view(ButtonCmptEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Lets the caller pass its own CommonModule instance. Its provisions share one graph with
         * ButtonCmptEditModule, so the same type must not be bound in both.
         */
        Builder commonModule(CommonModule commonModule);

        ButtonCmptEditComponent build();
    }
}
