/*
 * Declares the fragment-scoped graph for ExploreFragment, taking shared services from AppComponent
 * and screen bindings from ExploreModule.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.ExploreModule;
import com.meltetec.instabio.mvp.contract.ExploreContract;
import com.meltetec.instabio.mvp.ui.fragment.ExploreFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ExploreModule.class)
public interface ExploreComponent {
    void inject(ExploreFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given ExploreContract.View into the graph; a component cannot be built until
         * both this and AppComponent are set.
         */
        @BindsInstance
        Builder view(ExploreContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExploreComponent build();
    }
}
