/*
 * Dagger component that injects LitesitePageFragment with bindings from LitesitePageModule and the
 * AppComponent dependency, with the fragment's view bound at build time.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.LitesitePageModule;
import com.meltetec.instabio.mvp.contract.LitesitePageContract;
import com.meltetec.instabio.mvp.ui.fragment.LitesitePageFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LitesitePageModule.class)
public interface LitesitePageComponent {
    void inject(LitesitePageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Null is refused because the parameter is not marked nullable.
         */
        @BindsInstance
        Builder view(LitesitePageContract.View view);

        Builder appComponent(AppComponent appComponent);

        LitesitePageComponent build();
    }
}
