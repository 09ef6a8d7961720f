/*
 * Fragment-scoped Dagger graph for HomeFragment, built from HomeModule and the AppComponent it
 * depends on.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.HomeModule;
import com.meltetec.instabio.mvp.contract.HomeContract;
import com.meltetec.instabio.mvp.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Any HomeModule binding carrying this scope is created once per built HomeComponent.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
