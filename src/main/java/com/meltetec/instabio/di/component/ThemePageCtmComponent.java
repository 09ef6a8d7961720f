/*
 * Dagger component for ThemePageCtmFragment, built from ThemePageCtmModule, AppComponent and a
 * view given to the builder.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.ThemePageCtmModule;
import com.meltetec.instabio.mvp.contract.ThemePageCtmContract;
import com.meltetec.instabio.mvp.ui.fragment.ThemePageCtmFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ThemePageCtmModule.class)
public interface ThemePageCtmComponent {
    void inject(ThemePageCtmFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed ThemePageCtmContract.View for this graph. build() throws
         * IllegalStateException unless both setters were called.
         */
        @BindsInstance
        Builder view(ThemePageCtmContract.View view);

        Builder appComponent(AppComponent appComponent);

        ThemePageCtmComponent build();
    }
}
