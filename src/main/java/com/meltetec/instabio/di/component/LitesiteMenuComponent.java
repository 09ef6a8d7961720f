/*
 * Fragment-scoped Dagger graph for LitesiteMenuFragment, combining LitesiteMenuModule with
 * AppComponent's exposed bindings.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.LitesiteMenuModule;
import com.meltetec.instabio.mvp.contract.LitesiteMenuContract;
import com.meltetec.instabio.mvp.ui.fragment.LitesiteMenuFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings in LitesiteMenuModule annotated with this scope are created once per built component,
 * so a new component means new instances.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = LitesiteMenuModule.class)
public interface LitesiteMenuComponent {
    void inject(LitesiteMenuFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LitesiteMenuContract.View view);

        Builder appComponent(AppComponent appComponent);

        LitesiteMenuComponent build();
    }
}
