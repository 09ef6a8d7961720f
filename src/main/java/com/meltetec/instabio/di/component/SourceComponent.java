/*
 * Dagger component for SourceFragment that combines SourceModule, AppComponent provision methods
 * and a view from the builder, with @FragmentScope bindings kept per component.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.SourceModule;
import com.meltetec.instabio.mvp.contract.SourceContract;
import com.meltetec.instabio.mvp.ui.fragment.SourceFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SourceModule.class)
public interface SourceComponent {
    void inject(SourceFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * build() throws IllegalStateException unless this and appComponent were both called.
         */
        @BindsInstance
        Builder view(SourceContract.View view);

        Builder appComponent(AppComponent appComponent);

        SourceComponent build();
    }
}
