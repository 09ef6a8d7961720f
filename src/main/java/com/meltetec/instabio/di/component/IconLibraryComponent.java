/*
 * Dagger component joining IconLibraryModule with AppComponent's bindings to inject
 * IconLibraryActivity, built through the custom Builder below.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.meltetec.instabio.di.module.IconLibraryModule;
import com.meltetec.instabio.mvp.contract.IconLibraryContract;
import com.meltetec.instabio.mvp.ui.activity.IconLibraryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = IconLibraryModule.class)
public interface IconLibraryComponent {
    void inject(IconLibraryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(IconLibraryContract.View view);

        /**
         * Required: the generated build() fails without it.
         */
        Builder appComponent(AppComponent appComponent);

        IconLibraryComponent build();
    }
}
