/*
 * Declares the fragment-scoped Dagger graph that injects WebAppTabFragment from WebAppTabModule
 * and the bindings AppComponent exposes.
 */
package com.meltetec.instabio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.meltetec.instabio.di.module.WebAppTabModule;
import com.meltetec.instabio.mvp.contract.WebAppTabContract;
import com.meltetec.instabio.mvp.ui.fragment.WebAppTabFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = WebAppTabModule.class, dependencies = AppComponent.class)
public interface WebAppTabComponent {
    void inject(WebAppTabFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view becomes a graph binding, and build requires it and appComponent to be
         * set first.
         */
        @BindsInstance
        Builder view(WebAppTabContract.View view);

        Builder appComponent(AppComponent appComponent);

        WebAppTabComponent build();
    }
}
