/*
 * Dagger graph for PromoteActivity that combines PromoteModule bindings, AppComponent provision
 * methods and a view bound through the builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.PromoteModule;
import com.meltetec.instabio.mvp.contract.PromoteContract;
import com.meltetec.instabio.mvp.ui.activity.PromoteActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PromoteModule.class)
public interface PromoteComponent {
    void inject(PromoteActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is required and must be non-null. Calling build() before both this and
         * appComponent throws IllegalStateException.
         */
        @BindsInstance
        Builder view(PromoteContract.View view);

        Builder appComponent(AppComponent appComponent);

        PromoteComponent build();
    }
}
