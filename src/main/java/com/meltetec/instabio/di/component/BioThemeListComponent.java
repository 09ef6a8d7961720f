/*
 * Dagger component for BioThemeListFragment under FragmentScope, combining objects exposed by
 * AppComponent with BioThemeListModule bindings and filling the fragment's injected fields when
 * inject is called.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.BioThemeListModule;
import com.meltetec.instabio.mvp.contract.BioThemeListContract;
import com.meltetec.instabio.mvp.ui.fragment.BioThemeListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BioThemeListModule.class)
public interface BioThemeListComponent {
    void inject(BioThemeListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Whatever object is passed here is supplied unchanged wherever BioThemeListContract.View
         * is requested in this graph.
         */
        @BindsInstance
        Builder view(BioThemeListContract.View view);

        Builder appComponent(AppComponent appComponent);

        BioThemeListComponent build();
    }
}
