/*
 * Dagger component for SystemFragment built from SystemModule, AppComponent and a view bound
 * through the builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.SystemModule;
import com.meltetec.instabio.mvp.contract.SystemContract;
import com.meltetec.instabio.mvp.ui.fragment.SystemFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SystemModule.class)
public interface SystemComponent {
    void inject(SystemFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view is required and must be non-null. build() throws IllegalStateException if it or
         * appComponent is missing.
         */
        @BindsInstance
        Builder view(SystemContract.View view);

        Builder appComponent(AppComponent appComponent);

        SystemComponent build();
    }
}
